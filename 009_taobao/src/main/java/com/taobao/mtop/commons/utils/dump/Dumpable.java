/*
 * Declares a dump method that builds text from optional string parameters.
 */
package com.taobao.mtop.commons.utils.dump;

public interface Dumpable {

    /**
     * 展示函数
     */
	String dump(String... params) throws Exception;

}
