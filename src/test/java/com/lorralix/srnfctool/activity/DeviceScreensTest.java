/*
 * Opens each type's device screen the way a user does: store one device, launch, and tap the
 * list's first row, then check the header, one value row, the lock and the intent a row starts.
 * The screens open locked, so a row tap starts nothing and Options stays hidden until the lock
 * view is clicked. The shown values scale the stored number by one tenth, so 3500 is shown as
 * 350.0 and 12000 as 1200.0; the RF transition time 7 is shown unchanged. Common's row selection
 * is reset around every test, because Options choices decide which rows a screen shows. inOptions
 * goes through the Options screen with the lifecycle steps of leaving and coming back to the
 * device screen.
 */
package com.lorralix.srnfctool.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.BleCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1Target;
import com.zenrevan.srnfctoollib.data.item.RfDimTransitionTime;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimMaxLevelOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimTargetCurrent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The seven device screens, opened from the device list in edit mode: stored values, the lock, the
 * rows' editor intents, and Options.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    /**
     * The application context shared by Common, DeviceManager and the "info" preferences read in
     * optionsChangeRowsShown.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private ConfigServer server;
    private DeviceManager manager;

    @Before
    public void setUp() throws Exception {
        // Empty store and NFC on, so the one device that openFromList adds is the list's first
        // row.
        server = Screens.startApp();
        manager = DeviceManager.getInstance(app);
        // Done before any screen is built, so the rows shown depend only on this test's own
        // Options taps.
        Common.getCommon(app).resetSelected();
    }

    @After
    public void tearDown() {
        // Undoes any selection this test made in Options before the next test builds its screens.
        Common.getCommon(app).resetSelected();
        Screens.stopServer(server);
    }

    @Test
    public void daliDimScreen() throws Exception {
        Device device = Device.makeDefaultDevice("DALI DIM");
        ((DaliDimTargetCurrent) device.getDeviceItem("DALI_DIM_TARGET_CURRENT")).setTargerCurValue(3500);
        Activity screen = openFromList(device, "Office").get();
        assertTrue(screen instanceof DeviceDaliDimActivity);
        // The header shows the name, the type and the product text stored for the type.
        assertHeader(screen, "Office", "DALI DIM", "0x00000000");
        assertShown(screen, R.id.targCurModifRl, R.id.targCurValueModif, "350.0");
        // Options is hidden while the screen is locked.
        assertEquals(View.GONE, screen.findViewById(R.id.optionsRl).getVisibility());

        // assertRowOpens clicks the lock, so afterwards the screen is unlocked and Options shows.
        assertRowOpens(screen, R.id.targCurModifRl, CurentActivity.class, R.string.target_current, "DALI DIM");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.optionsRl).getVisibility());
        // locked again: Options hides and rows ignore taps
        Screens.click(screen.findViewById(R.id.lock));
        assertEquals(View.GONE, screen.findViewById(R.id.optionsRl).getVisibility());
        Screens.click(screen.findViewById(R.id.targCurModifRl));
        // getNextStartedActivity removes the intent it returns, and assertRowOpens already took
        // the editor's intent, so null here means the locked tap started nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void daliCctScreen() throws Exception {
        Device device = Device.makeDefaultDevice("DALI CCT");
        ((DaliCctTargetCurrent) device.getDeviceItem("DALI_CCT_TARGET_CURRENT")).setCctTargerCurValue(2500);
        Activity screen = openFromList(device, "Desk").get();
        assertTrue(screen instanceof DeviceDailiCctActivity);
        assertHeader(screen, "Desk", "DALI CCT", "0x00000000");
        assertShown(screen, R.id.targCurModifRl, R.id.targCurValueModif, "250.0");
        assertRowOpens(screen, R.id.targCurModifRl, CurentActivity.class, R.string.target_current, "DALI CCT");
    }

    /** Zigbee shows no setting until one is picked in Options (its default selection is blanked). */
    @Test
    public void zigbeeScreen() throws Exception {
        Device device = Device.makeDefaultDevice("Zigbee DIM");
        ((ZigbeeDimTargetCurrent) device.getDeviceItem("ZIGBEE_DIM_TARGET_CURRENT")).setZigbeeDimTargetCur(4200);
        ActivityController<Activity> controller = openFromList(device, "Garden");
        Activity screen = controller.get();
        assertTrue(screen instanceof DeviceZigbeeActivity);
        assertHeader(screen, "Garden", "Zigbee DIM", "0x02000001");
        // Zigbee's row is hidden even though a target current is set, since no row is selected
        // yet.
        assertEquals(View.GONE, screen.findViewById(R.id.targCurModifRl).getVisibility());

        // Unlocks first, because inOptions clicks optionsRl, which is only visible on an unlocked
        // screen.
        Screens.click(screen.findViewById(R.id.lock));
        // Tapping the "Target current" row in Options selects it; back on the screen the row shows
        // 4200 as 420.0.
        inOptions(controller, "Target current");
        assertShown(screen, R.id.targCurModifRl, R.id.targCurValueModif, "420.0");
        // assertRowOpens is not used here: the screen is already unlocked, so its first tap would
        // open the editor instead of doing nothing.
        Screens.click(screen.findViewById(R.id.targCurModifRl));
        assertEditor(Screens.started(screen), CurentActivity.class, screen.getString(R.string.target_current), "Zigbee DIM");
    }

    @Test
    public void bleScreen() throws Exception {
        Device device = Device.makeDefaultDevice("BLE CCT");
        ((BleCctTargetCurrent) device.getDeviceItem("BLE_CCT_TARGET_CURRENT")).setBleCctTargetCur(1500);
        Activity screen = openFromList(device, "Shelf").get();
        assertTrue(screen instanceof BleDeviceActivity);
        assertHeader(screen, "Shelf", "BLE CCT", "0x00000000");
        assertShown(screen, R.id.targCurModifRl, R.id.targCurValueModif, "150.0");
        assertRowOpens(screen, R.id.targCurModifRl, CurentActivity.class, R.string.target_current, "BLE CCT");
    }

    @Test
    public void pushDaliScreen() throws Exception {
        Device device = Device.makeDefaultDevice("Push-DALI 2KEY");
        PushDali2Key1Target target = (PushDali2Key1Target) device.getDeviceItem("PUSH_DALI_2_KEY_1_TARGET");
        target.setTargetType(2);
        target.setTargetAddress(5);
        Activity screen = openFromList(device, "Stairs").get();
        assertTrue(screen instanceof PushDali2KeyActivity);
        assertHeader(screen, "Stairs", "Push-DALI 2KEY", "0x01000010");
        // Target type 2 with address 5 is shown by the key 1 target row as "Group 5".
        assertShown(screen, R.id.key1TargetModifRl, R.id.key1TargetValueModif, "Group 5");
        // The key 1 short-press row opens SceneActivity rather than the current editor.
        assertRowOpens(screen, R.id.key1ShortModifRl, SceneActivity.class, R.string.key1_short, "Push-DALI 2KEY");
    }

    @Test
    public void srpsvScreen() throws Exception {
        Device device = Device.makeDefaultDevice("SRPSV NFC CM133 DIM");
        ((SrpsvNfcDimMaxLevelOutputCurrent) device.getDeviceItem("SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT")).setMaxLevelOutputCurrentValue(12000);
        Activity screen = openFromList(device, "Shop").get();
        assertTrue(screen instanceof SrpsvDeviceActivity);
        assertHeader(screen, "Shop", "SRPSV NFC CM133 DIM", "0x00000000");
        assertShown(screen, R.id.maxLevelModifRl, R.id.maxLevelValueModif, "1200.0");
        assertRowOpens(screen, R.id.maxLevelModifRl, CurentActivity.class, R.string.max_level_output_current, "SRPSV NFC CM133 DIM");
    }

    @Test
    public void rfScreen() throws Exception {
        Device device = Device.makeDefaultDevice("RF DIM");
        ((RfDimTransitionTime) device.getDeviceItem("RF_DIM_TRANSITION_TIME")).setTransitionTimeValue(7);
        Activity screen = openFromList(device, "Porch").get();
        assertTrue(screen instanceof RfDeviceActivity);
        assertHeader(screen, "Porch", "RF DIM", "0x05000001");
        assertShown(screen, R.id.onOffTranTimeRlModif, R.id.onOffTranTimeValueModif, "7");
        // The transition-time row opens LevelActivity rather than the current editor.
        assertRowOpens(screen, R.id.onOffTranTimeRlModif, LevelActivity.class, R.string.transi_time, "RF DIM");
    }

    /**
     * Options: Unselect all and a toggle, then Select all; each is kept in Common and in prefs "info"
     * under the type, and the screen shows exactly the chosen rows, with values from the assets.
     */
    @Test
    public void optionsChangeRowsShown() throws Exception {
        Device device = Device.makeDefaultDevice("DALI DIM");
        DaliDimFadeTime fade = (DaliDimFadeTime) device.getDeviceItem("DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME");
        fade.setFadeTime(4);
        fade.setFadeRate(7);
        ((DaliDimMaxLevel) device.getDeviceItem("DALI_DIM_MAX_LEVEL_MIN_LEVEL")).setMinLevel(128);
        ActivityController<Activity> controller = openFromList(device, "Office");
        Activity screen = controller.get();
        Screens.click(screen.findViewById(R.id.lock));

        // Unselect all clears the selection, then tapping the "Scenes" row leaves only
        // DALI_DIM_SCENES.
        inOptions(controller, R.id.unSelectAll, "Scenes");
        Set<String> kept = Collections.singleton("DALI_DIM_SCENES");
        assertEquals(kept, Common.getCommon(app).getDALI_DIM_SELECTED());
        // The same set is written to the "info" preferences under the type's name, "DALI DIM".
        assertEquals(kept, app.getSharedPreferences("info", Context.MODE_PRIVATE).getStringSet("DALI DIM", null));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scenModifRtl).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.targCurModifRl).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.fadeTmModifRl).getVisibility());

        inOptions(controller, R.id.selectAll);
        // Select all gives DALI DIM's eleven selectable rows.
        assertEquals(11, Common.getCommon(app).getDALI_DIM_SELECTED().size());
        // Rows hidden by the earlier choice show again; the target current is the default device's
        // value, since this test never set it.
        assertShown(screen, R.id.targCurModifRl, R.id.targCurValueModif, "100.0");
        // fade_time.json, fade_rate.json, dali_dimming_log_values.json
        assertShown(screen, R.id.fadeTmModifRl, R.id.fadeTimeValueModif, "2.0s");
        // The values come from the fade time 4, fade rate 7 and minimum level 128 set above; the
        // rate's unit is read from the string resources, so the expected text follows the app's
        // resources.
        assertShown(screen, R.id.faModifR, R.id.fadeRateValueModif, "44.725" + app.getString(R.string.steps_s_unit));
        assertShown(screen, R.id.minBrightnessModifRl, R.id.minLevelValueModif, "3.206%");
    }

    /** Stores the device, starts the app and taps the device in the list. */
    private ActivityController<Activity> openFromList(Device device, String name) throws Exception {
        // The name is set before storing, since the list and the screen header show it.
        device.setName(name);
        manager.addDevice(device);
        // firstDeviceScreen launches the app, taps row 0 and returns the controller of the screen
        // that tap started.
        return Screens.firstDeviceScreen();
    }

    /** Opens Options from the (unlocked) screen, taps the given buttons or row labels, goes back. */
    private void inOptions(ActivityController<Activity> screen, Object... taps) throws Exception {
        // The click starts Options; pausing and stopping the device screen first matches it going
        // to the background before Options is created.
        Screens.click(screen.get().findViewById(R.id.optionsRl));
        screen.pause().stop();
        Activity options = Screens.next(screen.get()).get();
        for (Object tap : taps) {
            // Integer taps are view ids inside Options; String taps are row labels, and the tap
            // goes to the label's list item, not the label.
            View view = tap instanceof Integer ? options.findViewById((Integer) tap) : row(CreateDeviceTest.shown(options, (String) tap));
            Screens.click(view);
        }
        // Back must finish Options, which the next line checks.
        Screens.click(options.findViewById(R.id.back));
        assertTrue(options.isFinishing());
        // Restarting and resuming the device screen lets it show the new selection, and idle runs
        // the work it posted.
        screen.restart().start().resume();
        Screens.idle(0);
    }

    /**
     * Climbs until the parent is a RecyclerView, so the result is the list item holding the label;
     * the label must lie inside a RecyclerView.
     */
    private static View row(View label) {
        while (!(label.getParent() instanceof RecyclerView)) {
            label = (View) label.getParent();
        }
        return label;
    }

    private static void assertHeader(Activity screen, String name, String type, String product) {
        assertEquals(name, text(screen, R.id.topName));
        assertEquals(type, text(screen, R.id.devicetypeValue));
        assertEquals(product, text(screen, R.id.productValue));
    }

    /**
     * Checks that the row is visible and that its value view shows the expected text.
     */
    private static void assertShown(Activity screen, int row, int value, String expected) {
        assertEquals(View.VISIBLE, screen.findViewById(row).getVisibility());
        assertEquals(expected, text(screen, value));
    }

    /** Locked, the row does nothing; unlocked, it opens its editor with the setting's label and the type. */
    private static void assertRowOpens(Activity screen, int row, Class<?> editor, int label, String type) {
        // The screen must be locked on entry: the first tap may start nothing, and the lock click
        // that follows toggles it, so on an unlocked screen it would lock instead.
        Screens.click(screen.findViewById(row));
        assertNull(shadowOf(screen).getNextStartedActivity());
        Screens.click(screen.findViewById(R.id.lock));
        Screens.click(screen.findViewById(row));
        assertEditor(Screens.started(screen), editor, screen.getString(label), type);
    }

    /**
     * The editor gets the setting's label in the "name" extra and the device type in "deviceType".
     */
    private static void assertEditor(Intent intent, Class<?> editor, String name, String type) {
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("name"));
        assertEquals(type, intent.getStringExtra("deviceType"));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
