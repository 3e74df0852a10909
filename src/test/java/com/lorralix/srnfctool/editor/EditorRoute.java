package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.nfc.Tag;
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

import static org.junit.Assert.assertEquals;

/**
 * The way to an editor as the app joins it: LaunchActivity -> device list -> the device's screen ->
 * unlock (-> Options -> Select all, for rows outside the default selection) -> the row.
 */
final class EditorRoute {
    private static ConfigServer server;

    private EditorRoute() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** NFC on, the update check pointed at a local server, one stored device, default row selection. */
    static Device store(String type, String name) throws IOException {
        server = ConfigServer.start(0);
        System.setProperty(HttpUtil.SERVER_PROPERTY, server.url());
        StandInNfc.setNfc(app(), true);
        Common.getCommon(app()).resetSelected();
        DeviceManager.getInstance(app()).clearAll();
        Device device = Device.makeDefaultDevice(type);
        device.setName(name);
        DeviceManager.getInstance(app()).addDevice(device);
        return device;
    }

    static void stop() {
        Common.getCommon(app()).setFatory(false);
        server.stop();
        System.clearProperty(HttpUtil.SERVER_PROPERTY);
    }

    /** From the app's start to the unlocked screen of the only stored device. */
    static ActivityController<Activity> deviceScreen(boolean selectAll) throws Exception {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Screens.idle(600);
        Activity main = Screens.next(launch).get();
        RecyclerView list = main.findViewById(R.id.rcl);
        Screens.click(list.getChildAt(0));
        ActivityController<Activity> screen = Screens.next(main);
        Screens.click(screen.get().findViewById(R.id.lock));
        if (selectAll) {
            Screens.click(screen.get().findViewById(R.id.optionsRl));
            ActivityController<Activity> options = Screens.next(screen.get());
            Screens.click(options.get().findViewById(R.id.selectAll));
            options.pause().stop().destroy();
            screen.pause().stop().restart().start().resume();
            Screens.idle(0);
        }
        return screen;
    }

    /** Taps a row of the device screen and opens the editor it starts. */
    static <T extends Activity> ActivityController<T> editor(boolean selectAll, int rowId) throws Exception {
        Activity screen = deviceScreen(selectAll).get();
        Screens.click(screen.findViewById(rowId));
        return Screens.next(screen);
    }

    static void type(Activity editor, int fieldId, String text) {
        ((TextView) editor.findViewById(fieldId)).setText(text);
    }

    static void save(Activity editor) {
        Screens.click(editor.findViewById(R.id.save));
    }

    /** A tag answering the product id the editor expects for the device type. */
    static StandInTag tag(int product) {
        return new StandInTag().setProduct(product >>> 24, (product >>> 16) & 0xFF, (product >>> 8) & 0xFF, product & 0xFF);
    }

    /** Presses Read or Write, taps the tag and returns the text the NFC dialog ends with. */
    static String tap(ActivityController<? extends Activity> editor, int buttonId, StandInTag standIn) {
        Screens.click(editor.get().findViewById(buttonId));
        Dialog nfc = ShadowDialog.getLatestDialog();
        Tag tag = StandInNfc.newTag(standIn);
        StandInNfc.deliver(editor, tag);
        Screens.idle(0);
        String result = ((TextView) nfc.findViewById(R.id.tipContent)).getText().toString();
        Screens.idle(2000);
        return result;
    }

    static String successful() {
        return app().getString(R.string.successful);
    }

    /** The range dialog is showing, naming the setting. */
    static void assertRangeDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        assertEquals(name + " " + app().getString(R.string.common_range),
                ((TextView) dialog.findViewById(R.id.failContent)).getText().toString());
        dialog.dismiss();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
