package com.torlalio.HELLCSAT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The practice timer (TIMER2MP with TIMERdata and T2Mtemplate), opened from the main screen's second tile.
 * Its setup and running pages share the 2-minute timer's layout (see TimerTest); the setup page's record
 * button is at (560, 520). The record list draws the newest record at the top, rows 199 high from y 1007
 * down; a long-pressed row's menu stars at y 243..396 and deletes at y 93..242.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PracticeTimerTest {
    /** T2Mtemplate is static and outlives a test's app; a new process starts without it. */
    @Before
    public void freshProcess() {
        T2Mtemplate.EndTempData();
    }

    /** A user who has been through the practice and quick-next tutorials, on the practice setup page. */
    Driver practised() throws Exception {
        TimerTest.write("t_t2mp_d.htr", "7");
        TimerTest.write("t_quicknext.htr", "complete");
        return Driver.onMain(StateFiles.inDays(9)).tap(277, 90);
    }

    /** Held for 0.9 s, then released. */
    static void longPress(Driver d, float x, float y) {
        float px = x / 720 * d.view.getWidth(), py = (1 - y / 1280) * d.view.getHeight();
        long t = SystemClock.uptimeMillis();
        d.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        d.frames(9);
        d.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, px, py, 0));
        d.frames(1);
    }

    @Test
    public void runRecordsEachQuestionsTimeAndTheRecordListShowsThem() throws Exception {
        Driver d = practised();
        TIMER2MP t = d.main().t2mp;
        TimerTest.configure(d, 2, 3);
        d.tap(360, 500);                                          // start
        d.frames(20).tap(122, 369);                               // next after 2 s
        d.frames(40).tap(122, 369).frames(1);                     // next after 4 s: the end page
        assertEquals(4, t.state);

        Calendar c = Calendar.getInstance();
        String day = c.get(Calendar.YEAR) + "%" + (c.get(Calendar.MONTH) + 1) + "%" + c.get(Calendar.DAY_OF_MONTH);
        assertEquals("RECORDP&1&0%" + day + "%2%3%0%0%6%false", d.app.Load_data_Bared("practice_record.t2m"));
        assertEquals("2%4", d.app.Load_data_Bared("p_rcd_0.prcd"));

        d.tap(98, 1076).tap(560, 520).frames(5);                  // end page's close, then the record list
        assertEquals(5, t.state);
        d.tap(360, 900);                                          // the record: its end page
        assertEquals(4, t.state);
        assertEquals(Arrays.asList("0:02"), TimerTest.drawn(TIMERdata.T_Time[0]));
        assertEquals(Arrays.asList("0:04"), TimerTest.drawn(TIMERdata.T_Time[1]));
        d.tap(98, 1076);                                          // its close: back to the list
        assertEquals(5, t.state);
        d.back().frames(1);                                       // the back key: setup page, then main
        assertEquals(1, t.state);
        d.back();
        assertEquals(1, d.main().ScreenMode);
    }

    @Test
    public void timeAwayCountsIntoTheQuestion() throws Exception {
        Driver d = practised().tap(360, 500).frames(10);         // 20 x 2:00, 1 s into question 1
        TimerTest.leave(d);
        TimerTest.awayFor(d, 30);
        TimerTest.comeBack(d);
        d.tap(122, 369);                                          // next
        assertEquals(31, TIMERdata.Integer_durTime[0]);
    }

    @Test
    public void longPressStarsOrDeletesARecord() throws Exception {
        TimerTest.write("practice_record.t2m", "RECORDP&2&0%2026%1%5%2%3%0%0%6%false&4%2026%1%6%1%60%0%0%50%false");
        TimerTest.write("p_rcd_0.prcd", "2%4");
        TimerTest.write("p_rcd_4.prcd", "50");
        Driver d = practised().tap(560, 520).frames(5);
        TIMER2MP t = d.main().t2mp;

        longPress(d, 360, 900);                                   // the top row: record 4
        d.tap(360, 320);                                          // star
        assertEquals("RECORDP&2&0%2026%1%5%2%3%0%0%6%false&4%2026%1%6%1%60%0%0%50%true",
                d.app.Load_data_Bared("practice_record.t2m"));
        d.frames(5);
        longPress(d, 360, 900);
        d.tap(360, 170);                                          // delete
        assertEquals("RECORDP&1&0%2026%1%5%2%3%0%0%6%false", d.app.Load_data_Bared("practice_record.t2m"));
        assertNull(d.app.Load_data_Bared("p_rcd_4.prcd"));
        d.frames(5).tap(360, 900);                                // a deleted row does not open
        assertEquals(5, t.state);
    }

    @Test
    public void tutorialsLastStepGrantsTheStoresOneCOnce() throws Exception {
        TimerTest.write("userhwatch.dia", "DIAS@0@0@0@0");       // a store visited before, 0C
        TimerTest.write("pol202012.dia", "yes");
        Driver d = Driver.onMain(StateFiles.inDays(9)).tap(277, 90);
        TIMER2MP t = d.main().t2mp;
        d.tap(360, 1000);                                         // step 1: read on
        assertEquals("2", d.app.Load_data_Bared("t_t2mp_d.htr"));
        d.tap(360, 500).frames(2);                                // step 2 asks for a start
        d.tap(360, 1000).tap(360, 1000);                          // steps 2 and 3: read on, the timer runs
        for (int i = 0; i < 20; i++) d.tap(122, 369);             // next through all 20 questions
        d.frames(1);
        assertEquals(4, t.state);
        d.tap(360, 1000).tap(360, 1000);                          // steps 4 and 5
        assertEquals("6", d.app.Load_data_Bared("t_t2mp_d.htr"));
        d.tap(98, 1076).back();

        for (int visit = 0; visit < 2; visit++) {                 // now, and again after a new start
            Driver s = visit == 0 ? d : Driver.onMain(StateFiles.inDays(9));
            s.tap(623, 90).frames(15).tap(650, 1197).frames(15);  // the store, then its close
            assertEquals(1, s.main().ScreenMode);
            assertEquals("DIAS@0@0@0@1@1113@0@0@0@0@0@END%true", s.app.Load_data_Bared("userhwatch.dia"));
            assertEquals("7", s.app.Load_data_Bared("t_t2mp_d.htr"));
        }
    }
}
