package com.lorralix.srnfctool.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliCctGtin;
import com.zenrevan.srnfctoollib.data.item.DaliDimGtin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Add → Create → DefaultDevictActivity: pick a type (and a power for DALI), name it, Save. */
@RunWith(RobolectricTestRunner.class)
public class CreateDeviceTest {
    private ConfigServer server;
    private DeviceManager manager;

    @Before
    public void setUp() throws Exception {
        // startApp also clears every stored device, so launch routes to EmptyActivity and
        // getDevices().length counts only what this test stores.
        server = Screens.startApp();
        manager = DeviceManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Screens.stopServer(server);
    }

    /** From the start with no device: Empty screen → Add → Create; a DALI CCT D4i of 25W gets the table's DALI CCT 25W GTIN. */
    @Test
    public void createsDaliDeviceWithGtinOfPickedPower() throws Exception {
        // With no device stored and NFC on, launch lets LaunchActivity's 600 ms pass and builds
        // the screen it started, here EmptyActivity.
        Activity empty = Screens.launch().get();
        assertTrue(empty instanceof EmptyActivity);
        Screens.click(empty.findViewById(R.id.btn));
        // The add button opens a dialog, and its create entry starts the creation screen, which
        // Screens.next then builds from the started intent.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.create));
        Activity create = Screens.next(empty).get();

        // Picking the type shows the power picker; shown only returns views whose isShown is true,
        // so the 10W and 40W checks also prove the picker is visible.
        Screens.click(shown(create, "DALI CCT D4i"));
        // the power picker lists the powers of assets/dali_curr.json
        assertNotNull(shown(create, "10W"));
        assertNotNull(shown(create, "40W"));
        Screens.click(shown(create, "25W"));
        ((EditText) create.findViewById(R.id.name)).setText("Kitchen");
        Screens.click(create.findViewById(R.id.save));

        // The stored device is checked while the dialog shown after Save is still up.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Device stored = manager.findDevice("Kitchen");
        assertEquals("DALI CCT D4i", stored.getType());
        // Comparing with a fresh default device of the same type checks that creation stores the
        // whole item set, not just the name and type.
        assertEquals(Device.makeDefaultDevice("DALI CCT D4i").getAllDeviceItems().size(), stored.getAllDeviceItems().size());
        // dali_curr.json: DALI_CCT, power 25W
        assertEquals(2000000000121L, ((DaliCctGtin) stored.getDeviceItem("DALI_CCT_GTIN")).getCctGtinValue());

        // After two seconds of looper time the dialog is gone and the creation screen has started
        // MainActivity, which lists the new name.
        Screens.idle(2000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Activity main = Screens.next(create).get();
        assertTrue(main instanceof MainActivity);
        assertNotNull(shown(main, "Kitchen"));
    }

    /** From the device list's "+": a non-DALI type shows no power picker and is stored with its own items. */
    @Test
    public void createsOtherTypeFromDeviceList() throws Exception {
        // One stored device makes launch route to MainActivity, whose other button opens the same
        // add dialog.
        Screens.storeDevice("DALI DIM", "Hall");
        Activity main = Screens.launch().get();
        Screens.click(main.findViewById(R.id.other));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.create));
        Activity create = Screens.next(main).get();

        Screens.click(shown(create, "RF DIM"));
        // shown returns null both when no "10W" view exists and when it is hidden, so either case
        // passes.
        assertNull(shown(create, "10W"));
        ((EditText) create.findViewById(R.id.name)).setText("Porch");
        Screens.click(create.findViewById(R.id.save));

        Device stored = manager.findDevice("Porch");
        assertEquals("RF DIM", stored.getType());
        assertNotNull(stored.getDeviceItem("RF_DIM_TARGET_CURRENT"));
        assertEquals(Device.makeDefaultDevice("RF DIM").getAllDeviceItems().size(), stored.getAllDeviceItems().size());
        // The stored "Hall" plus the new "Porch" make two.
        assertEquals(2, manager.getDevices().length);
    }

    /** A downloaded current table without DALI DIM: its row offers no power and the device gets GTIN 0. */
    @Test
    public void tableWithoutTheTypeStillCreatesIt() throws Throwable {
        // The table copy lacks its first device entry, and the bundled table is put back in a
        // finally block even when an assertion fails.
        Screens.withoutDaliDimTable(() -> {
            // Built directly with nothing picked, so the screen's default type is used;
            // nameEmptyLongAndDuplicate shows that default is DALI DIM.
            Activity create = Robolectric.buildActivity(DefaultDevictActivity.class).setup().get();
            assertNull(shown(create, "10W"));
            ((EditText) create.findViewById(R.id.name)).setText("Desk");
            Screens.click(create.findViewById(R.id.save));
            // With no table row for the type, creation still stores the device and its GTIN item
            // holds 0.
            assertEquals(0, ((DaliDimGtin) manager.findDevice("Desk").getDeviceItem("DALI_DIM_GTIN")).getGtinValue());
        });
    }

    /** An empty name does nothing; a long name is cut to 20 characters; a stored name shows the "exists" dialog. */
    @Test
    public void nameEmptyLongAndDuplicate() {
        Activity create = Robolectric.buildActivity(DefaultDevictActivity.class).setup().get();
        EditText name = create.findViewById(R.id.name);

        // An empty name: Save stores nothing, and since no dialog has been shown in this test,
        // getLatestDialog is still null.
        Screens.click(create.findViewById(R.id.save));
        assertEquals(0, manager.getDevices().length);
        assertNull(ShadowDialog.getLatestDialog());

        name.setText("Living room ceiling lamp");
        Screens.click(create.findViewById(R.id.save));
        // "Living room ceiling lamp" has 24 characters; cut to 20 it becomes "Living room ceiling
        // " with the trailing space, and that is the stored name.
        Device stored = manager.findDevice("Living room ceiling ");
        // nothing picked: DALI DIM at 10W (dali_curr.json: DALI_DIM, 10W)
        assertEquals("DALI DIM", stored.getType());
        assertEquals(2000000000015L, ((DaliDimGtin) stored.getDeviceItem("DALI_DIM_GTIN")).getGtinValue());
        // Lets the success dialog close before the next Save, so the later getLatestDialog returns
        // the dialog of the duplicate.
        Screens.idle(2000);

        // A different text that cuts to the same 20 characters, so it collides with the name
        // already stored.
        name.setText("Living room ceiling light");
        Screens.click(create.findViewById(R.id.save));
        Dialog exists = ShadowDialog.getLatestDialog();
        assertTrue(exists.isShowing());
        assertEquals(View.VISIBLE, exists.findViewById(R.id.attributeResult).getVisibility());
        // Still one device: the duplicate name was not stored.
        assertEquals(1, manager.getDevices().length);
    }

    /** The shown view with this text, or null. */
    static View shown(Activity activity, String text) {
        // Starts at the decor view so the whole window is searched, not only the content layout.
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first, children in index order; the first match found wins.
     */
    private static View find(View view, String text) {
        // isShown is false for a hidden view and for all of its descendants, so returning here
        // skips the whole hidden subtree.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares characters with any CharSequence, so styled text still matches,
        // but the whole text must equal the string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
