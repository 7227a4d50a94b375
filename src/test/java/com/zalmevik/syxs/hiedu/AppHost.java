package com.zalmevik.syxs.hiedu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zalmevik.syxs.core.Result;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.http.response.LoginResponse;
import com.zalmevik.syxs.hiedu.manager.BookMenuManager;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.net.NetStateChangeReceiver;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.utils.RSAUtils;
import com.zalmevik.syxs.stub.BackendStub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import androidx.lifecycle.ViewModelProvider;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Does the host's part for the app under Robolectric: starts the backend stand-in on the port the
 * app's base_url names, launches the manifest's launcher activity, runs the main looper while
 * background calls finish, and follows each activity the app starts.
 */
public final class AppHost {

    /** The password signIn gives an account it creates. */
    public static final String PASSWORD = "Teach@2024";

    public final BackendStub backend = new BackendStub();
    private Activity current;
    private ActivityController<? extends Activity> controller;

    /** The port the app's base_url setting names; a second host waits until it is free. */
    public AppHost() throws Exception {
        // Process-wide caches outlive one test's application: androidx's shared view-model factory
        // holds the first application it saw, and the network receiver thinks it is registered.
        setStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        setStatic(NetStateChangeReceiver.class, "registered", false);
        // A new process starts with no cached user or token in memory.
        setStatic(TokenManager.class, "userInfo", null);
        setStatic(TokenManager.class, "mToken", null);
        setStatic(TokenManager.class, "userPhone", null);
        setStatic(BookMenuManager.class, "menuHistory", null);
        // ... and no preferences: SPUtils caches the previous test's application's.
        Field preferences = SPUtils.class.getDeclaredField("sSPMap");
        preferences.setAccessible(true);
        ((java.util.Map<?, ?>) preferences.get(null)).clear();
        for (int i = 0; ; i++) {
            try {
                backend.start(18080);
                return;
            } catch (java.net.BindException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /**
     * Signs a phone in through the app's own API and token store, as a finished login leaves it:
     * the next launch refreshes the token and opens the main screen. A new phone gets an account.
     */
    public void signIn(String phone) {
        ApiService api = RetrofitManager.getInstance().create(ApiService.class);
        api.sendSmsCode(new ApiService.SmsParams(phone, 6)).blockingFirst();
        String code = backend.smsCode(phone, 6);
        Result<LoginResponse> result = api.loginBySms("sms_agreement", phone, code, 1).blockingFirst();
        if (!result.isSuccess()) {
            String password = RSAUtils.encrypt(PASSWORD);
            api.register(new ApiService.RegisterParam(phone, password, password, 1, code)).blockingFirst();
            result = api.loginBySms("sms_agreement", phone, code, 1).blockingFirst();
        }
        LoginResponse login = result.getData();
        TokenManager.getInstance().updateToken(login.getAccessToken(), login.getRefreshToken(), phone);
        SPUtils.getInstance().put("GUID_OVER", true);
    }

    /** Stops the backend and closes the app's socket links, so the next host starts afresh. */
    public void stop() throws Exception {
        WebSocketManager.getInstance().closeAll();
        setStatic(WebSocketManager.class, "instance", null);
        backend.stop();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Launches what the launcher would launch and runs until the app settles. */
    public Activity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launch);
    }

    /** Starts one activity by its intent, as the system would, and runs until the app settles. */
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Runs the main looper (and real time for background threads), following started activities. */
    public Activity settle() {
        for (int i = 0; i < 60; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return start(next);
            }
        }
        return current;
    }

    /**
     * Taps a view as a user would: refuses one that is not shown, has no width or height, or whose
     * centre lies outside its window.
     */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0
                || x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("a user can't tap " + view + " (" + view.getWidth() + "x" + view.getHeight()
                    + " at " + at[0] + "," + at[1] + " in " + window.getWidth() + "x" + window.getHeight() + ")");
        }
        view.performClick();
    }

    /** Ends the current screen as the system ends one that has finished: pauses, stops and destroys it. */
    public void destroy() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Activity current() {
        return current;
    }

    /** Draws the current screen once, as the display does: Robolectric draws no frames, and a drawer slides as it is drawn. */
    public void frame() {
        View root = current.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Draws the current screen into a PNG file. */
    public File screenshot(File file) throws IOException {
        View root = current.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
