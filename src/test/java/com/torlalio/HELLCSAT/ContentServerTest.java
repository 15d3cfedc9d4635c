package com.torlalio.HELLCSAT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The jobs that rest on the app's content servers, answered by the stand-in in stubs/content-server:
 * its day{D}S.png links to http://choice.example/day{D}/1 (and /2), with URL style D % 3 + 1; its
 * suneong{R}.png link to http://choice.example/suneong{R}; the river is at 12.5 degrees;
 * dayhelper.txt offers version 260001, whose list has "서버 일정 M/D" on days 1, 11 and 21 of every
 * month from 2026 to 2035; event.dias is "1%5", the store's first widget for 2C instead of 5C.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ContentServerTest {

    /** Frames with real time between them until done: the download threads sleep 1 s first. */
    private static void await(Driver d, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            d.frames(1);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The URL a tap at x, y opens, or null. */
    private static String opened(Driver d, float x, float y) {
        d.tap(x, y);
        Intent web = shadowOf(d.app).getNextStartedActivity();
        if (web == null) return null;
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        return web.getDataString();
    }

    /** The choice for this day, fetched as Geneum's download thread does, handed to Geneum. */
    private static void choice(Driver d, int day) {
        DownloadThread t = new DownloadThread(2, day, d.app);
        t.LOADCHOICEBIT();
        d.main().dlC = t;
        d.frames(1);
    }

    @Test
    public void todaysChoiceIsShownAndATapOpensItsLink() throws Exception {
        Driver d = Driver.onMain(StateFiles.inDays(9), true);
        await(d, () -> d.main().dlC == null);
        assertTrue(Assets.TodaysChoice.returnLoadstate());
        int day = d.main().ddayer.returnToday();
        assertEquals("http://choice.example/day" + day + "/1", opened(d, 200, 500));   // upper left: link 1 in every style
    }

    @Test
    public void eachUrlStyleSplitsTheChoiceItsWayAndTheLinkSettingTurnsLinksOff() throws Exception {
        Driver d = Driver.onMain(StateFiles.inDays(9), true);
        await(d, () -> d.main().dlC == null);
        String[][] upperRightLowerLeft = {{"/day0/1", "/day0/1"}, {"/day1/1", "/day1/2"}, {"/day2/2", "/day2/1"}};
        for (int day = 0; day < 3; day++) {
            choice(d, day);
            assertEquals("http://choice.example" + upperRightLowerLeft[day][0], opened(d, 520, 500));
            assertEquals("http://choice.example" + upperRightLowerLeft[day][1], opened(d, 200, 400));
        }
        choice(d, 10);   // the server has no image for that day: one of its fallback images
        assertTrue(opened(d, 360, 450).matches("http://choice\\.example/suneong[0-8]"));

        d.tap(120, 600).tap(300, 770).tap(650, 1190);   // settings, the link row off, close
        assertTrue(DOTCSAT.BaroOFFSet);
        assertNull(opened(d, 360, 450));
    }

    @Test
    public void offlineTheChoiceAreaShowsTheOfflineImageAndOpensNothing() throws Exception {
        Driver d = Driver.onMain(StateFiles.inDays(9));
        assertNull(d.main().dlC);
        assertNull(Assets.TodaysChoice);
        assertTrue(Assets.TodaysChoiceDAY.returnLoadstate());   // TodayNull.png: no saved choice file exists
        assertNull(opened(d, 360, 450));
    }

    @Test
    public void riverTemperatureAppearsOnTheMainScreen() throws Exception {
        Driver d = Driver.onMain(StateFiles.inDays(9), true);
        await(d, () -> d.main().dlT == null);
        assertEquals(12, DOTCSAT.TodayHanTemp);
        assertEquals(160, Assets.HANTEMPNUM.returnWidth(), 0);   // "12": two 80-wide atlas cells
        assertNotNull(d.main().TNQ);
    }

    @Test
    public void newerSchoolEventListIsDownloadedAndShownFromTheNextStart() throws Exception {
        Driver d = Driver.onMain(StateFiles.inDays(9), true);
        d.main().dh.DCA.join(10_000);
        assertEquals("260001", d.app.Load_data().split("&")[20]);

        DAYHELPER dh = new Driver(true).main().dh;
        assertNull(dh.dload);   // fetched once a day
        LocalDate today = LocalDate.now(), next = today.withDayOfMonth(1).plusMonths(1);
        for (int day : new int[]{21, 11, 1}) if (day >= today.getDayOfMonth()) next = today.withDayOfMonth(day);
        assertEquals("서버 일정 " + next.getMonthValue() + "/" + next.getDayOfMonth(), dh.Dtitle[dh.FDAY]);
    }

    @Test
    public void storeEventSellsItsItemCheaper() throws Exception {
        Driver d = Driver.onMain(StateFiles.inDays(9), true);
        d.app.Save_data_Bared("DIAS@0@0@0@5@1113@0@0@0@0@0@END%false", "userhwatch.dia");
        d.app.Save_data_Bared("yes", "pol202012.dia");
        DIASTORE s = d.tap(623, 90).frames(15).main().store;
        s.DCA.join(10_000);   // its flag says loaded before the list is fetched, so wait for the thread
        d.frames(1).tap(360, 780);   // 위젯, first row: item 2
        StoreTest.buy(d);
        assertEquals("DIAS@0@0@1@3@1113@0@0@0@0@0@END%false", d.app.Load_data_Bared("userhwatch.dia"));
    }
}
