/*
 * Each test starts from a statedata.csat written by StateFiles, or from none for a first run,
 * launches EngineAttach through Driver, taps in world units and then checks Geneum's ScreenMode
 * and dday, the &-separated save, and what Robolectric recorded: started and stopped services, the
 * widget, intents and toasts. ScreenMode 1 is asserted whenever the main screen is back, and
 * values above 1 while one of its pages is open.
 */
package com.torlalio.HELLCSAT;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.widget.EditText;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen and the pages it opens, driven through EngineAttach (1080 x 1920 px = 720 x 1280 world). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Load_data's string begins with "&", so index 0 is empty and index i is field [i] of the
     * StateFiles layout: [3] the notification flag, [18] the target day.
     */
    private String[] saved(Driver d) {
        return d.app.Load_data().split("&");
    }

    @Test
    public void startShowsTheDaysLeftToTheTarget() throws Exception {
        // inDays(100) writes today plus 100 as yyyyMMdd, so the count must read exactly 100.
        Driver d = Driver.onMain(StateFiles.inDays(100));
        assertEquals(1, d.main().ScreenMode);
        assertEquals(100, d.main().dday);
    }

    @Test
    public void firstRunGoesThroughTutorialAndPermitOnlyOnce() throws Exception {
        // With no statedata.csat written, launch is a first run: the taps page through the
        // Tutorial until Permit shows.
        Driver d = new Driver().until(Tutorial.class);
        d.tap(360, 100).tap(360, 100).tap(360, 100).tap(360, 700).until(Permit.class);
        // Setting hiddentrigger to 1 and playing 25 frames of 0.1 s, as Driver.onMain does, brings
        // Geneum to ScreenMode 1.
        d.tap(550, 265).until(Geneum.class).main().hiddentrigger = 1;
        d.frames(25);
        assertEquals(1, d.main().ScreenMode);
        // Field 17 is written as 1 in StateFiles' template, and the first run must leave the same
        // value in the save.
        assertEquals("1", saved(d)[17]);

        // A second launch in the same test reads the saved state, so it must land on Geneum
        // instead of the Tutorial.
        Driver again = new Driver();
        again.main().hiddentrigger = 1;
        assertTrue(again.frames(25).screen() instanceof Geneum);
    }

    @Test
    public void aprilFoolsScreenComesOnceAndLeadsBack() throws Exception {
        StateFiles.writeState(app, false, true, StateFiles.inDays(5));
        Driver d = new Driver();
        // The date is forced to April 1 after launch, so the following frames switch to
        // GENEUMFOOL; its two taps must lead back to ScreenMode 1.
        d.main().ddayer.month = 4;
        d.main().ddayer.day = 1;
        d.until(GENEUMFOOL.class).tap(120, 600).tap(350, 400).frames(25);
        assertEquals(1, d.main().hiddentrigger);
        assertEquals(1, d.main().ScreenMode);
    }

    @Test
    public void newTargetDateChangesTheCountAndTheNotification() throws Exception {
        LocalDate target = LocalDate.now().plusMonths(14).withDayOfMonth(15);
        StateFiles.writeState(app, true, false, target.toString().replace("-", ""));
        Driver d = new Driver();
        d.main().hiddentrigger = 1;
        d.frames(25).tap(360, 1000);
        Personalizer p = d.main().psn;
        // The title field is an Android EditText over the GL view, so it is filled directly after
        // these taps.
        d.tap(100, 650).tap(300, 920);
        ((EditText) d.app.findViewById(R.id.texteditid2)).setText("모의고사");
        // The confirm tap's x follows NEXTTEXT's drawn width, and 45 frames let the change reach
        // the save.
        d.frames(1).tap(400 - p.NEXTTEXT.mywidth / 2, 530).frames(45);

        // A target 14 months ahead on day 15, moved back one year, is still about two months
        // ahead, so the expected count stays positive.
        int days = (int) ChronoUnit.DAYS.between(LocalDate.now(), target.minusYears(1));
        assertEquals(days, d.main().dday);
        assertEquals("모의고사", DOTCSAT.DestString);
        // Notification is on in this save, so the change starts OFFNotificationManager; the
        // service is built from that recorded intent and polled for up to 1000 x 10 ms until its
        // foreground title shows the new count.
        Intent service = shadowOf(app).getNextStartedService();
        OFFNotificationManager s = Robolectric.buildService(OFFNotificationManager.class, service).create().startCommand(0, 1).get();
        Notification n = null;
        for (int i = 0; i < 1000 && (n == null || !(days + "일 남았습니다").equals(n.extras.getString(Notification.EXTRA_TITLE))); i++) {
            Thread.sleep(10);
            n = shadowOf(s).getLastForegroundNotification();
        }
        assertEquals(days + "일 남았습니다", n.extras.getString(Notification.EXTRA_TITLE));

        // Reopened, the picker starts from the saved title: a day step with the field emptied keeps it.
        d.tap(360, 1000).tap(450, 1000).tap(100, 650).tap(400 - p.NEXTTEXT.mywidth / 2, 530);
        ((EditText) d.app.findViewById(R.id.texteditid2)).setText("");
        d.frames(1).tap(400 - p.NEXTTEXT.mywidth / 2, 530).frames(45);
        // The day step moved the target one day closer, so the count drops by exactly one.
        assertEquals(days - 1, d.main().dday);
        assertEquals("모의고사", DOTCSAT.DestString);
    }

    @Test
    public void notificationToggleStartsAndStopsTheService() throws Exception {
        Driver d = Driver.onMain(StateFiles.inDays(9)).tap(470, 600);
        assertEquals(NotificationManager.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Turning the toggle on opens the notification prompt (ScreenMode 9), and (40, 100) leaves
        // it.
        assertEquals(9, d.main().ScreenMode);
        d.tap(40, 100).frames(10);
        assertEquals(1, d.main().ScreenMode);
        // Draining the stopped-service queue leaves only the stop caused by the second tap for the
        // check below.
        while (shadowOf(app).getNextStoppedService() != null) { }

        d.tap(470, 600);
        // The second tap turns notification off: nothing starts, the service is stopped and save
        // field 3 reads 0.
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(NotificationManager.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("0", saved(d)[3]);
    }

    @Test
    public void settingsAreSavedAndReachTheWidget() throws Exception {
        Driver d = Driver.onMain(StateFiles.inDays(9));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The widget is placed after launch and must first show the default upper-case count.
        int id = widgets.createWidget(WidgetProvider.class, R.layout.widget);
        assertEquals("D-9", WidgetTest.textOf(id, R.id.textView1, "D-9"));
        // The Geneum instance is kept so the dark-mode restart can be detected by identity.
        Geneum before = d.tap(120, 600).tap(300, 590).tap(300, 500).tap(300, 410).tap(300, 410).main();
        d.tap(650, 1190);
        // The placed widget is redrawn at once in the chosen style: blue, lower-case "d-".
        assertEquals("d-9", WidgetTest.textOf(id, R.id.textView1, "d-9"));
        // Opaque ARGB blue, the background of the style chosen in settings.
        assertEquals(0xFF1E5AA8, ((ColorDrawable) widgets.getViewFor(id).getBackground()).getColor());
        assertEquals("2.0", app.getSharedPreferences("com.torlalio.HELLCSAT.WidgetProvider", 0).getString("MODE", null));
        assertEquals("0.0", app.getSharedPreferences("com.torlalio.HELLCSAT.WidgetProvider", 0).getString("CAP", null));
        String[] s = saved(d);
        // StateFiles writes fields 8, 12 and 24 as 1.0, 1 and 0, so all three must have changed to
        // match the settings and the widget preferences.
        assertArrayEquals(new String[]{"2.0", "0", "2"}, new String[]{s[8], s[12], s[24]});
        // Dark mode went from 0 (off) to 2 (always): the screen restarts in the dark skin.
        assertNotSame(before, d.main());
        assertEquals(1002, DOTCSAT.returnNowTheme());
    }

    @Test
    public void pastExamsOpenTheEbsiPageOfTheChosenExam() throws Exception {
        Driver d = Driver.onMain(StateFiles.inDays(9)).tap(446, 90).frames(8);
        d.tap(590, 900).tap(100, 650).tap(360, 200).tap(150, 400);
        // The exam's page goes to another app as an ACTION_VIEW intent, which Robolectric records
        // instead of starting.
        Intent web = shadowOf(d.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://ebsi.co.kr/ebs/xip/xipa/retrieveSCVMainInfo.ebs?irecord=9901903", web.getDataString());
    }

    @Test
    public void emoticonIsCopiedOnceStorageIsAllowed() throws Exception {
        // Storage must read as mounted for the copy to be written; the first tap only requests the
        // permission, and the second, after the grant, copies the thumbnail byte for byte.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Driver d = Driver.onMain(StateFiles.inDays(9)).tap(120, 600).tap(300, 320).tap(156, 598);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(d.app).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        d.tap(156, 598);
        File copy = new File(Environment.getExternalStorageDirectory(), "hwatch/differ.gif");
        try (InputStream in = app.getAssets().open("18THEME/Emoticon/emo1thum.png")) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
    }

    @Test
    public void everyPageLeadsBackToTheMainScreen() throws Exception {
        Driver d = Driver.onMain(StateFiles.inDays(9));
        // Each row holds the tap that opens a page, then the tap that leaves it, or -1 for the
        // back key.
        float[][] openAndLeave = {
                {120, 600, -1, 0},        // settings, back key
                {120, 600, 650, 1190},    // settings, its close button
                {360, 1000, -1, 0},       // Personalizer, back key
                {360, 1000, 650, 1190},   // Personalizer, its exit
                {446, 90, -1, 0},         // past exams, back key
                {446, 90, 650, 1190},     // past exams, close
                {100, 90, -1, 0},         // 2-minute timer, back key
                {100, 90, 630, 968},      // 2-minute timer, close
                {277, 90, -1, 0},         // practice timer, back key
                {277, 90, 630, 968},      // practice timer, close
                {470, 600, -1, 0},        // notification prompt (Android 8+), back key
        };
        for (float[] p : openAndLeave) {
            // Opening must raise ScreenMode above 1; 15 frames let each transition finish.
            assertTrue(d.tap(p[0], p[1]).frames(15).main().ScreenMode > 1);
            if (p[2] < 0) d.back(); else d.tap(p[2], p[3]);
            d.frames(15);
            assertEquals(1, d.main().ScreenMode);
        }
        d.tap(120, 600).tap(300, 320).back().frames(2);   // emoticons (from settings), back key
        assertEquals(1, d.main().ScreenMode);
        d.app.Save_data_Bared("DIAS@0@0@0@0", "userhwatch.dia");   // a store visited before: no terms page
        d.app.Save_data_Bared("yes", "pol202012.dia");
        // With both files present the store opens straight at ScreenMode 10.
        assertEquals(10, d.tap(623, 90).frames(15).main().ScreenMode);
        d.tap(650, 1197).frames(15);   // store, its close button
        assertEquals(1, d.main().ScreenMode);
        d.tap(623, 90).frames(15).back().frames(2);   // store, back key
        assertEquals(1, d.main().ScreenMode);

        // On the main screen the back handler returns false, so the first back key only shows the
        // exit toast.
        assertEquals(false, d.main().process_pressed_back());
        d.back();
        assertEquals("한번 더 눌러서 종료합니다", ShadowToast.getTextOfLatestToast());
    }
}
