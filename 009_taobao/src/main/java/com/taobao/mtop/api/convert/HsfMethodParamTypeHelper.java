/*
 * Every member here, the constructor included, throws a RuntimeException naming the class loader
 * that loaded this class, so no instance can be created and neither lookup returns a value.
 */
package com.taobao.mtop.api.convert;

public class HsfMethodParamTypeHelper
{
  public HsfMethodParamTypeHelper()
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.HsfMethodParamTypeHelper was loaded by " + HsfMethodParamTypeHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  /**
   * The single-type and array overloads behave alike: each call throws instead of mapping a type
   * name.
   */
  public static final String getMethodParamType(String type)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.HsfMethodParamTypeHelper was loaded by " + HsfMethodParamTypeHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  public static final String[] getMethodParamType(String[] types)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.HsfMethodParamTypeHelper was loaded by " + HsfMethodParamTypeHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
}
