/*
 * Marks a CsiObject as belonging to the MOBILE_APP catalog. The constructor passes all five
 * arguments to the superclass unchanged, and setCatalog copies CATALOG into the inherited catalog
 * field.
 */
package com.taobao.csi.csi_common.mobileapp;

import com.taobao.csi.csi_common.ContentType;
import com.taobao.csi.csi_common.CsiObject;
import com.taobao.csi.csi_common.OperateType;

import java.util.Date;

public class MobileAppCsiObject extends CsiObject{

	private static final long serialVersionUID = 1L;

	public MobileAppCsiObject(ContentType contentType, OperateType operateType, String srcId, Date gmtCreate, Date gmtModified) {
		super(contentType, operateType, srcId, gmtCreate, gmtModified);
	}

	public static String CATALOG = "MOBILE_APP";
	@Override
	public void setCatalog() {
		catalog = CATALOG;
	}
}
