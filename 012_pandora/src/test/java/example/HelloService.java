package example;

/**
 * The example app's backend service, the one the gateway calls.
 */
public interface HelloService {

    String hello(String name);
}
