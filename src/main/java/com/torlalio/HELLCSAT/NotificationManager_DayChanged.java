/*
 * Works as a standalone receiver that, on a date-change broadcast, reads statedata.csat, picks the
 * target field the same way as the service and runs the day count without storing it. Load opens
 * the file through the application context and returns null on failure, and dayreturn then falls
 * back to its own default target.
 */
package com.torlalio.HELLCSAT;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.FileInputStream;

public
class NotificationManager_DayChanged extends BroadcastReceiver
{

    public
    NotificationManager_DayChanged()
    {
    }

    @Override
    public
    void onReceive(Context context, Intent intent)
    {
        // The action strings are compared with == rather than equals.
        if (Intent.ACTION_DATE_CHANGED == intent.getAction())
        {
            Ddayer dday = new Ddayer();
            dday.GetToday();
            dday.SetMonth();

            // If the file is missing, Load returns null and dayreturn returns the default below.
            String data = dayreturn(Load(context));
            dday.DdayCalcul(data);
        }
    }

    public
    String Load(Context ctx) // 불러오기 (String) (E)
    {
        FileInputStream fis;
        String returning = null;
        String NSDfile = "statedata.csat";
        try
        {
            fis = ctx.getApplicationContext().openFileInput(NSDfile);
            byte[] Data = new byte[fis.available()];
            while (Data.length > 0 && fis.read(Data) != -1)
            {
            }
            fis.close();
            returning = new String(Data);
        } catch (Exception e)
        {
            Log.e("불러오기 에러", e.toString());
        }
        return returning;
    }

    public
    String dayreturn(String savedBARED)
    {
        if (savedBARED != null)
        {
            String[] vs = savedBARED.split("&");
            // the format marker is read but not enforced
            if (vs[1].equals("HELLCSATDATAFORMATVER")) {}
            boolean isCSATDATA = true;
            int dataVERSION = Integer.valueOf(vs[2]);
            if (isCSATDATA && (dataVERSION >= 1901))
            {
                return vs[18];
            }
        }
        // This default differs from the one in the service's dayreturn. Without a readable file,
        // the two classes count toward different targets.
        return "20191114";
    }
}
