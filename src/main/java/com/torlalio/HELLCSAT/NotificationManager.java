/*
 * Keeps a foreground notification that shows how many days remain until a target date read from
 * the private file statedata.csat. onCreate posts a placeholder notification on Android O and
 * later. onStartCommand computes the count, registers an inner receiver for date-change and
 * minute-tick broadcasts, and starts a worker in mode 3. Each broadcast hands work to a
 * ThreadReceive worker through the shared mThread slot. The worker reloads the file, refreshes the
 * priority flag, may show a toast and calls Notify, which reposts notification id 2016.
 */
package com.torlalio.HELLCSAT;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import java.io.FileInputStream;

public class NotificationManager extends Service
{
    /**
     * Worker slot shared by onStartCommand and the inner receiver. Each start path checks its
     * state before replacing it and only starts a thread that is still NEW.
     */
    private Thread mThread;
    /**
     * Kept so that a repeated onStartCommand can unregister the earlier receiver and onDestroy can
     * unregister the current one.
     */
    NotificationManager_DayChanged dayChange;
    
    /**
     * Day count from the latest onStartCommand, handed to the receiver through setNowday.
     */
    int nowday = 0;
    /**
     * When true, notifications are built with PRIORITY_MIN. Worker modes 1 and 2 set it from field
     * 13 of the saved data, and onCreate and Notify read it.
     */
    boolean priority = false;

    public
    NotificationManager()
    {
    }

    @Override
    public
    IBinder onBind(Intent intent)
    {
        // Binding is not supported, so the service is only used through start commands.
        return null;
    }
    
    @Override
    public
    int onStartCommand(Intent intent, int flags, int startId)
    {
        // On O and later the channel must exist before a notification that names it is posted.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationChannel channelANT = new android.app.NotificationChannel("ANTHWT" ,"HWATCH DDAY", android.app.NotificationManager.IMPORTANCE_HIGH);  //high : 소리 진동 나옴
            NotifChannels(this, channelANT);
        }

        Ddayer dday = new Ddayer();
        dday.GetToday();
        dday.SetMonth();

        // Load returns null if the file can't be read, and dayreturn then falls back to its
        // built-in target.
        String data = dayreturn(Load(this));
        int days = dday.DdayCalcul(data);
        nowday = days;

        // Without this, every repeated start would leave one more registered receiver and multiply
        // the broadcast work.
        if (dayChange != null) {
            unregisterReceiver(dayChange);
        }
        dayChange = new NotificationManager_DayChanged();
        dayChange.setNowday(nowday);

        android.app.Notification.Builder mBuilder = new android.app.Notification.Builder(this)
                .setSmallIcon(R.drawable.daynotif)
                .setContentTitle("디데이 알림 실행됨")
                .setContentText("powered by hwatch");

        Intent resultIntent = new Intent(getApplicationContext(), com.torlalio.HELLCSAT.EngineAttach.class);

        resultIntent.putExtra("restart", "yes");
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(EngineAttach.class);
        stackBuilder.addNextIntentWithParentStack(resultIntent);

        PendingIntent resultPandingIntent = stackBuilder.getPendingIntent(2002, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(resultPandingIntent);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);

        // TIME_TICK arrives once a minute and only reaches receivers registered at runtime, so
        // mode-2 refreshes run only while this service is alive.
        registerReceiver(dayChange,intentFilter);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId("ANTHWT");
        }

        // The id 2016 is shared with onCreate and Notify, so each later post replaces this
        // notification instead of adding a second one.
        startForeground(2016, mBuilder.build());

        // Mode 3 only recomputes the count and calls Notify, with no toast and no priority update.
        int ik = 3;
        // A new worker is created only when there is none or the last one has terminated. If one
        // is still running, this start adds no refresh of its own.
        if (mThread == null) {
            mThread = new Thread(new ThreadReceive(this, ik));
        }
        else if (mThread.getState() == Thread.State.TERMINATED) {
            mThread = null;
            mThread = new Thread(new ThreadReceive(this, ik));
        }

        if (mThread.getState() == Thread.State.NEW) {
            mThread.start();
        }

        // If the process is killed, the system restarts the service and delivers the last intent
        // again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onCreate() {

        super.onCreate();

        String titleDay;

        // Below O nothing is posted here, and the first notification comes from onStartCommand.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationChannel channelANT = new android.app.NotificationChannel("ANTHWT" ,"HWATCH DDAY", android.app.NotificationManager.IMPORTANCE_HIGH);  //high : 소리 진동 나옴
            NotifChannels(this, channelANT);

            titleDay = "DDAY NOTIFY";

            android.app.Notification.Builder mBuilder;
            if (priority) {
                mBuilder = new android.app.Notification.Builder(this)
                        .setSmallIcon(R.drawable.daynotif)
                        .setContentTitle("HWATCH")
                        .setContentText(titleDay)
                        .setPriority(Notification.PRIORITY_MIN);
            }
            else {
                mBuilder = new android.app.Notification.Builder(this)
                        .setSmallIcon(R.drawable.daynotif)
                        .setContentTitle("HWATCH")
                        .setContentText(titleDay);
            }

            Intent resultIntent = new Intent(getApplicationContext(), com.torlalio.HELLCSAT.EngineAttach.class);

            resultIntent.putExtra("restart", "yes");
            resultIntent.setAction(Intent.ACTION_MAIN);
            resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(EngineAttach.class);
            stackBuilder.addNextIntentWithParentStack(resultIntent);

            // All three builders use request code 2002 with FLAG_UPDATE_CURRENT, so they share one
            // PendingIntent whose extras are refreshed each time.
            PendingIntent resultPandingIntent = stackBuilder.getPendingIntent(2002, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPandingIntent);
            mBuilder.setChannelId("ANTHWT");

            startForeground(2016, mBuilder.build());
        }
    }

    public
    String Load_datatempor() // 불러오기 (String) (E)
    {
        FileInputStream fis;
        String returning = null;
        String NSDfile = "statedata.csat";
        try
        {
            fis = openFileInput(NSDfile);
            // The buffer is sized by available(), and the loop reads until read returns -1. An
            // empty file skips the loop and yields an empty string.
            byte[] Data = new byte[fis.available()];
            while (Data.length > 0 && fis.read(Data) != -1)
            {
            }
            fis.close();
            // Decoded with the platform default charset, which is UTF-8 on Android.
            returning = new String(Data);
        } catch (Exception e)
        {
            // Any failure is only logged and null is returned, so callers take their default
            // paths.
            Log.e("불러오기 에러", e.toString());
        }
        return returning;
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered by onStartCommand.
        unregisterReceiver(dayChange);
    }

    public class NotificationManager_DayChanged extends BroadcastReceiver {

        int nowday = 0;

        public
        void setNowday(int day)
        {
            nowday = day;
        }

        @Override
        public
        void onReceive(Context context, Intent intent)
        {
            // A date change gives a full refresh in mode 1: toast, priority update and a new
            // notification.
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction()))
            {
                int mode = 1;
                // Same start rule as onStartCommand, with mode 1, except that a running worker is
                // waited for instead of skipping this refresh.
                if (mThread == null) {
                    mThread = new Thread(new ThreadReceive(context, mode));
                }
                else if (mThread.getState() == Thread.State.TERMINATED) {
                    mThread = null;
                    mThread = new Thread(new ThreadReceive(context, mode));
                }
                else if (mThread.getState() != Thread.State.NEW) {
                    // The running worker is captured so the replacement thread can join it first
                    // and then run mode 1. This way two refreshes never overlap and the date
                    // change is not dropped.
                    final Thread previous = mThread;
                    mThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                previous.join();
                            } catch (InterruptedException e) {
                                // The interrupt flag is restored and the refresh still runs.
                                Thread.currentThread().interrupt();
                            }
                            new ThreadReceive(context, mode).run();
                        }
                    });
                }

                if (mThread.getState() == Thread.State.NEW) {
                    mThread.start();
                }
            }
            else if (intent.ACTION_TIME_TICK.equals(intent.getAction()))
            {
                // Minute ticks are dropped while a worker is busy, because the next tick follows a
                // minute later.
                int mode = 2;
                if (mThread == null) {
                    mThread = new Thread(new ThreadReceive(context, mode));
                }
                else if (mThread.getState() == Thread.State.TERMINATED) {
                    mThread = null;
                    mThread = new Thread(new ThreadReceive(context, mode));
                }

                if (mThread.getState() == Thread.State.NEW) {
                    mThread.start();
                }
            }
        }
    }

    private class ThreadReceive implements Runnable {
        private Context mContext = null;
        private int ike = 0;

        public ThreadReceive(Context context, int mode)
        {
            mContext = context;
            ike = mode;
        }

        @Override
        public void run() {
            // ike selects the mode. 1 means date change, 2 means minute tick and 3 means service
            // start. Any other value does nothing.
            if (ike == 1) {
                Ddayer dday = new Ddayer();
                dday.GetToday();
                dday.SetMonth();

                // Each of Load's calls here rereads the file, once for the target and once for the
                // priority flag.
                String data = dayreturn(Load(mContext));
                int days = dday.DdayCalcul(data);

                String sun = "수능까지 ";
                // The label depends on whether the target is the built-in default or one chosen by
                // the user.
                if (!data.equals("20181115")) {
                    sun = "목표일까지 ";
                }

                boolean priorityNEW = priorityreturn(Load(mContext));
                // priority is written on this worker thread before Notify reads it on the same
                // thread.
                priority = priorityNEW;

                final int suA = days;
                final String suSun = sun;
                // Toasts must be shown on the main looper, so the message is posted there through
                // a Handler.
                Handler h = new Handler(mContext.getMainLooper());
                h.post(new Runnable() {
                    @Override
                    public void run () {
                        Toast.makeText(mContext, suSun + Integer.toString(suA) + "일 남았습니다", Toast.LENGTH_SHORT).show();
                    }
                });

                Notify(days, dday.hour, dday.PM);
            } else if (ike == 2) {
                Ddayer dday = new Ddayer();
                dday.GetToday();
                dday.SetMonth();

                String data = dayreturn(Load(mContext));
                int days = dday.DdayCalcul(data);

                String sun = "수능까지 ";
                if (!data.equals("20181115")) {
                    sun = "목표일까지 ";
                }

                boolean priorityNEW = priorityreturn(Load(mContext));
                priority = priorityNEW;

                final int suA = days;
                final String suSun = sun;
                Handler h = new Handler(mContext.getMainLooper());
                h.post(new Runnable() {
                    @Override
                    public void run () {
                        Toast.makeText(mContext, suSun + Integer.toString(suA) + "일 남았습니다", Toast.LENGTH_SHORT).show();
                    }
                });

                // On O and later a tick only shows the toast, and the notification is rebuilt on
                // date changes and starts.
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Notify(days, dday.hour, dday.PM); //compat
                };
            } else if (ike == 3) {
                Ddayer dday = new Ddayer();
                dday.GetToday();
                dday.SetMonth();

                String data = dayreturn(Load(mContext));
                int days = dday.DdayCalcul(data);

                // Mode 3 leaves priority as it is and reads only the target field.
                Notify(days, dday.hour, dday.PM);
            }
        }
    }

    public
    void Notify(int days, int hour, boolean PM)
    {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationChannel channelANT = new android.app.NotificationChannel("ANTHWT" ,"HWATCH DDAY", android.app.NotificationManager.IMPORTANCE_HIGH);  //high : 소리 진동 나옴
            NotifChannels(this, channelANT);
        }

        String stringTitle = "";
        // For example, a count of 12 gives "12일 남았습니다".
        stringTitle += Integer.toString(days);
        stringTitle += "일 남았습니다";

        String data = Load(this);

        String dayR = dayreturn(data);

        // This applies only on the day itself and only for the three listed targets. If hour is
        // above 4, the AM flag picks the first text and the PM flag picks the second. With hour 4
        // or less, the count text stays.
        if (days == 0 && (dayR.equals("20181115") || dayR.equals("20191114") || dayR.equals("20201203")))
        {
            if (!PM && hour > 4)
            {
                stringTitle = "응원합니다";
            }
            if (PM && hour > 4)
            {
                stringTitle = "수고했어요";
            }
        }

        // The default target keeps this text. Other targets use field 19 plus " 까지", but the three
        // listed targets are then overwritten with fixed texts.
        String titleDay = "2018년 11월 15일까지";
        if (!dayR.equals("20181115")) {
            titleDay = titlereturn(data);
            titleDay += " 까지";
        }
        if (dayR.equals("20191114")) {
            titleDay = "2019년 11월 14일 수능까지";
        }
        else if (dayR.equals("20201203")) {
            titleDay = "2020년 12월 3일 수능까지";
        }
        else if (dayR.equals("20211118")) {
            titleDay = "2021년 11월 18일 수능까지";
        }

        android.app.Notification.Builder mBuilder;
        if (priority) {
            mBuilder = new android.app.Notification.Builder(this)
                    .setSmallIcon(R.drawable.daynotif)
                    .setContentTitle(stringTitle)
                    .setContentText(titleDay)
                    .setPriority(Notification.PRIORITY_MIN);
        }
        else {
            mBuilder = new android.app.Notification.Builder(this)
                    .setSmallIcon(R.drawable.daynotif)
                    .setContentTitle(stringTitle)
                    .setContentText(titleDay);
        }

        Intent resultIntent = new Intent(getApplicationContext(), com.torlalio.HELLCSAT.EngineAttach.class);

        resultIntent.putExtra("restart", "yes");
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(EngineAttach.class);
        stackBuilder.addNextIntentWithParentStack(resultIntent);

        PendingIntent resultPandingIntent = stackBuilder.getPendingIntent(2002, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(resultPandingIntent);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            mBuilder.setChannelId("ANTHWT");
        }

        // Reposting id 2016 updates the ongoing foreground notification in place.
        startForeground(2016, mBuilder.build());
    }

    public
    String Load(Context ctx) // 불러오기 (String) (E)
    {
        FileInputStream fis;
        String returning = null;
        String NSDfile = "statedata.csat";
        try
        {
            fis = openFileInput(NSDfile);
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
            // The format is &-separated. Field 2 is a numeric version, and field 18 holds the
            // target when the version is 1901 or higher.
            String[] vs = savedBARED.split("&");
            // the format marker is read but not enforced
            if (vs[1].equals("HELLCSATDATAFORMATVER")) {}
            boolean isCSATDATA = true;
            // A non-numeric version throws NumberFormatException, which this method does not
            // catch.
            int dataVERSION = Integer.valueOf(vs[2]);
            // For example, version 1901 returns field 18, while version 1900 returns the default
            // target.
            if (isCSATDATA && (dataVERSION >= 1901))
            {
                return vs[18];
            }
        }
        return "20181115";
    }

    public
    String titlereturn(String savedBARED)
    {
        if (savedBARED != null)
        {
            String[] vs = savedBARED.split("&");
            if (vs[1].equals("HELLCSATDATAFORMATVER")) {}
            boolean isCSATDATA = true;
            int dataVERSION = Integer.valueOf(vs[2]);
            if (isCSATDATA && (dataVERSION >= 1901))
            {
                return vs[19];
            }
        }
        return "수학능력평가";
    }

    public
    boolean priorityreturn(String savedBARED)
    {
        if (savedBARED != null)
        {
            String[] vs = savedBARED.split("&");
            if (vs[1].equals("HELLCSATDATAFORMATVER")) {}
            boolean isCSATDATA = true;
            int dataVERSION = Integer.valueOf(vs[2]);
            // The threshold is lower than dayreturn's. Files with versions 1802 to 1900 give a
            // priority flag but still the default target.
            if (isCSATDATA && (dataVERSION >= 1802))
            {
                return vs[13].equals("1");
            }
        }
        return false;
    }

    public
    void NotifChannels(Context context, android.app.NotificationChannel channelANT)
    {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationManager notificationManager =
                    (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            channelANT.setDescription("헬시계의 디데이 알림과 타이머 알림을 표시합니다.");
            channelANT.canShowBadge();
            // Badges are turned off for this channel.
            channelANT.setShowBadge(false);

            // Creating a channel whose id already exists updates its description instead of adding
            // a duplicate, so the repeated calls from onCreate, onStartCommand and Notify leave
            // only one channel.
            notificationManager.createNotificationChannel(channelANT);
        }
    }

}
