// Stand-in for the expression engine's map-backed context (com.ql.util.express).
package com.ql.util.express;

import java.util.HashMap;

public class DefaultContext<K, V> extends HashMap<K, V> implements IExpressContext<K, V> {

    private static final long serialVersionUID = 1L;
}
