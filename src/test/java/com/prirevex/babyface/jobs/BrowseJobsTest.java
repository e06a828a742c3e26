/*
 * Drives the browsing screens under Robolectric against the test server: the guide pager into
 * MainActivity, the home tab's sections, the collapsing home header, the refresh layout's touch
 * handling, the classify tab and the information pages. Most taps are checked through the intent
 * the activity started, using tap, opened, bundle, assertList and assertGoods. These compare the
 * target class and the extras: type and fkId in the nested bundle for product lists, goodsId for
 * goods. setUp starts the server and logs out so every test begins as a guest; tearDown logs out
 * again and clears the static CouponActivity.ShowReceived that the home test sets.
 */
package com.prirevex.babyface.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirevex.babyface.R;
import com.prirevex.babyface.ServerTestSupport;
import com.prirevex.babyface.activity.ActivityProductList;
import com.prirevex.babyface.activity.CouponActivity;
import com.prirevex.babyface.activity.GoodsDetailsActivity;
import com.prirevex.babyface.activity.GuideActivity;
import com.prirevex.babyface.activity.HtmlMouldActivity;
import com.prirevex.babyface.activity.InformationDetalisActivity;
import com.prirevex.babyface.activity.LoginActivity;
import com.prirevex.babyface.activity.MainActivity;
import com.prirevex.babyface.activity.QuestionConventionActivity;
import com.prirevex.babyface.activity.SearchActivity;
import com.prirevex.babyface.adapter.HomeAdvertisementAdapter;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.view.SuperSwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Jobs 1, 2, 3 and 7 of issue 6: start, home tab, classify tab and the information pages. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    @Before
    public void setUp() {
        // The server is started before any activity is built, since the screens here load their
        // content from it.
        ServerTestSupport.startServer();
        // Every test begins as a guest; the home test relies on a guest being sent to login.
        ServerTestSupport.logout();
    }

    @After
    public void tearDown() {
        ServerTestSupport.logout();
        // ShowReceived is static and outlives the activity, so it is reset here to keep the home
        // test's value out of later tests.
        CouponActivity.ShowReceived = false;
    }

    /**
     * Walks the three guide pages: a swipe on the first opens nothing, the red dot sits two
     * dot-steps along on the last, and a swipe there finishes the guide and opens MainActivity.
     * Then the bottom bar and the pager must follow each other both ways, and back must be pressed
     * twice to leave.
     */
    @Test
    public void startSwipesFromTheGuideToTheTabsAndBackTwiceLeaves() {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewGroup dots = guide.findViewById(R.id.ll_container);
        // One indicator dot per guide page, each holding an image.
        assertEquals(3, dots.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageView) dots.getChildAt(i)).getDrawable());
        }
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // A swipe on the first page turns the page but must not start anything.
        swipeLeft(pager);
        assertNull(shadowOf(guide).getNextStartedActivity());
        pager.setCurrentItem(2, false);
        // step is the gap between neighbouring dots; on page 2 the red dot's left margin must be 2
        // × step, for example 40 px when dots sit 20 px apart.
        int step = dots.getChildAt(1).getLeft() - dots.getChildAt(0).getLeft();
        RelativeLayout.LayoutParams red = (RelativeLayout.LayoutParams) guide.findViewById(R.id.iv_red).getLayoutParams();
        assertTrue(step > 0);
        assertEquals(2 * step, red.leftMargin);
        // A swipe from the last page must finish the guide.
        swipeLeft(pager);
        assertTrue(guide.isFinishing());

        // MainActivity is built from the very intent the guide started, so its extras are the
        // guide's.
        MainActivity main = start(MainActivity.class, opened(guide, MainActivity.class));
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        ViewPager tabs = main.findViewById(R.id.view_pager);
        int[] items = {R.id.navigation_home, R.id.navigation_category, R.id.navigation_shop_car, R.id.navigation_my_profile};
        // Clicking each bottom item from last to first must move the pager to that index, ending
        // on page 0.
        for (int tab = 3; tab >= 0; tab--) {
            main.findViewById(items[tab]).performClick();
            assertEquals(tab, tabs.getCurrentItem());
        }
        // The reverse direction starts at 1 because the loop above left page 0 showing; each
        // setCurrentItem is then a real change that must select the matching item.
        for (int tab = 1; tab < 4; tab++) {
            tabs.setCurrentItem(tab);
            assertEquals(items[tab], navigation.getSelectedItemId());
        }
        // The first back only shows the again_exit toast and keeps main open; the second finishes
        // it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(main.getString(R.string.again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /**
     * Waits until every home section has loaded from the server, then taps each one and checks the
     * intent it started. The coupon entry is tried as a guest and again after a member logs in.
     */
    @Test
    public void homeTabLoadsItsPartsAndEachTapOpensWhatTheCodeNames() {
        MainActivity main = start(MainActivity.class, new Intent());
        TextView why = main.findViewById(R.id.why_tv);
        GridView activities = main.findViewById(R.id.grid);
        RecyclerView modules = main.findViewById(R.id.recy);
        GridView white = main.findViewById(R.id.grid_white_back);
        // All parts must be in place at once: the why text, three activity cells, two modules, two
        // white-background cells, the coupon popup and a clickable advertisement.
        ServerTestSupport.waitFor(() -> why.length() > 0 && activities.getChildCount() == 3
                && modules.getChildCount() == 2 && white.getChildCount() == 2
                && latestPopup() != null && main.findViewById(R.id.advertisement_img).hasOnClickListeners());
        assertEquals("配送说明", ((TextView) main.findViewById(R.id.delivery_tv)).getText().toString());
        // the new-coupon popup of the first resume; a guest who takes it is sent to log in
        PopupWindow coupon = latestPopup();
        // The first resume's popup must show the coupon's condition text from the server.
        assertEquals("新人满 50 减 5", text(coupon.getContentView(), R.id.condition_tv));
        // performClick returns true only if a click listener ran; as a guest the popup then starts
        // LoginActivity.
        assertTrue(coupon.getContentView().findViewById(R.id.receive_now_tv).performClick());
        opened(main, LoginActivity.class);

        assertEquals(SearchActivity.class.getName(), tap(main, main.findViewById(R.id.search_tv)).getComponent().getClassName());
        // assertList checks the list's type and then its fkId; the new row must ask for type 4
        // with fkId 1.
        assertList(tap(main, main.findViewById(R.id.new_rl)), 4, 1);
        Bundle question = bundle(tap(main, why), QuestionConventionActivity.class);
        assertEquals("为什么选择我们", question.getString("title"));
        assertTrue(question.getString("content").contains("正品保证"));
        assertEquals("好物种草", tap(main, main.findViewById(R.id.recom_rl)).getStringExtra("title"));
        // As a guest the refill row goes to login; once a member is logged in the same row opens
        // the coupon screen and sets ShowReceived.
        assertEquals(LoginActivity.class.getName(), tap(main, main.findViewById(R.id.refill_rl)).getComponent().getClassName());
        ServerTestSupport.loginNewMember("home-" + System.nanoTime() + "@t.example", "123456");
        assertEquals(CouponActivity.class.getName(), tap(main, main.findViewById(R.id.refill_rl)).getComponent().getClassName());
        assertTrue(CouponActivity.ShowReceived);
        // The centre image opens information with both type and id 2 in its nested bundle.
        Bundle centre = bundle(tap(main, main.findViewById(R.id.calssify_img)), InformationDetalisActivity.class);
        assertEquals(2, centre.getInt("type"));
        assertEquals(2, centre.getInt("id"));
        // of the two big advertisements in a row, the second (none skipped) holds the image and its tap
        assertList(tap(main, main.findViewById(R.id.advertisement_img)), 2, 11);
        // The banner's first child holds the pages; the first page's first child is the view whose
        // tap must open goods 1.
        ViewGroup banner = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertGoods(tap(main, ((ViewGroup) banner.getChildAt(0)).getChildAt(0)), 1);
        // An item click on the second activity cell, position 1 and id 1, is read back with opened
        // because no view click returns it.
        activities.performItemClick(activities.getChildAt(1), 1, 1);
        assertList(opened(main, ActivityProductList.class), 5, 2);
        // Each module's more link opens its own list: module 0 type 7 with fkId 11, module 1 type
        // 6 with fkId 2.
        assertList(tap(main, modules.getChildAt(0).findViewById(R.id.more_ll)), 7, 11);
        assertList(tap(main, modules.getChildAt(1).findViewById(R.id.more_ll)), 6, 2);
        assertGoods(tap(main, modules.getChildAt(1).findViewById(R.id.img)), 5);
        // The goods row nested inside module 1; its second item must open goods 6.
        RecyclerView goods = modules.getChildAt(1).findViewById(R.id.recy);
        assertGoods(tap(main, goods.getChildAt(1)), 6);
        // The first white-background cell must open a list of type 3 with fkId 6.
        white.performItemClick(white.getChildAt(0), 0, 0);
        assertList(opened(main, ActivityProductList.class), 3, 6);
        // a carousel of no advertisements has no items to bind
        assertEquals(0, new HomeAdvertisementAdapter(R.layout.item_img, new ArrayList<>()).getItemCount());
    }

    /**
     * Feeds the app bar a nested pre-scroll of a quarter of its range and reads two alphas. The
     * windows 180–200 and 55–75 fit a linear fade, since a quarter collapsed gives 255 × 3/4 ≈ 191
     * for the image and 255 × 1/4 ≈ 64 for the title bar.
     */
    @Test
    public void theHomeHeaderFadesItsImageAndFillsItsTitleBarAsTheBarCollapses() {
        MainActivity main = start(MainActivity.class, new Intent());
        AppBarLayout bar = main.findViewById(R.id.app_barCoordinatorLayoutlayout);
        // The AppBarLayout's behaviour is taken from its CoordinatorLayout params so the scroll
        // can be handed to it directly, as recy's nested scroll would.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
        // the content scrolls up by a quarter of the bar's range
        behavior.onNestedPreScroll((CoordinatorLayout) bar.getParent(), bar, main.findViewById(R.id.recy), 0, bar.getTotalScrollRange() / 4, new int[2], ViewCompat.TYPE_TOUCH);
        int image = main.findViewById(R.id.tab_img).getBackground().getAlpha();
        int title = Color.alpha(((ColorDrawable) main.findViewById(R.id.r11l).getBackground()).getColor());
        // The failure message shows both alphas as image/title.
        assertTrue(image + "/" + title, image > 180 && image < 200 && title > 55 && title < 75);
    }

    /**
     * A drag that first goes 100 px across and 10 down, then ends 200 px below where it started,
     * must never be taken by the refresh layout.
     */
    @Test
    public void aDragThatTurnedHorizontalStaysWithThePagerWhenItAlsoMovesDown() {
        // Built alone with one child view and no activity, so only its own interception logic is
        // exercised.
        SuperSwipeRefreshLayout refresh = new SuperSwipeRefreshLayout(RuntimeEnvironment.getApplication(), null);
        refresh.addView(new View(RuntimeEnvironment.getApplication()));
        long now = SystemClock.uptimeMillis();
        assertFalse(refresh.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0)));
        // First move from (100,100) to (200,110): 100 across and 10 down, so the drag has turned
        // horizontal.
        assertFalse(refresh.onInterceptTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 200, 110, 0)));
        // The second move is mostly downward, 190 px from the last point, yet the drag already
        // counts as horizontal, so it must still not be intercepted.
        assertFalse(refresh.onInterceptTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 220, 300, 0)));
    }

    /**
     * Opens the classify tab and checks the category list, subcategories, switching category, a
     * subcategory tap and a brand tap. Then, back on home, a LOGINOUT broadcast must not switch
     * tabs while ToClassify must.
     */
    @Test
    public void classifyTabShowsCategoriesAndBrandsAndFollowsToClassify() {
        MainActivity main = start(MainActivity.class, new Intent());
        ViewPager tabs = main.findViewById(R.id.view_pager);
        RecyclerView left = main.findViewById(R.id.left_recy);
        RecyclerView right = main.findViewById(R.id.right_recy);
        RecyclerView brands = main.findViewById(R.id.brand_recy);
        main.findViewById(R.id.navigation_category).performClick();
        // Three categories on the left and five brand groups must be loaded before any check.
        ServerTestSupport.waitFor(() -> left.getChildCount() == 3 && brands.getChildCount() == 5);
        assertEquals("K", text(brands.getChildAt(1), R.id.tv));
        assertEquals("奶粉", text(right.getChildAt(0), R.id.tv));
        // Choosing the second category must replace the right-hand list.
        left.getChildAt(1).performClick();
        ServerTestSupport.waitFor(() -> "维生素".equals(text(right.getChildAt(0), R.id.tv)));
        // assertList returns the bundle, so the list's title can be checked as well.
        Bundle list = assertList(tap(main, right.getChildAt(1)), 2, 22);
        assertEquals("鱼油", list.getString("title"));
        // Each brand group holds a grid; its second cell must open brand list type 3 with fkId 5.
        GridView kBrands = brands.getChildAt(1).findViewById(R.id.my_grid);
        kBrands.performItemClick(kBrands.getChildAt(1), 1, 1);
        assertEquals("Kanga Care", assertList(opened(main, ActivityProductList.class), 3, 5).getString("title"));

        // the home tab's centre image of type 1 sends ToClassify with the category; a logout does not switch
        tabs.setCurrentItem(0);
        // Broadcasts go through LocalBroadcastManager; a LOGINOUT with state 307 must only show
        // the logged-in-elsewhere toast and leave the pager on home.
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(main);
        broadcasts.sendBroadcast(new Intent(BoradcastType.LOGINOUT).putExtra("state", 307));
        ServerTestSupport.waitFor(() -> main.getString(R.string.you_have_logged_in_elsewher).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, tabs.getCurrentItem());
        // ToClassify with fkId 3 must switch the pager to the classify tab and load that
        // category's subcategories.
        broadcasts.sendBroadcast(new Intent(BoradcastType.ToClassify).putExtra("fkId", 3));
        ServerTestSupport.waitFor(() -> "护肤".equals(text(right.getChildAt(0), R.id.tv)));
        assertEquals(1, tabs.getCurrentItem());
    }

    /**
     * Starts each information screen with the extras its callers use and waits until the shown
     * text contains a known fragment.
     */
    @Test
    public void informationPagesShowWhatTheirCallersAskFor() {
        // HomeFragment's recom_rl (grass) and LoginActivity's user agreement (protocol)
        assertShows(start(HtmlMouldActivity.class, new Intent().putExtra("title", "好物种草")), R.id.content, "精选草本");
        // Same title extra as above plus type 1, which must show the user agreement instead.
        Intent agreement = new Intent().putExtra("title", "User").putExtra("type", 1);
        assertShows(start(HtmlMouldActivity.class, agreement), R.id.content, "保护您的个人信息");
        // MyProfileFragment's policy and question pages by their top-level title
        Activity policy = start(QuestionConventionActivity.class, new Intent().putExtra("title", RuntimeEnvironment.getApplication().getString(R.string.policy)));
        assertShows(policy, R.id.content, "不会出售您的个人信息");
        Activity question = start(QuestionConventionActivity.class, new Intent().putExtra("title", RuntimeEnvironment.getApplication().getString(R.string.question)));
        assertShows(question, R.id.content, "多久发货");
        // banner (type 1), centre image (type 2) and advertisement (type 3)
        Activity banner = start(InformationDetalisActivity.class, information(1, 1));
        assertShows(banner, R.id.content_tv, "新店开业");
        // Banner information also shows its time string from the server.
        assertEquals("2024-01-01 10:00:00", text(banner.getWindow().getDecorView(), R.id.time_tv));
        assertShows(start(InformationDetalisActivity.class, information(2, 2)), R.id.toolbar_title, "奶粉冲调小贴士");
        assertShows(start(InformationDetalisActivity.class, information(3, 3)), R.id.content_tv, "保健品专区限时 8 折");
    }

    /**
     * Nests id and type in a bundle extra, the same shape the home tab's centre image sends.
     */
    private static Intent information(int id, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        return new Intent().putExtra("bundle", bundle);
    }

    private static void assertShows(Activity activity, int id, String part) {
        // Waits rather than checking once, since content arrives after creation; text gives an
        // empty string for a missing view, so a missing view keeps waiting instead of throwing.
        ServerTestSupport.waitFor(() -> text(activity.getWindow().getDecorView(), id).contains(part));
    }

    private static void swipeLeft(View pager) {
        // A down at x 300 and an up at x 10, 50 ms later, with no moves between: a fast leftward
        // fling.
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 200, 0));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and becoming visible before it
        // is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static PopupWindow latestPopup() {
        // The popup most recently shown anywhere in the application, or null when none has been.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View root, int id) {
        // A null root or a missing view gives an empty string, so the polling waits never throw
        // before the view appears.
        TextView view = root == null ? null : root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Clicks the view as the user does and returns what it started. */
    private static Intent tap(Activity activity, View view) {
        assertTrue(view.performClick());
        // getNextStartedActivity removes the intent from the queue, so each start can be read only
        // once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static Intent opened(Activity activity, Class<?> target) {
        // Reads the next started intent without clicking, for starts made by item clicks, popups
        // or the guide.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Bundle bundle(Intent intent, Class<?> target) {
        assertEquals(target.getName(), intent.getComponent().getClassName());
        // The screens started here carry their parameters in a nested bundle extra, not on the
        // intent itself.
        return intent.getBundleExtra("bundle");
    }

    private static Bundle assertList(Intent intent, int type, int fkId) {
        Bundle bundle = bundle(intent, ActivityProductList.class);
        assertEquals(type, bundle.getInt("type"));
        assertEquals(fkId, bundle.getInt("fkId"));
        return bundle;
    }

    private static void assertGoods(Intent intent, int goodsId) {
        assertEquals(GoodsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // -1 is the fallback, so an intent without goodsId fails.
        assertEquals(goodsId, intent.getIntExtra("goodsId", -1));
    }
}
