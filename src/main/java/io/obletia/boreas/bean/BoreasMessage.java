/*
 * Pairs a topic name with an arbitrary message payload; each setter returns this so calls can
 * chain, and both fields carry Bean Validation not-null constraints.
 */
package io.obletia.boreas.bean;

import javax.validation.constraints.NotNull;

public class BoreasMessage extends BaseBean{

    @NotNull
    private String topic;
    @NotNull
    private Object message;

    public String getTopic() {
        return topic;
    }

    public BoreasMessage setTopic(String topic) {
        this.topic = topic;
        return this;
    }

    public Object getMessage() {
        return message;
    }

    public BoreasMessage setMessage(Object message) {
        this.message = message;
        return this;
    }
}
