package com.prirevex.babyface.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirevex.babyface.R;
import com.prirevex.babyface.ServerTestSupport;
import com.prirevex.babyface.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/** What the account and profile job tests share: screens reached as the user reaches them. */
final class AccountJobsSupport {
    private AccountJobsSupport() {
    }

    static String newEmail(String name) {
        return name + "-" + System.nanoTime() + "@t.example";
    }

    /** MainActivity on its profile tab, as the user opens it, the stand-in running. */
    static ActivityController<MainActivity> main() {
        ServerTestSupport.startServer();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ServerTestSupport.waitFor(() -> main.get().findViewById(R.id.login_out_btn) != null);
        ((BottomNavigationView) main.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my_profile);
        return main;
    }

    /** Builds the activity that `from` started last, with the Intent it started it with. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks the view as the user does; for profile entries, on the main screen. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Taps the toolbar's menu item (save). */
    static void menu(Activity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_right_tv, 0);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until a toast with this text was shown. */
    static void waitForToast(String text) {
        ServerTestSupport.waitFor(() -> ShadowToast.showedToast(text));
    }

    /** A field of the stand-in's member with this id (what no app call reads back). */
    static Object member(int id, String field) {
        try {
            Field members = ServerTestSupport.server.getClass().getDeclaredField("members");
            members.setAccessible(true);
            Object member = ((Map<?, ?>) members.get(ServerTestSupport.server)).get(id);
            Field f = member.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(member);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
