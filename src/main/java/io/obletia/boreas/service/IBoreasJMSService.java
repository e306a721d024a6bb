/*
 * Contract for publishing BoreasMessage objects and for adding or removing listener objects, with
 * connection settings supplied through init.
 */
package io.obletia.boreas.service;

import io.obletia.boreas.bean.BoreasMessage;
import io.obletia.boreas.bean.ConnectionConfiguration;
import io.obletia.boreas.listener.BoreasJMSListener;

public interface IBoreasJMSService{


    void publish(BoreasMessage msg);

    void addMessageListener(BoreasJMSListener boreasJMSListener);
    void removeMessageListener(BoreasJMSListener boreasJMSListener);

    /**
     * Takes the broker URL and credentials as one ConnectionConfiguration.
     */
    void init(ConnectionConfiguration boreasConnectionConfiguration);
}
