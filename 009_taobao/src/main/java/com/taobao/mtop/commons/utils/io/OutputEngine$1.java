/*
 * Implements OutputEngine.OutputStreamFactory with a getOutputStream that throws a
 * RuntimeException naming its class loader for any out, so no wrapping stream is ever returned.
 */
package com.taobao.mtop.commons.utils.io;

import java.io.OutputStream;

final class OutputEngine$1 implements OutputEngine.OutputStreamFactory {

  @Override
  public OutputStream getOutputStream(OutputStream out) {
      throw new RuntimeException("com.taobao.mtop.commons.utils.io.OutputEngine$1 was loaded by " + OutputEngine$1.class.getClassLoader() +
              ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

}
