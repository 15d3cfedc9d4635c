package com.torlalio.HELLCSAT;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import contentserver.ContentServer;
import ralrodor.OpenGL.Mint;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Screen;

/**
 * Starts EngineAttach as the launcher does and plays its GL thread on the test thread: the surface
 * callbacks, frames of a fixed length, and taps given in world units (720 x 1280, y up) that go in
 * through the GLSurfaceView. The app's HTTP requests go through the http.proxyHost/http.proxyPort
 * properties to 127.0.0.1, never to the real hosts. Online, to the content-server stand-in
 * (stubs/content-server). Offline, the default: no active network, so Geneum and the store start no
 * downloads, and the one that starts anyway (DAYHELPER's update) goes to a port nothing listens on.
 */
final class Driver {
    private static final int NO_SERVER = freePort();

    final EngineAttach app;
    final View view;

    Driver() {
        this(false);
    }

    Driver(boolean online) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", Integer.toString(online ? ContentServer.port() : NO_SERVER));
        Assets.TodaysChoice = null;   // a new process has downloaded no choice yet
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), EngineAttach.class.getName());
        // Robolectric reports no OpenGL ES; Mint builds its views only for ES 2.0.
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gles2);
        app = Robolectric.buildActivity(EngineAttach.class, launch).setup().get();
        if (!online) shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        view = ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
        app.onSurfaceCreated(null, null);
        app.onSurfaceChanged(null, view.getWidth(), view.getHeight());
    }

    /** Started with this statedata.csat target day, past the splash, on the main screen (never the April-fools one). */
    static Driver onMain(String destDay) throws Exception {
        return onMain(destDay, false);
    }

    static Driver onMain(String destDay, boolean online) throws Exception {
        StateFiles.writeState(RuntimeEnvironment.getApplication(), false, true, destDay);
        Driver d = new Driver(online);
        d.main().hiddentrigger = 1;
        return d.frames(25);
    }

    /** Frames until the current screen is a c (at most 10 s). */
    Driver until(Class<?> c) {
        for (int i = 0; i < 100 && !c.isInstance(screen()); i++) frames(1);
        return this;
    }

    Screen screen() {
        return app.getCurrentScreen();
    }

    Geneum main() {
        return (Geneum) screen();
    }

    /** n frames of 0.1 s each (Mint measures a frame from its startTime), then the posted UI work. */
    Driver frames(int n) {
        try {
            Field start = Mint.class.getDeclaredField("startTime");
            start.setAccessible(true);
            for (int i = 0; i < n; i++) {
                start.setLong(app, System.nanoTime() - 100_000_000L);
                app.onDrawFrame(null);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return this;
    }

    Driver tap(float x, float y) {
        float px = x / 720 * view.getWidth(), py = (1 - y / 1280) * view.getHeight();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long t = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, px, py, 0));
        }
        return frames(1);
    }

    Driver back() {
        app.onBackPressed();
        return frames(1);
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
