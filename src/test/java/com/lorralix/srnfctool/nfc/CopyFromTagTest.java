package com.lorralix.srnfctool.nfc;

import android.app.AlertDialog;
import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.DeviceDaliDimActivity;
import com.lorralix.srnfctool.activity.EmptyActivity;
import com.lorralix.srnfctool.activity.MainActivity;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.stubs.StandInNfc;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.PageData;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimShortAddress;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimVersion;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add a device by reading it from a tag ("Copy"). */
@RunWith(RobolectricTestRunner.class)
public class CopyFromTagTest {
    /**
     * Kept so tearDown can stop the server that startApp returned.
     */
    private ConfigServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Screens.startApp();
    }

    @After
    public void tearDown() {
        Screens.stopServer(server);
    }

    @Test
    public void copyStoresTheDeviceReadFromTheTag() throws Exception {
        // A driver whose product page reads 0 (DALI DIM in this tree) holding non-default values.
        Device driver = Device.makeDefaultDevice("DALI DIM");
        ((DaliDimMaxLevel) driver.getDeviceItem("DALI_DIM_MAX_LEVEL_MIN_LEVEL")).setMaxLevel(200);
        ((DaliDimShortAddress) driver.getDeviceItem("DALI_DIM_SHORT_ADDRESS_GROUPS")).setShortAddress(7);
        ((DaliDimTargetCurrent) driver.getDeviceItem("DALI_DIM_TARGET_CURRENT")).setTargerCurValue(1500);
        ((DaliDimVersion) driver.getDeviceItem("DALI_DIM_VERSION")).setDimSoftVersionValue(3);
        // The product is set first, and then every page of every item is copied, so the tag holds
        // the whole device.
        StandInTag tag = new StandInTag().setProduct(0, 0, 0, 0);
        for (DeviceItem item : driver.getAllDeviceItems()) {
            for (PageData page : item.getPageDataList()) {
                tag.setPage(page.getIndex(), page.getBytes());
            }
        }

        ActivityController<EmptyActivity> empty = Screens.launch();
        // The button opens a chooser dialog, and its copy button arms reading from the next tag.
        Screens.click(empty.get().findViewById(R.id.btn));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.copy));
        StandInNfc.deliver(empty, StandInNfc.newTag(tag));
        // Lets the work scheduled by the delivery run before the next started screen is taken.
        Screens.idle(2000);
        ActivityController<DeviceDaliDimActivity> screen = Screens.next(empty.get());
        // The device screen is opened as a new, unsaved device.
        assertTrue(screen.getIntent().getBooleanExtra("isNew", false));
        Screens.click(screen.get().findViewById(R.id.header).findViewById(R.id.save));
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.editConfigureName)).setText("Hall");
        // The name typed in the save dialog is the one findDevice looks up below.
        Screens.click(save.findViewById(R.id.save));

        Device stored = DeviceManager.getInstance(app).findDevice("Hall");
        assertEquals("DALI DIM", stored.getType());
        for (DeviceItem item : stored.getAllDeviceItems()) {
            for (PageData page : item.getPageDataList()) {
                // The message names the item type and page index, so a failure shows which page
                // differs.
                assertArrayEquals(item.getType() + " page " + page.getIndex(), tag.getPage(page.getIndex()), page.getBytes());
            }
        }
        Screens.idle(2000);
        // After save and the second idle, the device screen has started MainActivity.
        assertEquals(MainActivity.class.getName(), Screens.started(screen.get()).getComponent().getClassName());
    }

    @Test
    public void unknownProductAndFailedTransferShowTheirMessages() throws Exception {
        // The one existing device, which the final count check expects to still be alone.
        Screens.storeDevice("DALI DIM", "Hall");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        // Not armed: the tag is not touched.
        StandInTag ignored = new StandInTag().setProduct(0, 0, 0, 0);
        StandInNfc.deliver(main, StandInNfc.newTag(ignored));
        // Without Copy armed, delivery sends no frames to the tag.
        assertTrue(ignored.getFrames().isEmpty());

        // The header's other button opens the same chooser with its copy button.
        Screens.click(main.get().findViewById(R.id.header).findViewById(R.id.other));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.copy));
        StandInNfc.deliver(main, StandInNfc.newTag(new StandInTag().setProduct(0x01, 0x00, 0x00, 0x10)));
        assertEquals(app.getString(R.string.device_no_support), tipContent());
        Screens.idle(2000);

        Screens.click(main.get().findViewById(R.id.header).findViewById(R.id.other));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.copy));
        StandInNfc.deliver(main, StandInNfc.newTag(new StandInTag().setProduct(0, 0, 0, 0).failAfter(2)));
        assertEquals(app.getString(R.string.nfc_fail_title), tipContent());
        Screens.idle(2000);

        // Neither failed attempt starts a screen or adds a device.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertEquals(1, DeviceManager.getInstance(app).getDevices().length);
    }

    private static String tipContent() {
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tipContent);
        // A latest dialog without tipContent fails here with an assertion rather than a
        // NullPointerException.
        assertNotNull(content);
        return content.getText().toString();
    }
}
