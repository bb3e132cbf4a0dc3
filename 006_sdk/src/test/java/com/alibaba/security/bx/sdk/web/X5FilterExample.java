/*
 * Runs X5Filter in front of a servlet that echoes the method, path, query and number of body
 * characters, so a caller sees both whether the filter let a request through and what reached the
 * page code. start builds and starts the server and returns it. port reads the bound port, which
 * matters when start was given 0. main publishes the app and its rule before starting the server.
 */
package com.alibaba.security.bx.sdk.web;

import com.alibaba.security.bx.sdk.X5TestSetup;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * X5Filter in front of one short page, in Jetty on 127.0.0.1. Run on its own, it also publishes one
 * rule to Redis: POST /login is checked, and the risk replacement denies callers whose user agent
 * names a bot and hides the digits of the page from scrapers.
 */
public class X5FilterExample {

    public static final String APP = "x5-example";

    /**
     * Matches POST /login and copies the user agent into the risk query. X5FilterTest reuses it.
     */
    public static final String LOGIN_RULE = "{\"Id\":\"login-guard\","
        + "\"Filter\":\"http:uri == '/login' && http:method == 'POST'\","
        + "\"CopyFields\":[\"http:header:user-agent\"]}";

    public static Server start(String appName, int port) throws Exception {
        ServletContextHandler context = new ServletContextHandler();
        FilterHolder filter = new FilterHolder(X5Filter.class);
        filter.setInitParameter("appName", appName);
        // Only REQUEST dispatches pass through the filter, so forwards and includes inside the app
        // are not checked again.
        context.addFilter(filter, "/*", EnumSet.of(DispatcherType.REQUEST));
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                resp.setContentType("text/html; charset=UTF-8");
                String query = req.getQueryString() == null ? "" : "?" + req.getQueryString();
                int length = 0;
                // Reads the body to its end, one character at a time. A nonzero count after the
                // filter ran shows the body was still readable.
                for (BufferedReader reader = req.getReader(); reader.read() != -1; ) {
                    length++;
                }
                resp.getWriter().print("<html><body><h1>Welcome</h1><p>" + req.getMethod() + " "
                    + req.getRequestURI() + query + " (" + length + " characters sent)</p></body></html>");
            }
        }), "/*");
        Server server = new Server(new InetSocketAddress("127.0.0.1", port));
        server.setHandler(context);
        server.start();
        return server;
    }

    public static int port(Server server) {
        // Server built from an InetSocketAddress has one ServerConnector, so the first connector
        // is cast to that type.
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    public static void main(String[] args) throws Exception {
        // The optional first argument is the port; the default is 8080.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        X5TestSetup.start();
        // The app config enables the app and indexes its rules by http:uri.
        X5TestSetup.putApp(APP, "{\"Enable\":true,\"IndexField\":\"http:uri\"}",
            Collections.singletonMap("login-guard", LOGIN_RULE));
        Server server = start(APP, port);
        System.out.println("X5Filter example on http://127.0.0.1:" + port(server) + "/");
        server.join();
    }
}
