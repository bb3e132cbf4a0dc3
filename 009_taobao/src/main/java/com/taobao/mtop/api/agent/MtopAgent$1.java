/*
 * Passes its three constructor arguments to TCCLoaderTemplateWithoutResult unchanged; doProcess
 * throws a RuntimeException naming the class loader of this class, so running the template body
 * fails.
 */
package com.taobao.mtop.api.agent;

import com.taobao.mtop.commons.biz.utils.TCCLoaderSetUtils;

class MtopAgent$1 extends TCCLoaderSetUtils.TCCLoaderTemplateWithoutResult {
    MtopAgent$1(ClassLoader classLoader, String name, boolean flag) {
        super(classLoader, name, flag);
    }

    public void doProcess() {
        throw new RuntimeException("com.taobao.mtop.api.agent.MtopAgent$1 was loaded by " + MtopAgent$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
