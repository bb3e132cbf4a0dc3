/*
 * Holds one live broadcast's details: URL, title, publish time, snapshot, score, item ids, view,
 * reply and punish counts, reply text, an end flag, and room, session and main-user details.
 * setPublishTime keeps the Date and also its formatted text, and getPublishTime returns that text
 * rather than the Date. Setters here return void, so unlike the media classes they cannot be
 * chained. A CsiObject carries any number of these in its csiLive list.
 */
package com.taobao.csi.csi_common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CsiLive {
	//重要属性
	private String liveUrl;
	private String liveTitle;
	private String strPublishTime;
	/**
	 * Written only by setPublishTime; no getter in this class returns it.
	 */
	private Date publishTime;
	private String snapshot;
	private double score;
	/**
	 * itemList and cIdList are stored as passed, not copied, so later changes the caller makes to
	 * those lists show through here.
	 */
	private List<Long> itemList;
	private String frontUrl;
	private long viewCount;
	private long replyCount;
	private String replyContent;
	private long punishCount;
	private boolean liveEnd = false;	//直播是否结束
	/**
	 * Public and per instance, so reconfiguring it changes how later setPublishTime calls format.
	 * SimpleDateFormat uses the JVM's default time zone.
	 */
	public SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	//扩展属性1
	private String roomId;
	private String liveBizType;
	private String isMain;
	private String mainUserId;
	private List<String> cIdList;
	private boolean is11;
	private boolean subLiveTag;
	private String sessionId;
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public String getLiveBizType() {
		return liveBizType;
	}
	public void setLiveBizType(String liveBizType) {
		this.liveBizType = liveBizType;
	}
	public String getIsMain() {
		return isMain;
	}
	public void setIsMain(String isMain) {
		this.isMain = isMain;
	}
	public String getMainUserId() {
		return mainUserId;
	}
	public void setMainUserId(String mainUserId) {
		this.mainUserId = mainUserId;
	}
	public List<String> getcIdList() {
		return cIdList;
	}
	public void setcIdList(List<String> cIdList) {
		this.cIdList = cIdList;
	}
	public boolean getIs11() {
		return is11;
	}
	public void setIs11(boolean is11) {
		this.is11 = is11;
	}
	public String getLiveUrl() {
		return liveUrl;
	}
	public String getLiveTitle() {
		return liveTitle;
	}
	public String getPublishTime() {
		return strPublishTime;
	}
	public String getSnapshot() {
		return snapshot;
	}
	public double getScore() {
		return score;
	}
	public List<Long> getItemList() {
		return itemList;
	}
	public String getFrontUrl() {
		return frontUrl;
	}
	public long getViewCount() {
		return viewCount;
	}
	public long getReplyCount() {
		return replyCount;
	}
	public String getReplyContent() {
		return replyContent;
	}
	public long getPunishCount() {
		return punishCount;
	}
	public boolean isLiveEnd() {
		return liveEnd;
	}
	public void setLiveUrl(String liveUrl) {
		this.liveUrl = liveUrl;
	}
	public void setLiveTitle(String liveTitle) {
		this.liveTitle = liveTitle;
	}
	/**
	 * publishTime is assigned first. A null Date then reaches formatter.format, which does not
	 * accept null, so the call fails with publishTime null and strPublishTime unchanged.
	 */
	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
		this.strPublishTime = formatter.format(publishTime);
	}
	public void setSnapshot(String snapshot) {
		this.snapshot = snapshot;
	}
	public void setScore(double score) {
		this.score = score;
	}
	public void setItemList(List<Long> itemList) {
		this.itemList = itemList;
	}
	public void setFrontUrl(String frontUrl) {
		this.frontUrl = frontUrl;
	}
	public void setViewCount(long viewCount) {
		this.viewCount = viewCount;
	}
	public void setReplyCount(long replyCount) {
		this.replyCount = replyCount;
	}
	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}
	public void setPunishCount(long punishCount) {
		this.punishCount = punishCount;
	}
	public void setLiveEnd(boolean liveEnd) {
		this.liveEnd = liveEnd;
	}
	public String getRoomId() {
		return roomId;
	}
	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}
	public boolean isSubLiveTag() {
		return subLiveTag;
	}
	public void setSubLiveTag(boolean subLiveTag) {
		this.subLiveTag = subLiveTag;
	}
}
