package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.widget.EditText;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.TypeActivity;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1Target;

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

/** TypeActivity from the Push-DALI 2KEY screen's key target rows: short address, group or broadcast. */
@RunWith(RobolectricTestRunner.class)
public class TypeTest {
    private Activity device;

    @Before
    public void setUp() throws Exception {
        store("Push-DALI 2KEY", "Hall");
        device = deviceScreen(true).get();
    }

    @After
    public void tearDown() {
        stop();
    }

    private ActivityController<TypeActivity> target(int row, int typeId, String address) throws Exception {
        // Returns the still-open controller, so each test decides whether to save or write.
        ActivityController<TypeActivity> type = open(device, row);
        Screens.click(type.get().findViewById(typeId));
        // The address field is the valueEdit inside the address include, so the lookup starts from
        // that include.
        EditText edit = type.get().findViewById(R.id.address).findViewById(R.id.valueEdit);
        edit.setText(address);
        return type;
    }

    @Test
    public void saveStoresGroupTarget() throws Exception {
        ActivityController<TypeActivity> type = target(R.id.key1TargetModifRl, R.id.group, "5");
        save(type.get());

        PushDali2Key1Target stored = stored("PUSH_DALI_2_KEY_1_TARGET");
        assertEquals(PushDali2Key1Target.TARGET_TYPE_GROUP_ADDRESS, stored.getTargetType());
        assertEquals(5, stored.getTargetAddress());
    }

    @Test
    public void writeSendsKey2ShortAddressToTag() throws Exception {
        ActivityController<TypeActivity> type = target(R.id.key2TargetModifRl, R.id.device, "63");
        StandInTag tag = tag(0x01000010);
        String result = tap(type, R.id.write, tag);

        // Key 2's target goes to page 0x12, with the short address 63 in byte 2.
        assertArrayEquals(new byte[]{0x55, 1, 63, 0}, tag.getPage(0x12));
        assertEquals(successful(), result);
    }

    @Test
    public void shortAddressOutOfRangeKeepsTheScreenOpen() throws Exception {
        // 64 is one past 63, the address that the write test accepts.
        ActivityController<TypeActivity> type = target(R.id.key1TargetModifRl, R.id.device, "64");
        save(type.get());

        assertEquals("Key 1 target is out of range", rangeDialogText());
        assertFalse(type.get().isFinishing());
    }
}
