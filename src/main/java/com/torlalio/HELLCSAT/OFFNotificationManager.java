/*
 * Runs a foreground service that keeps one ongoing countdown notification, id 2016 on channel
 * ANTHWT, showing how many days remain until a target read from the app's statedata.csat file.
 * onCreate posts a generic placeholder on API 26+. onStartCommand loads the saved state, registers
 * a date-change receiver and starts a ThreadReceive worker. The worker and the receiver then call
 * Notify to replace the notification text. The state string is split on "&" by dayreturn,
 * titlereturn and priorityreturn, and the fields stateData, priority, nowday and mThread are
 * shared by the service, its receiver and the worker threads.
 */
package com.torlalio.HELLCSAT;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.io.FileInputStream;

@SuppressLint("InlinedApi") public class OFFNotificationManager extends Service {
    /**
     * Days remaining as last computed by onStartCommand or the mode 3 worker; each new day-change
     * receiver is handed this value.
     */
    int nowday=0;
    /**
     * When true, Notify builds the notification with PRIORITY_MIN; the worker refreshes it from
     * field 13 of the state string before each of its Notify calls.
     */
    boolean priority = false;
    /**
     * Tracks whether dayChange is currently registered, so onStartCommand and onDestroy unregister
     * it at most once.
     */
    boolean isRegistered = false;
    NotificationManager_DayChanged dayChange;
    /**
     * Single update worker; a new one is created only when none exists or the previous one has
     * terminated.
     */
    private Thread mThread;
    private String stateData;
    private String titleday;

    /**
     * Builds and posts the countdown notification under id 2016, so each call replaces the
     * previous one instead of adding another. The title is the day count, for example days 3 gives
     * "3일 남았습니다", and the text names the target. It rereads the state file itself, so the target
     * used for the text comes from disk even though the caller computed days.
     */
    public void Notify(int days, int hour, boolean pm) {//노티피케이션을 표시하는 메소드
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            CharSequence nameANT = "HWATCH DDAY";
            int importanceANT = android.app.NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channelANT = new NotificationChannel("ANTHWT", nameANT, importanceANT);
            NotifChannels(this, channelANT);
        }

        String data = Load(this);
        String dday = dayreturn(data);
        String title = Integer.toString(days) + "일 남았습니다";
        Notification.Builder mBuilder;

        // On the day itself (days 0), and only for three built-in targets, the title switches
        // after hour 4. Hour 9 with pm false gives "응원합니다", hour 5 with pm true gives "수고했어요", and
        // hour 4 or earlier keeps "0일 남았습니다".
        if(days == 0 && (dday.equals("20181115") || dday.equals("20191114") || dday.equals("20201203")) ){
            if((pm == false && hour > 4)) {
                title = "응원합니다";
            }

            if((pm == true && hour > 4)) {
                title = "수고했어요";
            }
        }

        String stest = "2018년 11월 15일까지";

        // Any target other than the built-in default uses field 19 of the state plus " 까지" as the
        // text; the chain below then overrides that for the known targets, so a saved title never
        // shows for them.
        if(!dday.equals("20181115")) {
            String pseudodate = titlereturn(data);
            stest = pseudodate;
            stest = stest + " 까지";

        }

        if(dday.equals("20191114")) {
            stest = "2019년 11월 14일 수능까지";
        }
        else if(dday.equals("20201203")) {
            stest = "2020년 12월 3일 수능까지";
        }
        else if(dday.equals("20211118")) {
            stest = "2021년 11월 18일 수능까지";
        }

        // Quiet mode lowers the notification to PRIORITY_MIN, otherwise the builder default
        // applies; on API 26+ the channel importance set above governs instead.
        if(priority) {
            mBuilder =
                    new Notification.Builder(this)
                            .setSmallIcon(R.drawable.daynotif)
                            .setContentTitle(title)
                            .setContentText(stest)
                            .setPriority(Notification.PRIORITY_MIN);
         }
        else {
            mBuilder =
                    new Notification.Builder(this)
                            .setSmallIcon(R.drawable.daynotif)
                            .setContentTitle(title)
                            .setContentText(stest);

        }

        // Tapping the notification opens EngineAttach with the extra restart=yes as a
        // launcher-style main intent.
        Intent resultIntent = new Intent(getApplicationContext(), EngineAttach.class);
        resultIntent.putExtra("restart", "yes");
        // The stack builder object will contain an artificial back stack for the started Activity.// This ensures that navigating backward from the Activity leads out of your application to the Home screen.
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(EngineAttach.class);
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        // Request code 2002 with FLAG_UPDATE_CURRENT reuses the same PendingIntent slot on every
        // rebuild and refreshes its extras rather than creating another.
        PendingIntent resultPandingIntent = stackBuilder.getPendingIntent(2002, PendingIntent.FLAG_UPDATE_CURRENT );
        mBuilder.setContentIntent(resultPandingIntent);
        // On API 26+ the channel id must be set before build, or the posted notification has no
        // channel to appear in.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mBuilder.setChannelId("ANTHWT");
        }
        // Notify also serves as the foreground call, which keeps the service in the foreground
        // with the new text.
        startForeground(2016, mBuilder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs on every start request. It posts a placeholder notification, recomputes the day count,
     * replaces the day-change receiver and starts the mode 3 worker that posts the real countdown.
     * Returns START_REDELIVER_INTENT, so if the process is killed the system restarts the service
     * with the last intent, and the caller extra survives.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            CharSequence nameANT = "HWATCH DDAY";
            int importanceANT = android.app.NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channelANT = new NotificationChannel("ANTHWT", nameANT, importanceANT);
            NotifChannels(this, channelANT);
        }

        Notification.Builder mBuilder;

            // Placeholder shown until the worker's Notify replaces it under the same id 2016.
            mBuilder =
                    new Notification.Builder(this)
                            .setSmallIcon(R.drawable.daynotif)
                            .setContentTitle("디데이 알림 실행됨")
                            .setContentText("powered by hwatch");


        Intent resultIntent = new Intent(getApplicationContext(), EngineAttach.class);
        resultIntent.putExtra("restart", "yes");
        // The stack builder object will contain an artificial back stack for the started Activity.// This ensures that navigating backward from the Activity leads out of your application to the Home screen.
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(EngineAttach.class);
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        PendingIntent resultPandingIntent = stackBuilder.getPendingIntent(2002, PendingIntent.FLAG_UPDATE_CURRENT );
        mBuilder.setContentIntent(resultPandingIntent);

        // The state is reloaded on every start, so edits to the state file since the last start
        // take effect here.
        stateData = null;

        stateData = Load(this);

        {// 일별 변경 (리시버 등록)


            // Every use of Ddayer calls GetToday, then SetMonth, before DdayCalcul. This count
            // only seeds the receiver, and the worker recomputes it for display.
            Ddayer dacalc = new Ddayer();
            dacalc.GetToday();
            dacalc.SetMonth();
            String datea = dayreturn(stateData);
            int days = dacalc.DdayCalcul(datea);
            nowday = days;

            // Drops the receiver from an earlier start first, so repeated starts don't leave
            // several receivers firing on one date change; the IllegalArgumentException from an
            // already removed receiver is ignored.
            if (isRegistered) {
                try { unregisterReceiver(dayChange);} catch (IllegalArgumentException e) {}
                isRegistered = false;
            }

            // A fresh receiver gets the current count, and only DATE_CHANGED is put in its filter.
            dayChange = new NotificationManager_DayChanged();
            dayChange.setNowday(nowday);

            IntentFilter dayfilter = new IntentFilter();
            dayfilter.addAction("android.intent.action.DATE_CHANGED");

            String cal = null;
            // REBOOTMANAGER sets the caller extra to RebootReceiver; a start without the extra
            // counts as a normal launch.
            if (intent.hasExtra("caller"))
                cal = intent.getExtras().getString("caller");


            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                mBuilder.setChannelId("ANTHWT");
            }

            // With no caller extra or the reboot caller the receiver is registered and isRegistered
            // is set, which onDestroy checks. Any other caller neither registers
            // nor calls startForeground.
            if (cal == null) {
                registerReceiver(dayChange, dayfilter);
                isRegistered = true;
                startForeground(2016, mBuilder.build());
            } else if (cal.equals("RebootReceiver")) {
                registerReceiver(dayChange, dayfilter);
                isRegistered = true;
                startForeground(2016, mBuilder.build());
            }// 부팅 후 디데이 노티 보강
        }// 일별 변경 (리시버 등록)

        // A new mode 3 worker is created only when no thread exists or the last one has
        // terminated. If an earlier worker is still running, no thread is made here, the state
        // check below sees a non-NEW thread, and this request starts nothing.
        if (mThread == null) {
            // 알림 갱신 쓰레드 생성
            mThread = new Thread(new ThreadReceive(this, 3, intent));
        }
        else {
            // 쓰레드가 종료된 상태이면
            if (mThread.getState() == Thread.State.TERMINATED) {
                mThread = null;

                // 다시 생성
                mThread = new Thread(new ThreadReceive(this, 3, intent));
            }
        }
        if (mThread.getState() == Thread.State.NEW) {
            // 쓰레드를 따로 생성했으므로 쓰레드 시작
            mThread.start();
        }


        return START_REDELIVER_INTENT;
    }

    /**
     * Reads statedata.csat the same way as Load; after logging the error it returns null when the
     * file can't be opened or read.
     */
    public String Load_datatempor() {
        String str = null;
        FileInputStream fis;
        String NSDfile = "statedata.csat";
        try {
            fis = openFileInput(NSDfile);
            byte[] data = new byte[fis.available()];
            while (data.length > 0 && fis.read(data) != -1) {
            }
            fis.close();
            str = new String(data);
        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
        }
        return str;
    }

    /**
     * On API 26+ this posts a generic foreground notification at once. A service launched with
     * startForegroundService, as REBOOTMANAGER does, must call startForeground shortly after
     * starting or the system stops it. The shared id 2016 lets later calls replace this
     * notification.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            CharSequence nameANT = "HWATCH DDAY";
            int importanceANT = android.app.NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channelANT = new NotificationChannel("ANTHWT", nameANT, importanceANT);
            NotifChannels(this, channelANT);

            String pseudodate = "DDAY NOTIFY";
            String title = "HWATCH";
            Notification.Builder mBuilder;

            if(priority) {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.daynotif)
                                .setContentTitle(title)
                                .setContentText(pseudodate)
                                .setPriority(Notification.PRIORITY_MIN);
            }
            else {
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.drawable.daynotif)
                                .setContentTitle(title)
                                .setContentText(pseudodate);

            }

            Intent resultIntent = new Intent(getApplicationContext(), EngineAttach.class);
            resultIntent.putExtra("restart", "yes");
            // The stack builder object will contain an artificial back stack for the started Activity.// This ensures that navigating backward from the Activity leads out of your application to the Home screen.
            resultIntent.setAction(Intent.ACTION_MAIN);
            resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(EngineAttach.class);
            stackBuilder.addNextIntentWithParentStack(resultIntent);
            PendingIntent resultPandingIntent = stackBuilder.getPendingIntent(2002, PendingIntent.FLAG_UPDATE_CURRENT );
            mBuilder.setContentIntent(resultPandingIntent);
            {
                // This is already inside the API 26+ branch, so the channel id is set without its
                // own version check.
                mBuilder.setChannelId("ANTHWT");
            }
            startForeground(2016, mBuilder.build());
        }
    }
    @Override
    public void onDestroy() {
        // Unregisters only when isRegistered was set, which the no-caller and reboot paths do.
        if (isRegistered) {
            try { unregisterReceiver(dayChange);} catch (IllegalArgumentException e) {}
            isRegistered = false;
        }
    }

    /**
     * Worker that refreshes the notification off the main thread. Mode 0 does nothing, 1 follows a
     * date change, 2 refreshes only below API 26, and 3 is the first refresh after a start. It
     * writes the service's stateData, priority and nowday directly, fields the service and
     * receiver also use.
     */
    private class ThreadReceive implements Runnable {

        private Context mContext = null;
        private Intent intent = null;
        private int mode = 0;

        /**
         * Used by the day-change receiver, which has no start intent to pass, so the intent stays
         * null.
         */
        public ThreadReceive(Context context, int Mode) {
            mContext = context;
            mode = Mode;
        }

        public ThreadReceive(Context context, int Mode, Intent inte) {
            mContext = context;
            mode = Mode;
            intent = inte;
        }

        @Override
        public void run() {
            if(mode == 0); // 모드 0은 아무 작업도 하지 않음
            else if(mode == 1) { // 날짜가 바뀌면 새 날짜로 알림 갱신
                // Reloads the state, so a target or quiet setting changed since the service
                // started is picked up, then posts with the new day count and the hour and PM
                // values Ddayer holds.
                Ddayer dacalc = new Ddayer();
                dacalc.GetToday();
                dacalc.SetMonth();
                stateData = null;
                stateData = OFFNotificationManager.this.Load(mContext);
                String datea = OFFNotificationManager.this.dayreturn(stateData);
                boolean prioritynew = OFFNotificationManager.this.priorityreturn(stateData);
                priority = prioritynew;
                int days = dacalc.DdayCalcul(datea);
                OFFNotificationManager.this.Notify(days, dacalc.hour, dacalc.PM);
            }
            else if(mode == 2) {
                // Below API 26 this refreshes like mode 1; on newer versions it returns without
                // posting.
                if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Ddayer dacalc = new Ddayer();
                    dacalc.GetToday();
                    dacalc.SetMonth();
                    stateData = null;
                    stateData = OFFNotificationManager.this.Load(mContext);
                    String datea = OFFNotificationManager.this.dayreturn(stateData);
                    boolean prioritynew = OFFNotificationManager.this.priorityreturn(stateData);
                    priority = prioritynew;
                    int days = dacalc.DdayCalcul(datea);
                    OFFNotificationManager.this.Notify(days, dacalc.hour, dacalc.PM);
                }// if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            }
            else if(mode == 3) {
                // Same refresh as mode 1, but it also stores the count in nowday.
                stateData = null;
                stateData = OFFNotificationManager.this.Load(mContext);

                Ddayer dacalc = new Ddayer();
                dacalc.GetToday();
                dacalc.SetMonth();
                String datea = OFFNotificationManager.this.dayreturn(stateData);
                int days = dacalc.DdayCalcul(datea);
                nowday = days;

                boolean prioritynew = OFFNotificationManager.this.priorityreturn(stateData);
                priority = prioritynew;

                OFFNotificationManager.this.Notify(days, dacalc.hour, dacalc.PM);

                // Builds the target text stored in titleday. Notify builds its own text from the
                // state file, and both Notify calls post under id 2016, so the second replaces the
                // first.
                String stest = "2018년 11월 15일까지";

                if(!datea.equals("20181115")) {
                    stest = OFFNotificationManager.this.titlereturn(stateData);
                    stest = stest + " 까지";
                }
                else if(datea.equals("20191114")) {
                    stest = "2019년 11월 14일 수능까지";
                }
                else if(datea.equals("20201203")) {
                    stest = "2020년 12월 3일 수능까지";
                }
                else if(datea.equals("20211118")) {
                    stest = "2020년 11월 18일 수능까지";
                }
                OFFNotificationManager.this.titleday = stest;
                OFFNotificationManager.this.Notify(days, dacalc.hour, dacalc.PM);
            }
        }
    }

    /**
     * Returns the whole state file as one string, or null when it can't be opened or read; the
     * parsers treat null as no saved state and fall back to defaults.
     */
    public String Load(Context context) {
        String str = null;
        FileInputStream fis;
        String NSDfile = "statedata.csat";
        try {
            fis = openFileInput(NSDfile);
            // The buffer is sized from available(), and each read fills it from index 0 until end
            // of file; an empty file skips the loop and yields an empty string.
            byte[] data = new byte[fis.available()];
            while (data.length > 0 && fis.read(data) != -1) {
            }
            fis.close();
            str = new String(data);
        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
        }
        return str;
    }

    /**
     * Returns field 18 of the &-separated state as the target when the version in field 2 is at
     * least 1901, else the built-in default; null input also gives the default. For example,
     * version 1850 yields the default even if field 18 exists. A non-numeric field 2 throws
     * NumberFormatException, and a version of 1901 or more with fewer than 19 fields throws
     * ArrayIndexOutOfBoundsException; neither is caught here.
     */
    public String dayreturn(String Text) {
        String posttext = "20181115";
        if (Text != null) {
            String[] parts = Text.split("&");
            if (parts[1].equals("HELLCSATDATAFORMATVER")) {} // 형식 표시는 읽기만 하고 검사하지 않음
            boolean HELLCSATDATA = true;
            int DATAVER = Integer.valueOf(parts[2]);
            if ((HELLCSATDATA) && (DATAVER >= 1901))
                posttext = parts[18];
            else {
                posttext = "20181115";
            }
        }
        return posttext;
    }

    /**
     * Same version rule as dayreturn, returning field 19 as the target's display name; null input
     * or a version below 1901 gives "수학능력평가".
     */
    public String titlereturn(String Text) {
        String posttext = "수학능력평가";
        if (Text != null) {
            String[] parts = Text.split("&");
            if (parts[1].equals("HELLCSATDATAFORMATVER")) {} // 형식 표시는 읽기만 하고 검사하지 않음
            boolean HELLCSATDATA = true;
            int DATAVER = Integer.valueOf(parts[2]);
            if ((HELLCSATDATA) && (DATAVER >= 1901))
                posttext = parts[19];
            else {
                posttext = "수학능력평가";
            }
        }
        return posttext;
    }

    /**
     * Quiet flag: true only when the version is at least 1802 and field 13 is exactly "1". So
     * version 1850 with field 13 "1" gives true, while dayreturn still uses the default target.
     */
    public boolean priorityreturn(String Text) {
        boolean posttext = false;
        if (Text != null) {
            String[] parts = Text.split("&");
            if (parts[1].equals("HELLCSATDATAFORMATVER")) {} // 형식 표시는 읽기만 하고 검사하지 않음
            boolean HELLCSATDATA = true;
            int DATAVER = Integer.valueOf(parts[2]);
            if ((HELLCSATDATA) && (DATAVER >= 1802))
                posttext = (parts[13].equals("1"));// 1 - 조용함, 0- 평소대로
            else {
                posttext = false;
            }
        }
        return posttext;
    }

    /**
     * Day-change receiver registered by onStartCommand. On DATE_CHANGED it starts a mode 1 worker
     * under the same reuse rule as onStartCommand and shares the service's mThread, so if a worker
     * is still running when the date changes, that change starts no refresh.
     */
    public class NotificationManager_DayChanged extends BroadcastReceiver {
        int nowday = 0;

        public void setNowday(int nd) {
            nowday = nd;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                final int mode = 1;
                if (mThread == null) {
                    // 알림 갱신 쓰레드 생성
                    mThread = new Thread(new ThreadReceive(context, mode));
                }
                else {
                    // 쓰레드가 종료된 상태이면
                    if (mThread.getState() == Thread.State.TERMINATED) {
                        mThread = null;

                        // 다시 생성
                        mThread = new Thread(new ThreadReceive(context, mode));
                    }
                }
                if (mThread.getState() == Thread.State.NEW) {
                    // 쓰레드를 따로 생성했으므로 쓰레드 시작
                    mThread.start();
                }
            }
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {

                final int mode = 2;
                if (mThread == null) {
                    // 알림 갱신 쓰레드 생성
                    mThread = new Thread(new ThreadReceive(context, mode));
                }
                else {
                    // 쓰레드가 종료된 상태이면
                    if (mThread.getState() == Thread.State.TERMINATED) {
                        mThread = null;

                        // 다시 생성
                        mThread = new Thread(new ThreadReceive(context, mode));
                    }
                }
                if (mThread.getState() == Thread.State.NEW) {
                    // 쓰레드를 따로 생성했으므로 쓰레드 시작
                    mThread.start();
                }
            }
        }
    }

    /**
     * Sets the description, turns badges off and registers the channel. It is called from
     * onCreate, onStartCommand and Notify with the same id ANTHWT, and re-creating an existing id
     * updates that channel instead of adding another.
     */
    public void NotifChannels(Context context, NotificationChannel channel) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String description = "헬시계의 디데이 알림과 타이머 알림을 표시합니다.";
            channel.setDescription(description);

            channel.canShowBadge();
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);

        }
    }
}
