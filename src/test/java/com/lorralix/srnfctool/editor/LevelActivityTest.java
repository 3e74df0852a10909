/*
 * Checks LevelActivity for two rows that open without Select all. Save stores the value stepped
 * with the decrease button, and the RF transition time makes a round trip through a tag. level
 * reads the value label, which the tests compare before and after each action.
 */
package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxLevel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.lorralix.srnfctool.editor.EditorRoute.*;
import static org.junit.Assert.*;

/**
 * "Max level" (DALI CV DIM) and "Transition time" (RF DIM) rows -> LevelActivity. The value comes from
 * a seek bar with step buttons, so there is no empty or out-of-range entry to test here.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    @After
    public void tearDown() {
        stop();
    }

    private static String level(Activity editor) {
        return ((TextView) editor.findViewById(R.id.valueLevel)).getText().toString();
    }

    @Test
    public void saveStoresSteppedMaxLevel() throws Exception {
        store("DALI CV DIM", "stairs");
        ActivityController<Activity> editor = editor(false, R.id.maxBrightnessModifRl);

        Screens.click(editor.get().findViewById(R.id.decrease));
        // One press of decrease gives 253 here, and Save then stores that same value.
        assertEquals("253", level(editor.get()));
        save(editor.get());

        assertTrue(editor.get().isFinishing());
        assertEquals(253, ((DaliDimMaxLevel) stored("DALI_DIM_MAX_LEVEL_MIN_LEVEL")).getMaxLevel());
    }

    @Test
    public void rfTransitionTimeWrittenToTagAndReadBack() throws Exception {
        store("RF DIM", "porch");
        ActivityController<Activity> editor = editor(false, R.id.onOffTranTimeRlModif);
        // This int splits into product id bytes 5, 0, 0, 1 for the RF DIM editor.
        StandInTag tag = tag(0x05000001);

        Screens.click(editor.get().findViewById(R.id.increase));
        assertEquals(successful(), tap(editor, R.id.write, tag));
        // After one increase, byte 1 of page 61 carries 4.
        assertEquals(4, tag.getPage(61)[1]);

        Screens.click(editor.get().findViewById(R.id.defaultButton));
        // Resetting to the default of 3 before Read shows that the read's 4 comes from the tag.
        assertEquals("3", level(editor.get()));
        assertEquals(successful(), tap(editor, R.id.read, tag));
        assertEquals("4", level(editor.get()));
    }
}
