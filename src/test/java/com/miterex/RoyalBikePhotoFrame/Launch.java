/*
 * Asks the package manager which activity answers MAIN/LAUNCHER for this package. The test loads
 * that class by name, builds it with the resolved intent and passes it to screenshot. The
 * screenshot helper draws the window's decor view into a bitmap the size of the decor and writes
 * it as a PNG.
 */
package com.miterex.RoyalBikePhotoFrame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app on its host here, Robolectric: resolves the manifest's MAIN/LAUNCHER activity the
 * way the launcher does, starts it, and saves a PNG of its screen under target/.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // asSubclass throws a ClassCastException if the resolved class is not an Activity, so the
        // test fails there instead of later.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // Making the intent explicit gives the activity the same component-targeted intent that a
        // launcher tap would deliver.
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        File png = screenshot(activity, "launch");
        System.out.println("Started " + launcher.getName() + "; screen saved to " + png.getAbsolutePath());
    }

    static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor's size is only known after setup has laid out the window. Bitmap.createBitmap
        // throws if the width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. FileOutputStream does not
        // create the target directory, so it must already exist.
        File png = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
