// Stand-in for the RPC framework's consumer bean (com.taobao.hsf.app.api.util.HSFApiConsumerBean).
//
// init() builds a dynamic proxy of the interface (set by class or by name). Each call on it looks
// up the provider registered in this JVM under the interface name and version (LocalProviders)
// and runs it on a worker thread, waiting at most the client timeout (default 3000 ms); a call
// with no provider registered, or one that times out, throws IllegalStateException. The group is
// kept in the metadata only: providers are told apart by interface and version. There are no
// server addresses to wait for in one JVM, so the address wait time is only kept.
package com.taobao.hsf.app.api.util;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import stubs.DaemonThreads;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class HSFApiConsumerBean {

    private static final ExecutorService CALLS = Executors.newCachedThreadPool(DaemonThreads.named("rpc-consumer-call-"));

    private String interfaceName;

    private Class<?> interfaceClass;

    private String version = "1.0.0";

    private String group = "HSF";

    private int clientTimeout = 3000;

    private int maxWaitTimeForCsAddress;

    private ServiceMetadata metadata;

    private Object object;

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setInterfaceClass(Class<?> interfaceClass) {
        this.interfaceClass = interfaceClass;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setClientTimeout(int clientTimeout) {
        this.clientTimeout = clientTimeout;
    }

    public void setMaxWaitTimeForCsAddress(int maxWaitTimeForCsAddress) {
        this.maxWaitTimeForCsAddress = maxWaitTimeForCsAddress;
    }

    public void init() throws Exception {
        Class<?> type = interfaceClass;
        if (type == null) {
            if (interfaceName == null) {
                throw new IllegalStateException("neither interfaceName nor interfaceClass is set");
            }
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            type = Class.forName(interfaceName, true, loader != null ? loader : HSFApiConsumerBean.class.getClassLoader());
        }
        if (!type.isInterface()) {
            throw new IllegalArgumentException(type.getName() + " is not an interface");
        }
        final String name = type.getName();
        final String ver = version;
        final long timeout = clientTimeout;
        metadata = new ServiceMetadata(name, type, ver, group);
        object = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
            @Override
            public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    if ("equals".equals(method.getName())) {
                        return proxy == args[0];
                    }
                    if ("hashCode".equals(method.getName())) {
                        return System.identityHashCode(proxy);
                    }
                    return "consumer of " + name + ":" + ver;
                }
                Future<Object> call = CALLS.submit(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        try {
                            return LocalProviders.invoke(name, ver, method, args);
                        } catch (Throwable t) {
                            throw new Failure(t);
                        }
                    }
                });
                try {
                    return call.get(timeout, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    call.cancel(true);
                    throw new IllegalStateException("call of " + name + ":" + ver + "." + method.getName()
                            + " timed out after " + timeout + " ms");
                } catch (ExecutionException e) {
                    throw e.getCause().getCause();
                }
            }
        });
    }

    public Object getObject() throws Exception {
        return object;
    }

    public ServiceMetadata getMetadata() {
        return metadata;
    }

    /**
     * Carries whatever the provider threw across the worker thread.
     */
    private static class Failure extends Exception {
        Failure(Throwable cause) {
            super(cause);
        }
    }
}
