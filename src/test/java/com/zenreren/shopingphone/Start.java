/*
 * Runs the nested Host class through JUnitCore, so Robolectric's runner supplies the Android
 * framework that a plain main method lacks. Host.run first starts the backend, then launches the
 * activity. Next it works out which fragment is on top and prints the visible text tree, skipping
 * the views of fragments it has decided are covered. Last, it draws the decor view into a PNG. The
 * process exit status reports whether that single run succeeded.
 */
package com.zenreren.shopingphone;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's start on the JVM: Robolectric is the host. Starts the backend stand-in, builds the
 * launcher activity from the manifest, takes it to resumed, lets the backend's answers come in,
 * and prints what the screen shows. Not a test: it asserts nothing.
 */
public class Start {

    public static void main(String[] args) {
        // Running Host as a JUnit class lets the RobolectricTestRunner build the emulated Android
        // environment before run() executes.
        Result r = new JUnitCore().run(Host.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Exits with 0 only when JUnit reports no failures, and with 1 otherwise.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {
        @Test
        public void run() throws Exception {
            TestSupport.startBackend();
            Activity activity = TestSupport.launch();
            View root = activity.getWindow().getDecorView();
            System.out.println("screen: " + activity.getClass().getSimpleName());
            Set<View> covered = new HashSet<>();
            // Only a FragmentActivity has a support fragment manager to ask, so other activities
            // are printed with nothing marked covered.
            if (activity instanceof FragmentActivity) {
                Fragment open = null;
                // Walks the fragments in manager order, and each visible one replaces the
                // previous. For example, if A and C are visible out of A, B and C, A's view goes
                // into covered and C becomes the open tab.
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (f.isVisible()) {
                        if (open != null) {
                            covered.add(open.getView());
                        }
                        open = f;
                    }
                }
                if (open != null) {
                    System.out.println("open tab: " + open.getClass().getSimpleName());
                }
            }
            print(root, covered);
            try {
                // Bitmap.createBitmap rejects a width or height of zero, which a view that was
                // never laid out reports, so each side is raised to at least 1.
                Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(b));
                File png = new File("target/screen.png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    b.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("picture: " + png.getPath());
            } catch (Throwable e) {
                System.out.println("no picture: " + e);
            }
        }

        /** Prints the texts shown, leaving out fragments that a later one covers. */
        private static void print(View v, Set<View> covered) {
            // isShown also checks every ancestor, and returning on a covered fragment's view
            // prunes its whole subtree.
            if (!v.isShown() || covered.contains(v)) {
                return;
            }
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                System.out.println("  " + ((TextView) v).getText());
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    print(((ViewGroup) v).getChildAt(i), covered);
                }
            }
        }
    }
}
