// Stand-in for Material's package-private UtcDates (obfuscated h0_2): f() is today's date at midnight in UTC.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class h0_2 {
    public static Calendar f() {
        Calendar local = Calendar.getInstance();
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.clear();
        today.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return today;
    }
}
