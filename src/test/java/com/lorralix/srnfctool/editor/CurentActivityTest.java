/*
 * Exercises the target current editor of a DALI DIM device: Save and its effect on the minimum
 * current compensation, a tag round trip, input rejection, and failure cases. setUp stores the
 * device and opens the row without Select all. It keeps the editor and the setting's display name
 * in fields that the tests share. Write and Read go through tap, which returns the NFC dialog's
 * closing text, and tearDown's stop stops the server.
 */
package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.DaliDimMinCurCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetCurrent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.lorralix.srnfctool.editor.EditorRoute.*;
import static org.junit.Assert.*;

/** DALI DIM "Target current" row -> CurentActivity. */
@RunWith(RobolectricTestRunner.class)
public class CurentActivityTest {
    private ActivityController<Activity> editor;
    /**
     * The setting's display name from resources, which the range dialog's text starts with.
     */
    private String name;

    @Before
    public void setUp() throws Exception {
        store("DALI DIM", "hall");
        editor = editor(false, R.id.targCurModifRl);
        name = app().getString(R.string.target_current);
    }

    @After
    public void tearDown() {
        stop();
    }

    @Test
    public void saveStoresTargetCurrentAndRecomputesMaskedMinCurrent() {
        type(editor.get(), R.id.curentEdit, "2000");
        // Save updates two stored items: the target current, and the minimum current compensation
        // derived from it.
        save(editor.get());

        assertTrue(editor.get().isFinishing());
        assertEquals(2000, ((DaliDimTargetCurrent) stored("DALI_DIM_TARGET_CURRENT")).getTargerCurValue());
        // The recommended-value mask is on by default: the table gives 10000 for 2000 mA (10500 up to 1500 mA).
        assertEquals(10000, ((DaliDimMinCurCompensation) stored("DALI_DIM_MIN_CUR_COMPENSATION")).getDimMinCurCompen());
    }

    @Test
    public void writeThenReadBackFromTag() {
        StandInTag tag = tag(0);
        type(editor.get(), R.id.curentEdit, "2500");
        assertEquals(successful(), tap(editor, R.id.write, tag));
        // Bytes 1 and 2 of page 114 hold the current high byte first: 0x09C4 is 9 × 256 + 196 =
        // 2500.
        assertArrayEquals(new byte[]{0x55, 0x09, (byte) 0xC4, 0}, tag.getPage(114));

        type(editor.get(), R.id.curentEdit, "1000");
        // Read must put the tag's 2500 into the field; 1000 was typed first so that the change is
        // visible.
        assertEquals(successful(), tap(editor, R.id.read, tag));
        assertEquals("2500", ((TextView) editor.get().findViewById(R.id.curentEdit)).getText().toString());
        // After the read, the stored item holds 1000, the value typed before it, and not the tag's
        // 2500.
        assertEquals(1000, ((DaliDimTargetCurrent) stored("DALI_DIM_TARGET_CURRENT")).getTargerCurValue());
    }

    @Test
    public void emptyOrOutOfRangeShowsRangeDialogAndWritesNothing() {
        type(editor.get(), R.id.curentEdit, "");
        save(editor.get());
        assertRangeDialog(name);
        assertFalse(editor.get().isFinishing());

        // An 11-digit entry is past the int range and gets the same range dialog.
        type(editor.get(), R.id.curentEdit, "99999999999");
        save(editor.get());
        assertRangeDialog(name);
        assertFalse(editor.get().isFinishing());

        StandInTag tag = tag(0);
        // 999 is refused, while 2000 and 2500 pass in the tests above. The zero frame count shows
        // that nothing reached the tag.
        type(editor.get(), R.id.curentEdit, "999");
        tap(editor, R.id.write, tag);
        assertRangeDialog(name);
        assertEquals(0, tag.getFrames().size());
    }

    /** A downloaded current table without DALI DIM: the screen opens with the static range. */
    @Test
    public void tableWithoutTheTypeStillOpens() throws Throwable {
        // A fresh editor is opened inside the setup without the table. It must build, with the
        // power range view not visible.
        Screens.withoutDaliDimTable(() -> assertFalse(shown(editor(false, R.id.targCurModifRl).get(), R.id.powerRange)));
    }

    @Test
    public void tagOfAnotherProductOrLostTagFails() {
        StandInTag zigbee = tag(0x02000001);
        // A tag with another product id is refused with the device_no_support text.
        assertEquals(app().getString(R.string.device_no_support), tap(editor, R.id.write, zigbee));
        // Page 114 still reads four 0xFF bytes, so the refused write changed nothing on the tag.
        assertArrayEquals(new byte[]{-1, -1, -1, -1}, zigbee.getPage(114));

        // failAfter(0) makes the tag fail, so Read ends with the NFC failure title.
        assertEquals(app().getString(R.string.nfc_fail_title), tap(editor, R.id.read, tag(0).failAfter(0)));
    }
}
