package com.lorralix.srnfctool.server;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** The way to the settings tab and the screens its rows open, and waiting for the stand-in server's answers. */
final class SettingsRoute {
    private SettingsRoute() {
    }

    /** Launch, routed to the device list (or the empty screen), then the settings tab. */
    static Activity settingsTab() throws Exception {
        Activity main = Screens.launch().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navSetItem);
        return main;
    }

    /** Taps a row and builds the screen it started. */
    static Activity open(Activity from, int row) throws Exception {
        Screens.click(from.findViewById(row));
        return Screens.next(from).get();
    }

    /** Lets the app's background requests run for up to 5 s until the condition holds, which it must. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Screens.idle(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
