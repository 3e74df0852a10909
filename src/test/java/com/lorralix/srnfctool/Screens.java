package com.lorralix.srnfctool;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.activity.LaunchActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.stubs.StandInNfc;
import com.lorralix.srnfctool.util.HttpUtil;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;

import org.json.JSONObject;
import org.junit.function.ThrowingRunnable;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Follows the app from screen to screen as Android would: the activity a screen starts is created next. */
public final class Screens {
    private Screens() {
    }

    /** Starts the stand-in configuration server and points the app's requests at it. */
    public static ConfigServer startServer() throws IOException {
        ConfigServer server = ConfigServer.start(0);
        System.setProperty(HttpUtil.SERVER_PROPERTY, server.url());
        return server;
    }

    /** The stand-in server as by startServer, NFC present and on, and no stored device. */
    public static ConfigServer startApp() throws IOException {
        ConfigServer server = startServer();
        StandInNfc.setNfc(RuntimeEnvironment.getApplication(), true);
        DeviceManager.getInstance(RuntimeEnvironment.getApplication()).clearAll();
        return server;
    }

    /** Stops the stand-in server and clears the app's pointer to it. */
    public static void stopServer(ConfigServer server) {
        server.stop();
        System.clearProperty(HttpUtil.SERVER_PROPERTY);
    }

    /** Runs body with a DALI current table that lacks DALI DIM, as a download may bring, then puts the table back. */
    public static void withoutDaliDimTable(ThrowingRunnable body) throws Throwable {
        Common common = Common.getCommon(RuntimeEnvironment.getApplication());
        JSONObject bundled = common.getDaliMinCurrObeject();
        JSONObject table = new JSONObject(bundled.toString());
        table.getJSONArray("devices").remove(0); // DALI_DIM
        common.setDaliMinCurrObeject(table);
        try {
            body.run();
        } finally {
            common.setDaliMinCurrObeject(bundled);
        }
    }

    /** Stores a default device of the type under the name and returns it. */
    public static Device storeDevice(String type, String name) {
        Device device = Device.makeDefaultDevice(type);
        device.setName(name);
        DeviceManager.getInstance(RuntimeEnvironment.getApplication()).addDevice(device);
        return device;
    }

    /** Runs what is due on the main looper, after letting the given time pass. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The intent the given screen started last, which must exist. */
    public static Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return next;
    }

    /** Creates, starts and resumes the screen that the given screen started. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> next(Activity from) throws ClassNotFoundException {
        Intent intent = started(from);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(0);
        return controller;
    }

    /** Clicks a view and runs what the click posted. */
    public static void click(View view) {
        view.performClick();
        idle(0);
    }

    /** The app's start: LaunchActivity past its splash delay, then the screen it routes to. */
    public static <T extends Activity> ActivityController<T> launch() throws ClassNotFoundException {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle(600);
        return next(launch);
    }

    /** From the app's start: the device list, then the screen of the device in its first row. */
    public static ActivityController<Activity> firstDeviceScreen() throws ClassNotFoundException {
        Activity main = launch().get();
        RecyclerView list = main.findViewById(R.id.rcl);
        click(list.getChildAt(0));
        return next(main);
    }
}
