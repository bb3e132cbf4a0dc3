/*
 * Spring FactoryBean that builds a remote service proxy through an HSFApiConsumerBean configured
 * from its setters. The defaults are version "1.0.0", group "HSF" and a client timeout of 3000.
 * init must run after the setters and before the proxy is used, because the proxy and its metadata
 * are only filled in there. Until then getObject and getObjectType both return null. The bean
 * reports itself as a singleton, so the container reuses the one proxy.
 */
package com.taobao.mtop.core.biz.hsfwrap;

import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import org.springframework.beans.factory.FactoryBean;

public class MtopHsfConsumerBeanFactory implements FactoryBean {
	private String            interfaceName;
	private String            version       = "1.0.0";
	private int               clientTimeout = 3000;
	private String            group         = "HSF";
	private Object            object;
	private ServiceMetadata   metadata;

	public Object getObject() throws Exception {
		return object;
	}

	public Class<?> getObjectType() {
		// The type is unknown until init has loaded metadata that has both an interface name and
		// an interface class; a null type is allowed by the FactoryBean contract.
		if(metadata == null || metadata.getInterfaceName()==null){
			return null;
		}
		if(null == metadata.getIfClazz()){
			return null;
		}
		return metadata.getIfClazz();
	}

	public boolean isSingleton() {
		return true;
	}

	public void init() throws Exception {
		getObjectFromHsf();
	}

	private void getObjectFromHsf() throws Exception {
		HSFApiConsumerBean consumerBean = new HSFApiConsumerBean();
		consumerBean.setInterfaceName(interfaceName);
		consumerBean.setGroup(group);
		consumerBean.setVersion(version);
		consumerBean.setClientTimeout(clientTimeout); 
		consumerBean.init();
		consumerBean.setMaxWaitTimeForCsAddress(10000);
		// The metadata and the proxy are read from the consumer bean only after its init has run.
		metadata=consumerBean.getMetadata();
		object = consumerBean.getObject();
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	

	public void setVersion(String version) {
		this.version = version;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setClientTimeout(int clientTimeout) {
		this.clientTimeout = clientTimeout;
	}
}
