/*
 * Checks the corridor editor for two device types. The tests cover storing the mode and occupied
 * level on Save, the range messages, and writing a fade-in time chosen in LogarithmicActivity.
 * daliDimCorridorInCdMode prepares the DALI DIM case: it stores the device, opens the row with
 * Select all, selects CD mode and types the level. The tests then press Save or Write, and
 * tearDown's stop restores the row selection and stops the server.
 */
package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.CorridorActivity;
import com.lorralix.srnfctool.activity.LogarithmicActivity;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.DaliDimCorridor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.lorralix.srnfctool.editor.EditorRoute.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * CorridorActivity from the DALI DIM Corridor row and the Push-DALI 2KEY Corridor 1 row, whose times
 * are picked through LogarithmicActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CorridorTest {
    @After
    public void tearDown() {
        stop();
    }

    private ActivityController<CorridorActivity> daliDimCorridorInCdMode(String occupiedLevel) throws Exception {
        store("DALI DIM", "Hall");
        ActivityController<CorridorActivity> corridor = editor(true, R.id.corrRl);
        Screens.click(corridor.get().findViewById(R.id.cdRadio));
        type(corridor.get(), R.id.occupiedLevelEdit, occupiedLevel);
        return corridor;
    }

    @Test
    public void saveStoresModeAndLevel() throws Exception {
        ActivityController<CorridorActivity> corridor = daliDimCorridorInCdMode("80");
        // This reference is taken before Save and checked after it. This shows that Save changes
        // the same item the device list holds.
        DaliDimCorridor stored = stored("DALI_DIM_CORRIDOR");
        assertFalse(stored.isCdMode());

        save(corridor.get());
        assertTrue(stored.isCdMode());
        assertEquals(80, stored.getOccupiedLevelValue());
        assertTrue(corridor.get().isFinishing());
    }

    @Test
    public void levelOutOfRangeShowsRangeDialog() throws Exception {
        ActivityController<CorridorActivity> corridor = daliDimCorridorInCdMode("101");
        save(corridor.get());

        assertEquals("Occupied level is out of range", rangeDialogText());
        // The rejected save leaves the stored mode unchanged.
        assertFalse(((DaliDimCorridor) stored("DALI_DIM_CORRIDOR")).isCdMode());
        assertFalse(corridor.get().isFinishing());

        // 99999999999 is past the int maximum of 2147483647. For it, the expected message names
        // the corridor as a whole instead of the occupied level.
        type(corridor.get(), R.id.occupiedLevelEdit, "99999999999");
        Screens.idle(1000);
        save(corridor.get());
        assertEquals("Corridor is out of range", rangeDialogText());
    }

    @Test
    public void pushCorridorFadeInPickedThenWritten() throws Exception {
        store("Push-DALI 2KEY", "Hall");
        ActivityController<CorridorActivity> corridor = editor(true, R.id.corr1Rl);
        Activity screen = corridor.get();
        Screens.click(screen.findViewById(R.id.cdRadio));
        // Clicking the fade-in value starts LogarithmicActivity as a picker for a result.
        ActivityController<LogarithmicActivity> picker = open(screen, R.id.fadeInValue);
        // Picking row 8 shows 8s on the corridor screen once returnResult delivers the choice.
        Screens.click(row(picker.get(), R.id.rcl, 8));
        returnResult(screen, picker.get());
        assertEquals("8s", ((TextView) screen.findViewById(R.id.fadeInValue)).getText().toString());

        // This int splits into product id bytes 1, 0, 0, 0x10 for the Push-DALI 2KEY editor.
        StandInTag tag = tag(0x01000010);
        tap(corridor, R.id.write, tag);
        // page 0x80: flag, mode CD, fade-in index 8, occupied level 100
        assertArrayEquals(new byte[]{0x55, 1, 8, 100}, tag.getPage(0x80));
    }
}
