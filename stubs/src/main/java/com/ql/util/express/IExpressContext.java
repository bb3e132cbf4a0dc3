// Stand-in for the expression engine's context interface (com.ql.util.express): variables by name.
package com.ql.util.express;

public interface IExpressContext<K, V> {

    V get(Object key);

    V put(K name, V object);
}
