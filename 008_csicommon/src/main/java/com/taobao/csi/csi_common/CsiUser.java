/*
 * Describes the user who owns a piece of content: a numeric uid, nicknames, avatar, IPs,
 * registration time and extra fields. The setters return this for chaining.
 */
package com.taobao.csi.csi_common;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 内容所属的用户信息
 */
public class CsiUser {

	/**
	 * CsiServiceImpl rejects a user whose uid is 0, so both constructors need a non-zero value.
	 */
	private long uid;

	private String specialId;

	private String userNick;

	private String snsNick;

	private String avatar;

	/**
	 * Both IPs are optional; when non-blank, the service requires dotted IPv4 and rejects the
	 * object otherwise.
	 */
	private String loginIp;

	private String registeIp;

	private String registeTime;

	private String ext_A;

	private String ext_B;

	private String ext_C;

	/**
	 * Public and created per instance; setRegisteTime uses it to store registeTime as text in the
	 * yyyy-MM-dd HH:mm:ss pattern.
	 */
	public SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public CsiUser(long uid) {
		this.uid = uid;
	}

	public CsiUser(long uid, String userNick) {
		this.uid = uid;
		this.userNick = userNick;
	}

	public long getUid() {
		return uid;
	}

	public CsiUser setUid(long uid) {
		this.uid = uid;
		return this;
	}

	public String getUserNick() {
		return userNick;
	}

	public CsiUser setUserNick(String userNick) {
		this.userNick = userNick;
		return this;
	}

	public String getAvatar() {
		return avatar;
	}

	public CsiUser setAvatar(String avatar) {
		this.avatar = avatar;
		return this;
	}

	public String getExt_A() {
		return ext_A;
	}

	public CsiUser setExt_A(String ext_A) {
		this.ext_A = ext_A;
		return this;
	}

	public String getExt_B() {
		return ext_B;
	}

	public CsiUser setExt_B(String ext_B) {
		this.ext_B = ext_B;
		return this;
	}

	public String getExt_C() {
		return ext_C;
	}

	public CsiUser setExt_C(String ext_C) {
		this.ext_C = ext_C;
		return this;
	}

	public String getSpecialId() {
		return specialId;
	}

	/**
	 * Pairs with getSpecialId.
	 */
	public CsiUser setSepcialId(String specialId) {
		this.specialId = specialId;
		return this;
	}

	public String getLoginIp() {
		return loginIp;
	}

	public CsiUser setLoginIp(String loginIp) {
		this.loginIp = loginIp;
		return this;
	}

	public String getRegisteIp() {
		return registeIp;
	}

	public CsiUser setRegisteIp(String registeIp) {
		this.registeIp = registeIp;
		return this;
	}

	public String getRegisteTime() {
		return registeTime;
	}

	/**
	 * Takes a Date but stores only its formatted string, which getRegisteTime returns; the time
	 * zone used is the formatter's default.
	 */
	public CsiUser setRegisteTime(Date registeTime) {
		this.registeTime = formatter.format(registeTime);
		return this;
	}

	public String getSnsNick() {
		return snsNick;
	}

	public CsiUser setSnsNick(String snsNick) {
		this.snsNick = snsNick;
		return this;
	}
}
