/*
 * Models the acknowledgement data for a full data publish: task id, biz type, ip, system code, a
 * success flag and an error code and message. The setters return the object itself so calls can be
 * chained. The constructor and every accessor throw a RuntimeException instead, naming the class
 * and the class loader that loaded it and saying it must be loaded by the Pandora Container.
 * Because construction itself fails, code can only get a working instance when a container-loaded
 * version of the class is used.
 */
package com.taobao.mtop.apilifecycle.report.ack;

import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

/**
 * mtop全量上报数据模型
 * 
 * @ClassName MtopDataPubAckData.java
 * 
 */
public class MtopDataPubAckData {

  /**
   * A compile-time constant appended to every exception message thrown below.
   */
  private static final String DEFAULT_MESSAGE = " please refer to http://wiki.example/pandora-boot/faq for the solution.";

  /**
   * Throws on every construction, so no instance of this class can be created and none of the
   * accessors below can be reached through it.
   */
  public MtopDataPubAckData(){
	  throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }

  //获取taskId
  public long getTaskId(){
	  // Even a primitive getter has no default to return; it throws before any value exists.
	  throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }
  //  设置TaskId
  public MtopDataPubAckData setTaskId(long taskId){
	// The return type allows chaining such as setTaskId(1L).setIp(ip), but the call throws before
	// anything is returned.
	throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }
  //获取type
  public MtopDataSyncBizMode.MtopDataSyncBizType getBizType(){
	  throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }
  //设置type
  public MtopDataPubAckData setBizType(MtopDataSyncBizMode.MtopDataSyncBizType bizType){
	  // A null biz type gets no special handling; the call throws for any argument.
	  throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }
  //获取ip
  public String getIp(){
	  throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }
  //设置ip
   public MtopDataPubAckData setIp(String ip){
	   // The ip is never stored; the call throws for any value, including null.
	   throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }
  //  获取systemCode
  public String getSystemCode(){
	  throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }
  //  设置systemCode
  public MtopDataPubAckData setSystemCode(String systemCode){
	  throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }
  //是否成功
  public boolean isSuccess(){
	  // Callers checking the outcome get an exception, not false.
	  throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }
  //  设置success
  public MtopDataPubAckData setSuccess(boolean success){
	  // Same chaining shape as the other setters, and it throws for true as well as false.
	  throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }
  //获取errorCode
  public String getErrorCode(){
	  throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }
  //设置errorCode
  public MtopDataPubAckData setErrorCode(String errorCode){
	  // No error code is recorded; any value, null included, leads to the same exception.
	  throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }
  //获取errorMessage
  public String getErrorMessage(){
	  throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }
  //设置errorMessage
  public MtopDataPubAckData setErrorMessage(String errorMessage){
	  // The last setter, like all the others, throws before returning this.
	  throw new RuntimeException(MtopDataPubAckData.class.getName()+" was loaded by "+MtopDataPubAckData.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
  }

}
