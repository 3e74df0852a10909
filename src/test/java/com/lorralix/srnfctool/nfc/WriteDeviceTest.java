/*
 * Drives a stored device's screen through "set all" with a simulated NFC tag and checks what lands
 * on the tag's pages. Each test stores a device and builds a StandInTag. It then calls setAll,
 * which opens the first device screen, taps the set-all button and delivers the tag. The
 * assertions read the result dialog and the tag's pages or sent frames. A blank tag needs a second
 * delivery after the type is confirmed in a dialog, which is why setAll hands back the screen
 * controller.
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
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.PageData;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetCurrent;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Write the whole device to a tag ("set all") from a stored device's screen. */
@RunWith(RobolectricTestRunner.class)
public class WriteDeviceTest {
    /**
     * Four bytes of 0xFF; in the first test, page 75 of the tag must still read back as this after
     * the write.
     */
    private static final byte[] BLANK = {-1, -1, -1, -1};
    private ConfigServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Screens.startApp();
    }

    @After
    public void tearDown() {
        // Puts Common's two flags back to fixed values before the server stops, so each test
        // starts with them the same.
        Common.getCommon(app).setFirst(true);
        Common.getCommon(app).setTip(false);
        Screens.stopServer(server);
    }

    @Test
    public void setAllWritesTheSelectedItemsToTheTag() throws Exception {
        Device device = Screens.storeDevice("DALI DIM", "Hall");
        DaliDimTargetCurrent current = (DaliDimTargetCurrent) device.getDeviceItem("DALI_DIM_TARGET_CURRENT");
        // Values set on the device's items are what setAll must copy; assertPageWritten later
        // compares the tag against these items' first PageData.
        current.setTargerCurValue(1500);
        DaliDimDimmingCurve curve = (DaliDimDimmingCurve) device.getDeviceItem("DALI_DIM_DIMMING_CURVE");
        curve.setDimmingCurve(1);
        // A tag with product bytes set, unlike the fresh tag of the blank test, is written at once
        // without the type dialog.
        StandInTag tag = new StandInTag().setProduct(0, 0, 0, 0);

        setAll(tag);

        assertEquals(app.getString(R.string.successful), tipContent());
        // Selected by default: the target current; always written after it: the dimming curve.
        assertPageWritten(tag, current.getPageDataList()[0]);
        assertPageWritten(tag, curve.getPageDataList()[0]);
        // Not selected: the short address page stays as it was.
        assertArrayEquals(BLANK, tag.getPage(75));
    }

    @Test
    public void dali2075000GetsItsDimmingCurveWrittenToo() throws Exception {
        // The device type is found by this display name; its items must include the DALI DIM
        // dimming curve for the cast below to hold.
        Device device = Screens.storeDevice("DALI 207-5000", "Hall");
        DaliDimDimmingCurve curve = (DaliDimDimmingCurve) device.getDeviceItem("DALI_DIM_DIMMING_CURVE");
        curve.setDimmingCurve(1);
        StandInTag tag = new StandInTag().setProduct(0, 0, 0, 0);

        setAll(tag);

        assertEquals(app.getString(R.string.successful), tipContent());
        assertPageWritten(tag, curve.getPageDataList()[0]);
    }

    @Test
    public void blankTagIsWrittenOnlyAfterSetAsTheType() throws Exception {
        Device device = Screens.storeDevice("DALI CCT", "Hall");
        DaliCctTargetCurrent current = (DaliCctTargetCurrent) device.getDeviceItem("DALI_CCT_TARGET_CURRENT");
        current.setCctTargerCurValue(2500);
        StandInTag blank = new StandInTag();

        // Kept so the same screen can receive the tag a second time after the dialog.
        ActivityController<Activity> screen = setAll(blank);

        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.saveTip);
        // The type dialog must name the device type; the assertion message shows the actual text
        // if it doesn't.
        assertTrue(tip.getText().toString(), tip.getText().toString().contains("DALI CCT"));
        // Nothing may be written before the user confirms the type.
        assertFalse(wroteAnything(blank));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.setNow));
        // Delivering the same blank tag again after "set now" performs the write.
        StandInNfc.deliver(screen, StandInNfc.newTag(blank));

        assertEquals(app.getString(R.string.successful), tipContent());
        assertPageWritten(blank, current.getPageDataList()[0]);
    }

    @Test
    public void tagOfAnotherProductIsNotWritten() throws Exception {
        Screens.storeDevice("DALI DIM", "Hall");
        // Product bytes that differ from the zero ones the DALI DIM tests use; the screen must
        // reject them with device_no_support and send no write frame.
        StandInTag other = new StandInTag().setProduct(0x01, 0x00, 0x00, 0x10);

        setAll(other);

        assertEquals(app.getString(R.string.device_no_support), tipContent());
        assertFalse(wroteAnything(other));
    }

    /** From the app's start: the stored device's screen, "set all", then the tag. */
    private static ActivityController<Activity> setAll(StandInTag tag) throws Exception {
        ActivityController<Activity> screen = Screens.firstDeviceScreen();
        Screens.click(screen.get().findViewById(R.id.setAll));
        // The tag arrives as an NFC intent on the same screen, and the write runs during this
        // delivery, so callers can read the dialog right after.
        StandInNfc.deliver(screen, StandInNfc.newTag(tag));
        return screen;
    }

    private static void assertPageWritten(StandInTag tag, PageData page) {
        // Reads the tag page at the expected page's index; the message names that index, so a
        // failure shows which page differed.
        assertArrayEquals("page " + page.getIndex(), page.getBytes(), tag.getPage(page.getIndex()));
    }

    private static boolean wroteAnything(StandInTag tag) {
        for (byte[] frame : tag.getFrames()) {
            // Only a six-byte frame starting with 0xA2 counts as a write; frames of any other
            // length or first byte are skipped, so a tag that was only read gives false.
            if (frame.length == 6 && frame[0] == (byte) 0xA2) {
                return true;
            }
        }
        return false;
    }

    private static String tipContent() {
        // The latest dialog's tipContent holds the outcome message, such as successful or
        // device_no_support here.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tipContent);
        return content.getText().toString();
    }
}
