/*
 * Carries one video item of a content report: its id, checksum, duration, title, URLs, refer
 * fields and extra strings, plus standard and custom content and operate types. Every setter
 * returns this for chaining, and the constructor sets only the id.
 */
package com.taobao.csi.csi_common;

public class CsiVideo {
	/**
	 * When this or operateType is left null, the service fills it from the enclosing object before
	 * sending; explicit values are kept.
	 */
	private ContentType contentType;

	private OperateType operateType;

	private String customizeContentType;

	private String customizeOperateType;

	/**
	 * The only field CsiServiceImpl requires: a blank id rejects the whole object as
	 * REQUIRE_MISSING_12, while url and the other fields are not checked.
	 */
	private String id;

	private String md5;

	/**
	 * A plain int with no unit fixed here; it stays 0 when never set.
	 */
	private int duration;

	private String videoTitle;

	private String url;

	private String referUrl;

	/**
	 * Held as a string with no format check, unlike the object's gmt times, which the service
	 * parses.
	 */
	private String referTime;

	private String referCatalog;

	private String referItemId;

	private String ext_A;

	private String ext_B;

	private String ext_C;

	/**
	 * The id is checked only at send time, so a later setId call can still replace it before
	 * validation.
	 */
	public CsiVideo(String id) {
		this.id = id;
	}


	public ContentType getContentType() {
		return contentType;
	}

	public CsiVideo setContentType(ContentType contentType) {
		this.contentType = contentType;
		return this;
	}

	public String getUrl() {
		return url;
	}

	public CsiVideo setUrl(String url) {
		this.url = url;
		return this;
	}

	public OperateType getOperateType() {
		return operateType;
	}

	public CsiVideo setOperateType(OperateType operateType) {
		this.operateType = operateType;
		return this;
	}

	public String getMd5() {
		return md5;
	}

	public CsiVideo setMd5(String md5) {
		this.md5 = md5;
		return this;
	}

	public String getExt_A() {
		return ext_A;
	}

	public CsiVideo setExt_A(String ext_A) {
		this.ext_A = ext_A;
		return this;
	}

	public String getExt_B() {
		return ext_B;
	}

	public CsiVideo setExt_B(String ext_B) {
		this.ext_B = ext_B;
		return this;
	}

	public String getExt_C() {
		return ext_C;
	}

	public CsiVideo setExt_C(String ext_C) {
		this.ext_C = ext_C;
		return this;
	}

	public String getCustomizeContentType() {
		return customizeContentType;
	}

	public CsiVideo setCustomizeContentType(String customizeContentType) {
		this.customizeContentType = customizeContentType;
		return this;
	}

	public String getCustomizeOperateType() {
		return customizeOperateType;
	}

	public CsiVideo setCustomizeOperateType(String customizeOperateType) {
		this.customizeOperateType = customizeOperateType;
		return this;
	}

	public String getId() {
		return id;
	}

	public int getDuration() {
		return duration;
	}

	public String getVideoTitle() {
		return videoTitle;
	}

	public String getReferUrl() {
		return referUrl;
	}

	public String getReferTime() {
		return referTime;
	}

	public String getReferCatalog() {
		return referCatalog;
	}

	public String getReferItemId() {
		return referItemId;
	}

	public CsiVideo setId(String id) {
		this.id = id;
		return this;
	}

	public CsiVideo setDuration(int duration) {
		this.duration = duration;
		return this;
	}

	public CsiVideo setVideoTitle(String videoTitle) {
		this.videoTitle = videoTitle;
		return this;
	}

	public CsiVideo setReferUrl(String referUrl) {
		this.referUrl = referUrl;
		return this;
	}

	public CsiVideo setReferTime(String referTime) {
		this.referTime = referTime;
		return this;
	}

	public CsiVideo setReferCatalog(String referCatalog) {
		this.referCatalog = referCatalog;
		return this;
	}

	public CsiVideo setReferItemId(String referItemId) {
		this.referItemId = referItemId;
		return this;
	}
}
