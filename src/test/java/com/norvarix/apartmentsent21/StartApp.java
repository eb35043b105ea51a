/*
 * Calls Api.server() before the activity is built, so the api.url property is set and the static
 * state left by earlier tests is reset before app code runs. It then waits on the main looper
 * until the login screen has filled in its name. Finally it dumps the visible texts of the screen
 * and of any showing dialog, and draws the decor view into a PNG.
 */
package com.norvarix.apartmentsent21;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvarix.apartmentsent21.module.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: does the host's part only. It starts the back-end stand-in, points the app at it,
 * launches the launcher activity as a phone would, prints the texts on screen and saves a
 * screenshot to target/start-login.png.  Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Api.server();
        // setup() takes the activity through create, start and resume, as a launch would.
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // Api.await runs the main looper until tv_name has text, or fails after ten seconds with
        // the requests the server has seen.
        Api.await(() -> name.getText().length() > 0);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        // This is null when no dialog has been shown; a dismissed dialog is skipped by the
        // isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        View root = activity.getWindow().getDecorView();
        // Clamped to at least 1×1, because createBitmap rejects a zero width or height and the
        // decor view may not have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-login.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Depth first, in child order. An invisible or gone view hides its whole subtree, and empty
     * texts are skipped.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
