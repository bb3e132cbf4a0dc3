/*
 * Answers each name with a greeting: "bob" gives "hello, bob".
 */
package example;

public class HelloServiceImpl implements HelloService {

    @Override
    public String hello(String name) {
        return "hello, " + name;
    }
}
