package com.taobao.mtop.api.convert;

import com.taobao.mtop.api.exception.ApiConvertCreateException;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.util.Map;

/**
 * Every member throws, including the static getInstance. No manager object, converter map or
 * registered converter ever exists through this class.
 */
public class ApiConvertManagerImpl
  implements ApiConvertManager
{
  /**
   * This never returns, so no singleton can be cached. Each call builds and throws a fresh
   * exception.
   */
  public static ApiConvertManagerImpl getInstance()
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  public Map<String, ApiConvert> getUserApiConverts()
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  /**
   * The map is never kept, and getUserApiConverts throws rather than return it.
   */
  public void setUserApiConverts(Map<String, ApiConvert> userApiConverts)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  @Override
  public ApiConvert getApiConvert(String name, String version)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  /**
   * The declared ApiConvertCreateException is never thrown here. The unchecked RuntimeException
   * escapes any handler written only for the checked one.
   */
  @Override
  public ApiConvert createApiConvert(ApiComponent api)
    throws ApiConvertCreateException
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  /**
   * This fails the same way as createApiConvert, whatever the api passed.
   */
  @Override
  public ApiConvert createApiConvertWithoutPublish(ApiComponent api)
    throws ApiConvertCreateException
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  /**
   * This never returns false for an absent entry, because it throws before any lookup by apiName
   * or version.
   */
  @Override
  public boolean deleteApiConvert(String apiName, String version)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  /**
   * Nothing is cleared, and nothing was ever stored that could be cleared.
   */
  public void clearAllApiConvert()
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  public void setDistinctWrapType(boolean distinctWrapType)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
}
