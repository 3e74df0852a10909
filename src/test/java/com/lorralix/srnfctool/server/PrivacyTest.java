package com.lorralix.srnfctool.server;

import android.app.Activity;
import android.webkit.WebView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.LaunchActivity;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.stubs.StandInNfc;
import com.lorralix.srnfctool.util.HttpUtil;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J18: the privacy row of the settings opens the privacy policy page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        server = ConfigServer.start(0);
        System.setProperty(HttpUtil.SERVER_PROPERTY, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpUtil.SERVER_PROPERTY);
    }

    @Test
    public void privacyRowShowsThePrivacyPage() throws Exception {
        StandInNfc.setNfc(RuntimeEnvironment.getApplication(), true);
        DeviceManager.getInstance(RuntimeEnvironment.getApplication()).clearAll();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Screens.idle(600);
        Activity empty = Screens.next(launch).get();
        ((BottomNavigationView) empty.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navSetItem);
        Screens.click(empty.findViewById(R.id.privacyRl));
        Activity privacy = Screens.next(empty).get();
        WebView page = privacy.findViewById(R.id.webview);
        assertEquals(privacy.getString(R.string.privacy_url), shadowOf(page).getLastLoadedUrl());
    }
}
