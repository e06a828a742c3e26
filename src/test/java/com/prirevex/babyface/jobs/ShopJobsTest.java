/*
 * Tests the goods details screen, the cart screen and the cart tab, each started with the intent
 * its caller would use. member() logs in a new member and fills the server cart through
 * DataManager before any screen opens. Assertions read both the views and the server's cart or
 * collection through cart() and server(). The setup step resets the LocalBroadcastManager
 * singleton and runs RxJava io work on the trampoline; tearDown undoes both, logs out and restores
 * the service. The static helpers are package-visible, and ProductJobsTest reuses retryShown.
 */
package com.prirevex.babyface.jobs;

import static com.prirevex.babyface.ServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.ServerTestSupport;
import com.prirevex.babyface.activity.CartsActivity;
import com.prirevex.babyface.activity.ConfitmOrderActivity;
import com.prirevex.babyface.activity.GoodsDetailsActivity;
import com.prirevex.babyface.activity.LoginActivity;
import com.prirevex.babyface.activity.MainActivity;
import com.prirevex.babyface.adapter.CartAdapter;
import com.prirevex.babyface.entity.base.baseBean;
import com.prirevex.babyface.network.DataManager;
import com.prirevex.babyface.util.BoradcastType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Goods details and the cart, started as their callers start them, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /** The cart's row broadcasts must reach this test's cart alone, not earlier tests' screens. */
    @Before
    public void forgetOldReceivers() throws Exception {
        // Setting the static mInstance to null makes the next getInstance create a new manager, so
        // receivers registered by earlier tests' activities are no longer reachable.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Calls are answered in the order they are made, so the cart's two page-1 loads (first
        // start and first resume) both land before a test checks its rows.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        ServerTestSupport.logout();
        ServerTestSupport.restoreService();
        // Drops the trampoline io handler so later test classes use the normal scheduler again.
        RxJavaPlugins.reset();
    }

    @Test
    public void detailsShowTheGoodsAndTheChosenUnitAndQuantityGoIntoTheCart() {
        // A member with an empty cart, so the cart badge later counts just the one line added
        // here.
        member();
        GoodsDetailsActivity a = open(1);
        assertEquals("Koala Farm 婴儿配方奶粉 1段", text(a, R.id.details));
        assertEquals("$32.90", text(a, R.id.price_tv));
        assertEquals("$39.90", text(a, R.id.old_price_tv));
        // The second unit shows its model "900g x 3", and the old price is hidden for it; choosing
        // unit 0 again shows it once more.
        chooseUnit(a, 1);
        assertEquals("900g x 3", text(a, R.id.model_tv));
        assertEquals(View.GONE, a.findViewById(R.id.old_price_tv).getVisibility());
        click(a, R.id.add_car_btn);
        pause(1000); // the popup reloads the units
        EditText num = popupView(R.id.edit_num);
        // 99 is cut to 6, and add cannot pass 6. After setting 1, reduce keeps it at 1 and add
        // makes 2. That is why the cart then holds unitId 102 with buyNum 2 (0 + 1 would have
        // given 1).
        num.setText("99");
        assertEquals("6", text(num));
        popupView(R.id.add_rl).performClick();
        assertEquals("6", text(num));
        num.setText("1");
        popupView(R.id.reduce_rl).performClick();
        popupView(R.id.add_rl).performClick();
        popupView(R.id.add_car_btn).performClick();
        // num_tv is the cart count; "1" means one cart line.
        waitFor(() -> "1".equals(text(a, R.id.num_tv)));
        assertTrue(cart().contains("\"unitId\":102,\"buyNum\":2"));
        chooseUnit(a, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.old_price_tv).getVisibility());
        click(a, R.id.points_rl);
        // The points popup text is compared only by its start.
        assertTrue(text(popupView(R.id.content_tv)).startsWith("每消费 1 元可得 2 积分"));
    }

    @Test
    public void aGuestIsAskedToLogInAndAMemberCollectsAsksForANoticeAndReachesTheCart() {
        // No member() call here, so a guest opening goods 3 is sent to LoginActivity and the cart
        // icon starts nothing.
        GoodsDetailsActivity a = open(3);
        click(a, R.id.add_car_btn);
        assertEquals(LoginActivity.class.getName(), started(a));
        click(a, R.id.car_rl);
        assertNull(shadowOf(a).getNextStartedActivity());
        // Logging in after the screen is open is enough; the same activity now collects and
        // reaches the cart.
        member();
        ImageView icon = a.findViewById(R.id.collect_img);
        click(a, R.id.collect_rl);
        // The collect icon switches drawable once the server has answered. Page 1 of the
        // collection then holds goods 3, and a second tap removes it.
        waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_bottom_save_selected);
        assertTrue(server(new DataManager(null).collect(1)).contains("\"goodsId\":3"));
        click(a, R.id.collect_rl);
        waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_buttom_save);
        assertFalse(server(new DataManager(null).collect(1)).contains("\"goodsId\":3"));
        chooseUnit(a, 1);
        // This unit of goods 3 turns the add button into the arrival reminder, and tapping it
        // registers a notice instead of adding to the cart.
        assertEquals(a.getString(R.string.arrival_reminder), text(a, R.id.add_car_btn));
        click(a, R.id.add_car_btn);
        waitFor(() -> "已登记到货提醒，到货后将通知您".equals(toast()));
        click(a, R.id.car_rl);
        assertEquals(CartsActivity.class.getName(), started(a));
        // Goods 999 is unknown to the server, so the screen shows a toast and has no units to pick
        // from.
        Intent gone = new Intent(a, GoodsDetailsActivity.class).putExtra("goodsId", 999);
        GoodsDetailsActivity none = Robolectric.buildActivity(GoodsDetailsActivity.class, gone).setup().get();
        waitFor(() -> "商品不存在".equals(toast()));
        click(none, R.id.model_rl); // no units to choose from: nothing opens
    }

    @Test
    public void theCartTotalsTheCheckedRowsAndSettlesThem() {
        // Lines are goods 7 unit 701 ×2 and goods 11 unit 1101 ×3. With nothing checked, settling
        // only shows please_chose_goods.
        CartsActivity a = openCart(7, 701, 2, 11, 1101, 3);
        click(a, R.id.settle_accounts_btn);
        assertEquals(a.getString(R.string.please_chose_goods), toast());
        row(a.findViewById(R.id.recy), 0, R.id.view).performClick();
        // Row 0 alone gives $16.50, which is 3 × $5.50 for goods 11. Checking all gives $60.50, so
        // the other line adds $44.00, which is 2 × $22.00.
        waitFor(() -> text(a, R.id.money_tv).equals("$16.50"));
        click(a, R.id.all_check);
        assertEquals("$60.50", text(a, R.id.money_tv));
        click(a, R.id.settle_accounts_btn);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfitmOrderActivity.class.getName(), next.getComponent().getClassName());
        // orderItem holds one entry per checked row, here 2.
        assertEquals(2, ((List<?>) next.getBundleExtra("bundle").getSerializable("orderItem")).size());
    }

    @Test
    public void aRowsUnitAndCountChangeOnTheServer() throws Exception {
        RecyclerView list = openCart(1, 101, 1).findViewById(R.id.recy);
        // The row's specification popup lists the units; picking position 1 and committing changes
        // the line on the server to unitId 102, still buyNum 1.
        row(list, 0, R.id.specification_rl).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        clickRow(popupView(R.id.recy), 1);
        popupView(R.id.commit_tv).performClick();
        waitFor(() -> row(list, 0, R.id.specification_tv) != null && text(row(list, 0, R.id.specification_tv)).equals("900g x 3"));
        assertTrue(cart().contains("\"unitId\":102,\"buyNum\":1"));
        row(list, 0, R.id.num_rl).performClick();
        EditText num = popupView(R.id.edit_num);
        // An empty quantity is confirmed first. The count then goes 4 → 5 with add, and only 5
        // reaches the server.
        num.setText("");
        popupView(R.id.confirm_tv).performClick();
        num.setText("4");
        popupView(R.id.add_rl).performClick();
        popupView(R.id.confirm_tv).performClick();
        waitFor(() -> cart().contains("\"unitId\":102,\"buyNum\":5"));
        // the adapter's popup form of the unit choice builds its own content
        Constructor<CartAdapter.ChoseStylePopup> popup = CartAdapter.ChoseStylePopup.class.getDeclaredConstructor(CartAdapter.class, List.class, int.class, int.class);
        popup.setAccessible(true);
        assertNotNull(popup.newInstance(list.getAdapter(), new ArrayList<>(), 0, 102).findViewById(R.id.recy));
    }

    @Test
    public void aRowMovesToTheCollectionAndIsDeletedOnlyAfterTheConfirm() {
        // Row 0 is goods 9: moving it to the collection puts goods 9 there.
        RecyclerView list = openCart(7, 701, 1, 9, 901, 1).findViewById(R.id.recy);
        row(list, 0, R.id.more_ll).performClick();
        popupView(R.id.add_collection_tv).performClick();
        waitFor(() -> server(new DataManager(null).collect(1)).contains("\"goodsId\":9"));
        row(list, 0, R.id.more_ll).performClick();
        popupView(R.id.delete_tv).performClick();
        // Cancel closes the confirm, and a second delete still leaves two rows until commit_tv is
        // tapped.
        popupView(R.id.cancel_tv).performClick();
        row(list, 0, R.id.more_ll).performClick();
        popupView(R.id.delete_tv).performClick();
        waitFor(() -> true);
        assertEquals(2, rows(list));
        popupView(R.id.commit_tv).performClick();
        waitFor(() -> rows(list) == 1);
        assertTrue(cart().contains("\"goodsId\":7") && !cart().contains("\"goodsId\":9"));
    }

    @Test
    public void theCartTabEmptiesOnLogoutAndReloadsOnLogin() {
        // The member is logged out again before MainActivity is built, so the cart tab starts as a
        // guest's and shows no rows.
        String email = member(4, 401, 1);
        ServerTestSupport.logout();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_shop_car);
        // all_check exists only once the cart fragment's view has been created; the list is found
        // through its grandparent.
        waitFor(() -> main.findViewById(R.id.all_check) != null);
        RecyclerView list = ((View) main.findViewById(R.id.all_check).getParent().getParent()).findViewById(R.id.recy);
        assertEquals(0, rows(list));
        // Logs in through the login screen with member()'s fixed password "123456"; the check box
        // is set before login is tapped, and the tab then reloads to the one stored line.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email_et)).setText(email);
        ((EditText) login.findViewById(R.id.password_et)).setText("123456");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.login_btn);
        waitFor(() -> rows(list) == 1);
        // The LOGINOUT broadcast on MainActivity's manager empties the tab again.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(BoradcastType.LOGINOUT));
        waitFor(() -> rows(list) == 0);
        pause(500); // the logout's other broadcasts, before the next test logs in
    }

    @Test
    public void theCartTabAsksForAFailedNextPageAgainOnRetry() {
        // Eleven lines, so page 1 shows ten rows plus the footer (11 items) and page 2 holds the
        // eleventh.
        member(1, 101, 1, 1, 102, 1, 2, 201, 1, 3, 301, 1, 4, 401, 1, 5, 501, 1,
                5, 502, 1, 6, 601, 1, 7, 701, 1, 9, 901, 1, 10, 1001, 1);
        // the second page fails once, as on a lost connection
        Set<String> once = new HashSet<>();
        // Matches page 2 of size 10 and fails only the first time each call is seen, so the retry
        // succeeds.
        AtomicInteger failed = ServerTestSupport.failCalls("cart", call -> call.endsWith(" 2 10 ") && once.add(call));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_shop_car);
        RecyclerView list = ((View) main.findViewById(R.id.all_check).getParent().getParent()).findViewById(R.id.recy);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        list.scrollToPosition(10);
        waitFor(() -> failed.get() == 1 && retryShown(list, 10));
        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        // Waits until either the adapter has been replaced or row 10 has become a goods row. The
        // assert then requires the retry to have appended to the same adapter.
        waitFor(() -> list.getAdapter() != adapter || row(list, 10, R.id.more_ll) != null);
        assertSame(adapter, list.getAdapter());
    }

    private static void chooseUnit(GoodsDetailsActivity a, int position) {
        click(a, R.id.model_rl);
        clickRow(popupView(R.id.recy), position);
        popupView(R.id.commit_tv).performClick();
    }

    /**
     * Starts the server itself, because a guest test opens details before any member is logged in.
     * An empty model_tv means the goods has not loaded yet.
     */
    static GoodsDetailsActivity open(int goodsId) {
        ServerTestSupport.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("goodsId", goodsId);
        GoodsDetailsActivity a = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        waitFor(() -> !text(a, R.id.model_tv).isEmpty());
        return a;
    }

    static CartsActivity openCart(int... lines) {
        member(lines);
        CartsActivity a = Robolectric.buildActivity(CartsActivity.class, new Intent(RuntimeEnvironment.getApplication(), CartsActivity.class)).setup().get();
        // rows counts only attached children, and a longer cart is expected to show three of them.
        waitFor(() -> rows(a.findViewById(R.id.recy)) == Math.min(3, lines.length / 3));
        return a;
    }

    /** Logs in a new member whose cart holds these lines (goods id, unit id, count); returns its email. */
    static String member(int... lines) {
        // nanoTime makes each email new. The fixed password lets
        // theCartTabEmptiesOnLogoutAndReloadsOnLogin log in again with it.
        String email = "shop-" + System.nanoTime() + "@t.example";
        ServerTestSupport.loginNewMember(email, "123456");
        for (int i = 0; i < lines.length; i += 3) {
            // Lines are read in triples of goods id, unit id and count; each add blocks, so the
            // cart is complete before a screen opens. A length that is not a multiple of 3 throws.
            new DataManager(null).cartAdd(map("goodsId", lines[i], "unitId", lines[i + 1], "buyNum", lines[i + 2])).blockingFirst();
        }
        return email;
    }

    /** A request of the logged-in member with these keys and values. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Reads App.memberId when called, so it must come after the login.
        map.put("memberId", App.memberId);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static int rows(RecyclerView list) {
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only goods rows have more_ll, so the footer and empty views are not counted, nor are
            // rows that are not attached.
            rows += list.getChildAt(i).findViewById(R.id.more_ll) == null ? 0 : 1;
        }
        return rows;
    }

    /** The load-more footer at this position shows its retry icon, as after a failed page. */
    static boolean retryShown(RecyclerView list, int position) {
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(position);
        // The footer's second child is its retry icon; a position that is not attached counts as
        // not shown.
        return footer != null && ((ViewGroup) footer.itemView).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    static View row(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when the position has no attached holder, so callers can wait on it.
        return holder == null ? null : holder.itemView.findViewById(id);
    }

    static void clickRow(RecyclerView list, int position) {
        // Measures the list 1000 wide and at most 2000 high, then lays it out, so holders exist
        // even when the popup's list has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static <T extends View> T popupView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static void pause(long millis) {
        // Waits by wall clock through waitFor until the given milliseconds have passed.
        long until = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    static String cart() {
        // Page 1 of size 10 of the current member's cart, as the text of the response object.
        return server(new DataManager(null).cart(App.memberId, 1, 10));
    }

    static String server(Observable<?> call) {
        // Every call passed here answers with a baseBean; only its object part is compared.
        return ((baseBean) call.blockingFirst()).getobject().toString();
    }

    static String toast() {
        // valueOf turns a missing toast into "null", so comparisons and equals never hit a null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
