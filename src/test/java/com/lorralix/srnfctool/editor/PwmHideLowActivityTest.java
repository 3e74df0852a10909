package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.DaliDimMinCurCompensation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.lorralix.srnfctool.editor.EditorRoute.*;
import static org.junit.Assert.*;

/** "Min current compensation" (DALI DIM) and "Default CCT coolest" (DALI CCT) rows -> PwmHideLowActivity. */
@RunWith(RobolectricTestRunner.class)
public class PwmHideLowActivityTest {

    /**
     * Runs EditorRoute's stop() after every test, including one that fails an assertion.
     */
    @After
    public void tearDown() {
        stop();
    }

    /**
     * Casts the view to TextView, so an id that names another kind of view throws
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void recommendedMaskFillsAndLocksMinCurrentAndSaveStoresTypedValue() throws Exception {
        store("DALI DIM", "hall");
        ActivityController<Activity> editor = editor(true, R.id.minCurCompRl);
        Activity screen = editor.get();

        // Turning the mask off first makes the field editable, so the typed 7000 reaches it.
        Screens.click(screen.findViewById(R.id.maskEnable)); // off
        type(screen, R.id.curentEdit, "7000");
        Screens.click(screen.findViewById(R.id.maskEnable)); // on: recommended for 1000 mA
        // The typed 7000 is replaced rather than kept, which shows that the mask overrides user
        // input.
        assertEquals("10500", text(screen, R.id.curentEdit));
        assertFalse(screen.findViewById(R.id.curentEdit).isEnabled());

        Screens.click(screen.findViewById(R.id.maskEnable)); // off
        type(screen, R.id.curentEdit, "12000");
        // With the mask off, saving keeps the typed number: 12000 is stored and the mask flag is
        // stored as false.
        save(screen);

        DaliDimMinCurCompensation stored = stored("DALI_DIM_MIN_CUR_COMPENSATION");
        assertEquals(12000, stored.getDimMinCurCompen());
        assertFalse(stored.isMaskEnable());
    }

    @Test
    public void maskedCctIsWrittenAs65535AndReadBack() throws Exception {
        store("DALI CCT", "desk");
        ActivityController<Activity> editor = editor(true, R.id.cctCoolestModifRtl);
        Activity screen = editor.get();

        // One click masks the CCT: the field shows 65535 and the valuRl block is hidden.
        Screens.click(screen.findViewById(R.id.maskEnable));
        assertEquals("65535", text(screen, R.id.cctEdit));
        assertFalse(shown(screen, R.id.valuRl));
        StandInTag tag = tag(0);
        assertEquals(successful(), tap(editor, R.id.write, tag));
        // Page 0x45 gets 0x55 followed by three 0xFF bytes; -1 is the signed Java form of 0xFF.
        assertArrayEquals(new byte[]{0x55, -1, -1, -1}, tag.getPage(0x45));

        // Typing 3000 before the read proves that the read overwrites the field from the tag,
        // since the text goes back to 65535.
        type(screen, R.id.cctEdit, "3000");
        assertEquals(successful(), tap(editor, R.id.read, tag));
        assertEquals("65535", text(screen, R.id.cctEdit));
    }

    @Test
    public void emptyOrOutOfRangeShowsRangeDialogAndWritesNothing() throws Exception {
        store("DALI DIM", "hall");
        ActivityController<Activity> editor = editor(true, R.id.minCurCompRl);
        String name = app().getString(R.string.min_cur);
        // As in the first test, one click from the opening state turns the mask off, so the field
        // accepts the typed text.
        Screens.click(editor.get().findViewById(R.id.maskEnable));

        type(editor.get(), R.id.curentEdit, "");
        save(editor.get());
        assertRangeDialog(name);
        // 99999999999 is larger than any Java int, so this covers an overflowing entry as well as
        // an empty one.
        type(editor.get(), R.id.curentEdit, "99999999999");
        save(editor.get());
        assertRangeDialog(name);

        StandInTag tag = tag(0);
        // 4999 is rejected here, and the write is refused before anything is sent, so the tag
        // records no frames.
        type(editor.get(), R.id.curentEdit, "4999");
        tap(editor, R.id.write, tag);
        assertRangeDialog(name);
        assertEquals(0, tag.getFrames().size());
    }
}
