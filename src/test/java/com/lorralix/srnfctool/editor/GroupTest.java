package com.lorralix.srnfctool.editor;

import android.app.Activity;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.GroupActivity;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.DaliDimShortAddress;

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

/** GroupActivity from the DALI DIM screen's Group row: the 16 group bits of the short-address page. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    private ConfigServer server;
    private ActivityController<GroupActivity> group;

    @Before
    public void setUp() throws Exception {
        server = FromStart.begin();
        Activity device = FromStart.deviceScreen("DALI DIM");
        group = FromStart.open(device, R.id.grpModifRl);
    }

    @After
    public void tearDown() {
        FromStart.end(server);
    }

    private void toggle(int groupIndex) {
        Screens.click(FromStart.row(group.get(), R.id.gpRl, groupIndex));
    }

    @Test
    public void saveStoresTheToggledGroups() {
        toggle(3);
        toggle(10);
        Screens.click(group.get().findViewById(R.id.save));

        DaliDimShortAddress stored = FromStart.stored("DALI_DIM_SHORT_ADDRESS_GROUPS");
        assertTrue(stored.isGroupSelectedAtIndex(3));
        assertTrue(stored.isGroupSelectedAtIndex(10));
        assertFalse(stored.isGroupSelectedAtIndex(4));
        assertTrue(group.get().isFinishing());
    }

    @Test
    public void writeSendsTheGridToTheTag() {
        toggle(0);
        toggle(9);
        StandInTag tag = new StandInTag().setProduct(0, 0, 0, 0);
        FromStart.tap(group, R.id.write, tag);

        assertArrayEquals(new byte[]{0x55, 0, 0x01, 0x02}, tag.getPage(75));
        assertFalse(((DaliDimShortAddress) FromStart.stored("DALI_DIM_SHORT_ADDRESS_GROUPS")).isGroupSelectedAtIndex(0));
    }

    @Test
    public void readFillsTheGridAndOnlySaveStoresIt() {
        StandInTag tag = new StandInTag().setProduct(0, 0, 0, 0).setPages(75, 0x55, 0, 0x20, 0x80);
        FromStart.tap(group, R.id.read, tag);
        DaliDimShortAddress stored = FromStart.stored("DALI_DIM_SHORT_ADDRESS_GROUPS");
        assertFalse(stored.isGroupSelectedAtIndex(5));

        Screens.click(group.get().findViewById(R.id.save));
        assertTrue(stored.isGroupSelectedAtIndex(5));
        assertTrue(stored.isGroupSelectedAtIndex(15));
    }
}
