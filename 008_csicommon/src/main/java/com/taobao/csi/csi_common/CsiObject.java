/*
 * Base for each record sent out. A subclass supplies the catalog, while this class holds the
 * routing names, source id, timestamps, content and operate types, and attached user, media, live,
 * environment and spread data. The constructor formats both dates and then calls the subclass's
 * setCatalog. Content is built with chained add and set calls, then toString or toJsonBytes
 * rebuild an internal map from the current fields and serialize it with fastjson. A parent record,
 * from createParentCsiObject or set directly, is embedded as its own JSON string.
 */
package com.taobao.csi.csi_common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CsiObject implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Cleared and refilled by mapCsiObject on each serialization, so nothing carries over from an
	 * earlier call.
	 */
	private Map<String, Object> map = new HashMap<String, Object>();
	protected String catalog;			//数据分类
	protected String businessName;		//目标业务名,必填项,占不填不影响发送
	protected String firstProductName;	//目标事业一级名,必填项,不填不影响发送
	protected String secondProductName;	//目标事业二级名,选填项,不填不影响发送
	protected String thirdProductName;	//目标事业三级名,选填项,不填不影响发送
	protected String columnName;		//栏目名称，选填项
	protected String columnId;
	protected String srcId;				//数据来源id,必填项,占不填不影响发送
	protected ContentType contentType;	//内容类型
	protected String customizeContentType;	//自定义内容类型，只有当contentType为other时才能填，内容是什么插入什么
	protected OperateType operateType;	//操作类型
	protected String customizeOperateType; //自定义操作类型，只有当operateType为other时才能填，内容是什么插入什么
	protected String gmtCreate;			//数据产生时间
	protected String gmtModified;		//数据修改时间
	
	protected String ext_A;				//保留
	protected String ext_B;				//保留
	protected String ext_C;				//保留
	
	protected CsiUser csiUser;
	protected List<CsiText> csiTexts = new ArrayList<CsiText>();
	protected List<CsiImage> csiImages = new ArrayList<CsiImage>();
	protected List<CsiVideo> csiVideo = new ArrayList<CsiVideo>();
	protected List<CsiAudio> csiAudio = new ArrayList<CsiAudio>();
	
	protected List<CsiLive> csiLive = new ArrayList<CsiLive>();
	protected CsiEnv csiEnv;
	protected CsiSpreadInfo csiSpreadInfo;
	
	/**
	 * Serialized as text through its own toString, so a chain of parents nests as escaped strings.
	 */
	protected CsiObject parentCsiObject;			
	/**
	 * Used by the constructor and both date setters, so all timestamps share one pattern in the
	 * default time zone.
	 */
	public SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	protected String itemId;
	protected String orderId;
	
	protected Integer stressTest;
	protected String authId;
	
	/**
	 * Null until setStressTest is called.
	 */
	public Integer getStressTest() {
		return stressTest;
	}
	/**
	 * Takes a primitive, so after this call the field can no longer be null.
	 */
	public void setStressTest(int stressTest) {
		this.stressTest = stressTest;
	}
	/**
	 * Both Dates are formatted at once, so null for either fails here. setCatalog runs last,
	 * inside this constructor, so a subclass override runs before that subclass's own field
	 * initializers and cannot rely on them.
	 */
	public CsiObject(final ContentType contentType, final OperateType operateType, final String srcId,
			final Date gmtCreate, final Date gmtModified){
		this.srcId = srcId;
		this.gmtCreate = formatter.format(gmtCreate);
		this.gmtModified = formatter.format(gmtModified);
		this.contentType = contentType;
		this.operateType = operateType;
		this.setCatalog();
	}
	public CsiObject createParentCsiObject(final ContentType contentType,final String srcId,
			final Date gmtCreate,final Date gmtModified){
		// Captured now, so the parent gets the catalog this object holds at this call, even if it
		// changes later.
		final String currentCatalog = this.catalog;
		// Anonymous subclass whose setCatalog copies the captured value; a parent's operate type
		// is always OTHER.
		CsiObject parentCsiObj = new CsiObject(contentType,OperateType.OTHER,srcId,gmtCreate,gmtModified){
			private static final long serialVersionUID = 1L;
			public void setCatalog() {
				this.catalog = currentCatalog;
			}
		};
		// Marks the record as a parent; contentType stays the one passed in.
		parentCsiObj.setCustomizeContentType("parent");
		// Replaces any earlier parent; the new object is returned so the caller can fill its other
		// fields.
		this.setParentCsiObject(parentCsiObj);
		return parentCsiObj;
	}
	/**
	 * Each call rebuilds the map, so the JSON reflects the fields at call time, and it recurses
	 * into the parent's toString.
	 */
	public String toString(){
		this.mapCsiObject();
		return JSON.toJSONString(map);
	}
	public byte[] toJsonBytes(){
		this.mapCsiObject();
		// The empty feature array leaves fastjson's defaults in force.
		return JSON.toJSONBytes(map, new SerializerFeature[0]);
	}
	private void mapCsiObject(){
		map.clear();
		map.put("catalog", catalog);
		map.put("businessName", businessName);
		map.put("firstProductName", firstProductName);
		map.put("secondProductName", secondProductName);
		map.put("thirdProductName", thirdProductName);
		map.put("columnName", columnName);
		map.put("columnId", columnId);
		map.put("srcId", srcId);
		map.put("gmtCreate", gmtCreate);
		map.put("gmtModified", gmtModified);
		map.put("contentType", contentType);
		map.put("customizeContentType", customizeContentType);
		map.put("operateType", operateType);
		map.put("customizeOperateType", customizeOperateType);
		map.put("ext_A", ext_A);
		map.put("ext_B", ext_B);
		map.put("ext_C", ext_C);
		map.put("csiUser", csiUser);
		map.put("csiTexts", csiTexts);
		map.put("csiImages", csiImages);
		map.put("csiVideo", csiVideo);
		map.put("csiAudio", csiAudio);
		map.put("csiLive", csiLive);
		map.put("csiEnv", csiEnv);
		map.put("csiSpreadInfo", csiSpreadInfo);
		map.put("itemId", itemId);
		map.put("orderId", orderId);
		map.put("stressTest", stressTest);
		map.put("authId", authId);
		// An absent parent becomes an empty string. A present one becomes its JSON text, so
		// readers must parse that value a second time.
		map.put("parentCsiObject", null == this.parentCsiObject ? "" : this.parentCsiObject.toString());
	}
	/**
	 * Each subclass assigns catalog here. The constructor calls it, and since it is public it may
	 * be called again later.
	 */
	public abstract void setCatalog();
	/**
	 * Like setThirdProductName, this returns void and cannot be chained.
	 */
	public void setSecondProductName(String secondProductName) {
		this.secondProductName = secondProductName;
	}
	public String getSecondProductName() {
		return secondProductName;
	}
	public void setThirdProductName(String thirdProductName) {
		this.thirdProductName = thirdProductName;
	}
	public String getThirdProductName() {
		return thirdProductName;
	}
	public CsiObject setColumnName(String columnName) {
		this.columnName = columnName;
		return this;
	}
	public String getColumnName() {
		return columnName;
	}
	public CsiObject setColumnId(String columnId) {
		this.columnId = columnId;
		return this;
	}

	public String getColumnId() {
		return this.columnId;
	}
	public String getExt_A() {
		return ext_A;
	}
	public CsiObject setExt_A(String ext_A) {
		this.ext_A = ext_A;
		return this;
	}
	public String getExt_B() {
		return ext_B;
	}
	public CsiObject setExt_B(String ext_B) {
		this.ext_B = ext_B;
		return this;
	}
	public String getExt_C() {
		return ext_C;
	}
	public CsiObject setExt_C(String ext_C) {
		this.ext_C = ext_C;
		return this;
	}
	
	public CsiUser getCsiUser() {
		return csiUser;
	}
	/**
	 * Only one user is kept, so a second call replaces the first. The long overload wraps the id
	 * in a new CsiUser.
	 */
	public CsiObject addCsiUser(CsiUser csiUser) {
		this.csiUser = csiUser;
		return this;
	}
	public CsiObject addCsiUser(long uid) {
		CsiUser csiUser = new CsiUser(uid);
		this.csiUser = csiUser;
		return this;
	}
	/**
	 * Returns the list itself, so adding to it directly has the same effect as addCsiText.
	 */
	public List<CsiText> getCsiText() {
		return csiTexts;
	}
	
	public List<CsiLive> getCsiLive() {
		return csiLive;
	}
	
	/**
	 * The list methods append without checking for null or duplicates; each list starts empty.
	 */
	public CsiObject addCsiLive(CsiLive csiLive) {
		this.csiLive.add(csiLive);
		return this;
	}
	
	public CsiObject addCsiText(CsiText csiText) {
		this.csiTexts.add(csiText);
		return this;
	}
	public CsiObject addCsiText(String text){
		this.csiTexts.add(new CsiText(text));
		return this;
	}
	
	public List<CsiImage> getCsiImage() {
		return csiImages;
	}
	public CsiObject addCsiImage(CsiImage csiImage) {
		this.csiImages.add(csiImage);
		return this;
	}
	public CsiObject addCsiImage(String imageUrl) {
		this.csiImages.add(new CsiImage(imageUrl));
		return this;
	}
	public List<CsiVideo> getCsiVideo() {
		return csiVideo;
	}
	public CsiObject addCsiVideo(CsiVideo csiVideo) {
		this.csiVideo.add(csiVideo);
		return this;
	}
	public CsiObject addCsiVideo(String videoUrl) {
		// The URL goes both to the CsiVideo constructor and to setUrl, and the list receives what
		// setUrl returns.
		this.csiVideo.add(new CsiVideo(videoUrl).setUrl(videoUrl));
		return this;
	}
	public List<CsiAudio> getCsiAudio() {
		return csiAudio;
	}
	public CsiObject addCsiAudio(CsiAudio csiAudio) {
		this.csiAudio.add(csiAudio);
		return this;
	}
	public CsiObject addCsiAudio(String audioUrl) {
		this.csiAudio.add(new CsiAudio(audioUrl));
		return this;
	}
	
	public CsiEnv getCsiEnv() {
		return csiEnv;
	}
	
	
	/**
	 * Replaces any earlier environment; addCsiSpreadInfo likewise keeps only the last value.
	 */
	public CsiObject addCsiEnv(CsiEnv csiEnv) {
		this.csiEnv = csiEnv;
		return this;
	}
	public CsiObject addCsiSpreadInfo(CsiSpreadInfo csiSpreadInfo) {
		this.csiSpreadInfo = csiSpreadInfo;
		return this;
	}
	public String getBusinessName() {
		return businessName;
	}
	/**
	 * Package-private, as is setFirstProductName, so only classes in com.taobao.csi.csi_common can
	 * set these two names.
	 */
	void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
	public String getFirstProductName() {
		return firstProductName;
	}
	void setFirstProductName(String firstProductName) {
		this.firstProductName = firstProductName;
	}
	public String getSrcId() {
		return srcId;
	}
	public CsiObject setSrcId(String srcId) {
		this.srcId = srcId;
		return this;
	}
	public String getGmtCreate() {
		return gmtCreate;
	}
	/**
	 * Reformats with the shared formatter. The stored value is text, so getGmtCreate returns a
	 * String, not the Date.
	 */
	public CsiObject setGmtCreate(Date gmtCreate) {
		this.gmtCreate = formatter.format(gmtCreate);
		return this;
	}
	public String getGmtModified() {
		return gmtModified;
	}
	public CsiObject setGmtModified(Date gmtModified) {
		this.gmtModified = formatter.format(gmtModified);
		return this;
	}
	
	public CsiObject getParentCsiObject() {
		return parentCsiObject;
	}
	/**
	 * The parent chain must not loop back to this object, because toString follows it recursively.
	 */
	public CsiObject setParentCsiObject(final CsiObject parentCsiObject) {
		this.parentCsiObject = parentCsiObject;
		return this;
	}
	public ContentType getContentType() {
		return contentType;
	}
	public CsiObject setContentType(ContentType contentType) {
		this.contentType = contentType;
		return this;
	}
	public OperateType getOperateType() {
		return operateType;
	}
	public CsiObject setOperateType(OperateType operateType) {
		this.operateType = operateType;
		return this;
	}
	public String getCatalog() {
		return catalog;
	}
	public String getCustomizeContentType() {
		return customizeContentType;
	}
	public CsiObject setCustomizeContentType(String customizeContentType) {
		this.customizeContentType = customizeContentType;
		return this;
	}
	public String getCustomizeOperateType() {
		return customizeOperateType;
	}
	public CsiObject setCustomizeOperateType(String customizeOperateType) {
		this.customizeOperateType = customizeOperateType;
		return this;
	}
	public String getItemId() {
		return itemId;
	}
	public CsiObject setItemId(String itemId) {
		this.itemId = itemId;
		return this;
	}
	public String getOrderId() {
		return orderId;
	}
	public CsiObject setOrderId(String orderId) {
		this.orderId = orderId;
		return this;
	}
	public String getAuthId() {
		return authId;
	}
	public CsiObject setAuthId(String authId) {
		this.authId = authId;
		return this;
	}
	
}
