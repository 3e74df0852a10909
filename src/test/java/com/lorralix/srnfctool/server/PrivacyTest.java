/*
 * Opens the settings tab, taps the privacy row and checks that the web view on the screen it
 * starts last loaded the app's privacy_url string. setUp and tearDown start and stop the app's
 * ConfigServer around the test.
 */
package com.lorralix.srnfctool.server;

import android.app.Activity;
import android.webkit.WebView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.stubs.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lorralix.srnfctool.server.SettingsRoute.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The privacy row of the settings opens the privacy policy page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startApp();
    }

    @After
    public void tearDown() {
        Screens.stopServer(server);
    }

    @Test
    public void privacyRowShowsThePrivacyPage() throws Exception {
        Activity empty = settingsTab();
        Activity privacy = open(empty, R.id.privacyRl);
        WebView page = privacy.findViewById(R.id.webview);
        // Robolectric's WebView shadow records the last URL passed to it, so the page itself is
        // never fetched.
        assertEquals(privacy.getString(R.string.privacy_url), shadowOf(page).getLastLoadedUrl());
    }
}
