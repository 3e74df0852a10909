/*
 * Drives MainActivity, reached through Screens.launch with DALI DIM devices stored under the given
 * names, and checks the store and the screen that follows opening, deleting and clearing devices.
 * It also covers the settings tab, where write-consecutively is kept and the update-check row
 * depends on the channel metadata, and the add dialog. setUp leaves NFC on and the store empty.
 * tearDown turns write-consecutively off again in Common, because one test turns it on.
 */
package com.lorralix.srnfctool.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.stubs.StandInNfc;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opening, deleting and clearing devices, the settings tab and the add dialog, reached from the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Fetched when the test object is made, before setUp runs startApp, which clears the store.
     */
    private final DeviceManager manager = DeviceManager.getInstance(app);
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startApp();
    }

    @After
    public void tearDown() {
        Common.getCommon(app).setWriteCon(false);
        Screens.stopServer(server);
    }

    /**
     * Stores each name as a DALI DIM device in order, so the first name is row 0; with no names,
     * launch reaches EmptyActivity instead.
     */
    private ActivityController<Activity> launch(String... names) throws Exception {
        for (String name : names) {
            Screens.storeDevice(Device.Type.DALI_DIM, name);
        }
        return Screens.launch();
    }

    /**
     * getChildAt counts the attached row views, so position is among the rows laid out on screen.
     */
    private static View row(Activity main, int position) {
        return ((RecyclerView) main.findViewById(R.id.rcl)).getChildAt(position);
    }

    /**
     * Confirms the dialog on top by clicking its delete button, which the delete and clear steps
     * both open.
     */
    private static Dialog confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.click(dialog.findViewById(R.id.delete));
        return dialog;
    }

    @Test
    public void tappingADeviceOpensItsScreen() throws Exception {
        Activity main = launch("Hall").get();
        Screens.click(row(main, 0));
        ActivityController<Activity> screen = Screens.next(main);
        assertTrue(screen.get() instanceof DeviceDaliDimActivity);
        // An existing device opens with isNew false.
        assertFalse(screen.getIntent().getBooleanExtra("isNew", false));
        assertEquals("Hall", ((TextView) screen.get().findViewById(R.id.topName)).getText().toString());
    }

    @Test
    public void deletingDevicesByLongPressEndsOnEmptyScreen() throws Exception {
        Activity main = launch("Hall", "Desk").get();
        // A long press opens a popup whose delete item opens the confirmation dialog.
        row(main, 0).performLongClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        Screens.click(pop.getContentView().findViewById(R.id.delete));
        confirm();
        // Row 0 is "Hall", the first name stored.
        assertNull(manager.findDevice("Hall"));
        assertEquals(1, manager.getDevices().length);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rcl)).getAdapter().getItemCount());
        // One device is left, so the list stays and no screen is started.
        assertNull(shadowOf(main).getNextStartedActivity());

        row(main, 0).performLongClick();
        Screens.click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.delete));
        confirm();
        assertEquals(0, manager.getDevices().length);
        Intent empty = Screens.started(main);
        assertEquals(EmptyActivity.class.getName(), empty.getComponent().getClassName());
        // Deleting the last device starts EmptyActivity with nfcFlag 2 and finishes the list.
        assertEquals(2, empty.getIntExtra("nfcFlag", -1));
        assertTrue(main.isFinishing());
    }

    @Test
    public void clearAllInSettingsEmptiesStoreAndShowsEmptyScreen() throws Exception {
        Activity main = launch("Hall", "Desk").get();
        Screens.click(main.findViewById(R.id.navSetItem));
        Screens.click(main.findViewById(R.id.clearRl));
        confirm();
        assertEquals(0, manager.getDevices().length);
        // Builds the EmptyActivity that clearing started; its button offers to add a device.
        ActivityController<Activity> empty = Screens.next(main);
        assertTrue(main.isFinishing());
        assertEquals(app.getString(R.string.add_device_btn), ((TextView) empty.get().findViewById(R.id.btn)).getText().toString());
    }

    @Test
    public void clearAllOnEmptyScreenEmptiesStoreAndStays() throws Exception {
        // NFC off makes launch show EmptyActivity even with "Hall" stored, so its settings tab can
        // be tested.
        StandInNfc.setNfc(app, false);
        Activity empty = launch("Hall").get();
        assertTrue(empty instanceof EmptyActivity);
        Screens.click(empty.findViewById(R.id.navSetItem));
        Screens.click(empty.findViewById(R.id.clearRl));
        confirm();
        assertEquals(0, manager.getDevices().length);
        // On EmptyActivity, clearing keeps the screen and starts nothing.
        assertFalse(empty.isFinishing());
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void settingsTabKeepsWriteConsecutivelyAndOpensPrivacy() throws Exception {
        Activity main = launch("Hall").get();
        Screens.click(main.findViewById(R.id.navSetItem));
        assertEquals(View.VISIBLE, main.findViewById(R.id.settingLayout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.checkRl).getVisibility());

        Screens.click(main.findViewById(R.id.writeConsecuEnable));
        assertTrue(Common.getCommon(app).isWriteCon());
        // A separately built MainActivity reads the saved flag and shows the switch checked.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.writeConsecuEnable)).isChecked());

        Screens.click(main.findViewById(R.id.privacyRl));
        assertTrue(Screens.next(main).get() instanceof PrivacyActivity);
    }

    @Test
    public void googleChannelHidesUpdateCheckRow() throws Exception {
        // The channel metadata is set before launch, so MainActivity finds "google" when the
        // settings tab is set up.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "google");
        Activity main = launch("Hall").get();
        Screens.click(main.findViewById(R.id.navSetItem));
        assertEquals(View.GONE, main.findViewById(R.id.checkRl).getVisibility());
    }

    @Test
    public void plusOpensAddDialogWhoseCopyWaitsForATag() throws Exception {
        Activity main = launch("Hall").get();
        Screens.click(main.findViewById(R.id.other));
        Dialog add = ShadowDialog.getLatestDialog();
        Screens.click(add.findViewById(R.id.copy));
        assertFalse(add.isShowing());
        Dialog nfc = ShadowDialog.getLatestDialog();
        assertTrue(nfc.isShowing());
        assertEquals(app.getString(R.string.ready_nfc), ((TextView) nfc.findViewById(R.id.tipTitle)).getText().toString());
        // Copy sets READ_OR_WRITE to Common.READ, so the next tag is read rather than written.
        assertEquals(Common.READ, ((MainActivity) main).READ_OR_WRITE);
    }
}
