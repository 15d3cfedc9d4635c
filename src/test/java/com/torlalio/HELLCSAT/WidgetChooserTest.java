package com.torlalio.HELLCSAT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The widget-design chooser: WCAttach, opened by the widget host with the widget's id, shows the
 * designs on its GL screen (WCactivity); an owned row opens its panel and the set button hands
 * the design to MintWC.WCIntentProcessManual, which DiaProvider then draws.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WidgetChooserTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    // World centres (720x1280, y up) of WCactivity's hit rectangles:
    // itemMiddle (76.5, 517.5, 567x123) is the "wind" row, owned through a0;
    // itemBottom (76.5, 369.5, 567x123) is the monkey row, a1; itemSET (133, 194, 454x123).
    private static final float ROW_X = 360f, MIDDLE_Y = 579f, BOTTOM_Y = 431f, SET_Y = 255.5f;

    private ActivityController<WCAttach> controller;
    private WCAttach activity;
    private View glView;

    /** Owns a0 (wind) only; a1 (monkey) and a2 (king) are not owned. */
    private void ownWindOnly() throws Exception {
        try (FileOutputStream out = app.openFileOutput("userhwatch.dia", Context.MODE_PRIVATE)) {
            out.write("DIAS@1@0@0@500@1113@0@0@0@0@0@END%true".getBytes());
        }
    }

    /**
     * Places a DiaProvider widget as the host does. Its first refresh, with no design stored yet,
     * draws the licking layout ("d-0"); waiting for it keeps that late refresh from landing later.
     */
    private int placeWidget() throws InterruptedException {
        int id = widgets.createWidget(DiaProvider.class, R.layout.wid_dia_wind);
        assertEquals("d-0", WidgetTest.textOf(id, R.id.textView1, "d-0"));
        return id;
    }

    private void startChooser(int widgetId) {
        Intent intent = new Intent(app, WCAttach.class)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        controller = Robolectric.buildActivity(WCAttach.class, intent);
        // MintWC builds its GLSurfaceView only on a device that reports OpenGL ES 2.0.
        ConfigurationInfo es2 = new ConfigurationInfo();
        es2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) controller.get().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(es2);
        activity = controller.setup().get();
        glView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(9f / 16f, (float) glView.getWidth() / glView.getHeight(), 0f);
        activity.onSurfaceCreated(null, null);
        activity.onSurfaceChanged(null, glView.getWidth(), glView.getHeight());
        frames(3);
    }

    private WCactivity screen() {
        return (WCactivity) activity.getCurrentScreen();
    }

    private void frames(int n) {
        for (int i = 0; i < n; i++) {
            activity.onDrawFrame(null);
            try {
                Thread.sleep(16); // the engine times frames with System.nanoTime
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Down and up at a world point, each handled by a frame; returns the control the down pressed. */
    private int tap(float wx, float wy) {
        float px = wx / 720f * glView.getWidth();
        float py = (1f - wy / 1280f) * glView.getHeight();
        long t = SystemClock.uptimeMillis();
        glView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        frames(1);
        int pressed = screen().aniSelect;
        glView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        frames(1);
        return pressed;
    }

    @Test
    public void choosingAnOwnedDesignConfiguresTheWidget() throws Exception {
        StateFiles.writeState(app, false, true, StateFiles.inDays(20));
        app.getSharedPreferences("com.torlalio.HELLCSAT.WidgetProvider", Context.MODE_PRIVATE).edit()
                .putString("MODE", "1.0").putString("CAP", "0.0").commit();
        ownWindOnly();
        int id = placeWidget();

        startChooser(id);
        assertEquals(2, tap(ROW_X, MIDDLE_Y));
        for (int i = 0; i < 200 && screen().state != 20; i++) frames(1);
        assertEquals(20, screen().state);
        assertEquals(5, tap(ROW_X, SET_Y));

        assertEquals("1", app.getSharedPreferences("DWidg", Context.MODE_PRIVATE).getString("WID" + id, null));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent()
                .getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

        // DiaProvider's own refresh draws the stored design with the current day count.
        StateFiles.writeState(app, false, true, StateFiles.inDays(21));
        new DiaProvider().onUpdate(app, AppWidgetManager.getInstance(app), new int[] {id});
        assertEquals("d-21", WidgetTest.textOf(id, R.id.textView1, "d-21"));
    }

    @Test
    public void aDesignNotOwnedIsRefused() throws Exception {
        StateFiles.writeState(app, false, true, StateFiles.inDays(20));
        ownWindOnly();
        int id = placeWidget();

        startChooser(id);
        assertEquals(3, tap(ROW_X, BOTTOM_Y)); // the monkey row is pressed but does not open
        frames(30);
        assertEquals(0, tap(ROW_X, SET_Y)); // with no panel open there is no set button

        assertEquals(0, screen().state);
        assertNull(app.getSharedPreferences("DWidg", Context.MODE_PRIVATE).getString("WID" + id, null));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void pausedWithoutFocusTheChooserStopsUntilItResumes() throws Exception {
        StateFiles.writeState(app, false, true, StateFiles.inDays(20));
        ownWindOnly();
        startChooser(placeWidget());
        assertFalse(activity.hasWindowFocus()); // as when the notification shade is open

        // The GL thread draws on while the activity pauses, as GLSurfaceView's does.
        AtomicBoolean paused = new AtomicBoolean();
        Thread glThread = new Thread(() -> { while (!paused.get()) frames(1); });
        glThread.start();
        controller.pause();
        paused.set(true);
        glThread.join();

        float stopped = screen().durTime;
        frames(5);
        assertEquals(stopped, screen().durTime, 0f);
        controller.resume();
        frames(5);
        assertTrue(screen().durTime > stopped);
    }
}
