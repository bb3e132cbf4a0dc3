/*
 * Extends Result with a flag for whether Mtop controls the result, but each member shown throws a
 * RuntimeException whose message names the class loader that loaded MtopResult. The only
 * constructor throws right after super(), so no object can be built through it and the accessors
 * below cannot hold or return a value.
 */
package com.taobao.mtop.common;

public class MtopResult<T> extends Result<T> {

    public MtopResult() {
        super();
        if (true) {
            throw new RuntimeException("com.taobao.mtop.common.MtopResult was loaded by " + MtopResult.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://docs.example/wikis/faq for the solution.");
        }
    }

    /**
     * 返回是否是由Mtop控制
     */
    public boolean isMtopControl() {
        throw new RuntimeException("com.taobao.mtop.common.MtopResult was loaded by " + MtopResult.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://docs.example/wikis/faq for the solution.");
    }

    /**
     * 设置是否是由Mtop控制
     */
    public void setMtopControl(final boolean mtopControl) {
        // The argument is never stored, so no control flag is kept anywhere in this class.
        throw new RuntimeException("com.taobao.mtop.common.MtopResult was loaded by " + MtopResult.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://docs.example/wikis/faq for the solution.");
    }

}
