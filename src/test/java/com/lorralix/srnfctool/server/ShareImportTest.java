/*
 * Exercises the round trip of stored devices through the ConfigServer. The share screen uploads
 * the store and shows an id and a QR code. The import screen fetches a share by id and adds its
 * devices to DeviceManager. Tests reach the screens either through the settings tab with
 * SettingsRoute.open, or by building ShareActivity and ImportActivity directly, and then use
 * waitFor while the app's background requests run. The server is told to fail, to answer with an
 * error code or to stop, so that each message the share and import layouts show gets checked.
 */
package com.lorralix.srnfctool.server;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.ImportActivity;
import com.lorralix.srnfctool.activity.ScanActivity;
import com.lorralix.srnfctool.activity.ShareActivity;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.util.ToolUtil;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.PageData;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctCLO;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCommonProductId;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimModelNumber;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimTargetCurrent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;


import static org.junit.Assert.assertArrayEquals;
import static com.lorralix.srnfctool.server.SettingsRoute.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share, import and scan, through the stand-in configuration server. */
@RunWith(RobolectricTestRunner.class)
public class ShareImportTest {
    private ConfigServer server;
    private DeviceManager manager;

    @Before
    public void setUp() throws Exception {
        server = Screens.startApp();
        // The same DeviceManager the screens get from the application, so devices added or cleared
        // here are what share and import see.
        manager = DeviceManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Screens.stopServer(server);
    }

    @Test
    public void shareThenImportOnAnEmptiedStoreBringsBothDevicesBack() throws Exception {
        Device hall = Device.makeDefaultDevice(Device.Type.DALI_CCT);
        hall.setName("Hall");
        ((DaliCctCLO) hall.getDeviceItem("DALI_CCT_CLO")).setWorkTime(1234);
        ((DaliCctTargetCurrent) hall.getDeviceItem("DALI_CCT_TARGET_CURRENT")).setCctTargerCurValue(2350);
        Device desk = zigbeeDim("Desk", 1500);
        ((ZigbeeDimModelNumber) desk.getDeviceItem("ZIGBEE_DIM_MODEL_NUMBER")).setZigbeeDimModelNumber("LX-1");
        // Both devices are stored before the share screen opens, so the upload carries two and the
        // import reports 2.
        manager.addDevice(hall);
        manager.addDevice(desk);

        Activity main = settingsTab();
        Activity share = open(main, R.id.shareRl);
        Screens.click(share.findViewById(R.id.shareLayout).findViewById(R.id.btn));
        View result = share.findViewById(R.id.shareResultLayout);
        waitFor(result::isShown);
        TextView shareId = result.findViewById(R.id.shareId);
        String uuid = shareId.getText().toString();
        // The id shown is also saved under "uuid" in the "info" preferences.
        assertEquals(uuid, RuntimeEnvironment.getApplication().getSharedPreferences("info", Context.MODE_PRIVATE).getString("uuid", null));
        assertNotNull(((ImageView) result.findViewById(R.id.qrcodeImg)).getDrawable());
        // Tapping the id copies it to the clipboard as the first item of the primary clip.
        Screens.click(shareId);
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(uuid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Emptying the store makes every imported device new, so the import reports a plain
        // success with no replace question.
        manager.clearAll();
        Activity imp = open(main, R.id.importRl);
        View importLayout = importId(imp, uuid);
        assertEquals(imp.getString(R.string.success_tip, 2), tip(importLayout));
        // The page bytes of every item must match the shared device, so nothing is lost between
        // upload and download.
        assertSamePages(hall, manager.findDevice("Hall"));
        assertEquals(1234, ((DaliCctCLO) manager.findDevice("Hall").getDeviceItem("DALI_CCT_CLO")).getWorkTime());
        assertSamePages(desk, manager.findDevice("Desk"));
    }

    @Test
    public void scanningTheShareQrCodeFillsTheShareId() throws Exception {
        manager.addDevice(daliDim("Hall", 200));
        Activity main = settingsTab();
        Activity share = open(main, R.id.shareRl);
        Screens.click(share.findViewById(R.id.shareLayout).findViewById(R.id.btn));
        View result = share.findViewById(R.id.shareResultLayout);
        waitFor(result::isShown);
        String uuid = ((TextView) result.findViewById(R.id.shareId)).getText().toString();
        // The QR bitmap is kept to feed into the scanner below, which must decode it back to the
        // same id.
        Bitmap qr = ((BitmapDrawable) ((ImageView) result.findViewById(R.id.qrcodeImg)).getDrawable()).getBitmap();

        Activity imp = open(main, R.id.importRl);
        View form = imp.findViewById(R.id.shareImportLayout);
        Screens.click(form.findViewById(R.id.scan));
        // Without the camera permission, the scan button only asks for it and starts no scanner.
        assertEquals(Manifest.permission.CAMERA, shadowOf(imp).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, shadowOf(imp).getNextStartedActivityForResult().requestCode); // the permission request only

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the permission granted, the same tap starts ScanActivity for a result.
        Screens.click(form.findViewById(R.id.scan));
        ShadowActivity.IntentForResult request = shadowOf(imp).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), request.intent.getComponent().getClassName());
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, request.intent).setup().get();
        ((PreviewView) scan.findViewById(R.id.previewView)).deliverFrame(qr);
        assertTrue(scan.isFinishing());
        // The scanner's result is passed back to the import screen, which fills the id field from
        // it.
        shadowOf(imp).receiveResult(request.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals(uuid, ((EditText) form.findViewById(R.id.shareId)).getText().toString());
    }

    @Test
    public void storedNamesAskToReplaceOrIgnore() throws Exception {
        manager.addDevice(daliDim("Hall", 200));
        manager.addDevice(zigbeeDim("Desk", 1500));
        // The share holds Hall at max level 200 and Desk; the store is then changed so Desk is
        // missing and Hall is at 100.
        String uuid = shareAll();
        manager.deleteDevice("Desk");
        manager.updateDevice(daliDim("Hall", 100));

        ImportActivity first = Robolectric.buildActivity(ImportActivity.class).setup().get();
        View layout = importId(first, uuid);
        // Both shared devices are counted, and the middle number is how many of their names are
        // already stored: one, Hall, the first time.
        assertEquals(first.getString(R.string.success_replace_tip, 2, 1, 2), tip(layout));
        // Ignore imports only Desk and leaves Hall at 100, so the success count is 1.
        Screens.click(layout.findViewById(R.id.ignore));
        assertEquals(first.getString(R.string.success_tip, 1), tip(layout));
        assertEquals(100, maxLevel(manager.findDevice("Hall")));
        assertNotNull(manager.findDevice("Desk"));

        ImportActivity second = Robolectric.buildActivity(ImportActivity.class).setup().get();
        layout = importId(second, uuid);
        // The first run stored Desk, so now both names clash and the middle number is 2.
        assertEquals(second.getString(R.string.success_replace_tip, 2, 2, 2), tip(layout));
        // Replace overwrites both, bringing Hall back to 200.
        Screens.click(layout.findViewById(R.id.replace));
        assertEquals(second.getString(R.string.success_tip, 2), tip(layout));
        assertEquals(200, maxLevel(manager.findDevice("Hall")));
    }

    @Test
    public void pushDaliRecordWithoutCorridorsIsImported() throws Exception {
        // The product id text is produtToString of the standard product page bytes, without its
        // first two characters.
        String product = ToolUtil.produtToString(PushDali2KeyCommonProductId.standard.getMainPageData().getBytes()).substring(2);
        // A share with id "keys" holding one Push-DALI 2KEY record whose attributes object is
        // empty; the import must still create the device.
        server.share("keys", "{\"confs\":[{\"deviceType\":\"Push-DALI 2KEY\",\"name\":\"Keys\",\"productId\":\""
                + product + "\",\"attributes\":{}}]}");
        ImportActivity imp = Robolectric.buildActivity(ImportActivity.class).setup().get();
        assertEquals(imp.getString(R.string.success_tip, 1), tip(importId(imp, "keys")));
        assertNotNull(manager.findDevice("Keys"));
    }

    @Test
    public void importOfEmptyOrUnknownIdOrWhileTheServerFails() throws Exception {
        ImportActivity imp = Robolectric.buildActivity(ImportActivity.class).setup().get();
        View form = imp.findViewById(R.id.shareImportLayout);
        View layout = imp.findViewById(R.id.importLayout);
        // Pressing import with an empty id field keeps the form on screen.
        Screens.click(form.findViewById(R.id.btn));
        assertTrue(form.isShown());

        // An unknown id gives no_share_tip; the result layout's button then returns to the form.
        assertEquals(imp.getString(R.string.no_share_tip), tip(importId(imp, "no-such-share")));
        Screens.click(layout.findViewById(R.id.btn));
        assertTrue(form.isShown());

        // An HTTP 200 whose body carries code 4001 is shown as failed_share_tip, not as a missing
        // share.
        server.failWith(200, "{\"code\":4001}");
        assertEquals(imp.getString(R.string.failed_share_tip), tip(importId(imp, "no-such-share")));
        Screens.click(layout.findViewById(R.id.btn));

        // With the server stopped, the request fails and error_tip is shown; none of the attempts
        // added a device.
        server.stop();
        assertEquals(imp.getString(R.string.error_tip), tip(importId(imp, "no-such-share")));
        assertEquals(0, manager.getDevices().length);
    }

    @Test
    public void shareWithNoDevicesFailuresAndCancel() throws Exception {
        View empty = Robolectric.buildActivity(ShareActivity.class).setup().get().findViewById(R.id.shareLayout);
        // With no devices there is nothing to upload: the tip says so and the start button is
        // hidden.
        assertEquals(empty.getContext().getString(R.string.no_upload_tip), tip(empty));
        assertFalse(empty.findViewById(R.id.btn).isShown());

        manager.addDevice(daliDim("Hall", 200));
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        View layout = share.findViewById(R.id.shareLayout);
        View btn = layout.findViewById(R.id.btn);
        // A 500 answer shows error_tip; pressing the button then resets the layout to share_tip.
        server.failWith(500, null);
        Screens.click(btn);
        waitFor(() -> tip(layout).equals(share.getString(R.string.error_tip)));
        Screens.click(btn);
        assertEquals(share.getString(R.string.share_tip), tip(layout));

        // Code 4001 inside a 200 answer shows failed_upload_tip instead.
        server.failWith(200, "{\"code\":4001}");
        Screens.click(btn);
        waitFor(() -> tip(layout).equals(share.getString(R.string.failed_upload_tip)));
        Screens.click(btn);

        // Cancel at once: the upload still reaches the server, but its late reply leaves the start view.
        server.failWith(0, null);
        // Two clicks with no idle between them start the upload and cancel it before any reply is
        // handled.
        btn.performClick();
        btn.performClick();
        // The id is read from preferences because the result view never appears after a cancel.
        String uuid = share.getSharedPreferences("info", Context.MODE_PRIVATE).getString("uuid", null);
        waitFor(() -> server.shared(uuid) != null);
        // About half a second more of idling gives the late reply time to reach the screen, which
        // must still show the start tip and button text.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            Screens.idle(50);
        }
        assertEquals(share.getString(R.string.share_tip), tip(layout));
        assertEquals(share.getString(R.string.start_sharing), ((TextView) btn).getText().toString());
    }

    /** Uploads every stored device from a share screen and returns the share id. */
    private static String shareAll() throws Exception {
        // Built directly rather than through settings, so it uploads whatever the store holds at
        // the call.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        Screens.click(share.findViewById(R.id.shareLayout).findViewById(R.id.btn));
        View result = share.findViewById(R.id.shareResultLayout);
        waitFor(result::isShown);
        return ((TextView) result.findViewById(R.id.shareId)).getText().toString();
    }

    /** Types the id, presses Import and waits for the answer; returns the result layout. */
    private static View importId(Activity imp, String id) throws Exception {
        View form = imp.findViewById(R.id.shareImportLayout);
        ((EditText) form.findViewById(R.id.shareId)).setText(id);
        Screens.click(form.findViewById(R.id.btn));
        View layout = imp.findViewById(R.id.importLayout);
        // Waits past the importing placeholder so the returned layout holds the final answer.
        waitFor(() -> layout.isShown() && !tip(layout).equals(imp.getString(R.string.importing)));
        return layout;
    }

    private static String tip(View layout) {
        // The share and import layouts each have their own tip view under this id.
        return ((TextView) layout.findViewById(R.id.tip)).getText().toString();
    }

    private static Device daliDim(String name, int maxLevel) {
        Device device = Device.makeDefaultDevice(Device.Type.DALI_DIM);
        device.setName(name);
        ((DaliDimMaxLevel) device.getDeviceItem("DALI_DIM_MAX_LEVEL_MIN_LEVEL")).setMaxLevel(maxLevel);
        return device;
    }

    private static Device zigbeeDim(String name, int targetCurrent) {
        Device device = Device.makeDefaultDevice(Device.Type.ZIGBEE_DIM);
        device.setName(name);
        ((ZigbeeDimTargetCurrent) device.getDeviceItem("ZIGBEE_DIM_TARGET_CURRENT")).setZigbeeDimTargetCur(targetCurrent);
        return device;
    }

    private static int maxLevel(Device device) {
        return ((DaliDimMaxLevel) device.getDeviceItem("DALI_DIM_MAX_LEVEL_MIN_LEVEL")).getMaxLevel();
    }

    /** Same type and, item by item, the same page bytes. */
    private static void assertSamePages(Device expected, Device actual) {
        assertNotNull(actual);
        assertEquals(expected.getType(), actual.getType());
        // Items are paired by position, so both devices must list their items in the same order;
        // only as many items as expected has are compared.
        for (int n = 0; n < expected.getAllDeviceItems().size(); n++) {
            PageData[] want = expected.getAllDeviceItems().get(n).getPageDataList();
            PageData[] got = actual.getAllDeviceItems().get(n).getPageDataList();
            for (int i = 0; i < want.length; i++)
                assertArrayEquals(expected.getAllDeviceItems().get(n).getClass().getSimpleName() + " page " + want[i].getIndex(),
                        want[i].getBytes(), got[i].getBytes());
        }
    }
}
