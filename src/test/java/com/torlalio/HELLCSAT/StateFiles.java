package com.torlalio.HELLCSAT;

import android.content.Context;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Writes statedata.csat in the layout DOTCSAT.SAVE writes, for the tests' starting state. */
final class StateFiles {
    private StateFiles() {}

    /** yyyyMMdd of today plus days. */
    static String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(c.getTime());
    }

    /** noti is field [3], kk field [4]; the target day is field [18]. */
    static void writeState(Context ctx, boolean noti, boolean kk, String destDay) throws Exception {
        String data = "&HELLCSATDATAFORATVER&2101&" + (noti ? "1" : "0") + "&" + (kk ? "1" : "0")
                + "&1&0&0&1.0&null&999&Null&1&0&0&0&0&1&" + destDay + "&목표&180000&0&1.0&0&0&END";
        try (FileOutputStream out = ctx.openFileOutput("statedata.csat", Context.MODE_PRIVATE)) {
            out.write(data.getBytes());
        }
    }
}
