package example;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The example app the container starts beside the plug-in: its Spring context holds the backend
 * service (published to the RPC stand-in) and the plug-in's agent bean, whose init starts the
 * plug-in. A first argument names another Spring file, e.g. example/example-center-mode.xml
 * (the plug-in started in center mode).
 */
public class ExampleApp {

    static ClassPathXmlApplicationContext context;

    public static void main(String[] args) {
        context = new ClassPathXmlApplicationContext(args.length > 0 ? args[0] : "example/example-app.xml");
    }
}
