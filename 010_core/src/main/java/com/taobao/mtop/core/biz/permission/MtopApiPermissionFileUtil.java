/*
 * Maps API full names to local permission directories and back, finds existing permission files,
 * and saves or deletes them. A name ending in "_*" is stored in a directory ending in "_ALL".
 * loadLocalFileList, saveFile and removeFiles all keep a file named api_permission_config inside
 * one such directory per API. Reading and writing go through MtopApiPermissionFileProcess.
 * saveFile and removeFiles log through MtopApiPermissionServiceHolder, so its init must run before
 * them.
 */
package com.taobao.mtop.core.biz.permission;

import com.taobao.mtop.common.util.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MtopApiPermissionFileUtil {

    /**
     * Inverse of convertFileName: "mtop.a_ALL" becomes "mtop.a_*", and any other name, blank or
     * not, comes back unchanged.
     */
    public static String convertApiFullName(String fileName) {
        if (StringUtil.isNotBlank(fileName) && StringUtil.endsWith(fileName, "_ALL")) {
            // 如果是.._ALL 那么需要替换成..._*
            return StringUtil.substringBeforeLast(fileName, "_ALL") + "_*";
        }
        return fileName;
    }

    public static String convertFileName(String apiFullName) {
        if (StringUtil.isNotBlank(apiFullName) && StringUtil.endsWith(apiFullName, "_*")) {
            // 如果是.._* 那么需要替换成..._ALL
            return StringUtil.substringBeforeLast(apiFullName, "_*") + "_ALL";
        }
        return apiFullName;
    }

    public static String[] parseApiFullName(String apiFullName) {
        return StringUtil.split(apiFullName, "_");
    }

    /**
     * Only subdirectories of the permission directory are scanned. From each, the first entry
     * named api_permission_config is taken, matched ignoring case, and directories without one are
     * skipped. When the root is missing, unreadable or has no subdirectories, an immutable empty
     * list comes back.
     */
    public static List<File> loadLocalFileList() {
        File[] apiConfigDir = new File(MtopApiPermissionConstants.API_PERMISSION_LOCAL_FILE_DIR)
            .listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return pathname.exists() && pathname.isDirectory();
                }
            });
        if (apiConfigDir == null || apiConfigDir.length < 1) {
            return Collections.emptyList();
        }

        List<File> apiPermissionFileList = new ArrayList<File>(apiConfigDir.length);

        for (File dir : apiConfigDir) {

            File[] apiPermissionFile = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return "api_permission_config".equalsIgnoreCase(name);
                }
            });

            if (apiPermissionFile != null && apiPermissionFile.length > 0) {
                apiPermissionFileList.add(apiPermissionFile[0]);
            }
        }

        return apiPermissionFileList;
    }

    public static MtopApiPermissionData parse(File file) {
        return MtopApiPermissionFileProcess.parse(file);
    }

    public static boolean saveFile(MtopApiPermissionData apiPermissionData) {

        if (apiPermissionData == null) {
            return false;
        }

        String convertFileName = convertFileName(apiPermissionData.getApiFullName());

        // The directory constant and the converted name are joined without adding a separator.
        String apiPermissionDataDir = MtopApiPermissionConstants.API_PERMISSION_LOCAL_FILE_DIR + convertFileName;

        File dataDir = new File(apiPermissionDataDir);
        if (!dataDir.exists()) {
            // A failed mkdirs ends the save with false rather than an exception; in both outcomes
            // the result is logged first.
            boolean result = dataDir.mkdirs();
            MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().warn(
                "MtopApiPermissionFileUtil createPermissionFileDir " + (result ? "success" : "failed"));
            if (!result) {
                return false;
            }
        }
        File permissionFile = new File(apiPermissionDataDir + File.separator
            + "api_permission_config");

        MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().warn(
            "MtopApiPermissionFileUtil createPermissionFileDir:" + dataDir + ",createPermissionFile:"
                + permissionFile);

        // The write itself can still throw MtopApiPermissionFileProcessException instead of
        // returning false.
        return MtopApiPermissionFileProcess.save(permissionFile, apiPermissionData);

    }

    public static void removeFiles(List<String> apifullNames) {

        if (LangUtil.isEmpty(apifullNames)) {
            return;
        }

        for (String apifullName : apifullNames) {

            if (StringUtil.isBlank(apifullName)) {
                continue;
            }
            String apiPermFileName = convertFileName(apifullName);
            String apiPermFilePath = MtopApiPermissionConstants.API_PERMISSION_LOCAL_FILE_DIR + apiPermFileName;
            File apiPermFile = new File(apiPermFilePath);
            // The file is deleted first because File.delete refuses a non-empty directory; only
            // the directory's result is logged.
            new File(apiPermFile, "api_permission_config").delete();
            boolean isSuccess = apiPermFile.delete();
            MtopApiPermissionServiceHolder.SERVICE_HOLDER.getLogger().info(
                "[MtopApiPermissionFileUtil] removeApiPermFile, apifullName:" + apifullName + ", isSuccess:"
                    + isSuccess);
        }

    }

}
