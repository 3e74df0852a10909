package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.CorridorActivity;
import com.lorralix.srnfctool.activity.LogarithmicActivity;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.DaliDimCorridor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        server = FromStart.begin();
    }

    @After
    public void tearDown() {
        FromStart.end(server);
    }

    private ActivityController<CorridorActivity> daliDimCorridorInCdMode(String occupiedLevel) throws Exception {
        ActivityController<CorridorActivity> corridor = FromStart.open(FromStart.deviceScreen("DALI DIM"), R.id.corrRl);
        Screens.click(corridor.get().findViewById(R.id.cdRadio));
        ((EditText) corridor.get().findViewById(R.id.occupiedLevelEdit)).setText(occupiedLevel);
        return corridor;
    }

    @Test
    public void saveStoresModeAndLevel() throws Exception {
        ActivityController<CorridorActivity> corridor = daliDimCorridorInCdMode("80");
        DaliDimCorridor stored = FromStart.stored("DALI_DIM_CORRIDOR");
        assertFalse(stored.isCdMode());

        Screens.click(corridor.get().findViewById(R.id.save));
        assertTrue(stored.isCdMode());
        assertEquals(80, stored.getOccupiedLevelValue());
        assertTrue(corridor.get().isFinishing());
    }

    @Test
    public void levelOutOfRangeShowsRangeDialog() throws Exception {
        ActivityController<CorridorActivity> corridor = daliDimCorridorInCdMode("101");
        Screens.click(corridor.get().findViewById(R.id.save));

        assertEquals("Occupied level is out of range", FromStart.rangeDialogText());
        assertFalse(((DaliDimCorridor) FromStart.stored("DALI_DIM_CORRIDOR")).isCdMode());
        assertFalse(corridor.get().isFinishing());
    }

    @Test
    public void pushCorridorFadeInPickedThenWritten() throws Exception {
        ActivityController<CorridorActivity> corridor = FromStart.open(FromStart.deviceScreen("Push-DALI 2KEY"), R.id.corr1Rl);
        Activity screen = corridor.get();
        Screens.click(screen.findViewById(R.id.cdRadio));
        ActivityController<LogarithmicActivity> picker = FromStart.open(screen, R.id.fadeInValue);
        Screens.click(FromStart.row(picker.get(), R.id.rcl, 8));
        FromStart.returnResult(screen, picker.get());
        assertEquals("8s", ((TextView) screen.findViewById(R.id.fadeInValue)).getText().toString());

        StandInTag tag = new StandInTag().setProduct(0x01, 0x00, 0x00, 0x10);
        FromStart.tap(corridor, R.id.write, tag);
        // page 0x80: flag, mode CD, fade-in index 8, occupied level 100
        assertArrayEquals(new byte[]{0x55, 1, 8, 100}, tag.getPage(0x80));
    }
}
