package com.torlalio.HELLCSAT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowPaint;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.TextRenderer;

/**
 * The store (DIASTORE), opened from the main screen's store tile (world 543..708 x 20..160) and
 * driven with taps in its own 720 x 1280 layout: terms check (543..682 x 145..212), EARN
 * (0..503 x 1051..1131), close (600..700 x 1147..1247), tab 테마 (182..317 x 882..954), list rows
 * 190 apart from y 697, and the detail page's buy/equip button (563..663 x 1000..1063).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = StoreTest.TextBounds.class)
public class StoreTest {
    /**
     * Robolectric's legacy graphics measure text with no height, and the terms page's wrapped
     * text then asks for a bitmap 0 pixels tall. Here text is as tall as its size.
     */
    @Implements(Paint.class)
    public static class TextBounds extends ShadowPaint {
        @RealObject Paint paint;

        @Implementation
        protected void getTextBounds(String text, int start, int end, Rect bounds) {
            int size = Math.round(paint.getTextSize());
            bounds.set(0, -size, Math.round(paint.measureText(text, start, end)), size / 4);
        }
    }

    /** The text a TextRenderer last drew into its bitmap. */
    static String shown(TextRenderer t) throws Exception {
        Field f = TextRenderer.class.getDeclaredField("canvas");
        f.setAccessible(true);
        ShadowCanvas c = Shadow.extract((Canvas) f.get(t));
        return c.getDrawnTextEvent(c.getTextHistoryCount() - 1).text;
    }

    /**
     * Frames of 0.05 s: the purchase dialog counts only frames shorter than 0.1 s, so Driver's
     * 0.1 s frames would hold it at "구매중".
     */
    static void shortFrames(Driver d, int n) throws Exception {
        Field start = Mint.class.getDeclaredField("startTime");
        start.setAccessible(true);
        for (int i = 0; i < n; i++) {
            start.setLong(d.app, System.nanoTime() - 50_000_000L);
            d.app.onDrawFrame(null);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** On the main screen with this userhwatch.dia and the terms already accepted, the store open. */
    static Driver inStore(String dia) throws Exception {
        Driver d = Driver.onMain(StateFiles.inDays(9));
        d.app.Save_data_Bared(dia, "userhwatch.dia");
        d.app.Save_data_Bared("yes", "pol202012.dia");
        return d.tap(623, 90).frames(15);
    }

    /** Taps buy on the open detail page and plays the purchase dialog to its outcome. */
    static void buy(Driver d) throws Exception {
        d.frames(8).tap(613, 1030);
        shortFrames(d, 22);
    }

    private static String dia(Driver d) {
        return d.app.Load_data_Bared("userhwatch.dia");
    }

    @Test
    public void termsComeFirstOnceThenEarnAddsOneCAndCloseLeadsBack() throws Exception {
        Driver d = Driver.onMain(StateFiles.inDays(9));
        Geneum main = d.main();
        DIASTORE s = d.tap(623, 90).frames(15).main().store;
        assertEquals(99, s.state);
        assertEquals("이용약관", shown(s.T_POLICY_TITLE));
        d.tap(250, 1090).tap(650, 1197).frames(10);   // EARN and close do nothing before acceptance
        assertEquals(99, s.state);

        d.tap(612, 178).tap(250, 1090).frames(1);      // accept, then EARN: the stand-in's video pays
        assertEquals("yes", d.app.Load_data_Bared("pol202012.dia"));
        assertEquals("DIAS@0@0@0@1@1113@0@0@0@0@0@END%false", dia(d));
        assertEquals("1C", shown(s.T_MYDIA));

        d.tap(650, 1197).frames(10);                    // close: ScreenMode 6 hands back, no restart
        assertSame(main, d.main());
        assertEquals(1, d.main().ScreenMode);
        d.tap(623, 90).frames(15);                      // accepted terms are not asked again
        assertEquals(2, s.state);
        assertEquals("1C", shown(s.T_MYDIA));
    }

    @Test
    public void themeBoughtWithTheWholeBalanceIsEquippedAndTheMainScreenRestartsInIt() throws Exception {
        Driver d = inStore("DIAS@0@0@0@5@1113@0@0@0@0@0@END%false");
        Geneum main = d.main();
        DIASTORE s = main.store;
        d.tap(250, 918).tap(360, 780);                  // 테마, first row: item 4 (1001), 5C
        buy(d);
        assertEquals("구매완료", shown(s.Tex_Center));
        assertEquals("DIAS@0@0@0@0@1113@1@0@0@0@0@END%false", dia(d));

        d.tap(613, 1030).tap(613, 1030);                // dismiss the notice, then equip
        d.tap(650, 1197).frames(10).tap(650, 1197).frames(10);
        assertNotSame(main, d.main());
        assertEquals(1, d.main().ScreenMode);
        assertEquals(1001, DOTCSAT.returnNowTheme());
        assertEquals("1001", d.app.Load_data().split("&")[23]);
    }

    @Test
    public void shortBalanceIsRefusedAndAnOwnedWidgetIsNotSoldAgain() throws Exception {
        Driver d = inStore("DIAS@0@0@0@4@1113@0@0@0@0@0@END%false");
        DIASTORE s = d.main().store;
        d.tap(360, 780);                                // 위젯, first row: item 2, 5C
        buy(d);
        assertEquals("다이아 부족", shown(s.Tex_Center));
        assertEquals("DIAS@0@0@0@4@1113@0@0@0@0@0@END%false", dia(d));

        d = inStore("DIAS@0@0@1@9@1113@0@0@0@0@0@END%false");   // item 2 owned (field 3)
        s = d.main().store;
        d.tap(360, 780);
        buy(d);
        assertEquals(0, s.purchaseDurTime, 0);
        assertEquals("DIAS@0@0@1@9@1113@0@0@0@0@0@END%false", dia(d));
    }

    @Test
    public void everyOwnedItemAndTheRewardFlagSurviveALoadAndSave() throws Exception {
        Driver d = inStore("DIAS@1@0@1@3@1113@0@1@1@0@1@END%true");
        d.tap(250, 1090).frames(1);
        assertEquals("DIAS@1@0@1@4@1113@0@1@1@0@1@END%true", dia(d));
    }
}
