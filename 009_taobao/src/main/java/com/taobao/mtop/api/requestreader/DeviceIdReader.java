/*
 * Implements RequestReader over MessageRequest with a constructor and three methods that each
 * throw an unchecked RuntimeException. The message is a concatenation of the class name,
 * getClassLoader() and fixed text; a class held by the bootstrap loader shows "was loaded by
 * null". Because RuntimeException is unchecked, callers compile without handling it, and the
 * failure surfaces at the first call, normally construction.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class DeviceIdReader implements RequestReader {

    /**
     * Always throws, so no DeviceIdReader object is ever returned.
     */
    public DeviceIdReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.DeviceIdReader was loaded by "
            + com.taobao.mtop.api.requestreader.DeviceIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Never reads request and never returns a device value.
     */
    public Object getValue(MessageRequest request) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.DeviceIdReader was loaded by "
            + com.taobao.mtop.api.requestreader.DeviceIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.DeviceIdReader was loaded by "
            + com.taobao.mtop.api.requestreader.DeviceIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Throws for every argument, null included, so nothing is kept for getType.
     */
    public void setType(Class type) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.DeviceIdReader was loaded by "
            + com.taobao.mtop.api.requestreader.DeviceIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }
}
