/*
 * Holds four integer spread counters for a piece of content: clicks, video plays, shares and
 * comments. Each counter starts at 0, and each setter returns this so calls can be chained, as in
 * new CsiSpreadInfo().setClickCount(5).setShareCount(2).
 */
package com.taobao.csi.csi_common;

/**
 * 文章传播度相关信息
 */
public class CsiSpreadInfo {
	private int clickCount;// 点击数
	private int playCount;// 视频播放数
	private int shareCount;// 转发数
	private int referCount;// 评论数

	public int getClickCount() {
		return clickCount;
	}

	public int getPlayCount() {
		return playCount;
	}

	public int getShareCount() {
		return shareCount;
	}

	public int getReferCount() {
		return referCount;
	}

	public CsiSpreadInfo setClickCount(int clickCount) {
		this.clickCount = clickCount;
		return this;
	}

	public CsiSpreadInfo setPlayCount(int playCount) {
		this.playCount = playCount;
		return this;
	}

	public CsiSpreadInfo setShareCount(int shareCount) {
		this.shareCount = shareCount;
		return this;
	}

	public CsiSpreadInfo setReferCount(int referCount) {
		this.referCount = referCount;
		return this;
	}

}
