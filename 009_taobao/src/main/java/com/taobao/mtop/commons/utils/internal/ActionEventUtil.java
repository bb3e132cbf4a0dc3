/*
 * Offers a static getter and setter for a request's event name, but the constructor and both
 * methods throw a RuntimeException naming this class and its class loader. The class has no static
 * initializer, so loading or referencing it succeeds and only the first call fails. Callers
 * therefore see the error when they use it, not at startup.
 */
package com.taobao.mtop.commons.utils.internal;

import javax.servlet.http.HttpServletRequest;

public class ActionEventUtil {
    public ActionEventUtil() {
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.internal.ActionEventUtil was loaded by ")
            .append(ActionEventUtil.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }

    /**
     * Throws for any request, null included, so no event name is ever returned.
     */
    public static String getEventName(HttpServletRequest request) {
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.internal.ActionEventUtil was loaded by ")
            .append(ActionEventUtil.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }

    /**
     * Neither argument is read or stored; the call fails before touching the request.
     */
    public static void setEventName(HttpServletRequest request, String eventName) {
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.internal.ActionEventUtil was loaded by ")
            .append(ActionEventUtil.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }
}
