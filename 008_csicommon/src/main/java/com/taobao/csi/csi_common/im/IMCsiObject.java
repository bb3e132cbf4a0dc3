/*
 * The IM counterpart of the other CsiObject subclasses: the constructor forwards its five
 * arguments to CsiObject, and setCatalog writes IM into the inherited catalog field.
 */
package com.taobao.csi.csi_common.im;

import com.taobao.csi.csi_common.ContentType;
import com.taobao.csi.csi_common.CsiObject;
import com.taobao.csi.csi_common.OperateType;

import java.util.Date;

public class IMCsiObject extends CsiObject {

    private static final long serialVersionUID = 1L;
    
    public IMCsiObject(ContentType contentType, OperateType op, String article_id,
            Date gmt_create, Date gmt_modified) {
        super(contentType, op, article_id, gmt_create, gmt_modified);
    }

    public static String CATALOG = "IM";
    
    @Override
    public void setCatalog() {
        // Takes the static value at call time.
        this.catalog = CATALOG;
    }
}
