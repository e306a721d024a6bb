/*
 * Exercises the service against an embedded broker, with setUp opening a connection through init
 * before each test. Listener is a blocking queue whose subscribed method stores each number it
 * receives, so tests poll with a timeout instead of sleeping.
 */
package io.obletia.boreas.service;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import io.obletia.boreas.annotation.Subscribe;
import io.obletia.boreas.bean.BoreasMessage;
import io.obletia.boreas.bean.ConnectionConfiguration;
import io.obletia.boreas.exception.FieldVerifyFailedException;
import io.obletia.boreas.exception.JsonStringifyException;
import io.obletia.boreas.listener.BoreasJMSListener;

import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Before;
import org.junit.Test;

public class BoreasJMSServiceTest {

    public static class Listener extends LinkedBlockingQueue<Integer> implements BoreasJMSListener {
        @Subscribe(topic = "numbers")
        public void onNumber(Integer number) {
            add(number);
        }
    }

    private final ConnectionConfiguration configuration = new ConnectionConfiguration()
            .setBrokerURL("vm://localhost?broker.persistent=false").setUsername("user").setPassword("secret");
    private final BoreasJMSService service = new BoreasJMSService();

    @Before
    public void setUp() {
        service.init(configuration);
    }

    private void publish(String topic, Object message) {
        service.publish(new BoreasMessage().setTopic(topic).setMessage(message));
    }

    @Test
    public void subscribedMethodsGetEachMessageUntilRemoved() throws Exception {
        Listener removed = new Listener();
        Listener kept = new Listener();
        service.addMessageListener(removed);
        service.addMessageListener(kept);
        publish("numbers", 7);
        // Both listeners were added before the first publish, so each gets 7; polling removed
        // confirms its consumer works before it is removed.
        assertEquals(7, (int) removed.poll(5, SECONDS));
        service.removeMessageListener(removed);
        publish("numbers", 42);
        assertEquals(7, (int) kept.poll(5, SECONDS));
        assertEquals(42, (int) kept.poll(5, SECONDS));
        // Once its session is closed, removed receives nothing within one second, while kept
        // received both 7 and 42.
        assertNull(removed.poll(1, SECONDS));
    }

    @Test
    public void missingFieldsAndUnwritableMessagesAreRefused() {
        assertThrows(FieldVerifyFailedException.class, () -> service.init(configuration.setPassword(null)));
        // publish calls verify before creating any session, so the refusal comes before JMS is
        // touched.
        assertThrows(FieldVerifyFailedException.class, () -> publish(null, 1));
        // By default Jackson fails on a plain Object with no properties, and publish reports that
        // failure as JsonStringifyException.
        assertThrows(JsonStringifyException.class, () -> publish("numbers", new Object()));
    }
}
