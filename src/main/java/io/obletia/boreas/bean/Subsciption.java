/*
 * Records a topic plus the reflected method and target instance that handle it; setters return
 * this for chaining and every field is marked not-null.
 */
package io.obletia.boreas.bean;

import java.lang.reflect.Method;

import javax.validation.constraints.NotNull;

public class Subsciption extends BaseBean{

    @NotNull
    private String topic;
    /**
     * Method and instance are transient, so Java serialization keeps only the topic.
     */
    @NotNull
    private transient Method method;
    @NotNull
    private transient Object instance;

    public String getTopic() {
        return topic;
    }

    public Subsciption setTopic(String topic) {
        this.topic = topic;
        return this;
    }

    public Method getMethod() {
        return method;
    }

    public Subsciption setMethod(Method method) {
        this.method = method;
        return this;
    }

    public Object getInstance() {
        return instance;
    }

    public Subsciption setInstance(Object instance) {
        this.instance = instance;
        return this;
    }
}
