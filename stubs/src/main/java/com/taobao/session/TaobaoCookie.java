/*
 * Stand-in for the sign-in service's cookie type: a servlet cookie.
 */
package com.taobao.session;

import javax.servlet.http.Cookie;

public class TaobaoCookie extends Cookie {

    private static final long serialVersionUID = 1L;

    public TaobaoCookie(String name, String value) {
        super(name, value);
    }
}
