/*
 * Drives the signed-in app end to end under Robolectric. Each test signs a phone number in through
 * AppHost, launches, and walks the tabs and screens by tapping views or executing view-model
 * commands. It then checks both what the screens show and what the backend reports through
 * ApiService. Taps made through click, and all commands, are followed by host.settle(), and the
 * helpers return the activity then in front, so a test chains screens by handing those activities
 * on. View models are reached by reflection on a field named viewModel, and the system picker and
 * the WeChat app are played by answering the intents the app starts.
 */
package com.zalmevik.syxs.hiedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.activity.MainActivity;
import com.zalmevik.syxs.hiedu.activity.WebActivity;
import com.zalmevik.syxs.hiedu.fragments.MainFragment;
import com.zalmevik.syxs.hiedu.fragments.MineFragment;
import com.zalmevik.syxs.hiedu.fragments.TodoFragment;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.manager.UpdateManager;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.stub.ClassroomPcStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home, to-do, mine and profile jobs, each run from the launcher through the app's own
 * screens against the backend stand-in, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Seeded account with courses and to-dos, no forced password change. */
    private static final String SEEDED = "13800000002";
    /**
     * The account the tests treat as a blank one: it has no to-dos (the empty to-do test), no
     * school and no WeChat binding. The tests use it to bind and cancel a school, bind WeChat,
     * change the password and log off.
     */
    private static final String NEW_PHONE = "13900000011";

    /**
     * Rebuilt before every test and stopped after it; tests seed and read server state through its
     * backend field (setLatestVersion, approveSchool, feedback, wsUrl, userId).
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this even when the test failed, so a failing test still stops its host before
        // the next one builds a new one.
        host.stop();
    }

    // ------------------------------------------------------------------ helpers

    private static ApiService api() {
        // Creates a Retrofit service from the RetrofitManager singleton on each call, so the test
        // can ask the backend directly instead of reading any screen.
        return RetrofitManager.getInstance().create(ApiService.class);
    }

    /** What the backend now holds for the signed-in user. */
    private static UserInfoBean serverInfo() {
        // Waits on the test thread for the first response and unwraps getData, using whatever
        // token TokenManager holds at that moment, so it must be called while a user is signed in.
        return api().getUserInfo(TokenManager.getInstance().getToken()).blockingFirst().getData();
    }

    /** Signs the phone in and launches: the app lands on MainActivity. */
    private MainActivity launchSignedIn(String phone) {
        host.signIn(phone);
        Activity a = host.launch();
        // The activity's class name is the failure message, so a launch that lands elsewhere, such
        // as a login screen, reports where it went.
        assertTrue(a.getClass().getName(), a instanceof MainActivity);
        return (MainActivity) a;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type among those the support manager holds; a
        // tab whose fragment is not attached yet fails with an AssertionError instead of returning
        // null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks a view and runs until the app settles; returns the activity now in front. */
    private Activity click(View view) {
        // findViewById and findViewByPosition return null for an absent id or a row that is not
        // laid out; failing here names that cause instead of a later NullPointerException.
        assertNotNull(view);
        AppHost.tap(view);
        return host.settle();
    }

    private Activity click(Activity activity, int id) {
        return click(activity.findViewById(id));
    }

    private static String text(Activity activity, int id) {
        // Searches the whole decor view; the View overload below lets a fragment's own view be
        // searched. Both cast to TextView, so the id must name a TextView or a subclass such as
        // EditText.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void job1HomeTabShowsGreetingCoursesAndOpensShortcuts() {
        MainActivity main = launchSignedIn(SEEDED);
        // the relay socket is up; when it drops, a network-up broadcast brings it back
        assertTrue(waitFor(() -> WebSocketManager.getInstance().isHttpConnected()));
        // Dropping the connection by hand and checking it is down makes the next wait prove that
        // the broadcast reconnected it, not that the first connection was still standing.
        WebSocketManager.getInstance().closeHttp();
        assertFalse(WebSocketManager.getInstance().isHttpConnected());
        main.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(waitFor(() -> WebSocketManager.getInstance().isHttpConnected()));

        View home = fragment(main, MainFragment.class).getView();
        // Only the prefix is checked, the nickname followed by a full-width comma, so the rest of
        // the greeting may vary; the full text is the failure message.
        assertTrue(text(home, R.id.greetings), text(home, R.id.greetings).startsWith("Mr Zhou，"));
        RecyclerView courses = home.findViewById(R.id.recycler_view);
        assertEquals(1, courses.getAdapter().getItemCount());
        // getMeasuredWidthAndState adds state bits above the size bits, so equality with the plain
        // width means no state bit was set when the list was measured.
        assertEquals("a width, no measure mode", courses.getMeasuredWidth(), courses.getMeasuredWidthAndState());

        // The same home view is clicked for each shortcut in turn; every click returns the
        // activity that the tap brought to the front.
        assertEquals("MyCourseActivity", click(home.findViewById(R.id.my_course)).getClass().getSimpleName());
        assertEquals("CourseResourceActivity", click(home.findViewById(R.id.course_resource)).getClass().getSimpleName());
        Activity web = click(home.findViewById(R.id.homework));
        assertTrue(web instanceof WebActivity);
        // Homework and exam open the same WebActivity and differ only in the type parameter at the
        // end of WEB_URL: 2 for homework, 1 for exam.
        assertTrue(web.getIntent().getExtras().getString(WebActivity.WEB_URL).endsWith("type=2"));
        web = click(home.findViewById(R.id.exam));
        assertTrue(web.getIntent().getExtras().getString(WebActivity.WEB_URL).endsWith("type=1"));
        // Granted through the Robolectric shadow of the application, so camera permission checks
        // report it as granted for the rest of the test, before the live-class tap below.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // the live class shows while the classroom PC is paired
        try (ClassroomPcStub pc = new ClassroomPcStub()) {
            // The stub joins the backend's socket as the seeded user's paired PC; settle lets the
            // app take in the pairing before the live-class shortcut is tapped, and
            // try-with-resources closes the stub once VideoRecordActivity is in front.
            pc.connect(host.backend.wsUrl(), host.backend.userId(SEEDED));
            host.settle();
            assertEquals("VideoRecordActivity", click(home.findViewById(R.id.suitangzhibo)).getClass().getSimpleName());
        }
        // The avatar on the home tab leads to the same user centre that the Mine tab opens.
        assertEquals("UserCenterActivity", click(home.findViewById(R.id.avatar)).getClass().getSimpleName());
    }

    @Test
    public void job2TodoTabPagesLoadsMoreAndOpensReview() {
        MainActivity main = launchSignedIn(SEEDED);
        // Position 1 of the navigation bar is the to-do tab, which shows its first page of ten
        // rows.
        tab(main, 1);
        RecyclerView list = fragment(main, TodoFragment.class).getView().findViewById(R.id.rv_todo);
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the tenth row is what makes the list ask for the next page; settle lets
        // that request finish before the count.
        list.scrollToPosition(9);
        host.settle();
        // 12 to-dos in all: the second page and the end marker follow
        assertEquals(13, list.getAdapter().getItemCount());

        // Scrolls back so row 0 is laid out again, since findViewByPosition returns null for rows
        // off screen.
        list.scrollToPosition(0);
        host.settle();
        Activity web = click(list.getLayoutManager().findViewByPosition(0));
        assertTrue(web instanceof WebActivity);
        assertEquals("https://app.example/hieduexamapp/#/review?refId=todo14&mode=1&subjectId=sub1&type=2",
                web.getIntent().getExtras().getString(WebActivity.WEB_URL));
    }

    @Test
    public void job3MineTabShowsUserClassesAndEntries() {
        MainActivity main = launchSignedIn(SEEDED);
        // Position 2 of the navigation bar is the Mine tab.
        tab(main, 2);
        View mine = fragment(main, MineFragment.class).getView();
        assertEquals("Mr Zhou", text(mine, R.id.nick_name));
        assertEquals(SEEDED, text(mine, R.id.user_phone));
        RecyclerView classes = mine.findViewById(R.id.rv_class);
        assertEquals(1, classes.getAdapter().getItemCount());
        assertEquals("a width, no measure mode", classes.getMeasuredWidth(), classes.getMeasuredWidthAndState());
        // The four entries are clicked from the same Mine view one after another, and each returns
        // the screen it opened.
        assertEquals("UserCenterActivity", click(mine.findViewById(R.id.user_center)).getClass().getSimpleName());
        assertEquals("HelpFeedbackActivity", click(mine.findViewById(R.id.help_feedback)).getClass().getSimpleName());
        assertEquals("AboutActivity", click(mine.findViewById(R.id.about)).getClass().getSimpleName());
        assertEquals("SettingActivity", click(mine.findViewById(R.id.setting)).getClass().getSimpleName());
    }

    @Test
    // real text metrics: the legacy ones make a 16sp row 61 px high, so the user centre runs off a phone
    // (per test: the native screen-share library loads in one sandbox only, and job1 opens the live class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job4UserCenterNicknameAvatarPasswordWeChat() throws Exception {
        MainActivity main = launchSignedIn(NEW_PHONE);
        tab(main, 2);
        View mine = fragment(main, MineFragment.class).getView();
        // Uses NEW_PHONE, whose nickname, avatar, WeChat binding and password this test changes in
        // turn from one user centre.
        Activity center = click(mine.findViewById(R.id.user_center));

        // nickname: the Mine tab follows through UserInfoUpdateEvent
        Activity nick = click(center, R.id.layout_name);
        // The nickname screen's first shown EditText is the name field that find returns.
        assertEquals("ModifyNickNameActivity", nick.getClass().getSimpleName());
        ((EditText) find(nick.getWindow().getDecorView(), EditText.class)).setText("Ms Gao");
        command(nick, "saveCommand");
        // Saving closes the screen; the three checks after it show that the server, the user
        // centre and the Mine tab all took the new name.
        assertTrue(nick.isFinishing());
        assertEquals("Ms Gao", serverInfo().getNickName());
        assertEquals("Ms Gao", text(center, R.id.tv_nick_name));
        assertEquals("Ms Gao", text(mine, R.id.nick_name));

        // avatar: picked, compressed, uploaded, set
        Activity avatar = click(center, R.id.change_avatar);
        assertEquals("ChangeAvatarActivity", avatar.getClass().getSimpleName());
        // Storage and camera are granted before the picker command, so the app starts the system
        // picker that pick waits for.
        grantPickerPermissions();
        command(avatar, "choosePictureCommand");
        // One URI comes back as the intent's data; the upload path in the server's picture URL
        // shows that the file went through the backend's upload before the picture was set.
        pick(avatar, image("face.png"));
        assertTrue(avatar.isFinishing());
        assertTrue(serverInfo().getPicture(), serverInfo().getPicture().contains("/files/upload/"));

        // WeChat: bind through the WeChat app's answer, then unbind through the confirm dialog
        click(center, R.id.rl_wechat);
        wechatAnswers(center, "union-" + NEW_PHONE);
        assertTrue(serverInfo().isWeChatBound());
        // A tap on the now bound row opens a confirm dialog; confirming it removes the binding on
        // the server.
        click(center, R.id.rl_wechat);
        confirm(center);
        assertFalse(serverInfo().isWeChatBound());

        // password: changed with the old one, then the app asks for a new login
        Activity pwd = click(center, R.id.rl_psd);
        assertEquals("ChangePasswordActivity", pwd.getClass().getSimpleName());
        set(vm(pwd), "oldPwd", AppHost.PASSWORD);
        set(vm(pwd), "newPwd", "Fresh#2025");
        set(vm(pwd), "confirmPwd", "Fresh#2025");
        // A successful change signs the user out, so the screen in front after settling is a login
        // screen and TokenManager no longer holds a login.
        Activity after = command(pwd, "doneClick");
        assertFalse(TokenManager.getInstance().isLogin());
        assertTrue(after.getClass().getSimpleName(), after.getClass().getSimpleName().startsWith("Login"));
    }

    @Test
    public void job5SchoolBindCancelApproveUnbind() {
        MainActivity main = launchSignedIn(NEW_PHONE);
        tab(main, 2);
        View mine = fragment(main, MineFragment.class).getView();
        Activity center = click(mine.findViewById(R.id.user_center));
        Activity school = click(center, R.id.rl_school);
        // schoolState 0 means no school; the test then sees 1 after an application (approval
        // pending) and 2 once the backend approves it.
        assertEquals(0, ((androidx.databinding.ObservableInt) get(vm(school), "schoolState")).get());

        bindSchool(school, "Hillview");
        // Hillview is sch2; applying sets both the school id and an approval id on the server
        // before any approval.
        assertEquals("sch2", serverInfo().getSchoolId());
        assertNotNull(serverInfo().getApprovalId());
        assertEquals(1, ((androidx.databinding.ObservableInt) get(vm(school), "schoolState")).get());

        // Cancelling a pending application asks for confirmation, then clears both ids and returns
        // the state to 0.
        command(school, "cancelClick");
        confirm(school);
        assertNull(serverInfo().getApprovalId());
        assertNull(serverInfo().getSchoolId());
        assertEquals(0, ((androidx.databinding.ObservableInt) get(vm(school), "schoolState")).get());

        bindSchool(school, "Hillview");
        // The backend approves the application outside the app, so the open school screen has not
        // seen it; the fresh screens below read the profile again.
        assertTrue(host.backend.approveSchool(NEW_PHONE));
        // the profile is read again when the user centre opens
        Activity center2 = click(mine.findViewById(R.id.user_center));
        Activity school2 = click(center2, R.id.rl_school);
        assertEquals(2, ((androidx.databinding.ObservableInt) get(vm(school2), "schoolState")).get());
        // Unbinding an approved school also goes through the confirm dialog and ends with no
        // school id and state 0.
        command(school2, "unbindClick");
        confirm(school2);
        assertNull(serverInfo().getSchoolId());
        assertEquals(0, ((androidx.databinding.ObservableInt) get(vm(school2), "schoolState")).get());
    }

    /** From My school: opens the list, searches it, picks the one school shown and applies. */
    private void bindSchool(Activity school, String search) {
        // bindClick opens the school list; it holds two schools before the search and exactly one
        // after, so row 0 is the match.
        Activity bind = command(school, "bindClick");
        assertEquals("BindSchoolActivity", bind.getClass().getSimpleName());
        RecyclerView list = find(bind.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) bind.findViewById(R.id.edit_search)).setText(search);
        click(bind, R.id.btn_search);
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the only row selects it; approveClick then submits the application, and the list
        // screen closes itself.
        click(list.getLayoutManager().findViewByPosition(0));
        command(bind, "approveClick");
        assertTrue(bind.isFinishing());
    }

    @Test
    public void job6ClassesPickSaveAndRemove() {
        MainActivity main = launchSignedIn(SEEDED);
        tab(main, 2);
        Activity center = click(fragment(main, MineFragment.class).getView().findViewById(R.id.user_center));
        // The seeded account has an approved school, so this entry opens My class instead of
        // showing a toast.
        Activity myClass = click(center, R.id.rl_class);
        assertEquals("MyClassActivity", myClass.getClass().getSimpleName());
        Activity bind = command(myClass, "bindClick");
        assertEquals("BindClassActivity", bind.getClass().getSimpleName());
        // findAll walks the tree depth-first, so the lists come back in layout order: the tab
        // strip, the grades, then the classes.
        java.util.List<RecyclerView> lists = findAll(bind.getWindow().getDecorView(), RecyclerView.class);
        RecyclerView tabs = lists.get(0);
        RecyclerView grades = lists.get(1);
        RecyclerView classes = lists.get(2);
        assertEquals(1, tabs.getAdapter().getItemCount());
        // Choosing the first grade fills the class list with its two classes; both are then
        // tapped, so both are selected when saving.
        click(grades.getLayoutManager().findViewByPosition(0));
        assertEquals(2, classes.getAdapter().getItemCount());
        click(classes.getLayoutManager().findViewByPosition(0));
        click(classes.getLayoutManager().findViewByPosition(1));
        command(bind, "saveClick");
        assertTrue(bind.isFinishing());
        // The server holds the saved classes as one string joined with the full-width enumeration
        // comma.
        assertEquals("Class 1-1、Class 1-2", serverInfo().getClassName());

        // Back on My class, which was not reopened, the list already shows the two saved classes.
        RecyclerView mine = find(myClass.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(2, mine.getAdapter().getItemCount());
        // both rows on the screen: the second one's delete
        click(mine.getLayoutManager().findViewByPosition(1).findViewById(R.id.btn_delete));
        // Deleting the second row leaves only Class 1-1, both on the server and in the list.
        assertEquals("Class 1-1", serverInfo().getClassName());
        assertEquals(1, mine.getAdapter().getItemCount());
    }

    @Test
    public void job7SubjectAndStage() {
        MainActivity main = launchSignedIn(SEEDED);
        tab(main, 2);
        Activity center = click(fragment(main, MineFragment.class).getView().findViewById(R.id.user_center));
        Activity subject = click(center, R.id.rl_subject);
        assertEquals("SubjectStageActivity", subject.getClass().getSimpleName());
        java.util.List<RecyclerView> lists = findAll(subject.getWindow().getDecorView(), RecyclerView.class);
        RecyclerView stages = lists.get(0);
        RecyclerView subjects = lists.get(1);
        // Picks the second stage, then the first subject shown under it; the subject's label is
        // read from its row, so the test does not depend on which subject that is.
        click(stages.getLayoutManager().findViewByPosition(1));
        click(subjects.getLayoutManager().findViewByPosition(0));
        String picked = ((TextView) subjects.getLayoutManager().findViewByPosition(0).findViewById(R.id.text)).getText().toString();
        command(subject, "saveCommand");
        assertEquals(picked, serverInfo().getSubjectName());
        // The user centre's userInfo is checked too, so the saved subject reaches the screen that
        // opened this one without it being reopened.
        assertEquals(picked, ((UserInfoBean) ((androidx.databinding.ObservableField<?>) get(vm(center), "userInfo")).get()).getSubjectName());
    }

    @Test
    public void job8HelpAndFeedbackWithPictures() throws Exception {
        MainActivity main = launchSignedIn(SEEDED);
        tab(main, 2);
        Activity help = click(fragment(main, MineFragment.class).getView().findViewById(R.id.help_feedback));
        grantPickerPermissions();
        RecyclerView pictures = find(help.getWindow().getDecorView(), RecyclerView.class);
        // Row 0 of the picture grid is the add tile; tapping it starts the picker.
        click(pictures.getLayoutManager().findViewByPosition(0));
        pick(help, image("a.png"), image("b.png"));
        // Two pictures plus the add tile make three rows.
        assertEquals(3, pictures.getAdapter().getItemCount());
        java.util.List<EditText> fields = findAll(help.getWindow().getDecorView(), EditText.class);
        // The first shown EditText takes the feedback text; the phone field is left empty, and the
        // submit still goes through.
        fields.get(0).setText("The home page is slow");
        command(help, "submitClick");
        assertTrue(help.isFinishing());
        // feedback lists what the backend received; the two fileIds show that both pictures were
        // uploaded and linked to the one entry.
        assertEquals(1, host.backend.feedback().size());
        assertEquals("The home page is slow", host.backend.feedback().get(0).get("text").getAsString());
        assertEquals(2, host.backend.feedback().get(0).getAsJsonArray("fileIds").size());
    }

    @Test
    public void job9SettingsCacheAboutLogout() throws Exception {
        MainActivity main = launchSignedIn(SEEDED);
        tab(main, 2);
        View mine = fragment(main, MineFragment.class).getView();
        Activity about = click(mine.findViewById(R.id.about));
        // Each agreement link opens WebActivity with a fixed portal URL in WEB_URL; the second
        // link is clicked from the about screen again.
        assertEquals("https://edu-portal.example/serviceAgreement/",
                click(about, R.id.service_agreement).getIntent().getStringExtra(WebActivity.WEB_URL));
        assertEquals("https://edu-portal.example/privacyAgreement/",
                click(about, R.id.privacy_policy).getIntent().getStringExtra(WebActivity.WEB_URL));

        // Writes 300 KiB of zeros into the cache directory, so the size shown before clearing
        // differs from the size after whatever else the cache holds.
        java.nio.file.Files.write(new java.io.File(main.getCacheDir(), "junk.bin").toPath(), new byte[300 * 1024]);
        Activity setting = click(mine.findViewById(R.id.setting));
        String before = (String) ((androidx.databinding.ObservableField<?>) get(vm(setting), "cacheText")).get();
        click(setting, R.id.clear_cache);
        confirm(setting);
        String after = (String) ((androidx.databinding.ObservableField<?>) get(vm(setting), "cacheText")).get();
        // The cache text must change and the file must be gone; both are checked because a label
        // could change without the file being removed.
        assertFalse(before + " -> " + after, before.equals(after));
        assertFalse(before + " -> " + after, new java.io.File(main.getCacheDir(), "junk.bin").exists());

        // Logout, like clearing the cache, needs the confirm dialog; confirm returns the screen in
        // front after it, which must be a login screen.
        click(setting, R.id.btn_logout);
        Activity login = confirm(setting);
        assertFalse(TokenManager.getInstance().isLogin());
        assertTrue(login.getClass().getSimpleName(), login.getClass().getSimpleName().startsWith("Login"));
    }

    @Test
    public void job9LogOffUnbindsWeChatFirst() {
        MainActivity main = launchSignedIn(NEW_PHONE);
        // Binds WeChat through the API directly, so the user centre shows it bound when it opens,
        // without the WeChat flow.
        api().bindWeChat(TokenManager.getInstance().getToken(), new ApiService.BindParam("YOUR_WECHAT_APP_ID", "wx-code-u9")).blockingFirst();
        tab(main, 2);
        Activity center = click(fragment(main, MineFragment.class).getView().findViewById(R.id.user_center));
        assertTrue(((UserInfoBean) ((androidx.databinding.ObservableField<?>) get(vm(center), "userInfo")).get()).isWeChatBound());
        Activity setting = click(fragment(main, MineFragment.class).getView().findViewById(R.id.setting));
        // Log-off is reached by a settings command; its own screen then asks for confirmation
        // before the account goes.
        Activity logOff = command(setting, "cancelAccountCommand");
        assertEquals("LogOffActivity", logOff.getClass().getSimpleName());
        click(logOff, R.id.log_off);
        Activity login = confirm(logOff);
        assertFalse(TokenManager.getInstance().isLogin());
        assertTrue(login.getClass().getSimpleName().startsWith("Login"));
        // the account is gone and its WeChat is free for another account
        assertFalse(api().sendSmsCode(new ApiService.SmsParams(NEW_PHONE, 6)).blockingFirst().getData().get("userExisted").getAsBoolean());
        // A second account binds the same WeChat code as before; success shows that the log-off
        // released the binding.
        host.signIn("13900000012");
        assertTrue(api().bindWeChat(TokenManager.getInstance().getToken(), new ApiService.BindParam("YOUR_WECHAT_APP_ID", "wx-code-u9")).blockingFirst().isSuccess());
    }

    @Test
    public void job10UpdateDownloadsAndInstalls() {
        // A newer version set on the backend before launch makes the app show its update dialog on
        // start, whose update button is tapped below.
        host.backend.setLatestVersion("1.4.8.231001", "Faster start");
        MainActivity main = launchSignedIn(SEEDED);
        View update = main.findViewById(R.id.btn_update);
        assertNotNull("update dialog shown", update);
        AppHost.tap(update);
        Intent install = null;
        // Up to 200 rounds, each sleeping 25 ms and advancing the main looper 100 ms, give the
        // download time to finish before an ACTION_VIEW start appears.
        for (int i = 0; i < 200 && install == null; i++) {
            idle();
            Intent next = shadowOf(main).peekNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install = next;
            }
        }
        assertNotNull("install intent", install);
        // The install intent carries the APK MIME type and a content URI, not a file URI, and the
        // downloaded file is named after the version.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue(install.getData().toString().endsWith("1.4.8.231001.apk"));
    }

    @Test
    public void updateScreenLetsGoOfTheDownloadWhenItCloses() {
        host.backend.setLatestVersion("1.4.8.231001", "Faster start");
        MainActivity main = launchSignedIn(SEEDED);
        // Reads UpdateManager's private listener set by reflection; the update screen must add one
        // listener while it is open and remove it when it is destroyed.
        java.util.Set<?> listeners = (java.util.Set<?>) get(UpdateManager.getInstance(), "downloadListeners");
        int before = listeners.size();
        tab(main, 2);
        Activity setting = click(fragment(main, MineFragment.class).getView().findViewById(R.id.setting));
        assertEquals("UpdateActivity", command(setting, "updateCommand").getClass().getSimpleName());
        assertEquals(before + 1, listeners.size());
        // After the back press and host.destroy, the set shrinking back to its starting size shows
        // that the closed screen let go of its listener.
        host.current().onBackPressed();
        host.destroy();
        assertEquals(before, listeners.size());
    }

    // ------------------------------------------------------------------ rules and branches

    @Test
    public void passwordChecksRunInOrderAndTheServerChecksTheOldOne() {
        MainActivity main = launchSignedIn(NEW_PHONE);
        tab(main, 2);
        Activity center = click(fragment(main, MineFragment.class).getView().findViewById(R.id.user_center));
        Activity pwd = click(center, R.id.rl_psd);
        Object vm = vm(pwd);
        // Each row holds the old, new and confirm password, then the toast expected; the rows
        // follow the order in which the checks run, so each one stops at its own check.
        String[][] cases = {
                {"", "Fresh#2025", "Fresh#2025", "请输入密码"},
                {AppHost.PASSWORD, "", "", "请输入新密码"},
                {AppHost.PASSWORD, "freshness1", "freshness1", "密码需为8-16位，至少包含大写字母、小写字母、数字、符号中的三种"},
                {AppHost.PASSWORD, "Fr#1", "Fr#1", "密码需为8-16位，至少包含大写字母、小写字母、数字、符号中的三种"},
                {AppHost.PASSWORD, "Fresh#2025", "", "请再次输入新密码"},
                {AppHost.PASSWORD, "Fresh#2025", "Fresh#2026", "两次输入的密码不一致"},
        };
        // The same screen and view model serve every row; a refused input must leave the user
        // signed in, unlike the success in job4.
        for (String[] c : cases) {
            set(vm, "oldPwd", c[0]);
            set(vm, "newPwd", c[1]);
            set(vm, "confirmPwd", c[2]);
            assertEquals(c[3], toastAfter(pwd, "doneClick"));
            assertTrue(TokenManager.getInstance().isLogin());
        }
        // a wrong old password passes the checks and is refused by the backend
        set(vm, "oldPwd", "Wrong#2020");
        set(vm, "newPwd", "Fresh#2025");
        set(vm, "confirmPwd", "Fresh#2025");
        // The refusal toast's text is not checked; the screen staying in front and the login
        // surviving are what show the backend refused.
        toastAfter(pwd, "doneClick");
        assertTrue(TokenManager.getInstance().isLogin());
        assertEquals(pwd, host.current());
        // Signing in with the original password still succeeds, so the refused change left the
        // password as it was.
        assertTrue(api().loginByPwd("password_agreement", NEW_PHONE,
                com.zalmevik.syxs.hiedu.utils.RSAUtils.encrypt(AppHost.PASSWORD), 1).blockingFirst().isSuccess());
    }

    private String toastAfter(Activity activity, String command) {
        // Clears the recorded toasts first, so the text returned can only come from a toast this
        // command showed.
        org.robolectric.shadows.ShadowToast.reset();
        command(activity, command);
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void classesFoldToFourAndExpand() {
        MainActivity main = launchSignedIn(SEEDED);
        tab(main, 2);
        View mine = fragment(main, MineFragment.class).getView();
        RecyclerView classes = mine.findViewById(R.id.rv_class);
        // With the seeded account's single class, the expand control stays hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.expand).getVisibility());
        UserInfoBean six = new com.google.gson.Gson().fromJson(
                "{\"nickName\":\"Mr Zhou\",\"className\":\"A、B、C、D、E、F\"}", UserInfoBean.class);
        // A profile with six class names is posted on the RxBus as if it had been saved elsewhere;
        // the six rows show that the Mine tab splits className on the full-width comma.
        me.goldze.mvvmhabit.bus.RxBus.getDefault().post(new com.zalmevik.syxs.hiedu.event.UserInfoUpdateEvent(six));
        host.settle();
        // Six classes are more than four, so the expand control shows; the list starts at six, one
        // click folds it to four and the next opens it back to six.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.expand).getVisibility());
        assertEquals(6, classes.getAdapter().getItemCount());
        click(mine.findViewById(R.id.expand));
        assertEquals(4, classes.getAdapter().getItemCount());
        click(mine.findViewById(R.id.expand));
        assertEquals(6, classes.getAdapter().getItemCount());
        // The list gives each row of four 27 dp: both rows show whole.
        assertEquals(6, classes.getChildCount());
        // Child 5 is the last of the six rows; its bottom lying within the list's height shows
        // that the second row is not clipped.
        View f = classes.getChildAt(5);
        assertTrue(f.getBottom() + " in " + classes.getHeight(), f.getBottom() <= classes.getHeight());
    }

    @Test
    public void classesNeedABoundApprovedSchool() {
        MainActivity main = launchSignedIn(NEW_PHONE);
        tab(main, 2);
        Activity center = click(fragment(main, MineFragment.class).getView().findViewById(R.id.user_center));
        org.robolectric.shadows.ShadowToast.reset();
        // Without a school, the class entry does not open My class; it shows the bind-a-school
        // toast.
        assertFalse(click(center, R.id.rl_class).getClass().getSimpleName().equals("MyClassActivity"));
        assertEquals("请先绑定学校", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        bindSchool(click(center, R.id.rl_school), "Riverside");
        // Riverside is applied for but never approved, so the entry still refuses, now with the
        // pending-review toast.
        assertFalse(click(center, R.id.rl_class).getClass().getSimpleName().equals("MyClassActivity"));
        assertEquals("学校认证审核中，请耐心等待", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void weChatRefusedOrTakenLeavesTheAccountUnbound() {
        host.signIn("13900000013");
        // Another account first binds the code wx-code-taken, so the attempt below with the same
        // code finds it already held.
        api().bindWeChat(TokenManager.getInstance().getToken(), new ApiService.BindParam("YOUR_WECHAT_APP_ID", "wx-code-taken")).blockingFirst();
        MainActivity main = launchSignedIn(NEW_PHONE);
        tab(main, 2);
        Activity center = click(fragment(main, MineFragment.class).getView().findViewById(R.id.user_center));
        click(center, R.id.rl_wechat);
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp refused = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        refused.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_AUTH_DENIED;
        org.robolectric.shadows.ShadowToast.reset();
        // An ERR_AUTH_DENIED reply is answered with the refusal toast.
        wechatAnswers(center, refused);
        assertEquals("用户拒绝授权", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(center, R.id.rl_wechat);
        // The id taken builds the code wx-code-taken, which is bound above, so the bind fails, the
        // app shows the failure toast, and the account stays unbound.
        wechatAnswers(center, "taken");
        assertEquals("微信绑定失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(serverInfo().isWeChatBound());
    }

    @Test
    public void todoListEmptyShowsThePlaceholder() {
        MainActivity main = launchSignedIn(NEW_PHONE);
        tab(main, 1);
        View todo = fragment(main, TodoFragment.class).getView();
        // With no to-dos, the placeholder view shows.
        assertEquals(View.VISIBLE, todo.findViewById(R.id.empty).getVisibility());
        // only the end-of-list marker
        assertEquals(1, ((RecyclerView) todo.findViewById(R.id.rv_todo)).getAdapter().getItemCount());
    }

    @Test
    public void feedbackNeedsTextAValidPhoneAndTakesAtMostThreePictures() throws Exception {
        MainActivity main = launchSignedIn(SEEDED);
        tab(main, 2);
        Activity help = click(fragment(main, MineFragment.class).getView().findViewById(R.id.help_feedback));
        grantPickerPermissions();
        RecyclerView pictures = find(help.getWindow().getDecorView(), RecyclerView.class);
        click(pictures.getLayoutManager().findViewByPosition(0));
        pick(help, image("a.png"), image("b.png"), image("c.png"));
        // three pictures and no add tile
        assertEquals(3, pictures.getAdapter().getItemCount());
        // The third row is a picture with a delete control; deleting it still leaves three rows,
        // because the add tile takes the freed place and has no delete control.
        assertNotNull(pictures.getLayoutManager().findViewByPosition(2).findViewById(R.id.iv_delete));
        click(pictures.getLayoutManager().findViewByPosition(2).findViewById(R.id.iv_delete));
        assertEquals(3, pictures.getAdapter().getItemCount());
        assertNull(pictures.getLayoutManager().findViewByPosition(2).findViewById(R.id.iv_delete));

        java.util.List<EditText> fields = findAll(help.getWindow().getDecorView(), EditText.class);
        // Whitespace only counts as empty feedback text.
        fields.get(0).setText("   ");
        assertEquals("请输入您的意见或建议", toastAfter(help, "submitClick"));
        fields.get(0).setText("Please add dark mode");
        // A five-digit number is refused with the valid-phone toast; nothing reached the backend
        // for either refusal.
        fields.get(1).setText("12345");
        assertEquals("请输入正确的手机号", toastAfter(help, "submitClick"));
        assertTrue(host.backend.feedback().isEmpty());
        fields.get(1).setText("13912345678");
        command(help, "submitClick");
        assertEquals("13912345678", host.backend.feedback().get(0).get("phone").getAsString());
        // The picture deleted above leaves two uploaded files.
        assertEquals(2, host.backend.feedback().get(0).getAsJsonArray("fileIds").size());
    }

    @Test
    public void noNewerVersionKeepsOnlyNewerDownloadedPackages() throws Exception {
        // Seeds the app's download folder with older and newer packages and a file that is not an
        // APK, before the launch checks for updates.
        java.io.File dir = new java.io.File(com.zalmevik.syxs.hiedu.utils.AppUtils.getDownloadCatchPath());
        dir.mkdirs();
        String[] names = {"1.4.6.240101.apk", "1.4.7.230829.apk", "1.4.7.230830.apk", "1.5.apk", "0.9.apk", "part.tmp"};
        for (String name : names) {
            java.nio.file.Files.write(new java.io.File(dir, name).toPath(), new byte[]{1});
        }
        launchSignedIn(SEEDED);
        String[] left = dir.list();
        java.util.Arrays.sort(left);
        // 1.4.6.240101 goes although its last part is larger, because 1.4.6 is below 1.4.7;
        // 1.4.7.230829 goes while 1.4.7.230830 stays; 1.5 stays, 0.9 goes, and part.tmp is removed
        // too.
        assertEquals("[1.4.7.230830.apk, 1.5.apk]", java.util.Arrays.toString(left));
    }

    // ------------------------------------------------------------------ more helpers

    private void tab(MainActivity main, int position) {
        // Indexes the bar's children directly, so the positions the tests use (1 for to-do, 2 for
        // Mine) follow the order of the views in the bar's layout.
        android.view.ViewGroup bar = main.findViewById(R.id.navigation_bar);
        click(bar.getChildAt(position));
    }

    /** Clicks the confirm button of the dialog on screen. */
    private Activity confirm(Activity activity) {
        // Looks only within the activity's decor view, so it finds a confirm_button that the
        // dialog places in that tree, and fails otherwise.
        for (View v : findAll(activity.getWindow().getDecorView(), View.class)) {
            if (v.getId() == R.id.confirm_button) {
                return click(v);
            }
        }
        throw new AssertionError("no confirm dialog shown");
    }

    private static boolean waitFor(java.util.function.BooleanSupplier condition) {
        // Up to 100 rounds of idle, about 2.5 s of real sleep and 10 s of looper time, then one
        // last check, so a condition that turns true during the final idle is still seen.
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            idle();
        }
        return condition.getAsBoolean();
    }

    private static void idle() {
        try {
            // The real sleep gives work on other threads, such as network or socket callbacks,
            // time to run; the looper then runs the main-thread tasks due within the next 100 ms.
            Thread.sleep(25);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static Object vm(Activity activity) {
        return get(activity, "viewModel");
    }

    /** A field of the object (any visibility, declared here or in a superclass). */
    private static Object get(Object o, String name) {
        // Walks from the runtime class up to Object, so a private field declared in a base class
        // is found; the first class that declares the name wins over same-named fields higher up.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /**
     * The unchecked cast assumes the field is an ObservableField of String; setting it changes the
     * value held by the view model directly.
     */
    @SuppressWarnings("unchecked")
    private static void set(Object vm, String field, String value) {
        ((androidx.databinding.ObservableField<String>) get(vm, field)).set(value);
    }

    /** Runs a command the screen's layout binds to a view that has no id of its own. */
    private Activity command(Activity activity, String name) {
        ((me.goldze.mvvmhabit.binding.command.BindingCommand<?>) get(vm(activity), name)).execute();
        // Settles after executing, so any screen the command opened, or any toast it showed, is in
        // place when the caller looks.
        return host.settle();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        java.util.List<T> all = findAll(root, type);
        // Fails with the type's name if no shown view matches; otherwise it returns the first
        // match in depth-first order.
        assertFalse("no " + type.getSimpleName(), all.isEmpty());
        return all.get(0);
    }

    private static <T extends View> java.util.List<T> findAll(View root, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        // isShown needs the view and all its ancestors to be visible and attached to a window, so
        // views under hidden or gone parents are skipped. Their children are still walked, but
        // they fail the same test.
        if (type.isInstance(root) && root.isShown()) {
            found.add(type.cast(root));
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(findAll(group.getChildAt(i), type));
            }
        }
        return found;
    }

    private static void grantPickerPermissions() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
    }

    /** A small PNG file the picker hands back. */
    private static android.net.Uri image(String name) throws java.io.IOException {
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), name);
        // A 64 by 48 bitmap filled with one colour, written as a PNG into the app's files
        // directory, gives the picker a real image file to decode and compress.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(file);
    }

    /** Waits for the system picker the app started for a result and answers it with the pictures. */
    private void pick(Activity activity, android.net.Uri... uris) {
        org.robolectric.shadows.ShadowActivity.IntentForResult request = null;
        // Polls up to 80 idles, about 2 s of sleep, for an activity started for a result;
        // getNextStartedActivityForResult consumes the request it returns.
        for (int i = 0; i < 80 && request == null; i++) {
            idle();
            request = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertNotNull("picker started", request);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        Intent data = new Intent();
        // One picture goes back as the intent's data, several as ClipData; the first URI seeds the
        // clip and the rest are added as items.
        if (uris.length == 1) {
            data.setData(uris[0]);
        } else {
            android.content.ClipData clip = android.content.ClipData.newRawUri("images", uris[0]);
            for (int i = 1; i < uris.length; i++) {
                clip.addItem(new android.content.ClipData.Item(uris[i]));
            }
            data.setClipData(clip);
        }
        // The result is paired with the request's intent, so it goes back to the caller that
        // started the picker.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        host.settle();
    }

    /** Plays the WeChat app: it answers the app's auth request through WXEntryActivity. */
    private void wechatAnswers(Activity from, String unionId) {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        // The code is wx-code- followed by the given id; the tests pass union- plus the phone for
        // a fresh binding, and taken for a code another account holds.
        resp.code = "wx-code-" + unionId;
        wechatAnswers(from, resp);
    }

    private void wechatAnswers(Activity from, com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp) {
        // The state and the extras below make the intent read as a WeChat reply to
        // WXEntryActivity; the checksum is built from the same content, SDK version and package as
        // the extras, so all three must stay in step.
        resp.state = "wechat_request_userinfo";
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent(from, com.zalmevik.syxs.hiedu.wxapi.WXEntryActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_sdkVersion", com.tencent.mm.opensdk.constants.Build.SDK_INT);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_content", "weixin://sendresp?appid=YOUR_WECHAT_APP_ID");
        intent.putExtra("_mmessage_checksum", checksum("weixin://sendresp?appid=YOUR_WECHAT_APP_ID",
                com.tencent.mm.opensdk.constants.Build.SDK_INT, "com.tencent.mm"));
        // The reply reaches the app by starting WXEntryActivity through the host with this intent.
        host.start(intent);
    }

    /** The SDK's own message checksum for content, SDK version and sender package. */
    private static byte[] checksum(String content, int sdkVersion, String appPackage) {
        return com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, appPackage);
    }
}
