/*
 * Each picture draws the activity's decor view into a bitmap after the main looper has run. Native
 * graphics mode gives the drawing real pixels.
 */
package com.prirevex.babyface;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirevex.babyface.activity.GuideActivity;
import com.prirevex.babyface.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the shop server stand-in, launches the launcher activity (the guide), swipes past
 * its last page to MainActivity and leaves a picture of each screen in target/screens/.
 * Run it with: mvn test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        ServerTestSupport.startServer();
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            // A condition that is already true makes waitFor idle the main looper once, so the
            // page is laid out before it is drawn.
            ServerTestSupport.waitFor(() -> true);
            save(guide, "guide-" + (page + 1));
        }
        long now = SystemClock.uptimeMillis();
        // A drag from x 300 to x 10 within 50 ms swipes left on the last page, and this swipe is
        // what makes the guide start the next activity.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 200, 0));
        // Robolectric records started activities instead of launching them, so the test builds
        // MainActivity itself from this Intent.
        Intent next = shadowOf(guide).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        String[] names = {"home", "classify", "cart", "profile"};
        for (int tab = 0; tab < names.length; tab++) {
            navigation.setSelectedItemId(navigation.getMenu().getItem(tab).getItemId());
            // Each tab gets 1.5 seconds of wall time with the looper running, so its requests can
            // answer before the picture is taken.
            long until = System.currentTimeMillis() + 1500;
            ServerTestSupport.waitFor(() -> System.currentTimeMillis() > until);
            save(main, names[tab]);
        }
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
