/*
 * Exercises order confirmation, payment and pay success against the test server, building each
 * screen with the intent its caller would send instead of navigating to it. confirm, order and pay
 * make those intents from a single order line, and pick plays the round trip of a list opened for
 * a result. Cards, addresses and coupons are set up directly through DataManager, with the member
 * from ShopJobsTest.member. The server's cardPaymentsAccepted flag is shared state that one test
 * switches on, so tearDown switches it off and logs out.
 */
package com.prirevex.babyface.jobs;

import static com.prirevex.babyface.jobs.ShopJobsTest.click;
import static com.prirevex.babyface.jobs.ShopJobsTest.map;
import static com.prirevex.babyface.jobs.ShopJobsTest.member;
import static com.prirevex.babyface.jobs.ShopJobsTest.popupView;
import static com.prirevex.babyface.jobs.ShopJobsTest.started;
import static com.prirevex.babyface.jobs.ShopJobsTest.text;
import static com.prirevex.babyface.jobs.ShopJobsTest.toast;
import static com.prirevex.babyface.ServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.ServerTestSupport;
import com.prirevex.babyface.activity.ChoseCouponActivity;
import com.prirevex.babyface.activity.ConfitmOrderActivity;
import com.prirevex.babyface.activity.ManageBankCardActivity;
import com.prirevex.babyface.activity.MyOrderActivity;
import com.prirevex.babyface.activity.MyReceivingAddressActivity;
import com.prirevex.babyface.activity.PayActivity;
import com.prirevex.babyface.activity.PaySuccessActivity;
import com.prirevex.babyface.entity.base.baseBean;
import com.prirevex.babyface.entity.orderItem;
import com.prirevex.babyface.network.DataManager;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Confirm order, pay and pay success, started as their callers start them, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {

    @After
    public void tearDown() {
        // The flag sits on the shared server object; turning it off keeps later card payments
        // answered as unpaid.
        ServerTestSupport.server.cardPaymentsAccepted = false;
        ServerTestSupport.logout();
    }

    /**
     * Confirms two of goods 7, unit 701, with no address, and the total is $52.00. Once an address
     * added on the server is picked, the total becomes $62.00 and submitting opens pay with that
     * amount; switching to pickup then zeroes the extra shipping.
     */
    @Test
    public void anAddressIsChosenAndTheSubmittedOrderOpensPay() {
        member();
        ConfitmOrderActivity a = confirm(7, 701, 2);
        assertEquals("$52.00", text(a, R.id.total_tv));
        // Added on the server first so the address list has a row to pick.
        new DataManager(null).addAddress(map("memberName", "Ann", "receivePhone", "0400 111 222", "address", "2 Hay St",
                "state", "WA", "dictrictName", "Perth", "postalCode", "6000")).blockingFirst();
        // Opens the list from the no-address row and taps the content view of row 0.
        pick(a, R.id.no_address_rl, MyReceivingAddressActivity.class, 0, R.id.content);
        waitFor(() -> text(a, R.id.total_tv).equals("$62.00"));
        assertEquals("Ann", text(a, R.id.address_name_tv));
        click(a, R.id.submit_order_btn);
        // peek leaves the intent queued so the next line can take it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Delta 0: the amount passed on must be exactly 62.0.
        assertEquals(62.0, pay.getBundleExtra("bundle").getDouble("orderNeedPay"), 0);
        click(a, R.id.picked_up_switch);
        waitFor(() -> a.findViewById(R.id.picked_up_rl).getVisibility() == View.VISIBLE);
        assertEquals("$0.00", text(a, R.id.additional_shipping_tv));
    }

    /**
     * Walks the discounts on three of goods 7. Points take $3.00 off, code WELCOME10 takes $10.00
     * off to a $61.00 total, and the picked coupon adds $5 to give -$15.00 and $56.00. Choosing
     * the second mailing option then sets freight to $15.00 and the total to $63.00.
     */
    @Test
    public void theTotalsFollowPointsACouponCodeACouponAndThePostage() {
        member();
        new DataManager(null).receiveCoupon(1).blockingFirst();
        ConfitmOrderActivity a = confirm(7, 701, 3);
        // The max button fills the points field with 500.0.
        click(a, R.id.max_btn);
        assertEquals("500.0", text(a, R.id.integral_edit));
        // A lone "." is taken as zero: it reports success and the field is reset to 0.
        apply(a, R.id.integral_edit, ".", R.id.deduction_btn, a.getString(R.string.deductible_success));
        assertEquals("0", text(a, R.id.integral_edit));
        // More points than the member holds are refused and the field goes back to 0.
        apply(a, R.id.integral_edit, "9999", R.id.deduction_btn, "积分不足");
        assertEquals("0", text(a, R.id.integral_edit));
        // 300 points take $3.00 off, 100 points per dollar here, and get_jifen then reads 0.00.
        apply(a, R.id.integral_edit, "300", R.id.deduction_btn, a.getString(R.string.deductible_success));
        assertEquals("-$3.00", text(a, R.id.points_tv));
        assertEquals("0.00", text(a, R.id.get_jifen));
        // An unknown code is refused and the field cleared.
        apply(a, R.id.coupon_code_edit, "NOPE", R.id.coupon_code_apply_btn, "优惠码无效");
        assertEquals("", text(a, R.id.coupon_code_edit));
        apply(a, R.id.coupon_code_edit, "WELCOME10", R.id.coupon_code_apply_btn, a.getString(R.string.deductible_success));
        assertEquals("-$10.00", text(a, R.id.coupon_tv));
        assertEquals("$61.00", text(a, R.id.total_tv));
        // Opens the coupon chooser and taps row 0 itself; the coupon received earlier is the one
        // shown.
        pick(a, R.id.chose_coupon_rl, ChoseCouponActivity.class, 0, 0);
        waitFor(() -> text(a, R.id.coupon_tv).equals("-$15.00"));
        assertEquals("新人满 50 减 5", text(a, R.id.coupons_tv));
        assertEquals("$56.00", text(a, R.id.total_tv));
        // The mailing row opens a popup; the second unit row is chosen and committed.
        click(a, R.id.mailing_rl);
        popupView(R.id.unit_rl2).performClick();
        popupView(R.id.commit_tv).performClick();
        waitFor(() -> text(a, R.id.freight_tv).equals("$15.00"));
        assertEquals("$63.00", text(a, R.id.total_tv));
    }

    /**
     * With no card, paying by card asks for one. After two cards are added, a card picked in the
     * card manager must survive a later cancel from the same row. With card payments not accepted
     * the payment is refused and pay stays open.
     */
    @Test
    public void aChosenCardIsKeptAndItsPaymentIsRefusedWhileBillingAnswersUnpaid() {
        member();
        PayActivity a = pay(order(7, 701, 1));
        // Choosing the card unticks WeChat.
        click(a, R.id.bank_card_check);
        assertFalse(((CheckBox) a.findViewById(R.id.wx_check)).isChecked());
        click(a, R.id.pay_btn);
        assertEquals("请添加新卡进行支付", toast());
        addCard("4242424242424242");
        addCard("5555555555554444");
        // Opening the card row and coming back cancelled must still load the first saved card.
        pick(a, R.id.bank_card_rl, null, 0, 0);
        waitFor(() -> text(a, R.id.card_tv).startsWith("...4242"));
        // In the card manager, row 1 is tapped.
        pick(a, R.id.bank_card_rl, ManageBankCardActivity.class, 1, 0);
        // Then a second cancel must keep the card chosen from the manager.
        pick(a, R.id.bank_card_rl, null, 0, 0);
        // The fixed one-second pause gives any reload time to overwrite the choice before it is
        // read.
        ShopJobsTest.pause(1000);
        assertEquals("...4444   12/2099", text(a, R.id.card_tv));
        click(a, R.id.pay_btn);
        // The server answers unpaid, so the app's refusal toast appears and pay stays open.
        waitFor(() -> "支付未成功".equals(toast()));
        assertFalse(a.isFinishing());
    }

    /**
     * A card payment the server accepts finishes pay, marks order 1 paid and opens pay success.
     * That screen must send RefreshCar, show the order number and email, and lead to my orders. A
     * second order paid wholly with points then comes to $0.00 and asks for name and phone before
     * it completes.
     */
    @Test
    public void anAcceptedCardPaymentOpensPaySuccessAndThePointsItEarnsPayTheNextOrder() {
        String email = member();
        addCard("4242424242424242");
        Bundle bundle = order(7, 701, 3);
        PayActivity a = pay(bundle);
        waitFor(() -> text(a, R.id.card_tv).startsWith("...4242"));
        click(a, R.id.bank_card_check);
        // Switched on only now, after the card has loaded and been chosen.
        ServerTestSupport.server.cardPaymentsAccepted = true;
        click(a, R.id.pay_btn);
        waitFor(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The server's answer for order 1, as text, must now show status 1.
        assertTrue(ShopJobsTest.server(new DataManager(null).order(1)).contains("\"status\":1"));
        boolean[] refreshed = {false};
        // Registered before PaySuccessActivity is built, so a RefreshCar sent while it starts is
        // not missed.
        LocalBroadcastManager.getInstance(a).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshed[0] = true;
            }
        }, new IntentFilter(BoradcastType.RefreshCar));
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, next).setup().get();
        waitFor(() -> refreshed[0]);
        assertEquals(bundle.getString("orderNo"), text(done, R.id.order_no_tv));
        assertEquals(email, text(done, R.id.email_tv));
        // The toolbar's ImageButton among its touchables is its navigation icon; tapping it must
        // open my orders.
        for (View v : done.findViewById(R.id.toolbar).getTouchables()) {
            if (v instanceof ImageButton) {
                v.performClick();
            }
        }
        assertEquals(MyOrderActivity.class.getName(), started(done));

        // Pickup zeroes the shipping and max points then cover all of goods 11, so the total
        // reaches $0.00 with nothing left to pay.
        ConfitmOrderActivity free = confirm(11, 1101, 1);
        click(free, R.id.picked_up_switch);
        waitFor(() -> free.findViewById(R.id.picked_up_rl).getVisibility() == View.VISIBLE);
        click(free, R.id.max_btn);
        click(free, R.id.deduction_btn);
        waitFor(() -> text(free, R.id.total_tv).equals("$0.00"));
        click(free, R.id.submit_order_btn);
        // The dialog shown when the free order was submitted.
        Dialog info = ShadowDialog.getLatestDialog();
        info.findViewById(R.id.btn_da_confirm).performClick();
        // Confirming with an empty name is refused first; the phone is checked only once a name is
        // set.
        assertEquals(free.getString(R.string.plz_type_username), toast());
        ((EditText) info.findViewById(R.id.et_username)).setText("Ann");
        info.findViewById(R.id.btn_da_confirm).performClick();
        assertEquals(free.getString(R.string.plz_type_phone), toast());
        ((EditText) info.findViewById(R.id.et_phone)).setText("0400 111 222");
        info.findViewById(R.id.btn_da_confirm).performClick();
        // With both filled the order completes without a pay screen and pay success opens.
        waitFor(free::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), started(free));
    }

    /**
     * The default WeChat choice hands over to the SDK: the progress dialog closes and pay stays
     * open until the result arrives. Alipay is then tried on a second pay screen.
     */
    @Test
    public void weChatAndAlipayHandOverToTheirSdksAndTheWeChatResultIsHandled() {
        member();
        Bundle bundle = order(9, 901, 1);
        PayActivity a = pay(bundle);
        click(a, R.id.pay_btn);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        PayResp resp = new PayResp();
        // -2 is the SDK's user-cancel code, which only shows a toast.
        resp.errCode = -2;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        assertEquals("您已取消付款!", toast());
        // 0 is success; a fresh entry screen must finish, close the open pay screen and open pay
        // success.
        resp.errCode = 0;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(resp);
        assertTrue(a.isFinishing() && entry.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(), started(entry));

        // Alipay's SDK answers at once here and PayUtil closes the pay screen on any answer.
        PayActivity ali = pay(bundle);
        click(ali, R.id.ali_pay_check);
        click(ali, R.id.pay_btn);
        waitFor(ali::isFinishing);
        assertNull(shadowOf(ali).getNextStartedActivity());
    }

    /**
     * Types the value, taps the button and waits for the expected toast, since the check may need
     * a server answer.
     */
    private static void apply(ConfitmOrderActivity a, int field, String value, int button, String message) {
        ((EditText) a.findViewById(field)).setText(value);
        click(a, button);
        waitFor(() -> message.equals(toast()));
    }

    /** Opens a list for a result and taps its row (or the row's child), or comes back without a choice. */
    private static void pick(Activity a, int opener, Class<? extends Activity> list, int position, int child) {
        click(a, opener);
        // The request is read first; the same start is also drained from the plain queue so later
        // reads of started activities do not pick it up.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        // With no list class, a cancel with no data is reported, as the back key would give.
        if (list == null) {
            shadowOf(a).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            return;
        }
        // The list screen is built from the requested intent, so it gets the caller's extras.
        Activity b = Robolectric.buildActivity(list, request.intent).setup().get();
        RecyclerView rows = b.findViewById(R.id.recy);
        // Rows come from the server, so it waits until the wanted position exists.
        waitFor(() -> rows.getChildCount() > position);
        View row = rows.getChildAt(position);
        (child == 0 ? row : row.findViewById(child)).performClick();
        // Whatever result b set, code and intent, is handed back to a as the answer to its
        // request.
        shadowOf(a).receiveResult(request.intent, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
    }

    private static void addCard(String number) {
        // Expiry 12/2099, the date the card row later shows after the last four digits.
        new DataManager(null).addCard(map("number", number, "cvc", "123", "name", "Ann", "exp_month", 12, "exp_year", 2099)).blockingFirst();
    }

    /** Opens confirm order with this one line as the cart's settle does. */
    private static ConfitmOrderActivity confirm(int goodsId, int unitId, int buyNum) {
        orderItem item = new orderItem();
        item.setGoodsId(goodsId);
        item.setUnitId(unitId);
        item.setBuyNum(buyNum);
        ArrayList<orderItem> items = new ArrayList<>();
        items.add(item);
        Bundle bundle = new Bundle();
        // putSerializable takes the ArrayList itself, which is Serializable.
        bundle.putSerializable("orderItem", items);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfitmOrderActivity.class).putExtra("bundle", bundle);
        ConfitmOrderActivity a = Robolectric.buildActivity(ConfitmOrderActivity.class, intent).setup().get();
        // Returns only once the total is filled in, that is once the server has priced the order.
        waitFor(() -> !text(a, R.id.total_tv).isEmpty());
        return a;
    }

    /** Places a self-pickup order on the stand-in; returns the bundle confirm order hands to pay. */
    private static Bundle order(int goodsId, int unitId, int buyNum) {
        // The JSON is built by hand and needs a logged-in member, since App.memberId goes into it.
        String body = "{\"memberId\":" + App.memberId + ",\"receivingType\":1,\"fkId\":1,\"orderItems\":[{\"goodsId\":" + goodsId
                + ",\"unitId\":" + unitId + ",\"buyNum\":" + buyNum + "}]}";
        baseBean answer = (baseBean) new DataManager(null).confirm(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst();
        JsonObject order = answer.getobject().getAsJsonObject();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", order.get("orderNo").getAsString());
        bundle.putDouble("orderNeedPay", order.get("orderNeedPay").getAsDouble());
        // goodsNum is always 1 here, whatever buyNum was.
        bundle.putInt("goodsNum", 1);
        return bundle;
    }

    private static PayActivity pay(Bundle bundle) {
        // Pay reads everything from the nested bundle, so any bundle from order can be reused for
        // several pay screens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("bundle", bundle);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }
}
