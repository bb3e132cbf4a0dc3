/*
 * Describes one image resource attached to a CsiObject. Its URL comes from the constructor, beside
 * optional md5, three ext slots, and content and operate types with free-text overrides. Each
 * setter hands back this for chaining.
 */
package com.taobao.csi.csi_common;

public class CsiImage {
	private ContentType contentType;	//内容类型
	private OperateType operateType;	//操作类型
	//自定义类型，仅当contentType和operateType都是other时有效，不限制格式
	private String customizeContentType;
	private String customizeOperateType;
	private String url;	//资源url
	/**
	 * Kept exactly as passed; nothing here checks its format.
	 */
	private String md5;
	private String ext_A;
	private String ext_B;
	private String ext_C;
	
	/**
	 * Sets only url; all other fields remain null until set.
	 */
	public CsiImage(String url){
		this.url = url;
	}
	public ContentType getContentType() {
		return contentType;
	}
	public CsiImage setContentType(ContentType contentType) {
		this.contentType = contentType;
		return this;
	}
	public String getUrl() {
		return url;
	}
	public CsiImage setUrl(String url) {
		this.url = url;
		return this;
	}
	public OperateType getOperateType() {
		return operateType;
	}
	public CsiImage setOperateType(OperateType operateType) {
		this.operateType = operateType;
		return this;
	}
	public String getMd5() {
		return md5;
	}
	public CsiImage setMd5(String md5) {
		this.md5 = md5;
		return this;
	}
	public String getExt_A() {
		return ext_A;
	}
	public CsiImage setExt_A(String ext_A) {
		this.ext_A = ext_A;
		return this;
	}
	public String getExt_B() {
		return ext_B;
	}
	public CsiImage setExt_B(String ext_B) {
		this.ext_B = ext_B;
		return this;
	}
	public String getExt_C() {
		return ext_C;
	}
	public CsiImage setExt_C(String ext_C) {
		this.ext_C = ext_C;
		return this;
	}
	public String getCustomizeContentType() {
		return customizeContentType;
	}
	public CsiImage setCustomizeContentType(String customizeContentType) {
		this.customizeContentType = customizeContentType;
		return this;
	}
	public String getCustomizeOperateType() {
		return customizeOperateType;
	}
	public CsiImage setCustomizeOperateType(String customizeOperateType) {
		this.customizeOperateType = customizeOperateType;
		return this;
	}	
}
