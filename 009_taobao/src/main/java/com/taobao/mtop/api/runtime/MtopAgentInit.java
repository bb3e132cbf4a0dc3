package com.taobao.mtop.api.runtime;

/**
 * 占位类，未由 Pandora 容器加载时，构造及调用均抛出异常
 */
public class MtopAgentInit {

    /**
     * This constructor always throws. The message names the class loader that loaded this copy.
     */
    public MtopAgentInit() {
        throw new RuntimeException("com.taobao.mtop.api.runtime.MtopAgentInit" + " was loaded by "
            + MtopAgentInit.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
            + " for the solution.");
    }

    /**
     * The static entry point throws too, so calling init without an instance still fails.
     */
    public static void init() {
        throw new RuntimeException("com.taobao.mtop.api.runtime.MtopAgentInit" + " was loaded by "
            + MtopAgentInit.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
            + " for the solution.");
    }

}
