/*
 * Handles a timer-end broadcast: it reads two on/off flags from a small private file, may play a
 * bell sound from the app assets, then posts a notification and shows a toast. The flag fields
 * soundt and vibt are shared state, so Toggle_load has to run first: the sound choice, the
 * notification channel and the vibration defaults are all picked from them. On Android 8 and later
 * a channel matching the vibration flag is created before the notification is built, and its id is
 * then set on the builder.
 */
package com.torlalio.HELLCSAT;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;

public class T2MAlarm extends BroadcastReceiver {
    MediaPlayer mediaPlayer;
    float startTime = 0;
    float durTime = 0;
    /**
     * Both flags start at 0, and Toggle_load only ever raises them to 1.
     */
    int soundt = 0;
    int vibt = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
    	Toggle_load(context);
    	
    	// The sound plays only when the first toggle field was not "0". Any failure opening the
    	// asset or inside SoundPlay is caught here, so the notification below is still shown.
    	if(soundt==1){
        try {
            AssetFileDescriptor assetDescriptor= context.getAssets().openFd("18THEME/BELL_MOEUIEND.mp3");
            try {
                SoundPlay(assetDescriptor);
            } finally {
                // Runs after SoundPlay returns or throws, so the descriptor is closed on both
                // paths.
                assetDescriptor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }}

        	showBasicNotification(context);
            startTime = System.nanoTime();
            Toast.makeText(context, "타이머 종료", Toast.LENGTH_LONG).show();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }


    public void showBasicNotification(Context ct) {
    	if(Build.VERSION.SDK_INT>=26){
    		// With vibt 0 the channel gets default importance and a one-element vibration pattern
    		// whose single entry is 0, with vibration enabled. Otherwise it gets high importance
    		// and no pattern is set here.
    		if(vibt==0){
    			NotificationChannel channelANT=new NotificationChannel("ANTHWTSCLW", "HWATCH SILENT", NotificationManager.IMPORTANCE_DEFAULT);
    			channelANT.setVibrationPattern(new long[1]);    		
    			channelANT.enableVibration(true);
    			
    			NotifChannels(ct,channelANT,true);
        	}
    		else{
    			NotificationChannel channelANT=new NotificationChannel("ANTHWT", "HWATCH DDAY", NotificationManager.IMPORTANCE_HIGH);
    			
    			NotifChannels(ct,channelANT,false);
        	}
    	}
        Notification.Builder mBuilder = createNotification(ct);
        mBuilder.setContentIntent(createPendingIntent(ct));
        mBuilder.setLights(Color.CYAN, 1000, 2000);
        if(Build.VERSION.SDK_INT>=26){
        		// Picks the same id as the channel created above for the current vibt value.
        		mBuilder.setChannelId(vibt==0 ? "ANTHWTSCLW" : "ANTHWT");
        }

        NotificationManager mNotificationManager =
                (NotificationManager)ct.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 2002 makes a new post replace the earlier one from this code instead of
        // stacking a second notification.
        mNotificationManager.notify(2002, mBuilder.build());
    }
    
    private PendingIntent createPendingIntent(Context ctx) {
        Intent resultIntent = new Intent(ctx, EngineAttach.class);
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resultIntent.putExtra("restart", "yes");
        // Request code 2102 with FLAG_UPDATE_CURRENT reuses a matching pending intent and replaces
        // its extras, so the launch carries restart=yes.
        PendingIntent intent3=PendingIntent.getActivity(ctx, 2102, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        return intent3;
    }

    private Notification.Builder createNotification(Context c) {
    	Bitmap icon = BitmapFactory.decodeResource(c.getResources(), R.drawable.timerend);
    	Notification.Builder builder;
    // The two builders differ only in the DEFAULT_VIBRATE default on the vibt branch.
    // setAutoCancel removes the notification when it is tapped.
    if(vibt==0){
        builder =  new Notification.Builder(c)
                .setLargeIcon(icon)
                .setContentTitle("2분타이머")
                .setContentText("타이머가 종료되었습니다")
                .setSmallIcon(R.drawable.timerend)
                .setTicker("타이머가 종료되었습니다")  
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
    }else{
    	 builder =  new Notification.Builder(c)
                .setLargeIcon(icon)
                .setContentTitle("2분타이머")
                .setContentText("타이머가 종료되었습니다")
                .setSmallIcon(R.drawable.timerend)
                .setAutoCancel(true)
                .setTicker("타이머가 종료되었습니다")  
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_VIBRATE);
    }
    // From Lollipop on, the small icon is swapped for the timerendtrans drawable, and the
    // notification is set to high priority and public visibility.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        builder
        .setCategory(Notification.CATEGORY_MESSAGE)
        .setPriority(Notification.PRIORITY_HIGH)
        		.setSmallIcon(R.drawable.timerendtrans)
                .setVisibility(Notification.VISIBILITY_PUBLIC);
    }

        return builder;
    }

    /**
     * The task runs once right away, and that first run only posts itself again after millisec.
     * The second run plays sid at full volume with no loop. The Handler binds to the calling
     * thread's looper, so the caller's thread must have one.
     */
    private void playSound_Delayed(final long millisec, final float volume, final SoundPool sp, final int sid) {
        final Handler mHandler = new Handler();
        Runnable mDelayedTimeTask = new Runnable() {
            int counter=0;

            @Override
            public void run() {
                counter++;
                if (counter == 1) {
                    boolean ret = mHandler.postDelayed(this, millisec);
                    if (ret == false) {
                        Log.w("playSound_Delayed", "mHandler.postAtTime FAILED!");
                    }
                } else {
                    sp.play(sid, 1.0f, 1.0f, 1, 0, 1.0f);
                }
            }
        };
        mDelayedTimeTask.run();
    }

    
    /**
     * Reads the whole toggle file, splits it on "A", and treats any field other than "0" as on:
     * "1A0" sets soundt to 1 and leaves vibt at 0. A missing file or a text with fewer than two
     * fields lands in the catch, which logs the error and keeps any flag already set. Returns the
     * raw text, or null if the read failed before it was built.
     */
    public String Toggle_load(Context c){
   	 String tmp = null;
		String NSDfile="t2mToggle.csat";
    	 
   	 try {
			FileInputStream fis=c.openFileInput(NSDfile);
			byte[] data=new byte[fis.available()];
			while(fis.read(data)>0){;}
			fis.close();
	
			tmp=new String(data);
			if(tmp!=null){
				String[] vs=tmp.split("A");
				if(!vs[0].equals("0")){ soundt=1;}
				if(!vs[1].equals("0")){ vibt=1;}
			}
		} catch (Exception e) {
			Log.e("불러오기 에러",e.toString());
		}
   return tmp;	 
    }
    

   
    /**
     * Plays only the span given by the offset and length, because an asset descriptor can point
     * into a larger packed file. prepare() blocks until the player is ready, and the completion
     * listener releases the player when playback ends.
     */
    public void SoundPlay(AssetFileDescriptor assetDescriptor){
        mediaPlayer = new MediaPlayer();
        try{
            mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
                    assetDescriptor.getStartOffset(), assetDescriptor.getLength());
            mediaPlayer.prepare();
           
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if(mp.isPlaying()){
                        mp.release();
                    }else{
                        mp.stop();
                        mp.release();
                    }
                }
            });
           
        }catch(Exception e){
            // Setup failure becomes an unchecked exception that the catch in onReceive
            // stops, so the notification is still shown.
            mediaPlayer.release();
            throw new RuntimeException("음악 불러오기 실패");
        }
            if(!mediaPlayer.isPlaying()){
                try {
                    synchronized(this){
                        mediaPlayer.start();
                    }                   
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
    }

    /**
     * Does nothing below Android 8. When isLow is set, the second description replaces the first.
     * Badges are turned off and the channel sound is cleared. Creating a channel whose id already
     * exists updates its name and description but keeps its importance.
     */
    public void NotifChannels(Context context, NotificationChannel channelANT, boolean isLow){
	  if(Build.VERSION.SDK_INT>=26){
    	  NotificationManager notificationManager= (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    	  channelANT.setDescription("헬시계의 디데이 알림과 타이머 알림을 표시합니다.");
    	  
    	  if(isLow) channelANT.setDescription("타이머 알림을 표시합니다. 이 채널은 진동이 나지 않도록 설계되었으므로 중요도를 변경하지 않는것을 권장하며, 벨소리를 진동이 아닌 무음이나 ");
      		
    	  channelANT.canShowBadge();
    	  channelANT.setShowBadge(false);
    	  
    	  channelANT.setSound(null,null);
    	  
    	  notificationManager.createNotificationChannel(channelANT);

       }
      }
}
