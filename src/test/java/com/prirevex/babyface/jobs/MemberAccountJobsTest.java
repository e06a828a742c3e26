/*
 * Drives the member's receiving-address and bank-card screens end to end under Robolectric, using
 * MemberJobsTest's helpers. Each test logs in a fresh member and seeds data either through direct
 * DataManager calls or through the screens themselves. start builds a screen, next builds whatever
 * screen it launched, and result hands a finished editor's result back to the list. waitFor holds
 * each check until the asynchronous replies have reached the views. Two tests cover choosing mode,
 * where a tap finishes the list with a result code and the picked item.
 */
package com.prirevex.babyface.jobs;

import static com.prirevex.babyface.jobs.MemberJobsTest.*;
import static com.prirevex.babyface.ServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.ServerTestSupport;
import com.prirevex.babyface.activity.AddBankCardActivity;
import com.prirevex.babyface.activity.AddRecevingAddressActivity;
import com.prirevex.babyface.activity.ManageBankCardActivity;
import com.prirevex.babyface.activity.MyReceivingAddressActivity;
import com.prirevex.babyface.entity.Card;
import com.prirevex.babyface.network.DataManager;
import com.prirevex.babyface.util.Contact;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Receiving addresses and bank cards (issue 9). */
@RunWith(RobolectricTestRunner.class)
public class MemberAccountJobsTest {

    @Before
    public void setUp() {
        // Each test gets its own newly registered member, so the address and card lists hold only
        // what the test adds; tearDown logs out so the next test does not inherit the session.
        login("account");
    }

    @After
    public void tearDown() {
        ServerTestSupport.logout();
    }

    @Test
    public void addressesAreAddedEditedAndDeletedAfterTheConfirm() {
        MyReceivingAddressActivity list = start(MyReceivingAddressActivity.class);
        RecyclerView recy = list.findViewById(R.id.recy);
        // rows returns -1 until an adapter is set, so this waits for a loaded empty list, not just
        // for an absent adapter.
        waitFor(() -> rows(recy) == 0);
        menu(list);
        AddRecevingAddressActivity add = next(list, AddRecevingAddressActivity.class);
        fill(add, R.id.consignee_name_et, "Ann", R.id.phone_et, "0400 111 222", R.id.region_et, "Perth",
                R.id.zip_code_et, "6000", R.id.receiving_address_et, "2 Hay St");
        // No state is chosen yet, so this save is refused with the toast checked below and the
        // editor stays open.
        menu(add);
        assertEquals("请完善信息", toast());
        click(add, R.id.choose_state);
        click(add, R.id.wa);
        menu(add);
        waitFor(add::isFinishing);
        // Delivers the editor's result code and data to the list, which the wait for one item
        // below relies on.
        result(list, add);
        waitFor(() -> items(recy) == 1);
        // The row joins street, region, state and postcode: "2 Hay St" + "Perth" + "WA" + "6000".
        assertEquals("2 Hay St, Perth WA 6000", text(row(recy, 0, R.id.address_tv)));

        // Tapping the row body opens the editor on the saved address, so the state chosen earlier
        // comes back as "WA".
        row(recy, 0, R.id.content).performClick();
        AddRecevingAddressActivity edit = next(list, AddRecevingAddressActivity.class);
        assertEquals("WA", text(edit, R.id.choose_state));
        fill(edit, R.id.consignee_name_et, "Bob");
        menu(edit);
        waitFor(edit::isFinishing);
        result(list, edit);
        waitFor(() -> text(row(recy, 0, R.id.name_tv)).equals("Bob"));

        row(recy, 0, R.id.delete_tv).performClick();
        popup().getContentView().findViewById(R.id.commit_tv).performClick();
        waitFor(() -> rows(recy) == 0);
        assertEquals("删除成功", toast());
    }

    @Test
    public void inChoosingModeATappedAddressIsReturned() {
        // The address is stored directly through DataManager so the list has one row without using
        // the editor; call fails the test unless the server reports success.
        call(new DataManager(null).addAddress(map("memberId", App.memberId, "memberName", "Ann", "receivePhone", "0400",
                "address", "2 Hay St", "state", "WA", "dictrictName", "Perth", "postalCode", "6000")));
        // A false "type" extra opens the list in choosing mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyReceivingAddressActivity.class).putExtra("type", false);
        MyReceivingAddressActivity list = start(MyReceivingAddressActivity.class, intent);
        row(list.findViewById(R.id.recy), 0, R.id.content).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Contact.choseAddress, shadowOf(list).getResultCode());
        Bundle address = shadowOf(list).getResultIntent().getBundleExtra("bundle");
        assertEquals("Ann", address.getString("name"));
        assertTrue(address.getInt("id") > 0);
    }

    @Test
    public void bankCardsAreAddedMadeDefaultAndDeleted() {
        // The seeded 4242 card is the member's first, so it is the one checked in row 0 later.
        addCard();
        ManageBankCardActivity cards = start(ManageBankCardActivity.class);
        RecyclerView recy = cards.findViewById(R.id.recy);
        waitFor(() -> items(recy) == 1);
        click(cards, R.id.add_bank_card_rl);
        AddBankCardActivity add = next(cards, AddBankCardActivity.class);
        menu(add);
        assertEquals("请完善信息", toast());
        // This number differs from the accepted one below only in its last digit, so the refusal
        // checked later comes from the number check and not from a missing field.
        fill(add, R.id.card_number_et, "5555555555554440", R.id.ccv_et, "321", R.id.name_et, "Ann");
        click(add, R.id.expiry_date_et);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // DatePicker months are zero-based, so 11 is December and the field is expected to read
        // 12/ followed by next year.
        picker.updateDate(year, 11, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(add, R.id.expiry_date_et).equals("12/" + year));
        menu(add);
        waitFor(() -> "卡号无效".equals(toast()));
        // The refused number keeps the form open, so the same activity is refilled and saved
        // again.
        assertFalse(add.isFinishing());
        fill(add, R.id.card_number_et, "5555555555554444");
        menu(add);
        waitFor(add::isFinishing);
        result(cards, add);
        waitFor(() -> items(recy) == 2);
        assertTrue(((CheckBox) row(recy, 0, R.id.check)).isChecked());
        assertFalse(((CheckBox) row(recy, 1, R.id.check)).isChecked());

        // Checking row 1 makes the 4444 card default; the wait below expects it to move to row 0,
        // its text starting with the masked number and expiry.
        row(recy, 1, R.id.check).performClick();
        waitFor(() -> text(row(recy, 0, R.id.card_tv)).startsWith("**** **** **** 4444   12/" + year));
        assertTrue(((CheckBox) row(recy, 0, R.id.check)).isChecked());
        // Row 1 now holds the 4242 card, so deleting it leaves only the 4444 card.
        row(recy, 1, R.id.delete).performClick();
        waitFor(() -> items(recy) == 1);
        assertEquals("删除成功", toast());
        assertTrue(text(row(recy, 0, R.id.card_tv)).contains("4444"));
    }

    @Test
    public void inChoosingModeATappedCardIsReturned() {
        addCard();
        // An int "type" extra of 1 opens the card list in choosing mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageBankCardActivity.class).putExtra("type", 1);
        ManageBankCardActivity cards = start(ManageBankCardActivity.class, intent);
        // View.NO_ID makes row return the whole row view, so the tap lands on the row itself.
        row(cards.findViewById(R.id.recy), 0, View.NO_ID).performClick();
        assertTrue(cards.isFinishing());
        assertEquals(Contact.CardToPay, shadowOf(cards).getResultCode());
        assertEquals("4242", ((Card.SourcesBean.DataBean) shadowOf(cards).getResultIntent().getSerializableExtra("card")).getLast4());
    }
}
