package com.lorralix.srnfctool.server;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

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

    /** Scrolls a row into view, as a finger would, and taps it; it must then be wholly on screen. */
    static void tap(Activity from, int row) {
        Screens.idle(0);
        View view = from.findViewById(row);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Screens.idle(0);
        Rect shown = new Rect();
        assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        Screens.click(view);
    }

    /** Taps a row and builds the screen it started. */
    static Activity open(Activity from, int row) throws Exception {
        tap(from, row);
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
