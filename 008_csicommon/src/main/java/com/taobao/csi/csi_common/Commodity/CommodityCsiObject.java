/*
 * Marks content as commodity: the constructor hands all five arguments unchanged to CsiObject, and
 * setCatalog writes the COMMODITY value into the inherited catalog field.
 */
package com.taobao.csi.csi_common.Commodity;

import com.taobao.csi.csi_common.ContentType;
import com.taobao.csi.csi_common.CsiObject;
import com.taobao.csi.csi_common.OperateType;

import java.util.Date;

public class CommodityCsiObject extends CsiObject
{
    private static final long serialVersionUID = 1L;

    public CommodityCsiObject(ContentType contentType, OperateType op
            , String article_id, Date gmt_create, Date gmt_modified) {
        super(contentType, op, article_id, gmt_create, gmt_modified);
    }
    
    public static String CATALOG = "COMMODITY";
    
    @Override
    public void setCatalog()
    {
        // Reads CATALOG when it is called, not when the object is built.
        this.catalog = CATALOG;
    }

}
