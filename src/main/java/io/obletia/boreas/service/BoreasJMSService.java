/*
 * Wraps a JMS connection to ActiveMQ so callers can publish objects as JSON text to topics and
 * register listeners whose @Subscribe methods receive the decoded messages. init must run first,
 * because publish and addMessageListener both use the connection it opens and starts. Each
 * registered listener gets one session, kept in a map, with one consumer per annotated method.
 * Removing the listener closes that session, which ends all of its consumers. Incoming text is
 * parsed into the first parameter type of the target method and passed to that method
 * reflectively.
 */
package io.obletia.boreas.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.obletia.boreas.annotation.Subscribe;
import io.obletia.boreas.bean.BoreasMessage;
import io.obletia.boreas.bean.ConnectionConfiguration;
import io.obletia.boreas.bean.Subsciption;
import io.obletia.boreas.exception.BoreasException;
import io.obletia.boreas.exception.JsonStringifyException;
import io.obletia.boreas.listener.BoreasJMSListener;
import org.apache.activemq.ActiveMQConnectionFactory;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.TextMessage;

public class BoreasJMSService implements IBoreasJMSService {

    private final ObjectMapper mapper = new ObjectMapper();
    /**
     * An equal listener registered again overwrites its entry, so removeMessageListener closes
     * only the latest session.
     */
    private final Map<BoreasJMSListener, Session> sessions = new HashMap<>();
    private Connection connection;

    @Override
    public void init(ConnectionConfiguration boreasConnectionConfiguration) {
        boreasConnectionConfiguration.verify();
        try {
            connection = new ActiveMQConnectionFactory(boreasConnectionConfiguration.getUsername(),
                    boreasConnectionConfiguration.getPassword(), boreasConnectionConfiguration.getBrokerURL())
                    .createConnection();
            // JMS delivers nothing to consumers until the connection is started.
            connection.start();
        } catch (JMSException e) {
            throw new BoreasException(e);
        }
    }

    @Override
    public void publish(BoreasMessage msg) {
        msg.verify();
        // Each publish uses a short-lived, non-transacted session, and try-with-resources closes
        // it and its producer after the send.
        try (Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE)) {
            // Jackson writes Integer 7 as the text 7 and the String bob as the quoted text "bob".
            session.createProducer(session.createTopic(msg.getTopic()))
                    .send(session.createTextMessage(mapper.writeValueAsString(msg.getMessage())));
        } catch (JsonProcessingException e) {
            throw new JsonStringifyException(e);
        } catch (JMSException e) {
            throw new BoreasException(e);
        }
    }

    @Override
    public synchronized void addMessageListener(BoreasJMSListener boreasJMSListener) {
        try {
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            sessions.put(boreasJMSListener, session);
            // getMethods returns only public methods, inherited ones included, and only those that
            // carry @Subscribe get a consumer.
            for (Method method : boreasJMSListener.getClass().getMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe != null) {
                    method.setAccessible(true);
                    Subsciption subsciption = new Subsciption().setTopic(subscribe.topic()).setMethod(method)
                            .setInstance(boreasJMSListener);
                    // The listener runs on the provider's delivery thread, and the cast relies on
                    // every message on the topic being text, as publish sends.
                    session.createConsumer(session.createTopic(subsciption.getTopic()))
                            .setMessageListener(message -> deliver(subsciption, (TextMessage) message));
                }
            }
        } catch (JMSException e) {
            throw new BoreasException(e);
        }
    }

    @Override
    public synchronized void removeMessageListener(BoreasJMSListener boreasJMSListener) {
        // Removing the entry first means an unknown or already removed listener yields null and
        // does nothing.
        Session session = sessions.remove(boreasJMSListener);
        try {
            if (session != null) {
                session.close();
            }
        } catch (JMSException e) {
            throw new BoreasException(e);
        }
    }

    private void deliver(Subsciption subsciption, TextMessage message) {
        Method method = subsciption.getMethod();
        try {
            method.invoke(subsciption.getInstance(),
                    (Object) mapper.readValue(message.getText(), mapper.constructType(method.getGenericParameterTypes()[0])));
        } catch (Exception e) {
            throw new BoreasException(e);
        }
    }
}
