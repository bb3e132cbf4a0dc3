package example;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import stubs.fourier.FourierRiskProvider;
import stubs.nash.NashServer;
import stubs.providers.ReplacementProviders;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * The example app the container starts beside the plug-in: its Spring context holds the backend
 * service (published to the RPC stand-in) and the plug-in's agent bean, whose init starts the
 * plug-in. A first argument names another Spring file, e.g. example/example-center-mode.xml
 * (the plug-in started in center mode). As the host, it also sets up the replacements of the remote
 * services the x5 and access-auth steps call, from the settings files that -Dexample.x5 (the risk
 * provider under RPC version "version", the punish server on 127.0.0.1:"port") and
 * -Dexample.providers (stubs.providers) name.
 */
public class ExampleApp {

    static ClassPathXmlApplicationContext context;

    public static void main(String[] args) throws Exception {
        if (System.getProperty("example.x5") != null) {
            Properties x5 = new Properties();
            try (InputStream in = new FileInputStream(System.getProperty("example.x5"))) {
                x5.load(in);
            }
            new FourierRiskProvider(x5).register(x5.getProperty("version"));
            new NashServer(x5).start();
        }
        if (System.getProperty("example.providers") != null) {
            ReplacementProviders.registerAll(new File(System.getProperty("example.providers")));
        }
        context = new ClassPathXmlApplicationContext(args.length > 0 ? args[0] : "example/example-app.xml");
    }
}
