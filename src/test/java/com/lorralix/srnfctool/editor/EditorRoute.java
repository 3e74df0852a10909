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
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.stubs.StandInNfc;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way to an editor as the app joins it: LaunchActivity -> device list -> the device's screen ->
 * unlock (-> Options -> Select all, for rows outside the default selection) -> the row.
 */
final class EditorRoute {
    private static ConfigServer server;
    private static Device device;
    /** The type's row selection held by Common (a process singleton) once Select all changed it, and its content before. */
    private static HashSet<String> selection;
    private static final HashSet<String> before = new HashSet<>();

    private EditorRoute() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** NFC on, the update check pointed at a local server, one stored device, default row selection. */
    static Device store(String type, String name) throws IOException {
        server = Screens.startApp();
        Common.getCommon(app()).resetSelected();
        device = Screens.storeDevice(type, name);
        return device;
    }

    /** Undoes Select all and factory mode, and stops the server. */
    static void stop() {
        if (selection != null) {
            selection.clear();
            selection.addAll(before);
            selection = null;
        }
        Common.getCommon(app()).setFatory(false);
        Screens.stopServer(server);
    }

    /** From the app's start to the unlocked screen of the only stored device. */
    static ActivityController<Activity> deviceScreen(boolean selectAll) throws Exception {
        ActivityController<Activity> screen = Screens.firstDeviceScreen();
        Screens.click(screen.get().findViewById(R.id.lock));
        if (selectAll) {
            selection = selection(device.getType());
            before.clear();
            before.addAll(selection);
            Screens.click(screen.get().findViewById(R.id.optionsRl));
            screen.pause().stop();
            Activity options = Screens.next(screen.get()).get();
            Screens.click(options.findViewById(R.id.selectAll));
            options.finish();
            screen.restart().start().resume();
            Screens.idle(0);
        }
        return screen;
    }

    /** The set Options changes for the type. */
    private static HashSet<String> selection(String type) {
        Common common = Common.getCommon(app());
        switch (type) {
            case "DALI DIM": return common.getDALI_DIM_SELECTED();
            case "DALI CCT": return common.getDALI_CCT_SELECTED();
            case "DALI DIM D4i": return common.getDALI_DIM_D4i_SELECTED();
            case "DALI 209-5000": return common.getDALI_209_5000_SELECTED();
            case "Push-DALI 2KEY": return common.getPUSH_DALI_2_KEY_SELECTED();
            default: throw new IllegalArgumentException("no row selection known for " + type);
        }
    }

    /** Taps a row of the device screen and opens the editor it starts. */
    static <T extends Activity> ActivityController<T> editor(boolean selectAll, int rowId) throws Exception {
        return open(deviceScreen(selectAll).get(), rowId);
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
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.idle(0);
    }

    /** The stored device's item, as the device list holds it. */
    @SuppressWarnings("unchecked")
    static <T> T stored(String key) {
        return (T) DeviceManager.getInstance(app()).findDevice(device.getName()).getDeviceItem(key);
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

    /** Text of the range dialog showing now, or null. */
    static String rangeDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView text = dialog.findViewById(R.id.failContent);
        return text == null ? null : text.getText().toString();
    }

    /** The range dialog is showing, naming the setting; it is closed after. */
    static void assertRangeDialog(String name) {
        assertEquals(name + " " + app().getString(R.string.common_range), rangeDialogText());
        ShadowDialog.getLatestDialog().dismiss();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
