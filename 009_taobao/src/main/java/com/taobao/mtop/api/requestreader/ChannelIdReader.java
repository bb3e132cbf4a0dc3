/*
 * Fills the RequestReader shape for a MessageRequest with methods that all throw an unchecked
 * RuntimeException. The text joins the fully qualified class name, the result of getClassLoader(),
 * and fixed wording. For example, a class loaded by the bootstrap loader gives "...ChannelIdReader
 * was loaded by null, ...". There is no shared state, and no method depends on another having run
 * first, since construction itself fails.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class ChannelIdReader implements RequestReader {

    /**
     * Unconditional throw, so a ChannelIdReader can never be built here or through a subclass.
     */
    public ChannelIdReader() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ChannelIdReader was loaded by "
            + com.taobao.mtop.api.requestreader.ChannelIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Never looks at request and never returns.
     */
    public Object getValue(MessageRequest request) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ChannelIdReader was loaded by "
            + com.taobao.mtop.api.requestreader.ChannelIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    public Class getType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ChannelIdReader was loaded by "
            + com.taobao.mtop.api.requestreader.ChannelIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }

    /**
     * Throws for any argument, null included, leaving nothing to store.
     */
    public void setType(Class type) {
        throw new RuntimeException(
            "com.taobao.mtop.api.requestreader.ChannelIdReader was loaded by "
            + com.taobao.mtop.api.requestreader.ChannelIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            + "http://git.example/middleware-container/pandora-boot/wikis/faq "
            + "for the solution.");
    }
}
