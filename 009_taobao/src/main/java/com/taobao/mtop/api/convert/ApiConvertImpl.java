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

import java.util.List;
import java.util.Map;

/**
 * Every constructor and method in this class throws a RuntimeException before doing any work. No
 * instance can ever be built, and no conversion runs through it. The message tells the caller to
 * load the class through Pandora Container instead.
 */
public class ApiConvertImpl
  extends AbstractApiConvert
{
  public ApiConvertImpl()
  {
    // The message includes this class's own class loader, so the log shows which loader picked up
    // this copy. If that loader is the bootstrap loader, string concatenation prints it as "null".
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  /**
   * The boolean argument is never read. Construction fails exactly as with the no-argument form.
   */
  public ApiConvertImpl(boolean sise)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  public boolean isDistinctWrapType()
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  /**
   * The flag is never stored, so isDistinctWrapType has nothing to report and throws as well.
   */
  public void setDistinctWrapType(boolean distinctWrapType)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  /**
   * No array is returned, not even an empty one.
   */
  public MethodParamConvert[] getParamConverts()
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  @Override
  public String[] convertTypes(MessageRequest request)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  /**
   * No argument array is produced for any request or api, null included. The throw comes before
   * either is touched.
   */
  @Override
  public Object[] convert(MessageRequest request, ApiComponent api)
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  /**
   * This throws the unchecked RuntimeException, not the declared ConfigurationException. A caller
   * that catches only ConfigurationException will not intercept it.
   */
  protected void _compile(List<String> targetClassName, Map<String, ApiParam> apiParams)
    throws ConfigurationException
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
  
  /**
   * The same applies here: the declared ConfigurationException never occurs, and the
   * RuntimeException passes through handlers written only for it.
   */
  @Override
  public void compile()
    throws ConfigurationException
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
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
  
  /**
   * None of the input arrays or the list is read or modified before the throw. Mismatched lengths
   * therefore make no difference.
   */
  public MethodParamSegment[] createSegments(List<String> paramMethodTypes, MethodParamSegment[] paramSegments, Class[] importmatedTypes, MethodParamConvert[] paramConverts)
    throws ConfigurationException
  {
    throw new RuntimeException("com.taobao.mtop.api.convert.ApiConvertImpl was loaded by " + ApiConvertImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
  }
}
