/*
 * Marks a CsiObject as belonging to the PC_SNS catalog. The constructor forwards its five
 * arguments to the superclass as they are, and setCatalog copies CATALOG into the inherited
 * catalog field.
 */
package com.taobao.csi.csi_common.pcsns;

import com.taobao.csi.csi_common.ContentType;
import com.taobao.csi.csi_common.CsiObject;
import com.taobao.csi.csi_common.OperateType;

import java.util.Date;

public class PcSnsCsiObject extends CsiObject{

	private static final long serialVersionUID = 1L;

	public PcSnsCsiObject(ContentType contentType, OperateType operateType, String srcId, Date gmtCreate, Date gmtModified) {
		super(contentType, operateType, srcId, gmtCreate, gmtModified);
	}

	public static String CATALOG = "PC_SNS";
	@Override
	public void setCatalog() {
		catalog = CATALOG;
	}
}
