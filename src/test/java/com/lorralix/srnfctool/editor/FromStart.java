package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.LaunchActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.stubs.StandInNfc;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.lorralix.srnfctool.util.HttpUtil;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.HashSet;

import static org.robolectric.Shadows.shadowOf;

/**
 * The way to an editor as the app goes: one stored device "Hall", LaunchActivity, the MainActivity
 * list, the device screen unlocked with every row shown (Options, Select all), then a row.
 */
final class FromStart {
    static final String NAME = "Hall";
    /** The type's row selection held by Common (a process singleton), and its content before Select all. */
    private static HashSet<String> selection;
    private static final HashSet<String> before = new HashSet<>();

    private FromStart() {
    }

    /** NFC on, the update check pointed at a local stand-in server, the device store cleared. */
    static ConfigServer begin() throws IOException {
        ConfigServer server = ConfigServer.start(0);
        System.setProperty(HttpUtil.SERVER_PROPERTY, server.url());
        StandInNfc.setNfc(RuntimeEnvironment.getApplication(), true);
        DeviceManager.getInstance(RuntimeEnvironment.getApplication()).clearAll();
        return server;
    }

    static void end(ConfigServer server) {
        if (selection != null) {
            selection.clear();
            selection.addAll(before);
            selection = null;
        }
        server.stop();
        System.clearProperty(HttpUtil.SERVER_PROPERTY);
    }

    /** Stores a default device of the type and opens its screen from the app's start, unlocked. */
    static Activity deviceScreen(String type) throws Exception {
        Device device = Device.makeDefaultDevice(type);
        device.setName(NAME);
        DeviceManager.getInstance(RuntimeEnvironment.getApplication()).addDevice(device);

        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Screens.idle(600);
        Activity main = Screens.next(launch).get();
        RecyclerView list = main.findViewById(R.id.rcl);
        Screens.click(list.getChildAt(0));
        ActivityController<Activity> screen = Screens.next(main);
        Common common = Common.getCommon(RuntimeEnvironment.getApplication());
        switch (type) {
            case "DALI DIM": selection = common.getDALI_DIM_SELECTED(); break;
            case "DALI CCT": selection = common.getDALI_CCT_SELECTED(); break;
            case "DALI 209-5000": selection = common.getDALI_209_5000_SELECTED(); break;
            default: selection = common.getPUSH_DALI_2_KEY_SELECTED(); break;
        }
        before.clear();
        before.addAll(selection);
        Screens.click(screen.get().findViewById(R.id.lock));
        Screens.click(screen.get().findViewById(R.id.optionsRl));
        screen.pause().stop();
        Activity options = Screens.next(screen.get()).get();
        Screens.click(options.findViewById(R.id.selectAll));
        options.finish();
        screen.restart().start().resume();
        Screens.idle(0);
        return screen.get();
    }

    /** The stored device's item, as the device list holds it. */
    static <T> T stored(String key) {
        return (T) DeviceManager.getInstance(RuntimeEnvironment.getApplication()).findDevice(NAME).getDeviceItem(key);
    }

    /** Clicks a view and builds the screen it started. */
    static <T extends Activity> ActivityController<T> open(Activity from, int viewId) throws Exception {
        return open(from, from.findViewById(viewId));
    }

    static <T extends Activity> ActivityController<T> open(Activity from, View view) throws Exception {
        Screens.click(view);
        return Screens.next(from);
    }

    /** Row n of the screen's list. */
    static View row(Activity screen, int listId, int n) {
        RecyclerView list = screen.findViewById(listId);
        return list.getChildAt(n);
    }

    /** Hands the result a picker finished with back to the screen that started it. */
    static void returnResult(Activity caller, Activity picker) {
        Intent request = picker.getIntent();
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.idle(0);
    }

    /** Presses Read or Write (R.id.read / R.id.write) and holds the tag to the phone. */
    static void tap(ActivityController<? extends Activity> screen, int buttonId, StandInTag tag) {
        Screens.click(screen.get().findViewById(buttonId));
        StandInNfc.deliver(screen, StandInNfc.newTag(tag));
        Screens.idle(0);
    }

    /** Text of the range dialog showing now, or null. */
    static String rangeDialogText() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView text = dialog.findViewById(R.id.failContent);
        return text == null ? null : text.getText().toString();
    }

    /** Text of the NFC dialog's result line (tipContent). */
    static String nfcResult() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.tipContent)).getText().toString();
    }
}
