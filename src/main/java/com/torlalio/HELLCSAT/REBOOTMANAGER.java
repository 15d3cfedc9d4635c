/*
 * Broadcast receiver that starts OFFNotificationManager when its broadcast arrives, tagging the
 * start with caller RebootReceiver so onStartCommand registers the day-change receiver and goes
 * foreground. It reads the saved state and starts the service only when field 3 is "1". On API 26+
 * it uses startForegroundService, which the service answers in onCreate with startForeground.
 */
package com.torlalio.HELLCSAT;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.io.FileInputStream;

public class REBOOTMANAGER extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent serviceIntent = new Intent(context, OFFNotificationManager.class);
        serviceIntent.putExtra("caller", "RebootReceiver");
        serviceIntent.putExtra("priority", "0");

        // From API 26 an app in the background can't start a plain service, so the foreground
        // variant is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            startServiceforOREO(context, intent, serviceIntent);
        } else{

            startServiceforOlder(context, intent, serviceIntent);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void startServiceforOREO(Context context, Intent intent, Intent serviceIntent) {

        boolean NotiSet = false;
        String alpha = Load_datatempor(context);
        if (alpha != null) {
            String[] parts = alpha.split("&");
            // 형식 표시는 읽기만 하고 검사하지 않음
            boolean HELLCSATDATA = (parts[1].equals("HELLCSATDATAFORMATVER"));
            if( parts[3].equals("1")) {
                NotiSet = true;
            }
            else{
                NotiSet = false;
            }
        }
        if(NotiSet) {
            context.startForegroundService(serviceIntent);
        }
    }

    public void startServiceforOlder(Context context, Intent intent, Intent serviceIntent) {
        boolean NotiSet = false;
        String alpha = Load_datatempor(context);
        if (alpha != null) {
            String[] parts = alpha.split("&");
            // 형식 표시는 읽기만 하고 검사하지 않음
            boolean HELLCSATDATA = (parts[1].equals("HELLCSATDATAFORMATVER"));
            if( parts[3].equals("1")) {
                NotiSet = true;
            }
            else{
                NotiSet = false;
            }

        }
        if(NotiSet) {
            context.startService(serviceIntent);
        }
    }


    public String Load_datatempor(Context context) {
        String str=null;
        FileInputStream fis;
        String NSDfile = "statedata.csat" ;
        try{
            fis = context.openFileInput(NSDfile);
            byte[] data = new byte[fis.available()];
            int off = 0;
            int n;
            // Reads with an offset, so short reads append rather than overwrite. A 100-byte file
            // read as 60 then 40 bytes stops with off at 100; an earlier end of file ends the loop
            // with the rest of the buffer left zero.
            while (off < data.length && (n = fis.read(data, off, data.length - off)) != -1) { off += n; }
            fis.close();
            str = new String(data);
        }catch(Exception e){
            Log.e("불러오기 에러",e.toString());
        }
        return str;
    }
}
