/*
 * Runs the app's start, guide and sign-in paths under Robolectric and checks where each one ends.
 * Every test starts from host.launch() and finds views by their shown text or hint. It then clicks
 * or types into them and lets queued work run with host.settle(). Finally it checks the current
 * activity, the latest toast, and what TokenManager and SPUtils hold. The helpers at the bottom
 * share one AppHost, built fresh before each test, whose backend also hands out the SMS codes and
 * user ids that the tests read back. A check right after a background call goes through await,
 * which settles up to 20 times before the assertion runs.
 */
package com.zalmevik.syxs.hiedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalmevik.syxs.hiedu.activity.ForceResetPwdActivity;
import com.zalmevik.syxs.hiedu.activity.ForgetPasswordActivity;
import com.zalmevik.syxs.hiedu.activity.GuidActivity;
import com.zalmevik.syxs.hiedu.activity.LoginBindWxActivity;
import com.zalmevik.syxs.hiedu.activity.LoginMainActivity;
import com.zalmevik.syxs.hiedu.activity.LoginPhoneActivity;
import com.zalmevik.syxs.hiedu.activity.MainActivity;
import com.zalmevik.syxs.hiedu.activity.WebActivity;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.wxapi.WXManager;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, guide and sign-in jobs, each run from the launcher through the
 * app's own screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * Used by two tests as the replacement password. It has 10 characters with upper, lower, digit
     * and symbol, so it clears the limits that phoneAndPasswordRules shows being refused.
     */
    private static final String NEW_PASSWORD = "Fresh@2025";

    /**
     * A new AppHost per test, made in startBackend and stopped in stopBackend; every helper
     * reaches the current activity and the backend through it.
     */
    private AppHost host;

    @Before
    public void startBackend() throws Exception {
        host = new AppHost();
        // SPUtils and TokenManager keep their values across tests in one JVM.
        TokenManager.getInstance().clearToken();
        // GUID_OVER false makes the next launch land on the guide, which is the first thing
        // firstStartDecidesGuideLoginOrMain asserts.
        SPUtils.getInstance().put("GUID_OVER", false);
    }

    @After
    public void stopBackend() throws Exception {
        host.stop();
    }

    // ---- jobs -------------------------------------------------------------------------------

    @Test
    public void firstStartDecidesGuideLoginOrMain() {
        // launch() returns the started activity, so the guide is checked directly without waiting.
        assertEquals(GuidActivity.class, host.launch().getClass());

        SPUtils.getInstance().put("GUID_OVER", true);
        // With the guide done and no token, the start path has to settle before it reaches the
        // login screen, hence until rather than a direct check.
        host.launch();
        until(LoginMainActivity.class);

        host.signIn("13900000001");
        // Read before relaunching so the assertion below can show the start path stored a
        // different refresh token, not the one signIn left.
        String saved = SPUtils.getInstance().getString("refresh_token");
        host.launch();
        until(MainActivity.class);
        assertNotEquals(saved, SPUtils.getInstance().getString("refresh_token"));
        // The user info loaded during the start belongs to the same backend user that signIn
        // created for this phone.
        assertEquals(host.backend.userId("13900000001"), TokenManager.getInstance().getUserInfo().getId());
        assertTrue(TokenManager.getInstance().isLogin());
    }

    @Test
    public void guideShowsFourPagesAndEndsOnLogin() {
        host.launch();
        ViewPager2 pager = host.current().findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getItemCount());
        // Index 3 is the last of the 4 pages; false jumps without smooth scrolling, so one settle
        // is enough before the tap.
        pager.setCurrentItem(3, false);
        host.settle();

        // find only matches shown views, so this button has to be visible on the last page for the
        // tap to reach it.
        tap("立即体验");
        assertEquals(LoginMainActivity.class, host.current().getClass());
        assertTrue(SPUtils.getInstance().getBoolean("GUID_OVER"));
    }

    @Test
    public void agreementGatesLoginAndLinksOpenThePages() {
        launchToLogin();
        tap("手机号登录");
        // With the agreement box unticked, phone login is refused with the approve_tip toast and
        // WeChat login leaves the screen where it was.
        assertEquals(str(R.string.approve_tip), ShadowToast.getTextOfLatestToast());
        tap("微信登录");
        assertEquals(LoginMainActivity.class, host.current().getClass());

        // Kept because after the web page is finished, host.current() is not relied on to be the
        // login screen again; the second link is tapped on this reference directly.
        Activity login = host.current();
        tap("《隐私政策》");
        assertEquals(WebActivity.class, host.current().getClass());
        assertEquals("https://edu.example/privacyAgreement/",
                host.current().getIntent().getStringExtra(WebActivity.WEB_URL));
        host.current().finish();
        tap(login, "《服务协议》");
        assertEquals("https://edu.example/serviceAgreement/",
                host.current().getIntent().getStringExtra(WebActivity.WEB_URL));
    }

    @Test
    public void newPhoneRegistersBySmsAndOpensMain() {
        openPhoneLogin();
        // A phone number the backend does not know yet, so signing in with it registers a new
        // user.
        type(R.string.input_username, "13900000002");
        tap(str(R.string.get_sms));
        type(R.string.input_sms, smsCode("13900000002", 6));
        // "abcdefgh1" has 9 characters but only lower case and digits, so it draws the tip_pwd
        // toast. "Abcdefg1" adds upper case and is accepted at exactly 8 characters.
        type(R.string.set_pwd, "abcdefgh1");
        tap("登录");
        assertEquals(str(R.string.tip_pwd), ShadowToast.getTextOfLatestToast());

        type(R.string.set_pwd, "Abcdefg1");
        tap("登录");
        assertSignedIn("13900000002");
    }

    @Test
    public void knownPhoneLogsInBySmsAfterTheAppRefusesBadInput() {
        openPhoneLogin();
        // Tapping login on an empty form is refused first for the missing phone (input_username),
        // then, once a code was requested, for the empty code (input_sms).
        tap("登录");
        assertEquals(str(R.string.input_username), ShadowToast.getTextOfLatestToast());
        type(R.string.input_username, "13800000002");
        tap(str(R.string.get_sms));
        tap("登录");
        assertEquals(str(R.string.input_sms), ShadowToast.getTextOfLatestToast());

        String code = smsCode("13800000002", 6);
        // A wrong code that can never equal the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(R.string.input_sms, code.equals("000000") ? "111111" : "000000");
        tap("登录");
        // The wait ends once a different toast replaces input_sms, meaning the backend's refusal
        // came back; only then is it safe to check that the screen and the login state did not
        // change.
        await(() -> !str(R.string.input_sms).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginPhoneActivity.class, host.current().getClass());
        assertFalse(TokenManager.getInstance().isLogin());

        // The same field is overwritten with the real code, so the retry needs no new SMS.
        type(R.string.input_sms, code);
        tap("登录");
        assertSignedIn("13800000002");
    }

    @Test
    public void passwordLoginWithForcedChangeThenNewPassword() {
        openPhoneLogin();
        tap("密码登录");
        type(R.string.input_username, "13800000001");
        // The old password signs in but is answered with a forced change, which opens
        // ForceResetPwdActivity instead of the main screen.
        type(R.string.input_pwd, "Teach@2023");
        tap("登录");
        until(ForceResetPwdActivity.class);

        type(R.string.input_new_pwd, NEW_PASSWORD);
        type(R.string.confirm_pwd, NEW_PASSWORD);
        tap("确定");
        until(LoginMainActivity.class);

        // The agreement has to be ticked again on this login screen before the phone login tap is
        // accepted.
        approve();
        tap("手机号登录");
        tap("密码登录");
        type(R.string.input_username, "13800000001");
        type(R.string.input_pwd, NEW_PASSWORD);
        tap("登录");
        assertSignedIn("13800000001");
    }

    @Test
    public void forgottenPasswordIsResetBySmsThenUsed() {
        openPhoneLogin();
        tap("密码登录");
        // Kept so that after the reset screen finishes, the new password is typed into this screen
        // rather than whatever host.current() reports.
        Activity pwdLogin = host.current();
        type(R.string.input_username, "13800000002");
        // The phone is typed only here; the reset screen then requests an SMS without the test
        // typing it again, so the number carries over into ForgetPasswordActivity.
        tap("忘记密码");
        assertEquals(ForgetPasswordActivity.class, host.current().getClass());

        tap(str(R.string.get_sms));
        // The reset flow reads the code filed under type 2, while the phone-login and
        // WeChat-binding flows here read type 6.
        type(R.string.input_sms, smsCode("13800000002", 2));
        type(R.string.input_new_pwd, NEW_PASSWORD);
        type(R.string.confirm_pwd, NEW_PASSWORD);
        tap("确定");
        untilToast(R.string.change_success);
        // The success toast comes with the reset screen finishing, which returns to the password
        // login kept above.
        assertTrue(host.current().isFinishing());

        type(pwdLogin, R.string.input_pwd, NEW_PASSWORD);
        tap(pwdLogin, "登录");
        assertSignedIn("13800000002");
    }

    @Test
    public void weChatLoginBindsAPhoneOnceThenLogsStraightIn() {
        launchToLogin();
        approve();
        tap("微信登录");
        // The first authorisation for this unionId is not yet tied to a phone, so the app asks to
        // bind one.
        weChatAuthorises("union-7");
        until(LoginBindWxActivity.class);

        type(R.string.input_username, "13900000007");
        tap(str(R.string.get_sms));
        type(R.string.input_sms, smsCode("13900000007", 6));
        type(R.string.set_pwd, "Abcdefg1");
        tap("登录");
        assertSignedIn("13900000007");

        // Dropping the token and logging in again with the same unionId now goes straight to the
        // main screen as the phone bound above.
        TokenManager.getInstance().clearToken();
        launchToLogin();
        approve();
        tap("微信登录");
        weChatAuthorises("union-7");
        assertSignedIn("13900000007");
    }

    @Test
    public void logoutFromAnyScreenReturnsToLogin() {
        // signIn runs before the first launch, so the start path finds a stored session and opens
        // the main screen.
        host.signIn("13900000008");
        SPUtils.getInstance().put("GUID_OVER", true);
        host.launch();
        until(MainActivity.class);

        // logout is called on TokenManager directly, not from a screen, and the app still ends on
        // the login screen with the refresh token cleared to an empty string.
        TokenManager.getInstance().logout();
        until(LoginMainActivity.class);
        assertFalse(TokenManager.getInstance().isLogin());
        assertEquals("", SPUtils.getInstance().getString("refresh_token"));
    }

    // ---- rules the jobs rest on -------------------------------------------------------------

    @Test
    public void phoneAndPasswordRules() {
        openPhoneLogin();
        // A number starting with 12 is refused with input_right_phone when the code is requested.
        type(R.string.input_username, "12800000000");
        tap(str(R.string.get_sms));
        assertEquals(str(R.string.input_right_phone), ShadowToast.getTextOfLatestToast());

        type(R.string.input_username, "13900000009");
        tap(str(R.string.get_sms));
        type(R.string.input_sms, smsCode("13900000009", 6));
        // under 8, over 16, two classes only, and one class with CJK: all refused
        for (String weak : new String[] {"Ab1@", "Abcdefgh12345678@", "ABCDEFGH@", "密码密码Abc1"}) {
            // The four passwords have 4, 17, 9 and 10 characters; the last two fit the length
            // limits but fail on character classes or CJK.
            type(R.string.set_pwd, weak);
            // Cleared so a tip_pwd toast from the previous round cannot satisfy this round's
            // assertion; each weak password must raise its own.
            ShadowToast.reset();
            tap("登录");
            assertEquals(weak, str(R.string.tip_pwd), ShadowToast.getTextOfLatestToast());
        }
        assertEquals(LoginPhoneActivity.class, host.current().getClass());
    }

    @Test
    public void refreshRetriesThreeTimesOnTransportErrorsThenFailsEachStart() throws Exception {
        // Signing in first leaves a refresh token, so the next start tries to refresh it.
        host.signIn("13900000010");
        // The backend is stopped before port 18080 is taken below, so the app's requests reach
        // this broken server instead.
        host.stop();
        AtomicInteger refreshes = new AtomicInteger();
        MockWebServer broken = new MockWebServer();
        broken.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only refresh requests are counted; every request, counted or not, gets the same
                // broken reply.
                if (request.getBody().readUtf8().contains("grant_type=refresh_token")) {
                    refreshes.incrementAndGet();
                }
                // an unreadable reply: a transport error OkHttp itself does not retry
                return new MockResponse().setStatus("broken");
            }
        });
        // Bound to loopback on the fixed port, in place of the backend stopped above.
        broken.start(InetAddress.getByName("127.0.0.1"), 18080);
        try {
            host.launch();
            until(LoginMainActivity.class);
            // 4 is one attempt plus three retries. After they fail, the start falls back to the
            // login screen.
            assertEquals(4, refreshes.get());
            host.launch();
            until(LoginMainActivity.class);
            // A second start makes another 4 attempts, 8 in all, so the retry count starts over on
            // each start.
            assertEquals(8, refreshes.get());
        } finally {
            // In finally so the port is freed even when an assertion fails.
            broken.shutdown();
        }
    }

    // ---- the WeChat app's part, and screen helpers ------------------------------------------

    /**
     * Plays the WeChat app answering the SendAuth.Req the app's login tap sent (the SDK finds no
     * WeChat app here): it authorises and hands a SendAuth.Resp with the code the backend maps to
     * unionId to the app's WXEntryActivity, through the SDK's own message channel.
     */
    private void weChatAuthorises(String unionId) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The code format the backend maps back to unionId, so "union-7" becomes
        // "wx-code-union-7".
        resp.code = "wx-code-" + unionId;
        // The state the app put in its own request, so the reply matches what it asked for.
        resp.state = WXManager.WECHAT_REQUEST_USERINFO;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Marks the bundle as an SDK message; the SDK's receiving side checks this token entry.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=" + WXManager.APP_ID;
        args.bundle = bundle;
        // The SDK takes the sender from the context's package name, so this wrapper makes the
        // reply appear to come from WeChat's package.
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(weChat, args));
        // Lets the app's WXEntryActivity handle the reply and start its own backend calls.
        host.settle();
    }

    private void launchToLogin() {
        SPUtils.getInstance().put("GUID_OVER", true);
        host.launch();
        until(LoginMainActivity.class);
    }

    private void approve() {
        // The first shown CompoundButton is taken as the agreement box. It is tapped without a
        // settle, since ticking it only changes state that later taps read.
        CompoundButton box = find(host.current().getWindow().getDecorView(), CompoundButton.class, null);
        AppHost.tap(box);
    }

    private void openPhoneLogin() {
        launchToLogin();
        approve();
        tap("手机号登录");
        assertEquals(LoginPhoneActivity.class, host.current().getClass());
    }

    /** Settles until cond holds (background calls may take a while on a busy machine). */
    private void await(BooleanSupplier cond) {
        // At most 20 settle rounds. When cond still fails, this returns quietly and the caller's
        // own assertion reports the failure.
        for (int i = 0; i < 20 && !cond.getAsBoolean(); i++) {
            host.settle();
        }
    }

    private Activity until(Class<? extends Activity> screen) {
        await(() -> screen.isInstance(host.current()));
        // The latest toast is the failure message, so a wrong screen also shows what the app last
        // said.
        assertEquals(ShadowToast.getTextOfLatestToast(), screen, host.current().getClass());
        return host.current();
    }

    private void untilToast(int text) {
        await(() -> str(text).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(str(text), ShadowToast.getTextOfLatestToast());
    }

    /** The code the backend texted to phone, once the app has the answer to its request. */
    private String smsCode(String phone, int type) {
        // The backend records the code when the app's request reaches it, and the extra settle
        // lets the app handle the answer before the test types the code.
        await(() -> host.backend.smsCode(phone, type) != null);
        host.settle();
        return host.backend.smsCode(phone, type);
    }

    private void assertSignedIn(String phone) {
        until(MainActivity.class);
        assertTrue(TokenManager.getInstance().isLogin());
        assertEquals(phone, TokenManager.getInstance().getUserPhone());
        // The null default makes this fail when the key was never written, unlike the logout test,
        // which expects the key cleared to an empty string.
        assertNotNull(SPUtils.getInstance().getString("refresh_token", null));
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private void tap(String text) {
        tap(host.current(), text);
    }

    /** Clicks the view showing text (or the clickable group around it), then lets the app run. */
    private void tap(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), TextView.class, text);
        // Climbs from the text view to the nearest ancestor with a click listener, as when a label
        // sits inside a clickable row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppHost.tap(view);
        host.settle();
    }

    private void type(int hint, String value) {
        type(host.current(), hint, value);
    }

    /** Types into the field whose hint is the given string. */
    private void type(Activity screen, int hint, String value) {
        // Only sets the text; nothing settles, since typing alone starts no background work here.
        find(screen.getWindow().getDecorView(), EditText.class, str(hint)).setText(value);
    }

    /** The first shown view of the type whose text or hint is text (any, when text is null). */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // When text is given, the view is read as a TextView for its text and hint, so text is
        // only passed with TextView types.
        if (type.isInstance(view) && view.isShown() && (text == null
                || text.equals(String.valueOf(((TextView) view).getText()))
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return type.cast(view);
        }
        // Depth-first in child order, so the first match in layout order wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Only the top call, made on the root view, throws. Nested calls return null so the search
        // goes on through the siblings.
        if (view == view.getRootView()) {
            throw new AssertionError("no " + type.getSimpleName() + " showing " + text);
        }
        return null;
    }
}
