/*
 * Stand-in for the sign-in service's session type (the sign-in service is not rebuilt here): a
 * session id with its attributes (see SessionUtils for the attribute names read).
 */
package com.taobao.session;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TaobaoSession {

    private final String id;

    private final Map<String, Object> attributes;

    public TaobaoSession(String id, Map<String, Object> attributes) {
        this.id = id;
        this.attributes = Collections.unmodifiableMap(new HashMap<String, Object>(attributes));
    }

    public String getId() {
        return id;
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
