/*
 * Drives the account screens end to end under Robolectric against the test server. Each test
 * creates or reuses a member through ServerTestSupport, then walks the real activities by typing
 * into fields and tapping buttons. It checks toasts, the intents each screen starts, and App's
 * static login fields, so the order of taps decides which screen each step checks. tearDown logs
 * out after every test so App's session never carries into the next one. The last test builds its
 * own Retrofit service whose call factory records each request, so the outgoing URLs can be
 * inspected.
 */
package com.prirevex.babyface.jobs;

import static com.prirevex.babyface.jobs.AccountJobsSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.ServerTestSupport;
import com.prirevex.babyface.activity.BindWxChatActivity;
import com.prirevex.babyface.activity.ChangePasswordActivity;
import com.prirevex.babyface.activity.ForgetPasswordActivity;
import com.prirevex.babyface.activity.LoginActivity;
import com.prirevex.babyface.activity.LoginInformationActivity;
import com.prirevex.babyface.activity.MainActivity;
import com.prirevex.babyface.activity.MyAccountActivity;
import com.prirevex.babyface.activity.RegisterActivity;
import com.prirevex.babyface.entity.base.baseBean;
import com.prirevex.babyface.network.DataManager;
import com.prirevex.babyface.network.retrofit.RetrofitService;
import com.prirevex.babyface.util.MD5;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.SPUtils;
import com.prirevex.babyface.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Issue 8: log in, WeChat login, register, forgotten password, password and login email. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Runs after every test, passed or failed; several tests already log out part way through, and
     * logout is still called here.
     */
    @After
    public void tearDown() {
        ServerTestSupport.logout();
    }

    /**
     * Taps the main screen's login button and returns the LoginActivity that tap started, so
     * callers reach login the way a guest does.
     */
    private static LoginActivity loginScreen(ActivityController<MainActivity> main) {
        click(main.get(), R.id.login_btn);
        return next(main.get(), LoginActivity.class);
    }

    /**
     * Fills both fields and ticks the agreement box before tapping login; without the tick the
     * screen answers with the readed_login toast instead, as the second test checks.
     */
    private static void logIn(LoginActivity login, String email, String password) {
        type(login, R.id.email_et, email);
        type(login, R.id.password_et, password);
        ((CompoundButton) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.login_btn);
    }

    /**
     * Creates a member, clears the saved email and logs in again through the profile tab. It then
     * checks App's session, the push id stored for the member and the refreshed profile header.
     */
    @Test
    public void logInFromTheProfileTabSavesTheSessionAndSendsThePushId() {
        String email = newEmail("login");
        int id = ServerTestSupport.loginNewMember(email, "secret1").getId();
        ServerTestSupport.logout();
        // Clears any email remembered from the member creation, so what the login screen sends is
        // only what the test types.
        SPUtils.put(App.getInstance, Contact.UserEmail, "");
        ActivityController<MainActivity> main = main();
        // With no session the profile tab must show its logged-out block before login is tried.
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.no_login_ll).getVisibility());
        LoginActivity login = loginScreen(main);
        logIn(login, email, "secret1");
        // The login answer arrives asynchronously; the session fields are read only once the login
        // screen has finished itself.
        ServerTestSupport.waitFor(login::isFinishing);
        assertTrue(App.isLogin);
        assertEquals(id, App.memberId);
        // The server's auroraId for this member must equal this device's JPush registration id, so
        // the login must have carried it.
        assertEquals(JPushInterface.getRegistrationID(login), member(id, "auroraId"));
        // The test pauses and resumes main so the profile tab picks up the new session, and waits
        // for num_rl to appear before reading the header.
        main.pause().resume();
        ServerTestSupport.waitFor(() -> main.get().findViewById(R.id.num_rl).getVisibility() == View.VISIBLE);
        assertEquals(email, text(main.get(), R.id.name));
        assertEquals("1", text(main.get(), R.id.num_tv));
    }

    /**
     * In order, it covers: a tap with the agreement unticked, a wrong password, the agreement
     * link, the register link, and a remembered login read back by a brand-new LoginActivity.
     */
    @Test
    public void loginNeedsTheAgreementShowsTheServersRefusalAndRemembersTheFields() {
        String email = newEmail("remember");
        ServerTestSupport.loginNewMember(email, "secret2");
        ServerTestSupport.logout();
        LoginActivity login = loginScreen(main());
        // Nothing is ticked yet, so this tap must be refused with the app's own readed_login
        // message.
        click(login, R.id.login_btn);
        waitForToast(login.getString(R.string.readed_login));
        // logIn ticks the box, so this attempt reaches the server, whose refusal toast is awaited
        // and leaves App logged out.
        logIn(login, email, "wrong");
        waitForToast("账号或密码错误");
        assertFalse(App.isLogin);
        click(login, R.id.yhxy);
        // The agreement link must pass type 1; 0 is the fallback when the extra is absent, so a
        // missing extra fails.
        assertEquals(1, shadowOf(login).getNextStartedActivity().getIntExtra("type", 0));
        click(login, R.id.register_new_account_tv);
        // The register link must start RegisterActivity; its intent is taken off the queue and the
        // test carries on in the same login screen.
        next(login, RegisterActivity.class);
        ((CompoundButton) login.findViewById(R.id.remember_switch)).setChecked(true);
        // With remember switched on, this successful login is expected to save both the email and
        // the password.
        logIn(login, email, "secret2");
        ServerTestSupport.waitFor(login::isFinishing);
        // A LoginActivity built from scratch must come up with the email and password the
        // remembered login saved.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(email, text(again, R.id.email_et));
        assertEquals("secret2", text(again, R.id.password_et));
    }

    /**
     * Runs the WeChat answer twice with one auth code. The first time the code has no member, so
     * nobody is logged in and the bind screen takes an email and password. The second time the
     * same code logs straight in as that member and starts no further screen.
     */
    @Test
    public void weChatLoginBindsAnUnboundUnionIdThenLogsInWithIt() {
        LoginActivity login = loginScreen(main());
        click(login, R.id.we_chat_img);
        // The WeChat button must send an auth request to the WeChat package asking for the
        // snsapi_userinfo scope.
        Intent toWeChat = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));
        // A cancelled answer carries no code and must only close the entry screen, already
        // finishing when weChatAnswers returns.
        WXEntryActivity cancelled = weChatAnswers(null, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(cancelled.isFinishing());
        String email = newEmail("wechat");
        ServerTestSupport.loginNewMember(email, "secret3");
        ServerTestSupport.logout();
        // nanoTime makes the code new on every run, so it cannot already be bound to a member.
        String code = "code" + System.nanoTime();
        WXEntryActivity entry = weChatAnswers(code, BaseResp.ErrCode.ERR_OK);
        ServerTestSupport.waitFor(entry::isFinishing);
        // An unbound code must not log anyone in; the entry screen instead starts
        // BindWxChatActivity, read next.
        assertFalse(App.isLogin);
        BindWxChatActivity bind = next(entry, BindWxChatActivity.class);
        type(bind, R.id.email_et, email);
        type(bind, R.id.password_et, "secret3");
        click(bind, R.id.login_btn);
        ServerTestSupport.waitFor(bind::isFinishing);
        assertTrue(App.isLogin);
        // The member the bind logged in as, compared later with the member the same code logs in
        // as.
        int id = App.memberId;
        ServerTestSupport.logout();
        entry = weChatAnswers(code, BaseResp.ErrCode.ERR_OK);
        ServerTestSupport.waitFor(entry::isFinishing);
        assertTrue(App.isLogin);
        assertEquals(id, App.memberId);
        // Once bound, the code logs in directly, so the entry screen must start nothing.
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    /** WXEntryActivity started as WeChat starts it with the answer to SendAuth. */
    private static WXEntryActivity weChatAnswers(String code, int errCode) {
        // Builds the SendAuth answer and packs it into a Bundle with the SDK's own toBundle, the
        // form the entry screen reads back.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The content names this app's WeChat app id; the checksum below is computed over this
        // content with the same version number and package, so changing any of the three means
        // changing the checksum call too.
        String content = "weixin://sendresp?appid=" + Contact.WxAPPID;
        Intent intent = new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, "com.tencent.mm"));
        // Setup drives the entry screen through creation with this intent; for a cancel it is
        // already finishing on return, while an OK answer needs a server round trip, so callers
        // wait.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /**
     * Gets the inviter's invite code while the inviter is logged in, then registers a new member
     * from the main screen. The first attempt fails on mismatched passwords, the second on an
     * unknown code, and the third uses the real code and succeeds before a normal login.
     */
    @Test
    public void registerWithAnInvitationCodeThenLogIn() {
        int inviter = ServerTestSupport.loginNewMember(newEmail("inviter"), "secret0").getId();
        // A DataManager built with null asks the server directly; this has to happen before
        // logout, and the answer's object carries inviteCode.
        baseBean answer = (baseBean) new DataManager(null).getInitCode(String.valueOf(inviter)).blockingFirst();
        ServerTestSupport.logout();
        ActivityController<MainActivity> main = main();
        click(main.get(), R.id.register_btn);
        RegisterActivity register = next(main.get(), RegisterActivity.class);
        String email = newEmail("register");
        type(register, R.id.email_et, email);
        type(register, R.id.password_et, "secret4");
        type(register, R.id.confirm_password_et, "secret5");
        click(register, R.id.register_btn);
        // Different confirmation text must give the app's passwords_not_match message.
        waitForToast(register.getString(R.string.passwords_not_match));
        type(register, R.id.confirm_password_et, "secret4");
        type(register, R.id.invitation_code_et, "NOPE");
        click(register, R.id.register_btn);
        // With matching passwords the unknown code now reaches the server, whose refusal toast is
        // awaited.
        waitForToast("邀请码无效");
        // The inviter's real code, taken from the answer fetched at the start of the test.
        type(register, R.id.invitation_code_et, answer.getobject().getAsJsonObject().get("inviteCode").getAsString());
        click(register, R.id.register_btn);
        ServerTestSupport.waitFor(register::isFinishing);
        // The new account must then log in from the same main screen.
        LoginActivity login = loginScreen(main);
        logIn(login, email, "secret4");
        ServerTestSupport.waitFor(login::isFinishing);
        assertTrue(App.isLogin);
    }

    /**
     * An empty email is refused with the app's own message, an unregistered one with the server's,
     * and an address the server already knows gets the sent-mail message.
     */
    @Test
    public void forgotPasswordNeedsTheEmailAndAsksTheServerForTheLink() {
        LoginActivity login = loginScreen(main());
        click(login, R.id.forget_password_tv);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        click(forget, R.id.reset_password_btn);
        waitForToast(forget.getString(R.string.please_fill_in_login_email));
        type(forget, R.id.email_et, newEmail("unknown"));
        click(forget, R.id.reset_password_btn);
        waitForToast("该邮箱未注册");
        // A fixed address the test expects the server to know already, unlike the newEmail
        // addresses, which are fresh each run.
        type(forget, R.id.email_et, "demo@shop.example");
        click(forget, R.id.reset_password_btn);
        waitForToast(forget.getString(R.string.successfully_sent_mail));
    }

    /**
     * A wrong confirmation is caught first, then a wrong old password is refused by the server.
     * Only the right old password finishes the screen, and after logout the new password must log
     * in.
     */
    @Test
    public void changePasswordAsTheServerChecksItThenLogInWithTheNewOne() {
        String email = newEmail("password");
        ServerTestSupport.loginNewMember(email, "old123");
        ActivityController<MainActivity> main = main();
        click(main.get(), R.id.change_pass_rl);
        ChangePasswordActivity change = next(main.get(), ChangePasswordActivity.class);
        // The screen opened from the change_pass_rl row must show change_pass as its toolbar
        // title.
        assertEquals(change.getString(R.string.change_pass), text(change, R.id.toolbar_title));
        type(change, R.id.old_password_et, "wrong1");
        type(change, R.id.new_password_et, "new456");
        type(change, R.id.confirm_password_et, "new457");
        click(change, R.id.confirm_btn);
        waitForToast(change.getString(R.string.passwords_not_match));
        type(change, R.id.confirm_password_et, "new456");
        click(change, R.id.confirm_btn);
        waitForToast("原密码错误");
        type(change, R.id.old_password_et, "old123");
        click(change, R.id.confirm_btn);
        ServerTestSupport.waitFor(change::isFinishing);
        ServerTestSupport.logout();
        // After logout the login screen is built directly rather than reached through main.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, email, "new456");
        ServerTestSupport.waitFor(login::isFinishing);
        assertTrue(App.isLogin);
    }

    /**
     * Changes the login email from My account, then Login information. A wrong password is
     * refused, the right one finishes the screen, and the profile tab must then show the new
     * email.
     */
    @Test
    public void changeTheLoginEmailWithThePasswordAndTheSavedEmailFollows() {
        String email = newEmail("account");
        String changed = newEmail("changed");
        ServerTestSupport.loginNewMember(email, "secret6");
        ActivityController<MainActivity> main = main();
        click(main.get(), R.id.my_account_rl);
        MyAccountActivity account = next(main.get(), MyAccountActivity.class);
        click(account, R.id.login_information_rl);
        LoginInformationActivity info = next(account, LoginInformationActivity.class);
        assertEquals(email, text(info, R.id.current_login_email_tv));
        type(info, R.id.email_et, changed);
        type(info, R.id.password_et, "wrong");
        // The save goes through menu(info), not a button; the password typed above is checked with
        // it.
        menu(info);
        waitForToast("密码错误");
        type(info, R.id.password_et, "secret6");
        menu(info);
        ServerTestSupport.waitFor(info::isFinishing);
        // After a pause and resume the profile header must read the changed email, so the
        // session's saved email follows the change.
        main.pause().resume();
        assertEquals(changed, text(main.get(), R.id.name));
    }

    /**
     * Builds a second Retrofit service on the running server's URL whose call factory records each
     * Request before handing it to a plain OkHttpClient. Register and login go through it, and no
     * recorded URL may carry a password query parameter.
     */
    @Test
    public void registerAndLoginSendThePasswordInTheBodyNotTheUrl() {
        List<Request> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient();
        RetrofitService service = new Retrofit.Builder().baseUrl(ServerTestSupport.startServer().url())
                .callFactory(request -> { sent.add(request); return client.newCall(request); })
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(RetrofitService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("memberName", newEmail("body"));
        // The password is sent in the form MD5.md5Decode gives it, the same map serving both
        // calls.
        map.put("password", MD5.md5Decode("secret8"));
        // Register first so the login below has an account; blockingFirst waits for each answer
        // before going on.
        service.register(App.client_id, map).blockingFirst();
        assertTrue(service.login(App.client_id, map).blockingFirst().isSuccess());
        // Every recorded request is checked, register and login alike; a null query parameter
        // means the password is not in the URL.
        for (Request request : sent) assertNull(request.url().queryParameter("password"));
    }
}
