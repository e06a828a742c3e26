/*
 * Shared helpers, plus tests of coupons, collected goods and invitations. Tests build screens with
 * start, follow launched screens with next, and drive them through click, fill, menu and row.
 * Alongside, call, map and body make direct DataManager requests to seed or check server data.
 * login, loginDemo and paidOrders set App's login fields, so they run before any screen or request
 * that needs a member, and tearDown logs out. items and scrollUntil tell real item rows from an
 * empty view or a load-more footer, which the paging checks depend on.
 */
package com.prirevex.babyface.jobs;

import static com.prirevex.babyface.ServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.ServerTestSupport;
import com.prirevex.babyface.activity.CollectionActivity;
import com.prirevex.babyface.activity.CouponActivity;
import com.prirevex.babyface.activity.InvitationActivity;
import com.prirevex.babyface.activity.InvitationListActivity;
import com.prirevex.babyface.entity.Login;
import com.prirevex.babyface.entity.base.baseBean;
import com.prirevex.babyface.network.DataManager;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.MD5;
import com.prirevex.babyface.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Coupons, collection and invitation (issue 9); the helpers here serve the other MemberJobs tests too. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    @After
    public void tearDown() {
        ServerTestSupport.logout();
    }

    @Test
    public void theClaimableTabOpensAndClaimingMovesACouponToMine() {
        login("coupon");
        // The flag is set before start, and the assertion below shows that starting the screen
        // leaves it false again.
        CouponActivity.ShowReceived = true;
        CouponActivity coupons = start(CouponActivity.class);
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.pending_ll).getVisibility());
        assertEquals(View.GONE, coupons.findViewById(R.id.received_ll).getVisibility());
        assertFalse(CouponActivity.ShowReceived);
        RecyclerView pending = coupons.findViewById(R.id.pending_recy), mine = coupons.findViewById(R.id.received_recy);
        // Three claimable coupons and an empty own list; the empty list still has one row, its
        // empty view, so it is counted with rows and not items.
        waitFor(() -> items(pending) == 3 && rows(mine) == 1);
        click(coupons, R.id.received_rl);
        assertEquals("暂无优惠券", text(row(mine, 0, R.id.text)));
        click(coupons, R.id.pending_rl);
        // Claiming the first coupon moves it: the claimable list drops from 3 items to 2 and the
        // own list gains 1.
        row(pending, 0, R.id.receive_button).performClick();
        waitFor(() -> items(pending) == 2 && items(mine) == 1);
        assertEquals("领取成功", toast());
        click(coupons, R.id.received_rl);
        assertEquals("新人满 50 减 5", text(row(mine, 0, R.id.name_tv)));
    }

    @Test
    public void anExpiredCouponIsDeleted() {
        loginDemo();
        CouponActivity coupons = start(CouponActivity.class);
        RecyclerView expired = coupons.findViewById(R.id.received_timed_recy);
        // The seeded demo member has exactly one expired coupon.
        waitFor(() -> rows(expired) == 1);
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.timed_rl).getVisibility());
        row(expired, 0, R.id.close).performClick();
        waitFor(() -> rows(expired) == 0);
        assertEquals("删除成功", toast());
        // Removing the last expired coupon also hides the whole expired section.
        assertEquals(View.GONE, coupons.findViewById(R.id.timed_rl).getVisibility());
    }

    @Test
    public void collectedGoodsArePagedAndChangeUnitGoToTheCartAndAreCancelled() {
        login("collect");
        // Eleven goods are collected directly, so scrollUntil below must page until all 11 show
        // with no footer.
        for (int goodsId = 1; goodsId <= 11; goodsId++) {
            call(new DataManager(null).collect(map("memberId", App.memberId, "goodsId", goodsId)));
        }
        CollectionActivity collection = start(CollectionActivity.class);
        RecyclerView recy = collection.findViewById(R.id.recy);
        scrollUntil(recy, 11);
        // row only finds laid-out rows, so the list goes back to the top before row 0 is used.
        recy.scrollToPosition(0);
        row(recy, 0, R.id.specification_rl).performClick();
        waitFor(() -> popup() != null && popup().isShowing());
        View unitPopup = popup().getContentView();
        RecyclerView units = unitPopup.findViewById(R.id.recy);
        // Picks the second unit in the popup; its price $12.90 and unit id 1102 are checked below.
        row(units, 1, View.NO_ID).performClick();
        unitPopup.findViewById(R.id.commit_tv).performClick();
        waitFor(() -> text(row(recy, 0, R.id.price_tv)).equals("$12.90"));
        row(recy, 0, R.id.add_car_rl).performClick();
        waitFor(() -> "已加入购物车".equals(toast()));
        // The cart is read straight from the server to confirm the chosen unit is the one that was
        // added.
        assertTrue(call(new DataManager(null).cart(App.memberId, 1, 10)).toString().contains("\"unitId\":1102"));
        row(recy, 0, R.id.delete_rl).performClick();
        popup().getContentView().findViewById(R.id.commit_tv).performClick();
        // With all 11 loaded and no footer, deleting one leaves exactly 10 rows, which matches the
        // server total read below.
        waitFor(() -> rows(recy) == 10);
        assertEquals(10, call(new DataManager(null).collect(1)).getAsJsonObject().get("total").getAsInt());
    }

    @Test
    public void theInviteCodeIsSharedToWeChatAndOpensTheRecords() {
        Login inviter = login("inviter");
        InvitationActivity invitation = start(InvitationActivity.class);
        waitFor(() -> !text(invitation, R.id.code_tv).isEmpty());
        // The code is "BF" followed by 1000 plus the member id; a member with id 7 gets BF1007.
        assertEquals("BF" + (1000 + inviter.getId()), text(invitation, R.id.code_tv));
        assertTrue(text(invitation, R.id.content).contains("200"));
        // Each share target is tried in turn; the popup is opened afresh through invitation_btn
        // every time and must close after the option is tapped.
        for (int option : new int[]{R.id.wechat_friends, R.id.share_friends}) {
            click(invitation, R.id.invitation_btn);
            PopupWindow share = popup();
            share.getContentView().findViewById(option).performClick();
            waitFor(() -> !share.isShowing());
        }
        menu(invitation);
        InvitationListActivity records = next(invitation, InvitationListActivity.class);
        RecyclerView recy = records.findViewById(R.id.recy);
        waitFor(() -> rows(recy) == 1);
        // A new inviter has no records, so the list shows only its empty view.
        assertEquals("暂无邀请记录", text(row(recy, 0, R.id.text)));
    }

    @Test
    public void invitationRecordsArePagedInBothTabsAndEachVisitStartsOnTheFirst() {
        Login inviter = login("host");
        String code = "BF" + (1000 + inviter.getId());
        // Registers 21 guests with the inviter's code; the nanoTime suffix keeps each email
        // distinct.
        for (int i = 0; i < 21; i++) {
            JsonObject guest = call(new DataManager(null).register(map("memberName", "guest" + i + "-" + System.nanoTime() + "@t.example",
                    "password", MD5.md5Decode("123456"), "inviteCode", code))).getAsJsonObject();
            // Only the first guest pays: App's id and token are switched to that guest so
            // paidOrders runs as them, then set back to the inviter before any screen opens.
            if (i == 0) {
                App.memberId = guest.get("id").getAsInt();
                App.token = guest.get("token").getAsString();
                paidOrders(1);
                App.memberId = inviter.getId();
                App.token = inviter.getToken();
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvitationListActivity.class).putExtra("code", code);
        // The screen is opened twice with the same intent, so the second visit must start on the
        // first page again.
        for (int visit = 0; visit < 2; visit++) {
            InvitationListActivity records = start(InvitationListActivity.class, intent);
            RecyclerView recy = records.findViewById(R.id.recy);
            scrollUntil(recy, 21);
            // In the first tab all 21 guests load, and jifen is hidden on the last of them.
            assertEquals(View.GONE, row(recy, 20, R.id.jifen).getVisibility());
            click(records, R.id.r2);
            // The r2 tab holds a single record, shown with jifen visible.
            scrollUntil(recy, 1);
            assertEquals(View.VISIBLE, row(recy, 0, R.id.jifen).getVisibility());
        }
    }

    // ---- helpers

    /** Registers and logs in a new member with a fresh email. */
    static Login login(String name) {
        // The nanoTime suffix makes each email unique, so every call registers a new member even
        // within one run.
        return ServerTestSupport.loginNewMember(name + "-" + System.nanoTime() + "@t.example", "123456");
    }

    /** Logs in the seeded demo member as LoginActivity does. */
    static void loginDemo() {
        ServerTestSupport.startServer();
        JsonObject login = call(new DataManager(null).login(map("memberName", "demo@shop.example", "loginType", 1,
                "password", MD5.md5Decode("123456")))).getAsJsonObject();
        // Both App's fields and the three stored preferences are filled, so code reading either
        // sees the demo member.
        App.isLogin = true;
        App.memberId = login.get("id").getAsInt();
        App.token = login.get("token").getAsString();
        SPUtils.put(App.getInstance, Contact.UserEmail, "demo@shop.example");
        SPUtils.put(App.getInstance, Contact.UserToken, App.token);
        SPUtils.put(App.getInstance, Contact.UserId, App.memberId);
    }

    /** The current member places n self-pickup orders of one piece and pays each by card. */
    static void paidOrders(int n) {
        DataManager data = new DataManager(null);
        // A card is added first so that the member has a default source to pay with.
        addCard();
        String card = call(data.card()).getAsJsonObject().get("defaultSource").getAsString();
        // The server flag is on only for these payments; the finally block clears it even when a
        // call inside fails, so it never stays on for the next test.
        ServerTestSupport.server.cardPaymentsAccepted = true;
        try {
            for (int i = 0; i < n; i++) {
                // receivingType 1 with one piece of goods 11, unit 1101; the returned orderNo ties
                // the pay call below to this order.
                String orderNo = call(data.confirm(body(map("memberId", App.memberId, "receivingType", 1,
                        "orderItems", new Object[]{map("goodsId", 11, "unitId", 1101, "buyNum", 1)})))).getAsJsonObject().get("orderNo").getAsString();
                call(data.pay(body(map("memberId", App.memberId, "type", 3, "orderNo", orderNo, "card", map("cardId", card)))));
            }
        } finally {
            ServerTestSupport.server.cardPaymentsAccepted = false;
        }
    }

    static void addCard() {
        call(new DataManager(null).addCard(map("memberId", App.memberId, "number", "4242424242424242", "cvc", "123", "name", "T",
                "exp_month", 12, "exp_year", 2099)));
    }

    /**
     * Blocks for the first emission, fails the test with the reply's text unless it reports
     * success, and returns its payload as a JSON element for the caller to read.
     */
    static com.google.gson.JsonElement call(Observable request) {
        baseBean answer = (baseBean) request.blockingFirst();
        assertTrue(answer.toString(), answer.isSuccess());
        return answer.getobject();
    }

    /**
     * Pairs arguments as key, value: map("a", 1, "b", 2) gives {a=1, b=2}. Keys must be Strings, a
     * repeated key keeps its last value, and an odd count runs past the array end.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static RequestBody body(Object json) {
        // Gson serializes nested maps and arrays as JSON objects and arrays, as the order items in
        // paidOrders need.
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(json));
    }

    static <T extends Activity> T start(Class<T> cls, Intent... intent) {
        // With no intent, null lets Robolectric build its default launch intent; setup() takes the
        // activity through create, start and resume so its views are ready.
        return Robolectric.buildActivity(cls, intent.length == 0 ? null : intent[0]).setup().get();
    }

    /** Builds the activity that from started last, with the intent it built. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails fast if the screen launched something other than the expected class, before
        // building it with the same intent and extras.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Hands a finished activity's result to the one that started it for result. */
    static void result(Activity caller, Activity done) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // The recorded start supplies the request code, and the caller's onActivityResult gets the
        // finished activity's result code and data.
        shadowOf(caller).receiveResult(started.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    static PopupWindow popup() {
        // The popup most recently shown anywhere in the app, so it is read right after the action
        // that opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Fires the toolbar's right menu item as a tap would; the tests use it to save forms and open
     * the records screen.
     */
    static void menu(Activity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_right_tv, 0);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void fill(Activity activity, Object... idText) {
        // Takes id, text pairs; each id must be an Integer naming a TextView and each text a
        // String.
        for (int i = 0; i < idText.length; i += 2) {
            ((TextView) activity.findViewById((Integer) idText[i])).setText((String) idText[i + 1]);
        }
    }

    static int rows(RecyclerView recy) {
        // -1 marks a list with no adapter yet, so a wait for 0 rows is not met before the first
        // load.
        return recy.getAdapter() == null ? -1 : recy.getAdapter().getItemCount();
    }

    /** The rows that show items: view type 0, where an empty view or a load-more footer has its own. */
    static int items(RecyclerView recy) {
        int n = 0;
        // Only view type 0 counts: 10 loaded rows plus a footer give rows 11 and items 10.
        for (int i = 0; i < rows(recy); i++) {
            n += recy.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        return n;
    }

    /** Scrolls to the list's end, so that its load-more asks for each next page, until it shows n items and no footer. */
    static void scrollUntil(RecyclerView recy, int n) {
        waitFor(() -> {
            // Scrolling to the last row brings the footer into view, so each pass can set off the
            // next page; an empty list scrolls to 0.
            recy.scrollToPosition(Math.max(0, rows(recy) - 1));
            // Both counts must equal n: 11 items plus a footer give rows 12 and keep waiting.
            return rows(recy) == n && items(recy) == n;
        });
    }

    /** A view of a row (the row itself for View.NO_ID), once the list has laid the row out. */
    static View row(RecyclerView recy, int position, int id) {
        // Waits until the row has a view holder; rows far from the scroll position may never get
        // one, so callers scroll first.
        waitFor(() -> recy.findViewHolderForAdapterPosition(position) != null);
        View row = recy.findViewHolderForAdapterPosition(position).itemView;
        return id == View.NO_ID ? row : row.findViewById(id);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String toast() {
        // The latest toast from anywhere in the test, which can be left over from an earlier
        // action unless ShadowToast is reset.
        return ShadowToast.getTextOfLatestToast();
    }
}
