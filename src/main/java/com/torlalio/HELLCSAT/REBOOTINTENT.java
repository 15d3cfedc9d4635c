/*
 * IntentService that, when handed the caller extra RebootReceiver, reads the saved state and
 * starts the NotificationManager service only if field 3 of the state is "1", showing that field
 * in a toast.
 */
package com.torlalio.HELLCSAT;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.io.FileInputStream;

public class REBOOTINTENT extends IntentService {


    public REBOOTINTENT(String name) {
        super("HELLCSATnotfREBOOT");
    }

    public REBOOTINTENT() {
        super("HELLCSATnotfREBOOT");
    }


    public String Load_datatempor() {
        String str=null;
        FileInputStream fis;
        String NSDfile = "statedata.csat" ;
        try{
            fis = openFileInput(NSDfile);
            byte[] data = new byte[fis.available()];
            while (data.length > 0 && fis.read(data) != -1) {;}
            fis.close();
            str = new String(data);
        }catch(Exception e){
            Log.e("불러오기 에러",e.toString());
        }
        return str;
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        // getExtras must be non-null; a start with no extras throws NullPointerException before
        // the caller check.
        String cal = intent.getExtras().getString("caller");

        if(cal!=null) {
            if (cal.equals("RebootReceiver")) {
                boolean NotiSet = false;
                // A missing or unreadable file gives null, leaving NotiSet false, so nothing is
                // started.
                String alpha = Load_datatempor();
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
                    Toast.makeText(this, "DATA VS[3] = " +parts[3], Toast.LENGTH_LONG).show();
                }
                if(NotiSet) {
                    Intent intenta = new Intent(this, NotificationManager.class);
                    intenta.putExtra("priority", "0");
                    startService(intenta);
                }

            }
        }
    }
}
