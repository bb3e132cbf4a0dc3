/*
 * A FilenameFilter whose accept throws a RuntimeException naming its class loader for any dir and
 * name, so a listing that calls it fails on the first name it checks.
 */
package com.taobao.mtop.commons.utils.io;

import java.io.File;
import java.io.FilenameFilter;

final class MtopFileUtil$1 implements FilenameFilter {

  @Override
  public boolean accept(File dir, String name) {
      throw new RuntimeException("com.taobao.mtop.commons.utils.io.MtopFileUtil$1 was loaded by " + MtopFileUtil$1.class.getClassLoader() +
              ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

}
