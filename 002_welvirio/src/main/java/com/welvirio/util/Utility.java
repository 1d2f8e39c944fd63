package com.welvirio.util;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.GregorianCalendar;

/**
 * Provides utility functions
 *
 */
public class Utility {

    public static Timestamp createTimestamp(final int year, final int month,
                                     final int dayOfMonth, final int hour, final int minute, final int second) {
        // The month is zero-based, so 0 means January. The fields are read in the default time
        // zone, and out-of-range values roll over.
        final GregorianCalendar calendar = new GregorianCalendar(year,month,dayOfMonth,hour,minute,second);
        final Date date = new Date(calendar.getTime().getTime());
        return new Timestamp(date.getTime());
    }


    /**
     * Drops the first and last characters when the first is a double quote: "\"abc\"" gives abc.
     */
    public static String stripQuotesIfNecessary(String parameter) {
        if (parameter.charAt(0) == '\"')
            return parameter.substring(1, parameter.length() - 1);
        else
            return parameter;
    }
}
