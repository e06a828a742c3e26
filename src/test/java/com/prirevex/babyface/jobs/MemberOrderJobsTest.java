/*
 * Tests the order list and details, logistics traces, points records and messages screens with
 * MemberJobsTest's helpers. Most tests log in a fresh member and create paid orders first so the
 * lists have data to page; one uses the seeded demo member and its shipped order. Paging is
 * checked with scrollUntil and the expected total. The last test breaks a next-page request by
 * swapping the token, restores the login and taps the footer to ask again.
 */
package com.prirevex.babyface.jobs;

import static com.prirevex.babyface.jobs.MemberJobsTest.*;
import static com.prirevex.babyface.ServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.ServerTestSupport;
import com.prirevex.babyface.activity.InformationActivity;
import com.prirevex.babyface.activity.InformationDetalisActivity;
import com.prirevex.babyface.activity.LogisticsDetailsActivity;
import com.prirevex.babyface.activity.MyOrderActivity;
import com.prirevex.babyface.activity.OrderDetailsActivity;
import com.prirevex.babyface.activity.PointActivity;
import com.prirevex.babyface.network.DataManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Orders and logistics, points and messages (issue 9). */
@RunWith(RobolectricTestRunner.class)
public class MemberOrderJobsTest {

    @After
    public void tearDown() {
        ServerTestSupport.logout();
    }

    @Test
    public void theDemoOrderOpensItsDetailsAndItsLogistics() {
        loginDemo();
        MyOrderActivity orders = start(MyOrderActivity.class);
        // Tapping the demo order's row itself opens its details.
        row(orders.findViewById(R.id.recy), 0, View.NO_ID).performClick();
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        waitFor(() -> text(details, R.id.order_state).equals("已发货"));
        assertEquals("Demo", text(details, R.id.address_name_tv));
        assertEquals("物流单号：AP0000000001AU", text(details, R.id.logistics_number));
        // items skips any non-item row, so exactly two order lines are shown.
        assertEquals(2, items(details.findViewById(R.id.recy)));
        assertEquals("$8.00", text(details, R.id.freight_tv));
        assertEquals("$68.50", text(details, R.id.total_tv));
        click(details, R.id.look_logistics_btn);
        LogisticsDetailsActivity logistics = next(details, LogisticsDetailsActivity.class);
        RecyclerView traces = logistics.findViewById(R.id.recy);
        // rows counts all three trace entries; the no-data view stays hidden once they arrive.
        waitFor(() -> rows(traces) == 3);
        assertEquals(View.GONE, logistics.findViewById(R.id.nodata_rl).getVisibility());
        assertEquals("商家已发货，运单号 AP0000000001AU，包裹已交给澳洲邮政", text(row(traces, 0, R.id.context_tv)));
        assertEquals("包裹正在派送至 Sydney，请保持电话畅通", text(row(traces, 2, R.id.context_tv)));
    }

    @Test
    public void ordersArePagedAndAPickupOrderShowsItsPickupPointAndNoLogistics() {
        login("orders");
        // Eleven paid orders, so the list shows a footer after the first page and must load
        // another.
        paidOrders(11);
        MyOrderActivity orders = start(MyOrderActivity.class);
        RecyclerView recy = orders.findViewById(R.id.recy);
        scrollUntil(recy, 11);
        // Row 0 is no longer laid out after scrolling to the end, so the list returns to the top
        // first.
        recy.scrollToPosition(0);
        row(recy, 0, View.NO_ID).performClick();
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        waitFor(() -> text(details, R.id.order_state).equals("待自提"));
        assertEquals("自提地址", text(details, R.id.receiving));
        assertEquals("12 George St, Sydney NSW 2000", text(details, R.id.address_address_tv));
        assertEquals(View.GONE, details.findViewById(R.id.look_logistics_btn).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.order_notes_rl).getVisibility());
        assertEquals("$0.00", text(details, R.id.additional_shipping_tv));
        // The greedy pattern drops everything up to the last space, so "X 123" becomes "123".
        String orderNo = text(details, R.id.order_no_tv).replaceAll(".* ", "");
        Intent intent = new Intent(details, LogisticsDetailsActivity.class).putExtra("orderNo", orderNo);
        // The pickup order hides its logistics button, so the screen is opened directly with the
        // order number and must show its no-data view.
        LogisticsDetailsActivity logistics = start(LogisticsDetailsActivity.class, intent);
        waitFor(() -> logistics.findViewById(R.id.nodata_rl).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pointsShowTheRecordsEarnedAndSpentPaged() {
        login("points");
        call(new DataManager(null).receiveCoupon(3));
        paidOrders(10);
        PointActivity points = start(PointActivity.class);
        RecyclerView recy = points.findViewById(R.id.recy);
        scrollUntil(recy, 12);
        assertEquals("500.00P", text(row(recy, 11, R.id.income_tv)));
        // Row 10 is a spending record: its expenditure column is filled and its income column is
        // empty.
        assertEquals("300.00P", text(row(recy, 10, R.id.expenditure_tv)));
        assertEquals("", text(row(recy, 10, R.id.income_tv)));
        recy.scrollToPosition(0);
        assertEquals("11.00P", text(row(recy, 0, R.id.income_tv)));
    }

    @Test
    public void messagesArePagedReadInTheirDetailsAndDeletedAfterTheConfirm() {
        login("messages");
        paidOrders(5);
        InformationActivity messages = start(InformationActivity.class);
        RecyclerView recy = messages.findViewById(R.id.recy);
        scrollUntil(recy, 11);
        recy.scrollToPosition(0);
        // style is visible before the message is opened and hidden after, as checked below.
        assertEquals(View.VISIBLE, row(recy, 0, R.id.style).getVisibility());
        row(recy, 0, View.NO_ID).performClick();
        InformationDetalisActivity details = next(messages, InformationDetalisActivity.class);
        waitFor(() -> text(details, R.id.toolbar_title).equals("支付成功"));
        assertEquals(View.GONE, row(recy, 0, R.id.style).getVisibility());
        // Once one message has been read, the server reports a count of 10.
        assertEquals(10, call(new DataManager(null).getNum()).getAsInt());
        row(recy, 0, R.id.delete_img).performClick();
        popup().getContentView().findViewById(R.id.commit_tv).performClick();
        waitFor(() -> items(recy) == 10);
        assertEquals(10, call(new DataManager(null).message(1)).getAsJsonObject().get("total").getAsInt());
    }

    @Test
    public void aFailedNextPageOfOrdersOrMessagesIsAskedForAgainOnRetry() {
        login("retry");
        paidOrders(11);
        // The real session is kept so it can be restored after the token is spoiled.
        String token = App.token;
        int memberId = App.memberId;
        for (Class<? extends Activity> screen : Arrays.asList(MyOrderActivity.class, InformationActivity.class)) {
            RecyclerView recy = start(screen).findViewById(R.id.recy);
            waitFor(() -> items(recy) == 10);
            RecyclerView.Adapter<?> adapter = recy.getAdapter();
            // Clears earlier toasts so the wait below only sees the one from the failed page.
            ShadowToast.reset();
            App.token = "expired";
            // Row 10 is the footer after the first ten items; scrolling to it asks for the next
            // page with the bad token.
            recy.scrollToPosition(10);
            waitFor(() -> "登录已过期".equals(toast()));
            ShopJobsTest.pause(500); // the logout broadcast, before logging back in
            App.isLogin = true;
            App.token = token;
            App.memberId = memberId;
            // Tapping the footer row asks for the failed page again, now with the restored login.
            row(recy, 10, View.NO_ID).performClick();
            scrollUntil(recy, screen == MyOrderActivity.class ? 11 : 23);
            // The same adapter must still be set, so the retry added rows to the existing list
            // instead of replacing it.
            assertSame(adapter, recy.getAdapter());
        }
    }
}
