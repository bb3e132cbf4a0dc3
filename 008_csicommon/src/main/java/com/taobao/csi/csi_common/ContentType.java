/*
 * Enumerates content kinds; toString prints each one's lowercase label.
 */
package com.taobao.csi.csi_common;

public enum ContentType {
	/**原贴、原评、回复、标题、其他*/
	POST("post"),REPLY("reply"),COMMENT("comment"),TITLE("title"),OTHER("other");
	private String _name = null;
	private ContentType(String name){
		this._name = name;
	}
	@Override
	public String toString(){
		return this._name;
	}
	public static ContentType getContentTypeByValue(String contentTypeValue){
		for(ContentType contentType : ContentType.values()){
			// Compares against the constant name, not the label, ignoring case. "Reply" gives
			// REPLY, while null or "video" falls through to OTHER.
			if(contentType.name().equalsIgnoreCase(contentTypeValue)){
				return contentType;
			}
		}
		return ContentType.OTHER;
	}
}
