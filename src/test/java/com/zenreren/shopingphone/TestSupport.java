package com.zenreren.shopingphone;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in and lets the main looper run until the app's HTTP answers are in. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The app's start: the launcher activity from the manifest, resumed, with the backend's answers in. */
    public static Activity launch() throws Exception {
        return launcher().get();
    }

    /** The same start, kept as its controller, so that a test can also turn or close the launcher. */
    public static ActivityController<? extends Activity> launcher() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class comes from the manifest's launch intent. setup() takes it through
        // create, start and resume before the HTTP answers are waited for.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        settle();
        return c;
    }

    /** The screen that the activity started last, as the system would open it from the intent. */
    public static <T extends Activity> T follow(Class<T> expected) throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This takes the next started intent off the application's list, so a second follow sees
        // the one after it. A missing or different screen fails with an AssertionError naming what
        // was started, or "null".
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + next);
        }
        T a = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return a;
    }

    /** Runs the main looper until no HTTP call is in flight and nothing is left to run. */
    public static void settle() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        okhttp3.Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // The wait gives up after ten seconds without failing, so a call that never ends shows up
        // as a later assertion failure.
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        // Three quiet rounds in a row are needed because an answer handled on the looper can start
        // another HTTP call. One quiet round could fall between the two calls.
        while (System.currentTimeMillis() < end && quiet < 3) {
            looper.idle();
            if (d.runningCallsCount() == 0 && d.queuedCallsCount() == 0 && looper.isIdle()) {
                quiet++;
            } else {
                quiet = 0;
            }
            // The sleep lets OkHttp's worker threads finish calls and post their callbacks.
            Thread.sleep(20);
        }
        // This runs whatever the last round left posted, even after the time limit.
        looper.idle();
    }

    /** Runs the main looper until the condition holds (or five seconds pass) and answers it. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return true;
            }
            Thread.sleep(20);
        }
        // One last check after the deadline, so a condition that became true during the final
        // sleep still counts.
        return Boolean.TRUE.equals(condition.call());
    }
}
