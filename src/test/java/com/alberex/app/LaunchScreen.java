/*
 * Runs one Robolectric session as a manual launcher. It starts StubServer, resolves the manifest's
 * launcher intent to its activity class, and brings that activity to resumed. It then walks the
 * window's view tree with printTexts and renders the decor view into a PNG. The controller is
 * closed only after the file is written, so the screen is still alive while it is drawn.
 */
package com.alberex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/**
 * "Start" the app: start the stand-in for the app's server (stubs/server) and point the API at it,
 * launch the manifest's LAUNCHER activity once under Robolectric, print the texts
 * visible on screen and save a PNG of the window. Not a *Test class, so `mvn test` skips it;
 * run with `mvn -q test-compile exec:exec@start` (JUnitCore in a forked JVM).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real Skia rendering for the screenshot (this class only)
public class LaunchScreen {
    @Test
    public void launch() throws Exception {
        System.out.println("Server stand-in: " + StubServer.start().url());
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // try-with-resources closes the controller, ending the activity after the screenshot is
        // written.
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup()) {
            View root = c.get().getWindow().getDecorView().getRootView();
            System.out.println("Launched " + cls.getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
            printTexts(root);
            // The bitmap takes the root's measured size; real pixels depend on the NATIVE graphics
            // mode set on this class.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // The path comes from the screenshot system property, defaulting to
            // target/screenshot.png, and missing parent directories are created first.
            File out = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                // compress returns false when encoding fails, so the run stops instead of
                // reporting a file that holds no image.
                if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, os)) throw new IllegalStateException("PNG encode failed");
            }
            System.out.println("Screenshot: " + out + " (" + out.length() + " bytes)");
        }
    }

    static void printTexts(View v) {
        Rect r = new Rect();
        // A text is printed only if it is shown, has an on-screen visible rectangle and is
        // non-empty. The walk still descends into every child group depth-first, so hidden texts
        // are skipped one by one.
        if (v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(r)
                && ((TextView) v).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
