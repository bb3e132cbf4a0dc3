/*
 * Process-wide registry holding one ApiConvertImpl per API, keyed by "name:version".
 * createApiConvert reads the API's backend mapping, copies name, version, component, view,
 * interface name, online interface version and method name onto a new converter, compiles it, then
 * stores it and registers it with the transform manager. getApiConvert and deleteApiConvert use
 * the same key, and the concurrent map lets lookups run while converters are added or removed.
 * Members whose body is a single throw fail on every call.
 */
package com.taobao.mtop.api.convert;

import com.taobao.mtop.api.agent.MtopTransformManagerImpl;
import com.taobao.mtop.api.exception.ApiConvertCreateException;
import com.taobao.mtop.api.exception.ConfigurationException;
import com.taobao.mtop.api.view.ApiViewFactory;
import com.taobao.mtop.commons.biz.api.domain.ApiDomainConstant;
import com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * API参数转换器的注册表：每个API一个，按API的定义与后端方法建立，并登记后端服务的转换.
 */
public class ApiConvertManagerImpl
  implements ApiConvertManager
{

  /**
   * Created eagerly when the class loads; getInstance always returns this one object.
   */
  private static final ApiConvertManagerImpl INSTANCE = new ApiConvertManagerImpl();

  /** api:v → 转换器 */
  private final Map<String, ApiConvert> apiConverts = new ConcurrentHashMap<String, ApiConvert>();
  public static ApiConvertManagerImpl getInstance()
  {
      return INSTANCE;
  }
  
  public Map<String, ApiConvert> getUserApiConverts()
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  public void setUserApiConverts(Map<String, ApiConvert> userApiConverts)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  @Override
  public ApiConvert getApiConvert(String name, String version)
  {
      // Returns null when nothing is registered under the key; a null name or version is matched
      // as the text "null".
      return apiConverts.get(key(name, version));
  }
  
  @Override
  public ApiConvert createApiConvert(ApiComponent api)
    throws ApiConvertCreateException
  {
      ApiConvertImpl apiConvert = new ApiConvertImpl();
      apiConvert.setApiName(api.getApiName());
      apiConvert.setApiVersion(api.getApiVersion());
      apiConvert.setApiComponent(api);
      apiConvert.setApiView(ApiViewFactory.getApiView());
      ApiHsfMapping hsfMapping = api.getApiMapping() == null ? null : api.getApiMapping().getHsfMapping();
      // A missing mapping or method definition fails before anything is built or stored.
      if (hsfMapping == null || hsfMapping.getMethodDef() == null) {
        throw new ApiConvertCreateException("api has no hsf mapping", api.getApiVersion(), api.getApiName(), null);
      }
      apiConvert.setHsfInterfaceName(hsfMapping.getHsfInterface());
      // The interface version is the one recorded for the online state.
      apiConvert.setHsfInterfaceVersion(hsfMapping.getCurrentHsfVersion(ApiDomainConstant.ON_LINE));
      apiConvert.setMethodName(hsfMapping.getMethodDef().getName());
      try {
        // Compile errors are rewrapped with the API name and version; nothing is stored on
        // failure, so an earlier converter under the same key stays in place.
        apiConvert.compile();
      } catch (ConfigurationException e) {
        throw new ApiConvertCreateException(e.getMessage(), api.getApiVersion(), api.getApiName(), e);
      }
      // put replaces any converter already held for this name and version.
      apiConverts.put(key(api.getApiName(), api.getApiVersion()), apiConvert);
      // Runs only after the map entry exists, so the converter is already reachable by lookup when
      // the transform manager receives it.
      MtopTransformManagerImpl.getInstance().registerMtopTransform(apiConvert, this);
      return apiConvert;
  }
  
  @Override
  public ApiConvert createApiConvertWithoutPublish(ApiComponent api)
    throws ApiConvertCreateException
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  @Override
  public boolean deleteApiConvert(String apiName, String version)
  {
      // True only when an entry was removed; this touches the local map only.
      return apiConverts.remove(key(apiName, version)) != null;
  }
  
  public void clearAllApiConvert()
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  public void setDistinctWrapType(boolean distinctWrapType)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertManagerImpl was loaded by " + ApiConvertManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }

  private static String key(String apiName, String version)
  {
    // E.g. ("item.get", "1.0") gives "item.get:1.0"; a null part is concatenated as "null".
    return apiName + ":" + version;
  }
}
