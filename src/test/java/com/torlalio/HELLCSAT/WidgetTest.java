/*
 * Robolectric tests for the two home-screen widget providers. Each test writes the saved state and
 * shared preferences, then places widgets through ShadowAppWidgetManager. The MODE and CAP strings
 * in the WidgetProvider preferences set the style, and the "WID"+id keys in DWidg hold each
 * widget's design. The providers draw on a worker thread, so results are read by polling the
 * placed widget's view until the expected text or view appears.
 */
package com.torlalio.HELLCSAT;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /** The providers refresh on a worker thread; wait until the view shows the expected text. */
    static String textOf(int id, int viewId, String expected) throws InterruptedException {
        // The method is static, so it fetches the shadow from the application instead of using the
        // instance field.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        String text = null;
        // Polls up to 1000 times at 10 ms, about 10 s. It returns whatever was last read, possibly
        // null or another text, so the caller's assertEquals reports the mismatch.
        for (int i = 0; i < 1000 && !expected.equals(text); i++) {
            Thread.sleep(10);
            TextView v = widgets.getViewFor(id).findViewById(viewId);
            // The view is null while the current layout lacks viewId, for example before the first
            // refresh has applied.
            text = v == null ? null : String.valueOf(v.getText());
        }
        return text;
    }

    /** Places a DiaProvider widget and waits for its first refresh (no design yet: licking layout). */
    private int placeDiaWidget() throws InterruptedException {
        int id = widgets.createWidget(DiaProvider.class, R.layout.wid_dia_wind);
        // imageView16 appearing marks the first refresh as done. After about 10 s the loop gives
        // up without failing.
        for (int i = 0; i < 1000 && widgets.getViewFor(id).findViewById(R.id.imageView16) == null; i++)
            Thread.sleep(10);
        return id;
    }

    /**
     * Here MODE "2.0" with CAP "0.0" shows "d-30", and MODE "1.0" with CAP "1.0" shows "D-30".
     */
    private void widgetPrefs(String mode, String cap) {
        app.getSharedPreferences("com.torlalio.HELLCSAT.WidgetProvider", Context.MODE_PRIVATE).edit()
                .putString("MODE", mode).putString("CAP", cap).commit();
    }

    @Test
    public void basicWidgetShowsDaysLeftInTheChosenStyle() throws Exception {
        StateFiles.writeState(app, false, true, StateFiles.inDays(30));
        widgetPrefs("2.0", "0.0");
        int id = widgets.createWidget(WidgetProvider.class, R.layout.widget);
        assertEquals("d-30", textOf(id, R.id.textView1, "d-30"));

        widgetPrefs("1.0", "1.0");
        // A second widget is placed so that its first refresh reads the changed preferences.
        int id2 = widgets.createWidget(WidgetProvider.class, R.layout.widget);
        assertEquals("D-30", textOf(id2, R.id.textView1, "D-30"));
    }

    @Test
    public void lickingWidgetResizedToItsLargestSizeKeepsItsCountAndSize() throws Exception {
        StateFiles.writeState(app, false, true, StateFiles.inDays(12));
        widgetPrefs("1.0", "0.0");
        int id = placeDiaWidget();
        // The design is stored after placing, since the id is known only then. The options change
        // that follows redraws the widget with it.
        app.getSharedPreferences("DWidg", Context.MODE_PRIVATE).edit().putString("WID" + id, "8").commit();
        Bundle largest = new Bundle();
        largest.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 400);
        largest.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 250);
        new DiaProvider().onAppWidgetOptionsChanged(app, AppWidgetManager.getInstance(app), id, largest);
        assertEquals("d-12", textOf(id, R.id.textView1, "d-12"));

        widgets.getViewFor(id).findViewById(R.id.imageView16).performClick();   // a tap asks for the sticker in x4
        // Index 0 relies on the click being the first broadcast this test sent.
        assertEquals("4", shadowOf(app).getBroadcastIntents().get(0).getStringExtra("clicked3"));
    }

    @Test
    public void premiumWidgetDrawsTheStoredDesign() throws Exception {
        StateFiles.writeState(app, false, true, StateFiles.inDays(12));
        widgetPrefs("1.0", "0.0");
        int wind = placeDiaWidget();
        int king = placeDiaWidget();
        // The king widget also gets TYPE and NAME keys, which add to its plain "WID"+id design
        // value.
        app.getSharedPreferences("DWidg", Context.MODE_PRIVATE).edit()
                .putString("WID" + wind, "1")
                .putString("WID" + king, "2").putString("WID" + king + "TYPE", "2")
                .putString("WID" + king + "NAME", "홍길동").commit();
        new DiaProvider().onUpdate(app, AppWidgetManager.getInstance(app), new int[] {wind});

        assertEquals("d-12", textOf(wind, R.id.textView1, "d-12"));
        assertEquals("d-12", textOf(king, R.id.textView2, "d-12"));
        View kingView = widgets.getViewFor(king);
        assertEquals("홍길동", ((TextView) kingView.findViewById(R.id.textView1)).getText().toString());
        ImageView subject = kingView.findViewById(R.id.imageView1);
        // This compares the drawable's source resource, not its pixels.
        assertEquals(R.drawable.prem_widget_kingm, shadowOf(subject.getDrawable()).getCreatedFromResId());
    }
}
