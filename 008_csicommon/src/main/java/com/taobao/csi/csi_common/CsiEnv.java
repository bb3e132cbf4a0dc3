/*
 * Carries the client environment of a reported action as plain strings with no checks: device
 * identifiers, app key, client, platform, channel, IP, MAC address, user-agent strings and a time.
 * Instances start with every field null, through the default constructor. They are attached to a
 * CsiObject through its addCsiEnv method.
 */
package com.taobao.csi.csi_common;

public class CsiEnv {
	private String ua;
	private String wua;
	private String appKey;
	/**
	 * Kept as a String, so no date format is enforced; the caller decides the text.
	 */
	private String time;
	private String imei;
	private String imsi;
	private String deviceId;
	private String channel;
	private String platform;
	private String client;
	private String clientVersion;
	private String ip;
	private String umid;
	private String macAddress;
	/**
	 * The three ext fields are only stored and returned here.
	 */
	private String ext_A;
	private String ext_B;
	private String ext_C;
	
	public String getWua() {
		return wua;
	}
	/**
	 * The setters for wua, appKey, time, imei, imsi and ua return void, so they cannot be chained.
	 * Every setter from setIp onward returns this.
	 */
	public void setWua(String wua) {
		this.wua = wua;
	}
	public String getAppKey() {
		return appKey;
	}
	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public String getImsi() {
		return imsi;
	}
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}
	public String getUa() {
		return ua;
	}
	public void setUa(String ua) {
		this.ua = ua;
	}
	public String getIp() {
		return ip;
	}
	/**
	 * Returns this, so calls such as env.setIp(a).setUmid(b) chain.
	 */
	public CsiEnv setIp(String ip) {
		this.ip = ip;
		return this;
	}
	public String getUmid() {
		return umid;
	}
	public CsiEnv setUmid(String umid) {
		this.umid = umid;
		return this;
	}
	public String getMacAddress() {
		return macAddress;
	}
	public CsiEnv setMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}
	public String getExt_A() {
		return ext_A;
	}
	public CsiEnv setExt_A(String ext_A) {
		this.ext_A = ext_A;
		return this;
	}
	public String getExt_B() {
		return ext_B;
	}
	public CsiEnv setExt_B(String ext_B) {
		this.ext_B = ext_B;
		return this;
	}
	public String getExt_C() {
		return ext_C;
	}
	public CsiEnv setExt_C(String ext_C) {
		this.ext_C = ext_C;
		return this;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getChannel() {
		return channel;
	}
	public String getPlatform() {
		return platform;
	}
	public String getClient() {
		return client;
	}
	public String getClientVersion() {
		return clientVersion;
	}
	public CsiEnv setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	public CsiEnv setChannel(String channel) {
		this.channel = channel;
		return this;
	}
	public CsiEnv setPlatform(String platform) {
		this.platform = platform;
		return this;
	}
	public CsiEnv setClient(String client) {
		this.client = client;
		return this;
	}
	public CsiEnv setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
		return this;
	}
}
