/*
 * Runs as a single Robolectric test under native graphics, so drawing the screen produces real
 * pixels. Once it returns, the @After in AppTestSupport stops both servers and tears down Glide.
 */
package com.kj.voice;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README), left out of the normal test run: starts the replacement server on
 * the app's configured addresses, launches the manifest's launcher activity, prints what is on
 * screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestSupport {

    @Test
    public void start() throws Exception {
        // Both configured addresses are served, so the startup works whichever address the app
        // tries first.
        startServer(1, null);
        startServer(2, null);
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        // Throws NullPointerException if the manifest declares no launcher, and ClassCastException
        // if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling lets dialogs and other work posted during setup appear before the screen is
        // inspected.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("dialog: " + (dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "none"));

        View screen = activity.getWindow().getDecorView();
        // The dialog lives in its own window, so it is not part of the activity's decor view and
        // is drawn onto the same canvas separately.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // A half-transparent black scrim over the activity. The translate then centres the
            // dialog: for a 320x470 screen and a 280x200 dialog, the offset is (20, 135).
            canvas.drawColor(0x80000000);
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // A relative path, so it resolves against the working directory. FileOutputStream throws
        // if the target directory does not exist.
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** The texts a view shows, in layout order. */
    private static List<String> texts(View view) {
        // Collects depth-first in child order. Button and EditText are TextView subclasses, so
        // their texts are included too.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
