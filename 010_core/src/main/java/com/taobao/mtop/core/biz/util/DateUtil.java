package com.taobao.mtop.core.biz.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates in the forms the gateway reads.
 */
public final class DateUtil {

    private static final String GMT_PATTERN = "EEE, dd MMM yyyy HH:mm:ss zzz";

    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    /**
     * An HTTP date such as "Sun, 06 Nov 1994 08:49:37 GMT".
     */
    public static Date parseGmtTime(String gmtTime) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(GMT_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.parse(gmtTime);
    }

    /**
     * Milliseconds since the epoch of a local time "yyyy-MM-dd HH:mm:ss"; -1 when the text is not
     * such a time.
     */
    public static long string2Time(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN);
            format.setLenient(false);
            return format.parse(time).getTime();
        } catch (Exception e) {
            return -1;
        }
    }
}
