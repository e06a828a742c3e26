/*
 * Covers the profile tab of MainActivity and the screens it opens: account entries, logout,
 * language, account deletion, contact details and push messages. Most tests first log in a new
 * member through ServerTestSupport. They drive MainActivity with the shared helpers imported from
 * AccountJobsSupport, then check the resulting screen, toast or stored member field. Server-side
 * effects are read back with member(id, key), and asynchronous results are awaited with waitFor.
 */
package com.prirevex.babyface.jobs;

import static com.prirevex.babyface.jobs.AccountJobsSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.ServerTestSupport;
import com.prirevex.babyface.activity.ContactUsActivity;
import com.prirevex.babyface.activity.DeleteAccountActivity;
import com.prirevex.babyface.activity.DeleteAccountSuccessActivity;
import com.prirevex.babyface.activity.InformationDetalisActivity;
import com.prirevex.babyface.activity.LanguageSettingActivity;
import com.prirevex.babyface.activity.MainActivity;
import com.prirevex.babyface.network.DataManager;
import com.prirevex.babyface.util.MD5;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/** Issue 8: the profile tab, logout, language, account deletion, contact us and push. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @After
    public void tearDown() {
        // Only logout is needed afterwards, because none of these tests installs failing calls.
        ServerTestSupport.logout();
    }

    /**
     * Looks the view up again on every call, so the waits below see the current activity's state.
     */
    private static int visibility(ActivityController<MainActivity> main, int id) {
        return main.get().findViewById(id).getVisibility();
    }

    @Test
    public void profileTabShowsTheMemberOpensEachEntryAndLogsOutAfterTheConfirm() {
        String email = newEmail("profile");
        // The returned member's id is used later to read that member's stored fields.
        int id = ServerTestSupport.loginNewMember(email, "secret7").getId();
        ActivityController<MainActivity> main = main();
        // num_rl appears once the member's data has loaded; the name shows the email and num_tv
        // shows "1".
        ServerTestSupport.waitFor(() -> visibility(main, R.id.num_rl) == View.VISIBLE);
        assertEquals(email, text(main.get(), R.id.name));
        assertEquals("1", text(main.get(), R.id.num_tv));
        // Each pair is a view id and the middle part of the activity class it must start; the
        // check adds the package prefix and the "Activity" suffix. The policy and question rows
        // both open QuestionConvention.
        Object[][] entries = {{R.id.my_account_rl, "MyAccount"}, {R.id.change_pass_rl, "ChangePassword"},
                {R.id.language_rl, "LanguageSetting"}, {R.id.policy_rl, "QuestionConvention"},
                {R.id.question_rl, "QuestionConvention"}, {R.id.contact_rl, "ContactUs"}, {R.id.order_ll, "MyOrder"},
                {R.id.points_ll, "Point"}, {R.id.collect_ll, "Collection"}, {R.id.information_ll, "Information"},
                {R.id.my_coupon_rl, "Coupon"}, {R.id.yqhy_img, "Invitation"}, {R.id.delete_account_rl, "DeleteAccount"}};
        for (Object[] entry : entries) {
            click(main.get(), (Integer) entry[0]);
            assertEquals("com.prirevex.babyface.activity." + entry[1] + "Activity",
                    shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        }
        // Logout first shows a confirm popup; it goes ahead only when commit_tv is tapped. After
        // that the no-login view shows, App.isLogin is false and the member's token is gone on the
        // server.
        click(main.get(), R.id.login_out_btn);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.commit_tv).performClick();
        ServerTestSupport.waitFor(() -> visibility(main, R.id.no_login_ll) == View.VISIBLE);
        assertFalse(App.isLogin);
        assertEquals(View.GONE, visibility(main, R.id.login_out_btn));
        assertNull(member(id, "token"));
    }

    @Test
    public void aStaleTokenOrALoginElsewhereLogsOutWithItsToast() {
        String email = newEmail("stale");
        ServerTestSupport.loginNewMember(email, "secret8");
        ActivityController<MainActivity> main = main();
        // Logs the member out directly through DataManager, so the app still holds a token that is
        // no longer valid. The resume then leads to the login_out_time toast.
        new DataManager(null).logout(email).blockingFirst();
        main.pause().resume();
        waitForToast(main.get().getString(R.string.login_out_time));
        ServerTestSupport.waitFor(() -> visibility(main, R.id.no_login_ll) == View.VISIBLE);
        String other = newEmail("elsewhere");
        ServerTestSupport.loginNewMember(other, "secret8");
        // A second member logs in again outside the app with the MD5 of the same password and
        // loginType 1. The app's token is replaced, and the resume shows the logged-in-elsewhere
        // toast instead.
        Map<String, Object> map = new HashMap<>();
        map.put("memberName", other);
        map.put("loginType", 1);
        map.put("password", MD5.md5Decode("secret8"));
        new DataManager(null).login(map).blockingFirst();
        main.pause().resume();
        waitForToast(main.get().getString(R.string.you_have_logged_in_elsewher));
        ServerTestSupport.waitFor(() -> visibility(main, R.id.no_login_ll) == View.VISIBLE);
        assertFalse(App.isLogin);
    }

    @Test
    public void theChosenLanguageComesBackInMainAndAfterARestart() {
        ActivityController<MainActivity> main = main();
        click(main.get(), R.id.language_rl);
        LanguageSettingActivity language = next(main.get(), LanguageSettingActivity.class);
        // Checking English and confirming through the menu restarts MainActivity, whose first
        // bottom tab then reads "Home".
        click(language, R.id.english_check);
        menu(language);
        MainActivity english = next(language, MainActivity.class);
        assertEquals("Home", homeTab(english));
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals("Home", homeTab(Robolectric.buildActivity(MainActivity.class).setup().get()));
        click(english, R.id.language_rl);
        language = next(english, LanguageSettingActivity.class);
        // The language screen reopens with English checked. Choosing Chinese makes the first tab
        // read "首页" again.
        assertTrue(((CompoundButton) language.findViewById(R.id.english_check)).isChecked());
        click(language, R.id.chinese_check);
        menu(language);
        assertEquals("首页", homeTab(next(language, MainActivity.class)));
    }

    private static String homeTab(Activity main) {
        // The title of the first bottom navigation item follows the current language, so it shows
        // which locale is applied.
        return ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu().getItem(0).getTitle().toString();
    }

    @Test
    public void deleteAccountNeedsTheLicenceBoxThenTheDialogSendsTheRequest() {
        int id = ServerTestSupport.loginNewMember(newEmail("delete"), "secret9").getId();
        ActivityController<MainActivity> main = main();
        click(main.get(), R.id.delete_account_rl);
        DeleteAccountActivity delete = next(main.get(), DeleteAccountActivity.class);
        // The first tap, with the licence box unchecked, only shows the da_please_agree toast; the
        // request needs the box checked and the dialog's positive button.
        click(delete, R.id.btn_apply_delete_account);
        waitForToast(delete.getString(R.string.da_please_agree));
        ((CompoundButton) delete.findViewById(R.id.cbx_agree_license)).setChecked(true);
        click(delete, R.id.btn_apply_delete_account);
        ServerTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerTestSupport.waitFor(delete::isFinishing);
        // The server records the request body as {"memberId":id}, and the activity finishes before
        // the success screen starts.
        assertEquals("{\"memberId\":" + id + "}", member(id, "deleteRequest"));
        DeleteAccountSuccessActivity success = next(delete, DeleteAccountSuccessActivity.class);
        // The success screen's return button finishes that screen.
        click(success, R.id.btn_da_return_home);
        assertTrue(success.isFinishing());
    }

    @Test
    public void contactUsShowsTheServersEmailPhoneAndWeChat() {
        ActivityController<MainActivity> main = main();
        click(main.get(), R.id.contact_rl);
        ContactUsActivity contact = next(main.get(), ContactUsActivity.class);
        // The expected values come from the "about" object of the test resource shop-data.json.
        JsonObject about = new JsonParser().parse(new InputStreamReader(
                getClass().getResourceAsStream("/shop/shop-data.json"))).getAsJsonObject().getAsJsonObject("about");
        // The contact fields fill in asynchronously, so the check waits until the email is set.
        ServerTestSupport.waitFor(() -> !text(contact, R.id.email__tv).isEmpty());
        assertEquals(about.get("email").getAsString(), text(contact, R.id.email__tv));
        assertEquals(about.get("phone").getAsString(), text(contact, R.id.phone_tv));
        assertEquals(about.get("weCat").getAsString(), text(contact, R.id.we_chat__tv));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pushRegistrationSendsTheIdAndAnOpenedNotificationOpensItsMessage() {
        int id = ServerTestSupport.loginNewMember(newEmail("push"), "secret10").getId();
        Application app = RuntimeEnvironment.getApplication();
        // After init, the wait holds until the member's stored auroraId equals this device's
        // registration id.
        JPushInterface.init(app);
        ServerTestSupport.waitFor(() -> JPushInterface.getRegistrationID(app).equals(member(id, "auroraId")));
        // The id of the member's first message goes into the notification's EXTRA JSON under
        // object.messageId. That is where the opened-notification handling takes the message id
        // from.
        Object messageId = ((List<Map<String, Object>>) member(id, "messages")).get(0).get("messageId");
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"object\":{\"messageId\":" + messageId + "}}"));
        ServerTestSupport.waitFor(() -> true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(InformationDetalisActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(InformationDetalisActivity.class, intent).setup().get();
        // The details screen loads the message and shows its title in the toolbar.
        ServerTestSupport.waitFor(() -> "欢迎加入".equals(text(details, R.id.toolbar_title)));
        // a notification whose extras name no message opens nothing
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{}"));
        // An empty extra behaves like "{}": neither broadcast starts an activity.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", ""));
        ServerTestSupport.waitFor(() -> true);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
