/*
 * Checks where LaunchActivity sends the user for each mix of NFC state and stored devices, and
 * what EmptyActivity shows and starts when NFC is off or missing. setUp only starts the server and
 * clears the store, so each test sets NFC itself; noNfcShowsUnsupportedWithoutButton sets nothing
 * and gets the unsupported text. Screens.launch idles past the splash and builds the screen
 * LaunchActivity started, and later steps drive the lifecycle by hand to imitate leaving for the
 * system settings and coming back.
 */
package com.lorralix.srnfctool.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.stubs.StandInNfc;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** LaunchActivity routes by NFC state and the stored devices; the NFC-off screen leads to the system settings. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        // startServer rather than startApp, so the NFC state is left for each test to set.
        server = Screens.startServer();
        DeviceManager.getInstance(app).clearAll();
    }

    @After
    public void tearDown() {
        Screens.stopServer(server);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void noDeviceReachesEmptyScreenWhoseAddOpensCreate() throws Exception {
        StandInNfc.setNfc(app, true);
        Activity empty = Screens.launch().get();
        assertTrue(empty instanceof EmptyActivity);
        // With NFC on and no device, the tip explains that there is no device and the button
        // offers to add one.
        assertEquals(app.getString(R.string.no_device), text(empty, R.id.nfcTip));
        View add = empty.findViewById(R.id.btn);
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(app.getString(R.string.add_device_btn), ((TextView) add).getText().toString());

        Screens.click(add);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.create));
        // started only reads the intent, so the creation screen is checked by class without being
        // built.
        assertEquals(DefaultDevictActivity.class.getName(), Screens.started(empty).getComponent().getClassName());
    }

    @Test
    public void storedDeviceSurvivesRestartAndLaunchListsIt() throws Exception {
        StandInNfc.setNfc(app, true);
        // The store is a process singleton: a new process reads it back from its preferences.
        ReflectionHelpers.setStaticField(DeviceManager.class, "instance", null);
        // The first reset makes storeDevice work on a fresh store; the second drops the instance
        // holding "Hall" in memory, so the list can only show it if it was saved.
        Screens.storeDevice(Device.Type.DALI_DIM, "Hall");
        ReflectionHelpers.setStaticField(DeviceManager.class, "instance", null);

        Activity main = Screens.launch().get();
        assertTrue(main instanceof MainActivity);
        View row = ((RecyclerView) main.findViewById(R.id.rcl)).getChildAt(0);
        assertEquals("Hall", ((TextView) row.findViewById(R.id.configureName)).getText().toString());
        assertEquals("DALI DIM", ((TextView) row.findViewById(R.id.deviceType)).getText().toString());
    }

    @Test
    public void nfcOffOpensNfcSettingsAndComingBackOnReachesDeviceList() throws Exception {
        // NFC is off here, so even with a stored device launch ends on EmptyActivity.
        StandInNfc.setNfc(app, false);
        Screens.storeDevice(Device.Type.DALI_DIM, "Hall");
        ActivityController<Activity> controller = Screens.launch();
        Activity empty = controller.get();
        assertTrue(empty instanceof EmptyActivity);
        assertEquals(app.getString(R.string.nfc_disabled), text(empty, R.id.tip));

        Screens.click(empty.findViewById(R.id.btn));
        // The button starts the system NFC settings action instead of the add dialog.
        assertEquals(Settings.ACTION_NFC_SETTINGS, Screens.started(empty).getAction());

        StandInNfc.setNfc(app, true);
        // Coming back from the settings replays the lifecycle; with NFC on again, EmptyActivity
        // finishes and starts the device list.
        controller.pause().stop().restart().start().resume();
        assertTrue(empty.isFinishing());
        ActivityController<Activity> main = Screens.next(empty);
        assertTrue(main.get() instanceof MainActivity);

        // NFC switched off again while away: the device list gives way to the NFC-off screen.
        StandInNfc.setNfc(app, false);
        // No resume is needed: the switch to EmptyActivity has already been started by restart and
        // start.
        main.pause().stop().restart().start();
        Intent back = Screens.started(main.get());
        assertEquals(EmptyActivity.class.getName(), back.getComponent().getClassName());
        // This path passes nfcFlag 1, while deleting the last device in MainScreenTest passes 2.
        assertEquals(1, back.getIntExtra("nfcFlag", -1));
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void noNfcShowsUnsupportedWithoutButton() throws Exception {
        // No setNfc call in this test; the app sees no NFC support, hides the button and shows the
        // unsupported text.
        Activity empty = Screens.launch().get();
        assertTrue(empty instanceof EmptyActivity);
        assertEquals(app.getString(R.string.nfc_no_support), text(empty, R.id.tip));
        assertEquals(View.GONE, empty.findViewById(R.id.btn).getVisibility());
    }
}
