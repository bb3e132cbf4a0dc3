/*
 * Offers a public constructor and three static members for agent initialisation and for access to
 * an ApiComponentRecoveryReaderImpl. All four throw a RuntimeException whose message names the
 * class loader of MtopAgentUtil. Nothing is stored, so call order does not matter: every call
 * fails in the same way.
 */
package com.taobao.mtop.api.agent;

import com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl;

public final class MtopAgentUtil {

    /**
     * Being public and final does not make instances usable: construction itself throws.
     */
    public MtopAgentUtil() {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgentUtil was loaded by "
                        + MtopAgentUtil.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );

    }

    /**
     * Performs no initialisation step before throwing, so a caller that catches the exception has
     * nothing to undo.
     */
    public static void agentInit() {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgentUtil was loaded by "
                        + MtopAgentUtil.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * The reader is not retained, so a later getApiComponentReader call cannot return it.
     */
    public static void setApiComponentReader(ApiComponentRecoveryReaderImpl apiComponentReader) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgentUtil was loaded by "
                        + MtopAgentUtil.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }


    /**
     * Never returns a reader, even to subclasses or same-package callers; it throws on every call.
     */
    protected static ApiComponentRecoveryReaderImpl getApiComponentReader() {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgentUtil was loaded by "
                        + MtopAgentUtil.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }
}
