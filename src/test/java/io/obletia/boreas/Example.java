package io.obletia.boreas;

import io.obletia.boreas.annotation.Subscribe;
import io.obletia.boreas.bean.BoreasMessage;
import io.obletia.boreas.bean.ConnectionConfiguration;
import io.obletia.boreas.listener.BoreasJMSListener;
import io.obletia.boreas.service.BoreasJMSService;

public class Example implements BoreasJMSListener {

    @Subscribe(topic = "names")
    public void print(String name) {
        System.out.println("Received: " + name);
    }

    public static void main(String[] args) throws Exception {
        BoreasJMSService service = new BoreasJMSService();
        service.init(new ConnectionConfiguration().setBrokerURL("vm://localhost?broker.persistent=false")
                .setUsername("guest").setPassword("guest"));
        service.addMessageListener(new Example());
        for (String arg : args) {
            service.publish(new BoreasMessage().setTopic("names").setMessage(arg));
        }
        // Delivery happens on another thread, so this pause lets print run before exit ends the
        // JVM.
        Thread.sleep(1000);
        System.exit(0);
    }
}
