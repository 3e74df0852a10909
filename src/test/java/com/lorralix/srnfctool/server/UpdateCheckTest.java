/*
 * Checks the app update prompt and the update of the DALI current table from the ConfigServer.
 * setUp starts the app, stores a DALI DIM device named Hall, and keeps Common's bundled table so
 * tearDown can put it back after a test installs a newer one. Each test sets the server's latest
 * app version or table version and body, or tells it to fail. checkApp and checkTable tap the rows
 * and wait for the dialog's result, and tableWithPower builds the newer table from the bundled
 * asset.
 */
package com.lorralix.srnfctool.server;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliDimGtin;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static com.lorralix.srnfctool.server.SettingsRoute.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** App update check and configuration table update, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * The GTIN given to the added power entry; the device made from that entry must carry it.
     */
    private static final long NEW_GTIN = 2000000000060L;
    private ConfigServer server;
    private Context app;
    private JSONObject bundledTable;

    @Before
    public void setUp() throws Exception {
        server = Screens.startApp();
        app = RuntimeEnvironment.getApplication();
        Screens.storeDevice(Device.Type.DALI_DIM, "Hall");
        // Kept because a table upgrade changes Common's table, and later tests need the bundled
        // one.
        bundledTable = Common.getCommon(app).getDaliMinCurrObeject();
    }

    @After
    public void tearDown() {
        Screens.stopServer(server);
        Common.getCommon(app).setDaliMinCurrObeject(bundledTable);
    }

    @Test
    public void silentCheckAtStartOffersANewerVersionWhoseUpdateOpensItsUrl() throws Exception {
        String url = server.url() + "/srnfctool-1.0.35.apk";
        server.setLatestApp("1.0.35", url);
        Common.getCommon(app).setShowApp(false);
        Activity main = Screens.launch().get();
        // The launch check runs in the background, so the test waits for a showing dialog that has
        // the version view.
        waitFor(() -> dialogShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.version) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.new_version) + " 1.0.35", text(dialog, R.id.version));

        // Tapping load opens the URL with an ACTION_VIEW intent and dismisses the dialog.
        Screens.click(dialog.findViewById(R.id.load));
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void manualCheckSaysUpToDateOrRequestFailed() throws Exception {
        // A latest version of 1.0.34 is reported as up to date, while 1.0.35 in the launch test is
        // offered as new.
        server.setLatestApp("1.0.34", server.url() + "/srnfctool-1.0.34.apk");
        Activity main = settingsTab();
        assertEquals(main.getString(R.string.updated), checkApp(main));
        server.failWith(500, null);
        assertEquals(main.getString(R.string.request_fail), checkApp(main));
        // A 200 answer whose body code is "404" counts as a failed request, the same as a 500.
        server.failWith(200, "{\"code\":\"404\"}");
        assertEquals(main.getString(R.string.request_fail), checkApp(main));
    }

    @Test
    public void tableUpgradeAddsItsPowerToTheNewDeviceScreen() throws Exception {
        String table = tableWithPower("60W", NEW_GTIN);
        // The server offers table version "2", while the advanced screen shows the bundled "1"
        // until the download.
        server.setConfig("2", table);
        Activity main = settingsTab();
        Activity advanced = open(main, R.id.advanceRl);
        assertEquals("1", text(advanced.getWindow().getDecorView(), R.id.version));

        Dialog dialog = checkTable(advanced);
        assertEquals(advanced.getString(R.string.upgrade), text(dialog, R.id.tip));
        assertEquals(advanced.getString(R.string.new_version) + " 2", text(dialog, R.id.resultTv));
        // In this dialog the cancel button starts the download; once successTv shows, the new
        // version is on screen and the table text is saved verbatim under "daliCurr".
        Screens.click(dialog.findViewById(R.id.cancel));
        waitFor(() -> dialog.findViewById(R.id.successTv).isShown());
        assertEquals("2", text(advanced.getWindow().getDecorView(), R.id.version));
        assertEquals(table, app.getSharedPreferences("info", Context.MODE_PRIVATE).getString("daliCurr", null));

        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navDaliItem);
        // From the DALI tab, header "other" and then "create" open the add-device screen, which
        // lists the powers of the new table.
        Screens.click(main.findViewById(R.id.header).findViewById(R.id.other));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.create));
        Activity add = Screens.next(main).get();
        View power = findText(add.getWindow().getDecorView(), "60W");
        assertNotNull("the new power is offered", power);
        Screens.click(power);
        ((EditText) add.findViewById(R.id.name)).setText("Desk");
        Screens.click(add.findViewById(R.id.header).findViewById(R.id.save));
        Device desk = DeviceManager.getInstance(app).findDevice("Desk");
        // The saved device takes its GTIN from the chosen 60W entry.
        assertEquals(NEW_GTIN, ((DaliDimGtin) desk.getDeviceItem("DALI_DIM_GTIN")).getGtinValue());
    }

    @Test
    public void tableCheckUpToDateFailedAndDownloadRetried() throws Exception {
        String table = tableWithPower("60W", NEW_GTIN);
        server.setConfig("1", table);
        Activity main = settingsTab();
        Activity advanced = open(main, R.id.advanceRl);
        // A server table version equal to the bundled "1" is reported as up to date.
        assertEquals(advanced.getString(R.string.updated), text(checkTable(advanced), R.id.tip));
        server.failWith(500, null);
        assertEquals(advanced.getString(R.string.request_fail), text(checkTable(advanced), R.id.tip));

        server.failWith(0, null);
        server.setConfig("2", table);
        Dialog dialog = checkTable(advanced);
        // The check succeeds with version "2", and only the download that follows meets the 500.
        server.failWith(500, null);
        Screens.click(dialog.findViewById(R.id.cancel));
        // A failed download shows a retry dialog with tryTv and keeps version "1".
        waitFor(() -> dialogShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tryTv) != null);
        assertEquals("1", text(advanced.getWindow().getDecorView(), R.id.version));

        server.failWith(0, null);
        // Retrying with the server working again finishes the download and shows version "2".
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tryTv));
        waitFor(() -> dialog.findViewById(R.id.successTv).isShown());
        assertEquals("2", text(advanced.getWindow().getDecorView(), R.id.version));
    }

    /** The bundled table with one more DALI DIM power, as version "2". */
    private String tableWithPower(String power, long gtin) throws Exception {
        String bundled;
        // Starts from the bundled asset so every other entry of the table stays as shipped.
        try (InputStream in = app.getAssets().open("dali_curr.json")) {
            bundled = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject table = new JSONObject(bundled);
        table.put("version", "2");
        JSONObject entry = new JSONObject().put("power", power).put("gtin", new JSONArray().put(gtin))
                .put("defaultValue", 10000)
                .put("items", new JSONArray().put(new JSONObject().put("min", 100).put("max", 1500).put("value", 10500)));
        // Appends to the data list of the first entry of devices, which the add screen then offers
        // as a power.
        table.getJSONArray("devices").getJSONObject(0).getJSONArray("data").put(entry);
        return table.toString();
    }

    /** Taps the settings update row and returns the text its dialog ends with. */
    private static String checkApp(Activity main) throws Exception {
        tap(main, R.id.checkRl);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // successImg shows for both the up-to-date and the failed result, so the tip read next is
        // final.
        waitFor(() -> dialog.findViewById(R.id.successImg).isShown());
        return text(dialog, R.id.tip);
    }

    /** Taps the table check row and waits until the checking progress gives way to a result. */
    private static Dialog checkTable(Activity advanced) throws Exception {
        Screens.click(advanced.findViewById(R.id.advanceRl));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The progress view hides once the check has an answer, which may be an upgrade offer or a
        // result.
        waitFor(() -> !dialog.findViewById(R.id.progress).isShown());
        return dialog;
    }

    private static boolean dialogShowing() {
        // No dialog may have been shown yet, so the latest one is checked for null first.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View findText(View view, String text) {
        // Depth first: the first TextView in child order with exactly this text is returned, or
        // null if there is none.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
