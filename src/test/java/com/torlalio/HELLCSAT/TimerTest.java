package com.torlalio.HELLCSAT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowInstrumentation;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

/**
 * The 2-minute timer (TIMER2M), opened from the main screen's first tile. World taps, 720 x 1280 y up:
 * setup page hammer (595, 730), start band y 430..594; editor minus (75, 740), plus (645, 740);
 * running page next (122, 369), pause area (335, 700), resume anywhere but the stop button (360, 1000);
 * end page close (98, 1076); Geneum's close of the setup page (630, 968).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TimerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** T2Mtemplate is static and outlives a test's app; a new process starts without it. */
    @Before
    public void freshProcess() {
        T2Mtemplate.EndTempData();
    }

    /** The texts the renderer last drew into its bitmap. */
    static List<String> drawn(TextRenderer r) throws ReflectiveOperationException {
        Field f = TextRenderer.class.getDeclaredField("canvas");
        f.setAccessible(true);
        ShadowCanvas c = shadowOf((Canvas) f.get(r));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < c.getTextHistoryCount(); i++) texts.add(c.getDrawnTextEvent(i).text);
        return texts;
    }

    static void write(String name, String data) throws Exception {
        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(data.getBytes());
        }
    }

    /** While the app is away: the moment the timer saved on leaving (t2m.csat) moved seconds back. */
    static void awayFor(Driver d, int seconds) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss.SSS", Locale.KOREA);
        String left = d.app.Time_load();
        assertNotNull("the timer saved when it left", left);
        write("t2m.csat", f.format(f.parse(left).getTime() - seconds * 1000L));
    }

    /** On the timer's setup page: questions and seconds set through the editor's minus and plus buttons. */
    static void configure(Driver d, int questions, int seconds) {
        d.tap(595, 730);                                          // hammer: number of questions
        for (int i = 20; i > questions; i--) d.tap(75, 740);
        d.tap(500, 500).tap(75, 740).tap(75, 740);                // time per question: 2:00 -> 1:00 -> 0:01
        // The seconds part is the right end of the time text (Robolectric's Paint measures it narrow).
        Rectangle time = d.main().ScreenMode == 4 ? d.main().t2m.E_MINSEC : d.main().t2mp.E_MINSEC;
        d.tap(time.lowerLeft.x + time.width - 1, 740);
        for (int s = 1; s < seconds; s++) d.tap(645, 740);
        d.tap(500, 500);                                          // done
    }

    /**
     * The app goes to the background. Mint.onPause asks the render loop to pause and waits until its
     * next frame has paused the screen; a thread plays that render loop's frame here.
     */
    static void leave(Driver d) throws Exception {
        Field lockField = Mint.class.getDeclaredField("stateChanged"), state = Mint.class.getDeclaredField("state");
        lockField.setAccessible(true);
        state.setAccessible(true);
        Object lock = lockField.get(d.app);
        Throwable[] failed = {null};
        Thread render = new Thread(() -> {
            try {
                for (int i = 0; i < 5000; i++) {
                    synchronized (lock) {
                        if ("Paused".equals(String.valueOf(state.get(d.app)))) break;
                    }
                    Thread.sleep(1);
                }
                d.app.onDrawFrame(null);
            } catch (Throwable e) {
                failed[0] = e;
                synchronized (lock) {
                    lock.notifyAll();   // lets onPause return, so the failure is reported instead of hanging
                }
            }
        });
        render.start();
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(d.app);
        render.join();
        if (failed[0] != null) throw new AssertionError(failed[0]);
    }

    static void comeBack(Driver d) {
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(d.app);
        d.frames(1);
    }

    /** A drag up the setup page opens the template shelf (slots A, C on the left at y 353..471, screen). */
    static void openTemplates(Driver d) {
        float[] ys = {200, 260, 320, 380, 440, 500, 560};
        for (int i = 0; i < ys.length; i++) {
            long now = SystemClock.uptimeMillis();
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float px = 360f / 720 * d.view.getWidth(), py = (1 - ys[i] / 1280) * d.view.getHeight();
            d.view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, px, py, 0));
            d.frames(1);
        }
        d.frames(20);
        assertEquals(362, d.main().t2m.scrollSetting, 0);
    }

    @Test
    public void setStartNextPauseResumeEndAndBack() throws Exception {
        Driver d = Driver.onMain(StateFiles.inDays(9)).tap(100, 90);
        TIMER2M t = d.main().t2m;
        configure(d, 3, 3);
        assertEquals(Arrays.asList(3, 3), Arrays.asList(t.set_number, t.set_sec));

        d.tap(360, 500).frames(30).tap(360, 1000);   // start; the first run's quick-next tip, dismissed
        assertEquals(1, t.timerState);
        d.frames(5).tap(122, 369);                   // next, 0.7 s into question 1
        assertEquals(2, t.now_number);
        d.back();                                    // the back key only shows the lock hint
        assertTrue(t.lockback);
        d.tap(335, 700).frames(2);                   // pause
        float at = t.duration_sec;
        d.frames(20);
        assertEquals(0, t.timerState);
        assertEquals(at, t.duration_sec, 0);
        d.tap(360, 1000).frames(35);                 // resume; question 2 runs out after 3 s
        assertEquals(3, t.now_number);
        d.tap(122, 369).frames(1);                   // next on the last question

        assertEquals(4, t.state);
        // 3 questions of 0:03, 9 s in all, about 6 s saved by the two early "next"s.
        assertEquals(Arrays.asList("\ucd1d 3\ubb38\uc81c, 0\ubd84 9\ucd08"), drawn(t.END_NUM));
        assertEquals(Arrays.asList("0:03", " 3\ubb38\uc81c", " ", " "), drawn(t.END_SEC));
        assertEquals(Arrays.asList("\ucd1d 0\ubd84 9\ucd08 \uc911  \uc57d 0\ubd84 6\ucd08 \ub2e8\ucd95"), drawn(t.END_SHORT));
        d.tap(98, 1076);                             // the end page's close: back to setup
        assertEquals(1, t.state);
        d.tap(630, 968);
        assertEquals(1, d.main().ScreenMode);
    }

    @Test
    public void backKeyOnTheEndPageReturnsToSetup() throws Exception {
        write("t_quicknext.htr", "complete");
        Driver d = Driver.onMain(StateFiles.inDays(9)).tap(100, 90);
        TIMER2M t = d.main().t2m;
        configure(d, 1, 1);
        d.tap(360, 500).frames(15);                  // one question of 0:01 runs out
        assertEquals(4, t.state);
        d.back();
        assertEquals(1, t.state);
        assertEquals(4, d.main().ScreenMode);
    }

    @Test
    public void leavingWhileRunningArmsTheAlarmAndComingBackCancelsIt() throws Exception {
        write("t_quicknext.htr", "complete");
        Driver d = Driver.onMain(StateFiles.inDays(9)).tap(100, 90).tap(360, 500).frames(15);   // 20 x 2:00, 1.5 s in
        TIMER2M t = d.main().t2m;
        ShadowAlarmManager alarms = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
        long now = System.currentTimeMillis();
        leave(d);

        ScheduledAlarm a = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, a.type);
        assertEquals(T2MAlarm.class.getName(), shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(now + (19 * 120 + 118) * 1000L, a.triggerAtTime, 2000);   // when the last question would end
        assertEquals("2A2", d.app.Toggle_load());                             // what T2MAlarm reads for bell and vibration

        awayFor(d, 250);   // two questions and 10 s more have passed when the app comes back
        comeBack(d);
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(3, t.now_number);
        assertEquals(11.5, t.duration_sec, 1);
        assertEquals(3, t.state);
    }

    @Test
    public void twoTrackTimerComingBackPastTheSwitchCountsOnInTheSecondTrack() throws Exception {
        write("t_quicknext.htr", "complete");
        write("t2mtempA.csat", "1000&Two&10&60&4&30&END");   // 10 questions: 1-3 of 1:00, then 0:30 from 4 on
        Driver d = Driver.onMain(StateFiles.inDays(9)).tap(100, 90);
        TIMER2M t = d.main().t2m;
        openTemplates(d);
        d.tap(150, 410).frames(20);
        assertEquals(Arrays.asList(2, 4, 30), Arrays.asList(t.track_number, t.track_flag1, t.set_track1_sec));
        d.tap(360, 500).frames(15);                  // start, 1.5 s into question 1
        assertEquals(3, t.state);
        leave(d);
        awayFor(d, 250);   // 251.5 s in all: question 4 starts at 180 s, question 6 at 240 s
        comeBack(d);
        assertEquals(6, t.now_number);
        assertEquals(11.5, t.duration_sec, 1);
    }

    @Test
    public void templateKeepsItsTitleAndSettingsForTheNextStart() throws Exception {
        write("t2mCards.csat", "CARD0&90&10&0&0&Mock&CARD1&0&0&0&0&x&CARD2&0&0&0&0&y&ENDFILE");
        Driver d = Driver.onMain(StateFiles.inDays(9)).tap(100, 90);
        TIMER2M t = d.main().t2m;
        assertEquals(Arrays.asList("#Mock"), drawn(t.c1textName));   // the saved card is read at start
        configure(d, 5, 4);
        openTemplates(d);   // the empty first slot takes the current settings
        d.tap(150, 410).frames(20);                  // slot A, then its title field opens
        EditText title = d.app.findViewById(R.id.texteditid2);
        title.setText("Mock1");
        title.onEditorAction(EditorInfo.IME_ACTION_DONE);
        d.frames(15).back();
        assertEquals(1, d.main().ScreenMode);
        assertEquals("1000&Mock1&5&4&0&0&END", d.app.getTemplate(T2Mtemplate.TYPE_TIMER, 1));

        Driver again = Driver.onMain(StateFiles.inDays(9)).tap(100, 90);
        TIMER2M t2 = again.main().t2m;
        openTemplates(again);
        assertEquals("Mock1", T2Mtemplate.A.Title);
        again.tap(150, 410);                         // slot A sets the timer
        assertEquals(Arrays.asList(5, 4), Arrays.asList(t2.set_number, t2.set_sec));
    }
}
