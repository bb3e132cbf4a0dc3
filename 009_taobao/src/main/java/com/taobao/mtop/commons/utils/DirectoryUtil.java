package com.taobao.mtop.commons.utils;

import java.io.File;

/**
 * Local directories the plug-in keeps its files in, under the user's home unless the system
 * property mtop.home names another base.
 */
public final class DirectoryUtil {

	private DirectoryUtil() {
	}

	public static final String MTOP_HOME_DIR = System.getProperty("mtop.home",
			System.getProperty("user.home") + File.separator + "mtop");

	/** Where the API permission data of the deployed project is kept. */
	public static final String USER_API_PERM_DIR = MTOP_HOME_DIR + File.separator + "apiperm";
}
