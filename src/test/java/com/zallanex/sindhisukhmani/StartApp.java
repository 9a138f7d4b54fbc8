/*
 * Runs the real start path under Robolectric. It builds LauncherActivity, takes the intent that
 * activity started, builds after_login_mainactivity from it, and drains the main looper so delayed
 * work has run. It prints the toolbar title, each drawer row and the first three list rows, then
 * renders the decor view into a bitmap and writes it as a PNG. Nothing is asserted; the output is
 * the printed text and the image file.
 */
package com.zallanex.sindhisukhmani;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zallanex.sindhisukhmani.actvity_fragment.LauncherActivity;
import com.zallanex.sindhisukhmani.actvity_fragment.after_login_mainactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric as a phone would (mvn -B test -Dtest=StartApp): prints what the
 * main screen shows and saves it to target/start-app.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Building from the launcher's own started intent keeps the "activityno" extra exactly as
        // the app sends it.
        after_login_mainactivity main = Robolectric.buildActivity(after_login_mainactivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        // Idling runs posted and delayed messages, so fragment transactions and layout have
        // finished before any view is read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Toolbar: " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        RecyclerView drawer = (RecyclerView) main.findViewById(R.id.recyclerViewDrawer);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            System.out.println("Drawer: " + text(drawer.getChildAt(i)));
        }
        ListView list = (ListView) main.findViewById(R.id.recycler_allSongs);
        // Expects at least three laid-out rows; getChildAt returns null past them, and text would
        // then fail on the null row.
        for (int i = 0; i < 3; i++) {
            System.out.println("List: " + text(list.getChildAt(i)));
        }

        View screen = main.getWindow().getDecorView();
        // The decor view must already have a size, because createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist or the
        // stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/start-app.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/start-app.png");
    }

    /** The texts of a row's TextViews, joined. */
    private static String text(View row) {
        StringBuilder text = new StringBuilder();
        // Only direct children are read, so TextViews nested deeper in the row are skipped.
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                text.append(((TextView) group.getChildAt(i)).getText()).append(" ");
            }
        }
        return text.toString().trim();
    }
}
