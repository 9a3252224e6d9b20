/*
 * Runs the app's launcher activity under Robolectric with native graphics and saves what it draws
 * as a PNG. It resolves the launcher class from the package manager and builds the activity with
 * that intent. It then measures and lays out the decor view at the display size given by the
 * qualifiers, 360x640 dp at xhdpi, which is 720x1280 pixels. After drawing into a bitmap, it
 * writes the image to the path in the "shot" system property or to a default path. main runs the
 * same test through JUnitCore outside a build tool and turns the outcome into an exit code.
 */
package com.jalverio.motivationalapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app: runs its launcher activity under Robolectric and saves a PNG (not a *Test: surefire skips it). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchShot {
    @Test public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Returns null if the package declares no launcher activity, and the next line then fails.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the root to fill the whole display, whatever its layout params ask
        // for.
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        // ARGB_8888 keeps full color and alpha for the saved image.
        Bitmap bmp = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // Made absolute so the printed path can be found whatever the working directory is.
        File out = new File(System.getProperty("shot", "target/screenshots/launch.png")).getAbsoluteFile();
        // Creates missing folders; the stream below fails if the parent does not exist.
        out.getParentFile().mkdirs();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        try (FileOutputStream fos = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fos); }
        System.out.println("screenshot: " + out + " (" + cls.getSimpleName() + ")");
    }

    public static void main(String[] args) {
        // Failures are printed with full stack traces, and the exit code is 0 only when the test
        // passed.
        Result r = JUnitCore.runClasses(LaunchShot.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
