/*
 * Lists the operate types and maps each one to the lowercase text value that toString returns.
 */
package com.taobao.csi.csi_common;

public enum OperateType {
	NEW("new"), EDIT("edit"), SHARE("share"), OTHER("other");

	private String _name;

	private OperateType(String name) {
		_name = name;
	}

	@Override
	public String toString() {
		return _name;
	}

	/**
	 * Matches the constant name case-insensitively, not the lowercase text, so Edit gives EDIT;
	 * null or unknown input gives OTHER.
	 */
	public static OperateType getOperateTypeByValue(String operateTypeValue) {
		for (OperateType type : OperateType.values()) {
			if (type.name().equalsIgnoreCase(operateTypeValue)) {
				return type;
			}
		}
		return OTHER;
	}
}
