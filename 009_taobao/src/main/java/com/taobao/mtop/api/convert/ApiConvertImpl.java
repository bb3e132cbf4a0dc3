/*
 * Turns a request's data map into the argument array for a backend interface method. compile()
 * must run first: it loads the interface named by hsfInterfaceName, takes the first method from
 * getMethods() whose name equals methodName, and stores its parameter classes in methodTypeClasses
 * and their names in methodTypes. convert() then fills one slot per parameter, from the request
 * itself, the API parameter at the same position, or the whole data map. toType coerces each value
 * through one shared Jackson mapper. Members whose body is a single throw fail on every call with
 * a RuntimeException naming the loader of this class.
 */
package com.taobao.mtop.api.convert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.expression.MethodParamSegment;
import com.taobao.mtop.api.domain.expression.Segment;
import com.taobao.mtop.api.exception.ConfigurationException;
import com.taobao.mtop.api.method.FieldMethod;
import com.taobao.mtop.api.method.FieldWriter;
import com.taobao.mtop.api.method.paramconvert.MethodParamConvert;
import com.taobao.mtop.api.requestreader.RequestReader;
import com.taobao.mtop.api.typeconvert.TypeConvert;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.biz.api.domain.ApiParam;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.util.ClassUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * API参数转换器：按后端方法的参数类型，把请求的data参数转成方法的入参.
 */
public class ApiConvertImpl
  extends AbstractApiConvert
{
  /**
   * Shared by every conversion; unknown properties are ignored, so data keys with no matching
   * field on the target bean are dropped instead of failing the call.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper()
    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

  /**
   * The only constructor that produces an instance; ApiConvertManagerImpl.createApiConvert uses
   * it.
   */
  public ApiConvertImpl()
  {
      super();
  }
  
  public ApiConvertImpl(boolean distinctWrapType)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  public boolean isDistinctWrapType()
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  public void setDistinctWrapType(boolean distinctWrapType)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  public MethodParamConvert[] getParamConverts()
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  @Override
  public String[] convertTypes(MessageRequest request)
  {
      // Returns the names recorded by compile(), or null if compile() has not run; the request is
      // not consulted.
      return methodTypes;
  }
  
  @Override
  public Object[] convert(MessageRequest request, ApiComponent api)
  {
      // 方法的第i个参数取API定义的第i个参数：data中的值，缺省时取默认值；MessageRequest类型的参数取请求本身
      List<ApiParam> apiParams = api == null || api.getApiDefinition() == null || api.getApiDefinition().getParams() == null
          ? new ArrayList<ApiParam>() : new ArrayList<ApiParam>(api.getApiDefinition().getParams().values());
      // A null data map becomes empty, so every lookup misses and each slot falls back to its
      // parameter's default value.
      Map<String, Object> data = request.getData() == null ? new HashMap<String, Object>() : request.getData();
      // Sized from the parameter classes set by compile(), which therefore has to run before
      // convert().
      Object[] args = new Object[methodTypeClasses.length];
      for (int i = 0; i < methodTypeClasses.length; i++) {
          // A MessageRequest slot still uses up index i, so pairing stays positional: for method
          // (MessageRequest, Long) with one API param "id", slot 1 looks for apiParams[1], finds
          // none, and stays null. The order of apiParams is the iteration order of
          // getParams().values().
          if (MessageRequest.class.equals(methodTypeClasses[i])) {
              args[i] = request;
          } else if (i < apiParams.size()) {
              Object value = data.get(apiParams.get(i).getName());
              // The default value is used both when the key is absent and when it maps to null.
              args[i] = toType(value == null ? apiParams.get(i).getDefaultValue() : value, methodTypeClasses[i]);
          } else if (apiParams.isEmpty() && methodTypeClasses.length == 1) {
              // With no API params and exactly one method parameter, the whole data map is
              // converted into that parameter, e.g. a bean whose fields match the data keys; any
              // other unmatched slot is left null.
              args[i] = toType(data, methodTypeClasses[i]);
          }
      }
      return args;
  }
  
  protected void _compile(List<String> targetClassName, Map<String, ApiParam> apiParams)
    throws ConfigurationException
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  @Override
  public void compile()
    throws ConfigurationException
  {
      // The thread's context loader is preferred, with this class's loader as fallback when none
      // is set; initialize=false means static initializers of the interface do not run here.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Class<?> hsfInterface;
      try {
          hsfInterface = Class.forName(hsfInterfaceName, false, classLoader != null ? classLoader : getClass().getClassLoader());
      } catch (ClassNotFoundException e) {
          throw new ConfigurationException("interface [" + hsfInterfaceName + "] of api [" + apiName + "] not found", e);
      }
      // getMethods() lists public methods, inherited ones included, in no guaranteed order;
      // overloads are not told apart, and the first name match wins.
      for (Method method : hsfInterface.getMethods()) {
          if (method.getName().equals(methodName)) {
              methodTypeClasses = method.getParameterTypes();
              methodTypes = new String[methodTypeClasses.length];
              for (int i = 0; i < methodTypeClasses.length; i++) {
                  methodTypes[i] = methodTypeClasses[i].getName();
              }
              // Points at the same array as methodTypes, not a copy.
              originalMethodTypes = methodTypes;
              return;
          }
      }
      // Reached only when no public method carries that name.
      throw new ConfigurationException("method [" + methodName + "] of interface [" + hsfInterfaceName + "] not found");
  }
  
  public FieldWriter getFieldWriter(String methodType, RequestReader reader, TypeConvert tc)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  public TypeConvert getParamTypeConvert(Map<String, ApiParam> apiPathParams, Segment segment, RequestReader reader)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  public FieldMethod createFieldMethod(Segment segment, Class methodParamType)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  public MethodParamSegment[] createSegments(List<String> paramMethodTypes, MethodParamSegment[] paramSegments, Class[] importmatedTypes, MethodParamConvert[] paramConverts)
    throws ConfigurationException
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * 字符串值若是JSON则按JSON读，否则按值转换为参数类型
   */
  private static Object toType(Object value, Class type)
  {
    // Null passes through untouched, as does a value already of the target type, e.g. a String for
    // a String parameter.
    if (value == null || type.isInstance(value)) {
      return value;
    }
    try {
      // Strings bound for non-primitive, non-wrapper types are first read as JSON, so "{\"id\":1}"
      // becomes a bean and "[1,2]" a List; primitives and wrappers skip this step.
      if (value instanceof String && !ClassUtils.isPrimitiveOrWrapper(type)) {
        try {
          return MAPPER.readValue((String) value, type);
        } catch (Exception notJson) {
          // 非JSON字符串，按值转换
        }
      }
      // Handles non-JSON strings and non-string values, e.g. "12" to Long gives 12 and a data map
      // to a bean maps its keys onto fields.
      return MAPPER.convertValue(value, type);
    } catch (Exception e) {
      // Every conversion failure surfaces as IllegalArgumentException carrying the value and
      // target type name.
      throw new IllegalArgumentException("param value [" + value + "] can not convert to " + type.getName(), e);
    }
  }
}
