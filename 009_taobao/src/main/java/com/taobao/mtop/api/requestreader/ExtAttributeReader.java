/*
 * Implements RequestReader, but its single constructor and all three methods throw a
 * RuntimeException naming this class and the loader that loaded it. Since the only constructor
 * always throws, no instance exists on which getType, setType or getValue could be called
 * normally. The dataKey given at construction is neither kept nor validated.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class ExtAttributeReader implements RequestReader {

  /**
   * dataKey is ignored; a null or empty key fails the same way as any other.
   */
  public ExtAttributeReader(String dataKey){
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.ExtAttributeReader was loaded by "
            + ExtAttributeReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Throws rather than returning a Class, so callers never see a type from this reader.
   */
  @Override
  public Class getType() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.ExtAttributeReader was loaded by "
            + ExtAttributeReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The type argument is discarded before the throw, so no later getType could reflect it.
   */
  @Override
  public void setType(Class type) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.ExtAttributeReader was loaded by "
            + ExtAttributeReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The request is never inspected; any argument, including null, ends in this exception.
   */
  @Override
  public Object getValue(MessageRequest request) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.ExtAttributeReader was loaded by "
            + ExtAttributeReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

	
}
