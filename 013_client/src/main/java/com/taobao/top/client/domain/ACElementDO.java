/*
 * Holds one access-control question as a serializable bean of seven string fields. Each getter and
 * setter only reads or stores its value with no checks, so any field may be null or empty.
 */
package com.taobao.top.client.domain;

import java.io.Serializable;

/**
 * One access-control question: may this appkey (with this access token, from this ip, platform and
 * device) call this API version.
 */
public class ACElementDO implements Serializable {
	/**
	 * Kept fixed so the serialized form stays stable while the fields stay compatible.
	 */
	private static final long	serialVersionUID	= 1L;

	private String				appkey;
	private String				accessToken;
	/**
	 * The API name alone, with its version in the next field; the test sets "mtop.demo.hello" with
	 * "1.0".
	 */
	private String				apiName;
	private String				version;
	private String				ip;
	private String				platform;
	private String				deviceId;

	public String getAppkey() {
		return appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
}
