/*
 * Stores a DALI DIM device named Hall and adds the version item to the selected set, so its row
 * appears on the device screen. openVersion unlocks that screen and opens the version editor. On a
 * read, a tag of the matching product fills hard and soft from bytes 1 and 2 of page 16, and save
 * stores the whole page. A tag of another product shows device_no_support and leaves both the
 * screen and the stored page unchanged.
 */
package com.lorralix.srnfctool.nfc;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.stubs.StandInNfc;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Read the hardware and software version from the tag and store them. */
@RunWith(RobolectricTestRunner.class)
public class ReadVersionTest {
    private ConfigServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Screens.startApp();
        Screens.storeDevice("DALI DIM", "Hall");
        // The version rows show once the version is selected (as chosen on the Options screen).
        Common.getCommon(app).getDALI_DIM_SELECTED().add("DALI_DIM_VERSION");
    }

    @After
    public void tearDown() {
        // Removes the selection that setUp added, so it does not carry into other tests.
        Common.getCommon(app).resetSelected();
        Screens.stopServer(server);
    }

    @Test
    public void versionReadFromTheTagIsSaved() throws Exception {
        // Page 16 holds 0x55, 0x12, 0x34, 0x00; the test expects byte 1 as hard and byte 2 as
        // soft.
        StandInTag tag = new StandInTag().setProduct(0, 0, 0, 0).setPages(16, 0x55, 0x12, 0x34, 0x00);
        ActivityController<Activity> version = openVersion();
        Activity screen = version.get();
        // Before any read the screen shows the stored 0xFF, in decimal and then in hex.
        assertEquals("255 (0xFF)", text(screen, R.id.hard));

        Screens.click(screen.findViewById(R.id.read));
        StandInNfc.deliver(version, StandInNfc.newTag(tag));
        // 0x12 is shown as 18 and 0x34 as 52, in the same decimal-then-hex form.
        assertEquals("18 (0x12)", text(screen, R.id.hard));
        assertEquals("52 (0x34)", text(screen, R.id.soft));
        Screens.idle(2000);
        Screens.click(screen.findViewById(R.id.header).findViewById(R.id.save));

        // The saved page equals the tag's page 16 byte for byte.
        assertArrayEquals(tag.getPage(16), storedVersionPage());
    }

    @Test
    public void tagOfAnotherProductChangesNothing() throws Exception {
        StandInTag other = new StandInTag().setProduct(0x01, 0x00, 0x00, 0x10).setPages(16, 0x55, 0x12, 0x34, 0x00);
        ActivityController<Activity> version = openVersion();
        Activity screen = version.get();

        Screens.click(screen.findViewById(R.id.read));
        StandInNfc.deliver(version, StandInNfc.newTag(other));
        assertEquals(app.getString(R.string.device_no_support),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tipContent)).getText().toString());
        Screens.idle(2000);
        Screens.click(screen.findViewById(R.id.header).findViewById(R.id.save));

        assertEquals("255 (0xFF)", text(screen, R.id.hard));
        // The stored page keeps its defaults 0x55, 0xFF, 0xFF, 0, so the rejected tag changed
        // nothing.
        assertArrayEquals(new byte[]{0x55, -1, -1, 0}, storedVersionPage());
    }

    /** From the app's start: the stored device, unlocked, then its version row. */
    private static ActivityController<Activity> openVersion() throws Exception {
        ActivityController<Activity> device = Screens.firstDeviceScreen();
        // Without the lock click first, the version row is not opened.
        Screens.click(device.get().findViewById(R.id.header).findViewById(R.id.lock));
        Screens.click(device.get().findViewById(R.id.hardVersionModifRl));
        return Screens.next(device.get());
    }

    private byte[] storedVersionPage() {
        // The version item has a single page, at index 0.
        return DeviceManager.getInstance(app).findDevice("Hall").getDeviceItem("DALI_DIM_VERSION").getPageDataList()[0].getBytes();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
