/*
 * Groups static file helpers that filter a directory by extension, locate a named file, and read a
 * file as text or as bytes. Each helper and the public constructor throw a RuntimeException that
 * names this class's class loader, so no file system access ever happens. The throw comes before
 * any use of the arguments, so null paths and missing files produce the same exception.
 */
package com.taobao.mtop.commons.utils.io;

import java.io.File;

public class MtopFileUtil {

    public MtopFileUtil() {
      throw new RuntimeException("com.taobao.mtop.commons.utils.io.MtopFileUtil was loaded by " + MtopFileUtil.class.getClassLoader() +
              ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * fileExtend is declared final, but nothing reads it and the method never returns an array.
     */
    public static File[] filterExtendFile(String filePath, final String fileExtend) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.MtopFileUtil was loaded by " + MtopFileUtil.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * directory and exactlyFilename are never examined, so there is no found or not-found result,
     * only the exception.
     */
    public static File findExistFile(String directory, String exactlyFilename) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.MtopFileUtil was loaded by " + MtopFileUtil.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No String is returned for any file, and null is not returned either, because the call always
     * ends in the RuntimeException.
     */
    public static String getFileContent(File file) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.MtopFileUtil was loaded by " + MtopFileUtil.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No byte array is produced, so a caller has no empty or null result to test.
     */
    public static byte[] getFileByte(File file) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.MtopFileUtil was loaded by " + MtopFileUtil.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
