package com.torlalio.HELLCSAT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ralrodor.uc548ub4dcub85cuc774ub4dc.Screen;

/**
 * The app's start, run by the README's start command (surefire's default includes leave it out of
 * `mvn test`): EngineAttach launched as the launcher does, its renderer driven in 0.1 s frames.
 * A first run's Tutorial and Permit pages are tapped through as a user would. Online against the
 * content-server stand-in (stubs/content-server, through the http.proxy* properties). Prints the
 * screens passed, the screen reached, the D-day it shows and what it got from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {
    @Test
    public void start() throws InterruptedException {
        Driver d = new Driver(true);
        for (int i = 0; i < 10; i++) {
            Screen s = d.frames(25).screen();
            System.out.println("Screen: " + s.getClass().getSimpleName());
            if (s instanceof Tutorial) d.tap(360, 100).tap(360, 700);   // next page, then start on the last
            else if (s instanceof Permit) d.tap(550, 265);             // next
            else break;
        }
        if (d.screen() instanceof Geneum) {
            int days = d.main().dday;
            System.out.println("D-day shown: " + (days > 0 ? "D-" + days : "D-DAY")
                    + " (target " + DOTCSAT.DestDay + ", " + DOTCSAT.DestString + ")");
            for (int i = 0; i < 100 && (d.main().dlC != null || d.main().dlT != null); i++) {
                Thread.sleep(50);   // the downloads start after 1 s
                d.frames(1);
            }
            System.out.println("Today's choice link: " + (Assets.TodaysChoice != null ? Assets.TodaysChoice.returnUrl(1) : "none"));
            System.out.println("River temperature: " + (d.main().dlT == null ? DOTCSAT.TodayHanTemp : "none"));
        }
    }
}
