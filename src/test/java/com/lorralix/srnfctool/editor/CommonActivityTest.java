/*
 * Opens the short address, GTIN and CCT step editors and checks Save, tag write and read, and the
 * rejection of bad input. Each test stores one device with store and reaches the row through
 * editor with Select all. It then types into the editor's field before pressing Save, Write or
 * Read. stop in tearDown restores the row selection and stops the server.
 */
package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.DaliDimGtin;
import com.zenrevan.srnfctoollib.data.item.DaliDimShortAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.lorralix.srnfctool.editor.EditorRoute.*;
import static org.junit.Assert.*;

/** "Short address" (DALI DIM) and "CCT step" (DALI CCT) rows -> CommonActivity. */
@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest {

    @After
    public void tearDown() {
        stop();
    }

    @Test
    public void saveStoresShortAddress() throws Exception {
        store("DALI DIM", "hall");
        ActivityController<Activity> editor = editor(true, R.id.shortModifRl);

        type(editor.get(), R.id.commonEdit, "12");
        save(editor.get());

        assertTrue(editor.get().isFinishing());
        assertEquals(12, ((DaliDimShortAddress) stored("DALI_DIM_SHORT_ADDRESS_GROUPS")).getShortAddress());
    }

    @Test
    public void saveStoresGtin() throws Exception {
        store("DALI DIM", "hall");
        ActivityController<Activity> editor = editor(true, R.id.gtinModifRl);

        // The 13-digit GTIN is past the int range, so the stored value is compared as a long.
        type(editor.get(), R.id.gtinEdit, "4012345678901");
        save(editor.get());

        assertTrue(editor.get().isFinishing());
        assertEquals(4012345678901L, ((DaliDimGtin) stored("DALI_DIM_GTIN")).getGtinValue());
    }

    @Test
    public void cctStepWrittenToTagAndReadBack() throws Exception {
        store("DALI CCT", "desk");
        ActivityController<Activity> editor = editor(true, R.id.cctStepModifRtl);
        StandInTag tag = tag(0);

        type(editor.get(), R.id.commonEdit, "40");
        assertEquals(successful(), tap(editor, R.id.write, tag));
        // The step shares page 0x45 with the coolest CCT (default 7000 = 1B 58).
        assertArrayEquals(new byte[]{0x55, 0x1B, 0x58, 40}, tag.getPage(0x45));

        // Typing 255 before Read lets the assertion below prove that 40 came back from the tag and
        // not from the field.
        type(editor.get(), R.id.commonEdit, "255");
        assertEquals(successful(), tap(editor, R.id.read, tag));
        assertEquals("40", ((TextView) editor.get().findViewById(R.id.commonEdit)).getText().toString());
    }

    @Test
    public void emptyOrOutOfRangeShowsRangeDialogAndWritesNothing() throws Exception {
        store("DALI DIM", "hall");
        ActivityController<Activity> editor = editor(true, R.id.shortModifRl);
        String name = app().getString(R.string.short_address);

        // An empty entry is rejected on Save just like an out-of-range one, and the editor stays
        // open.
        type(editor.get(), R.id.commonEdit, "");
        save(editor.get());
        assertRangeDialog(name);
        assertFalse(editor.get().isFinishing());

        StandInTag tag = tag(0);
        type(editor.get(), R.id.commonEdit, "256");
        tap(editor, R.id.write, tag);
        assertRangeDialog(name);
        // A frame count of zero shows that the rejected 256 never reached the tag.
        assertEquals(0, tag.getFrames().size());
    }
}
