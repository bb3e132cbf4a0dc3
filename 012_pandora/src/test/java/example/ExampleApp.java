package example;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The example app the container starts beside the plug-in: its Spring context holds the backend
 * service (published to the RPC stand-in) and the plug-in's agent bean, whose init starts the
 * plug-in.
 */
public class ExampleApp {

    static ClassPathXmlApplicationContext context;

    public static void main(String[] args) {
        context = new ClassPathXmlApplicationContext("example/example-app.xml");
    }
}
