package com.taobao.mtop.commons.biz.domain.api;

/**
 * Unlike ClientInfo, this class is not Serializable. Both constructors throw a RuntimeException
 * naming the class loader that loaded this class, so no instance can exist and none of the
 * accessors below can be reached.
 */
public class MteeResult {

    public MteeResult(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MteeResult was loaded by " +MteeResult.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    /**
     * The parameter order is ok, riskLevel, mteeResultCode, mteeResultToken. The token has no
     * setter, so this constructor is the only declared way to supply it.
     */
    public MteeResult(boolean ok, long riskLevel,
                      String mteeResultCode, String mteeResultToken){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MteeResult was loaded by " +MteeResult.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public boolean isOk(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MteeResult was loaded by " +MteeResult.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setOk(boolean ok){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MteeResult was loaded by " +MteeResult.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    /**
     * riskLevel is a long. No range is enforced here, since the getter and setter throw before
     * touching any value.
     */
    public long getRiskLevel(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MteeResult was loaded by " +MteeResult.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setRiskLevel(long riskLevel){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MteeResult was loaded by " +MteeResult.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getMteeResultCode(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MteeResult was loaded by " +MteeResult.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getMteeResultToken(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MteeResult was loaded by " +MteeResult.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setMteeResultCode(String mteeResultCode){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MteeResult was loaded by " +MteeResult.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

}
