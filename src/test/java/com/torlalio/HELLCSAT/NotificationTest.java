/*
 * Tests the notification services and receivers without the main screen: each test writes
 * statedata.csat with StateFiles, then builds a service with Robolectric or calls a receiver's
 * onReceive, and reads what the shadows recorded (notifications by id, registered receivers,
 * started services and toasts). Services post from worker threads, so their results are polled
 * instead of read once.
 */
package com.torlalio.HELLCSAT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The platform class is named in full because the app has its own NotificationManager service
     * in this package.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /** The services post from worker threads: wait until notification id shows the title. */
    private Notification awaitNotification(int id, String title) throws InterruptedException {
        Notification n = null;
        // Polls for up to 1000 x 10 ms; if the title never matches, the last notification seen is
        // returned so the caller's assertEquals shows what was posted.
        for (int i = 0; i < 1000; i++) {
            n = notifications.getNotification(id);
            if (n != null && title.equals(n.extras.getString(Notification.EXTRA_TITLE))) break;
            Thread.sleep(10);
        }
        return n;
    }

    /** Receivers registered for the date change; each start of a service must leave one. */
    private long dateChangeReceivers() {
        // Counts registrations whose filter includes ACTION_DATE_CHANGED, so a second start that
        // registers again makes the count 2.
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.intentFilter.hasAction(Intent.ACTION_DATE_CHANGED)).count();
    }

    @Test
    public void dDayServicePostsTheDaysLeft() throws Exception {
        StateFiles.writeState(app, true, false, StateFiles.inDays(45));
        Robolectric.buildService(OFFNotificationManager.class, new Intent(app, OFFNotificationManager.class))
                .create().startCommand(0, 1).startCommand(0, 2);   // started again, as a settings change does
        // Two starts must still leave exactly one date-change receiver.
        assertEquals(1, dateChangeReceivers());
        Notification n = awaitNotification(2016, "45일 남았습니다");
        assertEquals("45일 남았습니다", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("목표 까지", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("ANTHWT", n.getChannelId());
    }

    @Test
    public void alertModeToastsTheDaysLeftOnATimeTick() throws Exception {
        StateFiles.writeState(app, true, true, StateFiles.inDays(7));
        Robolectric.buildService(NotificationManager.class, new Intent(app, NotificationManager.class))
                .create().startCommand(0, 1).startCommand(0, 2);
        assertEquals(1, dateChangeReceivers());
        assertNotNull(awaitNotification(2016, "7일 남았습니다"));
        // Sends TIME_TICK and runs the main looper until a toast appears, for at most 1000 rounds
        // of 10 ms.
        for (int i = 0; i < 1000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("목표일까지 7일 남았습니다", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bootStartsTheServiceOnlyWhenTheNotificationIsOn() throws Exception {
        StateFiles.writeState(app, false, false, StateFiles.inDays(3));
        new REBOOTMANAGER().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Notification is off in this save, so boot must start nothing.
        assertNull(shadowOf(app).getNextStartedService());

        StateFiles.writeState(app, true, false, StateFiles.inDays(3));
        new REBOOTMANAGER().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OFFNotificationManager.class.getName(), started.getComponent().getClassName());
        // The started intent names its caller so the service can tell a boot start.
        assertEquals("RebootReceiver", started.getStringExtra("caller"));
    }

    @Test
    public void timerAlarmPostsTheTimerEndNotification() throws Exception {
        new T2MAlarm().onReceive(app, new Intent(app, T2MAlarm.class));
        // The alarm receiver posts synchronously, so notification 2002 is read without polling.
        Notification n = notifications.getNotification(2002);
        assertEquals("2분타이머", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("타이머가 종료되었습니다", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("ANTHWTSCLW", n.getChannelId());   // vibration off (no toggle file): the silent channel it creates
    }
}
