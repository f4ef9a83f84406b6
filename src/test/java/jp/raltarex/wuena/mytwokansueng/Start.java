package jp.raltarex.wuena.mytwokansueng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// The start: plays the host's part (launcher, keys, finger, display) for the app in Robolectric.
// mvn -B test -Dtest=Start -Da=2 -Db=3 -Dc=-4 -Dtouches=3 saves each screen as target/screen-*.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    // Enough drawn frames for y=ax^2 to arrive anywhere on the board, one 0.1 step a frame
    static final int FRAMES = 200;

    @Test
    public void run() throws IOException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Unset properties leave the fields empty, which the app takes as 1, 0, 0.
        type(activity, System.getProperty("a", ""), System.getProperty("b", ""), System.getProperty("c", ""));
        save(activity, "input");
        View graph = click(activity);
        save(activity, "graph");
        // touches defaults to 3, and each tap gets FRAMES frames before its screen is saved.
        for (int touch = 1; touch <= Integer.getInteger("touches", 3); touch++) {
            touch(activity);
            frames(graph, FRAMES);
            save(activity, "touch" + touch);
        }
    }

    static View content(Activity activity) {
        // This is the view the activity last set as its content, so after a click it is the graph
        // screen.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    // Types a, b and c into the input screen's three fields
    static void type(MainActivity activity, String a, String b, String c) {
        ViewGroup form = (ViewGroup) content(activity);
        ((EditText) form.getChildAt(2)).setText(a);
        ((EditText) form.getChildAt(4)).setText(b);
        ((EditText) form.getChildAt(6)).setText(c);
    }

    // Presses "click" and returns the graph screen once it is laid out
    static View click(MainActivity activity) {
        ((ViewGroup) content(activity)).getChildAt(7).performClick();
        // Runs what the click posted to the main looper, layout included; without it the graph has
        // no size and frames() cannot make its bitmap.
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again because the click replaces the content view.
        return content(activity);
    }

    // One tap in the middle of the screen
    static void touch(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Both events share one timestamp and point, and going through dispatchTouchEvent lets the
        // activity see them before any view.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(
                    MotionEvent.obtain(now, now, action, screen.getWidth() / 2f, screen.getHeight() / 2f, 0));
        }
    }

    /**
     * Each draw is one frame, all onto one bitmap, so the last is painted over the earlier ones;
     * the view must be laid out, as a zero-size bitmap cannot be made.
     */
    static Bitmap frames(View view, int count) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < count; i++) {
            view.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    static void save(Activity activity, String name) throws IOException {
        // The path is relative to the working directory, which under Maven is the project root.
        File file = new File("target/screen-" + name + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Draws the whole window once, so saving the graph screen also moves it on by one
            // frame.
            frames(activity.getWindow().getDecorView(), 1).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file);
    }
}
