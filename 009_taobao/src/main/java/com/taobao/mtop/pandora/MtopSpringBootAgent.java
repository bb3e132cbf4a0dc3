/*
 * Extends MtopAgent, but both its constructor and its init override throw a RuntimeException
 * naming the class loader that loaded the class. Because the constructor throws before returning,
 * no instance exists, so init can never be reached through this type.
 */
package com.taobao.mtop.pandora;

import com.taobao.mtop.api.agent.MtopAgent;

public class MtopSpringBootAgent extends MtopAgent {


    public MtopSpringBootAgent() {
        if (true) {
            throw new RuntimeException("com.taobao.mtop.pandora.MtopSpringBootAgent was loaded by " + MtopSpringBootAgent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Overrides the parent's init, and throwing here replaces whatever setup the parent would
     * otherwise perform.
     */
    @Override
    public void init() {
        throw new RuntimeException("com.taobao.mtop.pandora.MtopSpringBootAgent was loaded by " + MtopSpringBootAgent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
