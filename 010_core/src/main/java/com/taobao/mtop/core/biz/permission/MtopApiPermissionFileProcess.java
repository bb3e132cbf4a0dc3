/*
 * Reads and writes a per-API permission file in UTF-8. The first non-comment line holds a numeric
 * data version, optionally followed by a comma and an auth flag, and each later non-comment line
 * is one app key. parse turns a file into MtopApiPermissionData, and save writes one back in the
 * same layout, so a saved file parses to the same version, flag and key set. save serializes
 * writers per API full name through a read-write lock taken from a bounded shared map. Failures,
 * whether I/O or format, leave as an unchecked MtopApiPermissionFileProcessException.
 */
package com.taobao.mtop.core.biz.permission;

import com.googlecode.concurrentlinkedhashmap.ConcurrentLinkedHashMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 接口权限文件读写
 */
class MtopApiPermissionFileProcess {

    /**
     * A trimmed line is skipped when it is empty or when its first character is '#' or '!'.
     */
    private static final String                                COMMENT_CHARS      = "#!";

    private static final String                                DEFAULT_ENCODING   = "UTF-8";

    private static final String                                SPLIT_CHAR         = ",";

    private static final char                                  END_LINE_CHAR      = '\n';

    private static final int                                   DEFAULT_BUFFER     = 32;

    /**
     * One lock per API full name, shared by all callers. The map keeps at most 16384 entries and
     * drops the least recently used ones beyond that.
     */
    private static final ConcurrentLinkedHashMap<String, ReadWriteLock> LOCK_MAP   = new ConcurrentLinkedHashMap.Builder<String, ReadWriteLock>()
                                                                                       .maximumWeightedCapacity(
                                                                                           16384L).build();

    private static ReadWriteLock getLock(final String apiFullName) {
        ReadWriteLock lock = LOCK_MAP.get(apiFullName);
        if (lock == null) {
            lock = new ReentrantReadWriteLock();
            // When two threads miss at the same moment, putIfAbsent stores only the first lock and
            // the other thread adopts it, so both lock the same object.
            ReadWriteLock existedLock = LOCK_MAP.putIfAbsent(apiFullName, lock);
            if (existedLock != null) {
                lock = existedLock;
            }
        }
        return lock;
    }

    protected static MtopApiPermissionData parse(final File file) {

        String permissionDataVersion = "";

        // Stays true unless the version line carries a second field, so a file whose first line is
        // only "5" means auth is on.
        boolean openAuth = true;

        Set<String> appKeySet = new HashSet<String>();

        LineNumberReader lineNumberReader = null;
        try {
            final InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file),
                DEFAULT_ENCODING);
            lineNumberReader = new LineNumberReader(inputStreamReader, DEFAULT_BUFFER);

            for (;;) {
                final String readLine = lineNumberReader.readLine();
                if (readLine == null) {
                    break;
                }

                String rl = readLine.trim();

                if (isCommentLine(rl)) {
                    continue;
                }

                // 第一行有效内容: 版本号[,是否开启鉴权]
                if ("".equals(permissionDataVersion)) {
                    // Splitting on the comma turns "5,false" into version "5" with auth off.
                    // Boolean.valueOf yields true only for "true" in any letter case, so any other
                    // second field turns auth off, including " true" with a leading space.
                    String[] tmp = rl.split(SPLIT_CHAR);

                    // Only digits are accepted, so a version such as "1.2" or "v3" aborts the
                    // whole parse.
                    if (!isNumeric(tmp[0])) {
                        throw new IllegalArgumentException("permissionDataVersion must all number");
                    }
                    permissionDataVersion = tmp[0];

                    if (tmp.length > 1) {
                        openAuth = Boolean.valueOf(tmp[1]);
                    }

                } else {
                    // Each later line is a trimmed app key; the set drops duplicates and keeps no
                    // order.
                    appKeySet.add(rl);
                }
            }
        } catch (Exception e) {
            throw new MtopApiPermissionFileProcessException(e);
        } finally {
            if (lineNumberReader != null) {
                try {
                    lineNumberReader.close();
                } catch (final IOException ignore) {
                }
            }
        }
        // With no non-comment line the version is still empty here, and Long.parseLong throws
        // NumberFormatException, which is wrapped like the other format errors.
        try {
            return new MtopApiPermissionData(Long.parseLong(permissionDataVersion), appKeySet, openAuth);
        } catch (NumberFormatException e) {
            throw new MtopApiPermissionFileProcessException(e);
        }
    }

    protected static boolean save(final File file, final MtopApiPermissionData data) {

        ReadWriteLock lock = getLock(data.getApiFullName());
        Writer writer = null;
        try {
            // The write lock is held while the file is truncated and rewritten, so two saves for
            // the same API never interleave their lines.
            lock.writeLock().lock();
            writer = new OutputStreamWriter(new FileOutputStream(file), DEFAULT_ENCODING);

            // Only an off flag is written out; an on flag is left implicit because parse defaults
            // to true. For example, version 7 with auth off writes "7,false", and with auth on
            // writes "7".
            String versionLine = data.isOpenAuth() ? String.valueOf(data.getDataVersion()) : data.getDataVersion()
                + SPLIT_CHAR + data.isOpenAuth();
            writer.write(versionLine);
            writer.write(END_LINE_CHAR);

            for (String key : data.getAppKeyList()) {
                writer.write(key);
                writer.write(END_LINE_CHAR);
            }
            writer.flush();
            return true;
        } catch (Exception e) {
            throw new MtopApiPermissionFileProcessException(e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (final IOException ignore) {
                }
            }
            // Released only after the writer has closed, so the next save for this API starts
            // after the file is fully written.
            lock.writeLock().unlock();
        }
    }

    private static boolean isNumeric(final String str) {
        if (str == null) {
            return false;
        }
        final int sz = str.length();
        for (int i = 0; i < sz; i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isCommentLine(String line) {
        return (line.length() < 1 || COMMENT_CHARS.indexOf(line.charAt(0)) >= 0);
    }

}
