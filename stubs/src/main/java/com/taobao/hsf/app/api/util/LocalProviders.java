// Part of the RPC stand-in (com.taobao.hsf.*): the providers of this JVM, by interface name and
// version. A provider is either an object that implements the interface (called as it is) or any
// object with public methods of the same names and argument counts, such as the replacement
// providers in stubs.providers; such a provider gets the arguments and gives its answer as plain data
// (maps, lists, strings, numbers), and both are turned into the declared types with Jackson, as a
// call over the wire would serialize them.
package com.taobao.hsf.app.api.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalProviders {

    private static final Map<String, Object> PROVIDERS = new ConcurrentHashMap<String, Object>();

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static final Map<String, Class<?>> PRIMITIVES = new HashMap<String, Class<?>>();

    static {
        for (Class<?> type : new Class<?>[] {boolean.class, byte.class, char.class, short.class, int.class, long.class,
                float.class, double.class}) {
            PRIMITIVES.put(type.getName(), type);
        }
    }

    private LocalProviders() {
    }

    /**
     * Registers (or replaces) the provider of interfaceName:version.
     */
    public static void register(String interfaceName, String version, Object provider) {
        PROVIDERS.put(key(interfaceName, version), provider);
    }

    public static void unregister(String interfaceName, String version) {
        PROVIDERS.remove(key(interfaceName, version));
    }

    public static Object get(String interfaceName, String version) {
        return PROVIDERS.get(key(interfaceName, version));
    }

    /**
     * Calls the provider of interfaceName:version by method name and argument type names (as
     * Class.getName gives them, or a primitive's name), as a generic call over the wire does: the
     * interface method is looked up on the interface the provider's class loader finds, and each
     * argument that is not already of its declared type is turned into it with Jackson. Throws
     * ClassNotFoundException or NoSuchMethodException when there is no such method, and
     * IllegalStateException when no provider is registered; what the provider's method throws comes
     * out as it is.
     */
    public static Object invoke(String interfaceName, String version, String methodName, String[] argTypes,
                                Object[] args) throws Throwable {
        Object provider = provider(interfaceName, version);
        ClassLoader loader = provider.getClass().getClassLoader();
        Class<?>[] types = new Class<?>[argTypes == null ? 0 : argTypes.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = PRIMITIVES.containsKey(argTypes[i]) ? PRIMITIVES.get(argTypes[i]) : Class.forName(argTypes[i], false, loader);
        }
        Method method = Class.forName(interfaceName, false, loader).getMethod(methodName, types);
        Object[] callArgs = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            callArgs[i] = args[i] == null || types[i].isInstance(args[i]) ? args[i] : MAPPER.convertValue(args[i],
                    MAPPER.getTypeFactory().constructType(method.getGenericParameterTypes()[i]));
        }
        return call(provider, interfaceName, version, method, callArgs);
    }

    /**
     * Calls the provider of interfaceName:version for the interface method given. Throws
     * IllegalStateException when no provider is registered or it has no such method; what the
     * provider's method throws comes out as it is.
     */
    static Object invoke(String interfaceName, String version, Method method, Object[] args) throws Throwable {
        return call(provider(interfaceName, version), interfaceName, version, method, args);
    }

    private static Object provider(String interfaceName, String version) {
        Object provider = get(interfaceName, version);
        if (provider == null) {
            throw new IllegalStateException("no provider registered for " + key(interfaceName, version));
        }
        return provider;
    }

    private static Object call(Object provider, String interfaceName, String version, Method method, Object[] args)
            throws Throwable {
        Object[] callArgs = args == null ? new Object[0] : args;
        try {
            if (method.getDeclaringClass().isInstance(provider)) {
                return method.invoke(provider, callArgs);
            }
            Method target = findMethod(provider.getClass(), method.getName(), callArgs.length);
            if (target == null) {
                throw new IllegalStateException("provider of " + key(interfaceName, version) + " has no method "
                        + method.getName() + " taking " + callArgs.length + " arguments");
            }
            Object[] converted = new Object[callArgs.length];
            for (int i = 0; i < callArgs.length; i++) {
                converted[i] = callArgs[i] == null ? null : MAPPER.convertValue(callArgs[i],
                        MAPPER.getTypeFactory().constructType(target.getGenericParameterTypes()[i]));
            }
            Object result = target.invoke(provider, converted);
            if (result == null || method.getReturnType() == void.class) {
                return null;
            }
            return MAPPER.convertValue(result, MAPPER.getTypeFactory().constructType(method.getGenericReturnType()));
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static Method findMethod(Class<?> type, String name, int argCount) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == argCount) {
                return m;
            }
        }
        return null;
    }

    private static String key(String interfaceName, String version) {
        return interfaceName + ":" + version;
    }
}
