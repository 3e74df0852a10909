/*
 * setUp stores a DALI DIM device named Hall and selects its short address for set all.
 * openSetConsecutively turns on write-consecutively on the settings tab, opens that device, and
 * opens its set all screen. Starting at 61 with step 2, a tag of another product counts as a
 * failure and does not advance the address. The next good tag gets 63, after which the run stops.
 * Out-of-range start addresses or steps refuse to start, and without auto step the typed address
 * is written. tearDown turns the setting off and resets the selection.
 */
package com.lorralix.srnfctool.nfc;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.MainActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.stubs.StandInNfc;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliDimShortAddress;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Write many tags in a row, the short address advancing by the step. */
@RunWith(RobolectricTestRunner.class)
public class WriteConsecutivelyTest {
    private ConfigServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Screens.startApp();
        Screens.storeDevice("DALI DIM", "Hall");
        // The short address is among the items "set all" writes (as chosen on the Options screen).
        Common.getCommon(app).getDALI_DIM_SELECTED().add("DALI_DIM_SHORT_ADDRESS_GROUPS");
    }

    @After
    public void tearDown() {
        // Turns off the setting that openSetConsecutively switched on, so later tests start
        // without it.
        Common.getCommon(app).setWriteCon(false);
        Common.getCommon(app).resetSelected();
        Screens.stopServer(server);
    }

    @Test
    public void eachTagGetsTheNextAddressUntilPastTheRange() throws Exception {
        ActivityController<Activity> run = openSetConsecutively();
        Activity screen = run.get();
        // The field shows 0 before anything is typed.
        assertEquals("0", text(screen, R.id.currentShortAddress));
        ((EditText) screen.findViewById(R.id.currentShortAddress)).setText("61");
        Screens.click(screen.findViewById(R.id.autoStepSwitch));
        ((EditText) screen.findViewById(R.id.steps)).setText("2");
        // Arms the run; every tag delivered after this is written or rejected.
        Screens.click(screen.findViewById(R.id.startWriting));

        StandInTag first = new StandInTag().setProduct(0, 0, 0, 0);
        StandInNfc.deliver(run, StandInNfc.newTag(first));
        Screens.idle(2000);
        StandInTag other = new StandInTag().setProduct(0x01, 0x00, 0x00, 0x10);
        // This tag's product differs, so it is counted as a failure and leaves the address at 63,
        // not 65.
        StandInNfc.deliver(run, StandInNfc.newTag(other));
        Screens.idle(2000);
        StandInTag second = new StandInTag().setProduct(0, 0, 0, 0);
        StandInNfc.deliver(run, StandInNfc.newTag(second));
        // 63 + 2 is past the range: the run stops and a further tag is left alone.
        assertNotNull("no range dialog", ShadowDialog.getLatestDialog().findViewById(R.id.failContent));
        StandInTag third = new StandInTag().setProduct(0, 0, 0, 0);
        StandInNfc.deliver(run, StandInNfc.newTag(third));

        // Worked run: the first tag gets 61, the mismatched tag gets nothing, and the next good
        // tag gets 63.
        assertArrayEquals(new byte[]{0x55, 61, 0, 0}, first.getPage(75));
        // The mismatched tag's page 75 keeps four 0xFF bytes, so nothing was written to it.
        assertArrayEquals(new byte[]{-1, -1, -1, -1}, other.getPage(75));
        assertArrayEquals(new byte[]{0x55, 63, 0, 0}, second.getPage(75));
        // After the range dialog the run has stopped, so the third tag sees no frames.
        assertTrue(third.getFrames().isEmpty());
        assertEquals("2", text(screen, R.id.successSum));
        assertEquals("1", text(screen, R.id.failureSum));
        DaliDimShortAddress stored = (DaliDimShortAddress) DeviceManager.getInstance(app).findDevice("Hall")
                .getDeviceItem("DALI_DIM_SHORT_ADDRESS_GROUPS");
        // The stored device ends with 63, the last address written.
        assertEquals(63, stored.getShortAddress());
    }

    @Test
    public void startAddressAndStepOutOfRangeDoNotStart() throws Exception {
        ActivityController<Activity> run = openSetConsecutively();
        Activity screen = run.get();
        StandInTag tag = new StandInTag().setProduct(0, 0, 0, 0);

        // Both too-large and int-overflowing start addresses are refused with a message that
        // begins with the current-address label.
        for (String address : new String[]{"64", "99999999999"}) {
            ((EditText) screen.findViewById(R.id.currentShortAddress)).setText(address);
            Screens.click(screen.findViewById(R.id.startWriting));
            assertTrue(text(ShadowDialog.getLatestDialog().findViewById(R.id.failContent)).startsWith(text(screen, R.id.current)));
        }

        ((EditText) screen.findViewById(R.id.currentShortAddress)).setText("3");
        Screens.click(screen.findViewById(R.id.autoStepSwitch));
        for (String step : new String[]{"64", "99999999999"}) {
            ((EditText) screen.findViewById(R.id.steps)).setText(step);
            Screens.click(screen.findViewById(R.id.startWriting));
            assertTrue(text(ShadowDialog.getLatestDialog().findViewById(R.id.failContent)).startsWith(text(screen, R.id.stepsName)));
        }

        StandInNfc.deliver(run, StandInNfc.newTag(tag));
        // Since no run started, the delivered tag gets no frames.
        assertTrue(tag.getFrames().isEmpty());
    }

    @Test
    public void withoutAutoStepTheTypedAddressIsWritten() throws Exception {
        // Auto step is left off here, so the typed 7 is written unchanged.
        ActivityController<Activity> run = openSetConsecutively();
        ((EditText) run.get().findViewById(R.id.currentShortAddress)).setText("7");
        Screens.click(run.get().findViewById(R.id.startWriting));
        StandInTag tag = new StandInTag().setProduct(0, 0, 0, 0);
        StandInNfc.deliver(run, StandInNfc.newTag(tag));
        // Page 75 byte 1 carries the typed address 7.
        assertArrayEquals(new byte[]{0x55, 7, 0, 0}, tag.getPage(75));
    }

    /** From the app's start: the write-consecutively setting on, then "set all" on the stored DALI device. */
    private static ActivityController<Activity> openSetConsecutively() throws Exception {
        ActivityController<MainActivity> main = Screens.launch();
        BottomNavigationView tabs = main.get().findViewById(R.id.bottomNavigationView);
        // The write-consecutively switch lives on the settings tab; the DALI tab is selected again
        // to reach the device list.
        tabs.setSelectedItemId(R.id.navSetItem);
        Screens.click(main.get().findViewById(R.id.writeConsecuEnable));
        tabs.setSelectedItemId(R.id.navDaliItem);
        // Runs pending work so the RecyclerView has laid out its rows before getChildAt(0).
        Screens.idle(0);
        RecyclerView list = main.get().findViewById(R.id.rcl);
        // Hall is the only stored device, so row 0 is its row.
        Screens.click(list.getChildAt(0));
        ActivityController<Activity> device = Screens.next(main.get());
        Screens.click(device.get().findViewById(R.id.setAll));
        return Screens.next(device.get());
    }

    private static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    /**
     * Also used on dialog views, which are not Activities.
     */
    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}
