/*
 * Every constructor and method here, in the nested ReportAddressInfo and in the outer class,
 * throws a RuntimeException instead of doing any work, so no report is ever sent through this
 * class. The message names the class, the class loader that actually loaded it, and says the class
 * must be loaded by the Pandora Container, followed by DEFAULT_MESSAGE. Callers therefore get a
 * working report service only when a container-loaded copy of this class takes the place of this
 * one.
 */
package com.taobao.mtop.apilifecycle.report;

import com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResultCode;
import com.taobao.mtop.apilifecycle.report.ack.MtopDataPubAckData;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

/**
 * 
 * @ClassName HttpReportService.java
 * @Description Http请求上报服务类
 * 
 */
public final class HttpReportService {

	/**
	 * Holds a report host and URL pair, but its constructor throws, so no instance can be made and
	 * its accessors are never reached.
	 */
	static class ReportAddressInfo {
	      public ReportAddressInfo(){
			  throw new RuntimeException(ReportAddressInfo.class.getName()+" was loaded by "+ReportAddressInfo.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
	      }

	      public String getReportHost(){
			  throw new RuntimeException(ReportAddressInfo.class.getName()+" was loaded by "+ReportAddressInfo.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
		  }

	      public void setReportHost(String reportHost){
			  throw new RuntimeException(ReportAddressInfo.class.getName()+" was loaded by "+ReportAddressInfo.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
	      }

	      public String getReportURL(){
			  throw new RuntimeException(ReportAddressInfo.class.getName()+" was loaded by "+ReportAddressInfo.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
	      }

	      public void setReportURL(String reportURL){
			  throw new RuntimeException(ReportAddressInfo.class.getName()+" was loaded by "+ReportAddressInfo.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
	      }
	  }



	/**
	 * Throws whatever host, URL and content are passed, including null, so callers must expect a
	 * RuntimeException rather than a silent no-op.
	 */
	public static final void doReportAgent(String reportHost, String reportURL, String content) {
		throw new RuntimeException(HttpReportService.class.getName()+" was loaded by "+HttpReportService.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
	}

	/**
	 * The ack data argument is never read; the call fails before using it.
	 */
	public static void doDataPubAck(MtopDataPubAckData pubReportData) {
		throw new RuntimeException(HttpReportService.class.getName()+" was loaded by "+HttpReportService.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
	}
	  /**
	   * Throws for any biz mode, local-tab flag and result code, so no publish ack is sent.
	   */
	  public static final void doApiPublishAck(MtopDataSyncBizMode bizMode, boolean isLocalTab, ApiPublishProcessResultCode processResultCode) {
			throw new RuntimeException(HttpReportService.class.getName()+" was loaded by "+HttpReportService.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);

	  }

	/**
	 * Declared after the methods but still usable in them, because a static final String set from
	 * a literal is a compile-time constant that is inlined where it is used.
	 */
	private static final String DEFAULT_MESSAGE = " please refer to http://wiki.example/pandora-boot/faq for the solution.";
}
