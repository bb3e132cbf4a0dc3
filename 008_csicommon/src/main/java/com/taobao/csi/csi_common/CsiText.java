/*
 * Carries one text item of a content report: the text given to the constructor, standard and
 * custom content and operate types, and three extra string fields. The setters return this for
 * chaining.
 */
package com.taobao.csi.csi_common;

public class CsiText {
	/**
	 * When this or operateType is left null, CsiServiceImpl.metaqSend fills it from the enclosing
	 * object before sending; a value set here is kept.
	 */
	private ContentType contentType;

	private OperateType operateType;

	/**
	 * Kept as free text next to the enum type; nothing in this class ties the two together.
	 */
	private String customizeContentType;

	private String customizeOperateType;

	private String content;

	private String ext_A;

	private String ext_B;

	private String ext_C;

	/**
	 * The service never checks content, so a null or empty text still passes validation.
	 */
	public CsiText(String content) {
		this.content = content;
	}

	public ContentType getContentType() {
		return contentType;
	}

	public CsiText setContentType(ContentType contentType) {
		this.contentType = contentType;
		return this;
	}

	public String getContent() {
		return content;
	}

	public CsiText setContent(String content) {
		this.content = content;
		return this;
	}

	public OperateType getOperateType() {
		return operateType;
	}

	public CsiText setOperateType(OperateType operateType) {
		this.operateType = operateType;
		return this;
	}

	public String getExt_A() {
		return ext_A;
	}

	public CsiText setExt_A(String ext_A) {
		this.ext_A = ext_A;
		return this;
	}

	public String getExt_B() {
		return ext_B;
	}

	public CsiText setExt_B(String ext_B) {
		this.ext_B = ext_B;
		return this;
	}

	public String getExt_C() {
		return ext_C;
	}

	public CsiText setExt_C(String ext_C) {
		this.ext_C = ext_C;
		return this;
	}

	public String getCustomizeContentType() {
		return customizeContentType;
	}

	public CsiText setCustomizeContentType(String customizeContentType) {
		this.customizeContentType = customizeContentType;
		return this;
	}

	public String getCustomizeOperateType() {
		return customizeOperateType;
	}

	public CsiText setCustomizeOperateType(String customizeOperateType) {
		this.customizeOperateType = customizeOperateType;
		return this;
	}
}
