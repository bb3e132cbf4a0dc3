package com.taobao.mtop.api.agent;

import com.taobao.hsf.ServiceInvokeTransform;
import com.taobao.mtop.api.convert.ApiConvertManager;

/**
 * Every member throws a RuntimeException whose message names this class and the loader that loaded
 * it. Any use outside the Pandora Container's loader therefore fails at the first call instead of
 * running without behaviour.
 */
public class MtopTransform  extends ServiceInvokeTransform {

    public MtopTransform(){
        // The condition is always true, so no instance is ever constructed. The superclass
        // constructor still runs first, as Java requires.
        if(true){
            // The message is built by string concatenation, so a null class loader (the bootstrap
            // loader) prints as "null" rather than throwing.
            throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Accessors and setters throw the same way, so no state is ever stored or read here.
     */
    public ApiConvertManager getApiConvertManager() {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApiConvertManager(ApiConvertManager apiConvertManager) {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setServiceInterfaceName(String serviceInterfaceName) {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setServiceVersion(String serviceVersion) {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String serviceInterfaceName() {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String serviceVersion() {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The three transform methods declare checked Exception to their callers, but they only ever
     * throw the unchecked RuntimeException.
     */
    public Object[] transformRequest(String methodName, Object[] args, String[] methodArgSigs) throws Exception {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String[] transformRequestTypes(String methodName, Object[] args, String[] methodArgSigs)
            throws Exception {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object transformResponse(String methodName, Object[] args, String[] methodArgSigs, Object response) throws Exception {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
