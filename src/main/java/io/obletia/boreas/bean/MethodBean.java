/*
 * Pairs a listener object with one reflected Method, so that method can later be invoked on that
 * object; setters return this for chaining.
 */
package io.obletia.boreas.bean;

import io.obletia.boreas.listener.BoreasJMSListener;

import java.lang.reflect.Method;

public class MethodBean extends BaseBean {

    private BoreasJMSListener object;
    private Method method;

    public BoreasJMSListener getObject() {
        return object;
    }

    public MethodBean setObject(BoreasJMSListener object) {
        this.object = object;
        return this;
    }

    public Method getMethod() {
        return method;
    }

    public MethodBean setMethod(Method method) {
        this.method = method;
        return this;
    }
}
