/*
 * Drives the group editor of a DALI DIM device, where each list row toggles one group. setUp
 * stores the device and opens the Group row with Select all into the group field, and toggle
 * clicks one row of its list. The tests check three things: Save stores the grid; Write and Read
 * move it to and from page 75 without touching the stored item; and pausing releases NFC
 * foreground dispatch.
 */
package com.lorralix.srnfctool.editor;

import android.nfc.NfcAdapter;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.GroupActivity;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.DaliDimShortAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.lorralix.srnfctool.editor.EditorRoute.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** GroupActivity from the DALI DIM screen's Group row: the 16 group bits of the short-address page. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    private ActivityController<GroupActivity> group;

    @Before
    public void setUp() throws Exception {
        store("DALI DIM", "Hall");
        group = editor(true, R.id.grpModifRl);
    }

    @After
    public void tearDown() {
        stop();
    }

    private void toggle(int groupIndex) {
        Screens.click(row(group.get(), R.id.gpRl, groupIndex));
    }

    @Test
    public void saveStoresTheToggledGroups() {
        toggle(3);
        toggle(10);
        save(group.get());

        DaliDimShortAddress stored = stored("DALI_DIM_SHORT_ADDRESS_GROUPS");
        assertTrue(stored.isGroupSelectedAtIndex(3));
        assertTrue(stored.isGroupSelectedAtIndex(10));
        assertFalse(stored.isGroupSelectedAtIndex(4));
        assertTrue(group.get().isFinishing());
    }

    @Test
    public void leavingTheScreenReleasesForegroundDispatch() {
        group.pause();
        // Robolectric's NfcAdapter shadow records the activity that disabled foreground dispatch,
        // and after pause that must be this screen.
        assertSame(group.get(), shadowOf(NfcAdapter.getDefaultAdapter(app())).getDisabledActivity());
    }

    @Test
    public void writeSendsTheGridToTheTag() {
        toggle(0);
        toggle(9);
        StandInTag tag = tag(0);
        tap(group, R.id.write, tag);

        // Byte 2 holds groups 0 to 7 and byte 3 holds groups 8 to 15, lowest bit first. Group 0
        // sets 0x01 in byte 2, and group 9 sets bit 1 (0x02) of byte 3.
        assertArrayEquals(new byte[]{0x55, 0, 0x01, 0x02}, tag.getPage(75));
        // Write does not store the toggles, so group 0 stays unselected in the stored item.
        assertFalse(((DaliDimShortAddress) stored("DALI_DIM_SHORT_ADDRESS_GROUPS")).isGroupSelectedAtIndex(0));
    }

    @Test
    public void readFillsTheGridAndOnlySaveStoresIt() {
        // Worked: 0x20 in byte 2 is bit 5, which is group 5. 0x80 in byte 3 is bit 7, which is
        // group 8 + 7 = 15.
        StandInTag tag = tag(0).setPages(75, 0x55, 0, 0x20, 0x80);
        tap(group, R.id.read, tag);
        DaliDimShortAddress stored = stored("DALI_DIM_SHORT_ADDRESS_GROUPS");
        // Read fills only the grid; the stored item keeps group 5 off until Save.
        assertFalse(stored.isGroupSelectedAtIndex(5));

        save(group.get());
        assertTrue(stored.isGroupSelectedAtIndex(5));
        assertTrue(stored.isGroupSelectedAtIndex(15));
    }
}
