/*
 * A Dumpable whose dump ignores its parameters and always throws a RuntimeException; the message
 * names the class loader that loaded this class, so the failure shows where the class came from.
 */
package com.taobao.mtop.commons.utils.dump;

final class DumpHelper$1 implements Dumpable {

    @Override
    public String dump(String... params) throws Exception {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.dump.DumpHelper$1 was loaded by ")
                .append(com.taobao.mtop.commons.utils.dump.DumpHelper$1.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
    }

}
