package com.ws.tools.cache.serializer;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.util.DefaultInstantiatorStrategy;
import org.objenesis.strategy.StdInstantiatorStrategy;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serializer on Kryo. Kryo is not thread-safe, so every thread keeps its own instance. Classes
 * need no registration; those given to register are written as short ids instead of names.
 */
public class KryoSerializer implements Serializer {

    /**
     * Every thread's Kryo registers these in this order, so the ids agree across threads.
     */
    private final CopyOnWriteArrayList<Class<?>> classes = new CopyOnWriteArrayList<Class<?>>();

    private final ThreadLocal<Holder> holders = new ThreadLocal<Holder>() {
        @Override
        protected Holder initialValue() {
            return new Holder();
        }
    };

    public void init() throws Exception {
        kryo();
    }

    public byte[] serialize(Object object) throws Exception {
        Output output = new Output(256, -1);
        kryo().writeClassAndObject(output, object);
        return output.toBytes();
    }

    public Object deserialize(byte[] bytes) throws Exception {
        return kryo().readClassAndObject(new Input(bytes));
    }

    public void register(Class<?> clazz) {
        classes.addIfAbsent(clazz);
    }

    private Kryo kryo() {
        Holder holder = holders.get();
        // registers the classes added since this thread last used its Kryo
        while (holder.registered < classes.size()) {
            holder.kryo.register(classes.get(holder.registered++));
        }
        return holder.kryo;
    }

    private static class Holder {
        private Kryo kryo = new Kryo();
        private int registered;

        private Holder() {
            kryo.setRegistrationRequired(false);
            kryo.setReferences(true);
            // classes without a no-argument constructor, such as CacheValue, are created without one
            kryo.setInstantiatorStrategy(new DefaultInstantiatorStrategy(new StdInstantiatorStrategy()));
        }
    }
}
