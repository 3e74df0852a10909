package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.ScenValueActivity;
import com.lorralix.srnfctool.activity.SceneActivity;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.DaliCctScenes;
import com.zenrevan.srnfctoollib.data.item.DaliDimScenes;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1ShortPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyXYSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.lorralix.srnfctool.editor.EditorRoute.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * SceneActivity lists (DALI scenes, Push-DALI key actions and settings) and ScenValueActivity, which
 * edits one entry, opened from the device screens' rows.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneTest {
    @After
    public void tearDown() {
        stop();
    }

    /** The list behind a device-screen row, and the value screen of one of its entries. */
    private ActivityController<SceneActivity> list(String type, int row) throws Exception {
        store(type, "Hall");
        return editor(true, row);
    }

    private ScenValueActivity entry(ActivityController<SceneActivity> list, int n) throws Exception {
        // The explicit type argument makes open() return a controller whose get() is a
        // ScenValueActivity.
        return EditorRoute.<ScenValueActivity>open(list.get(), row(list.get(), R.id.rcl, n)).get();
    }

    private static EditText field(Activity screen, int includeId) {
        // Each value field sits inside its own include that reuses the id valueEdit, so the lookup
        // starts from the include; a lookup from the screen root could return another include's
        // field.
        return screen.findViewById(includeId).findViewById(R.id.valueEdit);
    }

    @Test
    public void dimSceneSavedThenWrittenToTag() throws Exception {
        ActivityController<SceneActivity> scenes = list("DALI DIM", R.id.scenModifRtl);
        ScenValueActivity scene2 = entry(scenes, 2);
        // The shortcut sets the level text to 254, checked next, without typing.
        Screens.click(scene2.findViewById(R.id.shortCut).findViewById(R.id.twoShortcut));
        assertEquals("254", ((TextView) scene2.findViewById(R.id.valueLevel)).getText().toString());
        // A successful save finishes the value screen and writes 254 into index 2 of the stored
        // DALI_DIM_SCENES item.
        save(scene2);
        assertTrue(scene2.isFinishing());
        assertEquals(254, ((DaliDimScenes) stored("DALI_DIM_SCENES")).getSceneValueAtIndex(2));

        StandInTag tag = tag(0);
        // Written from the list screen: byte 2 of page 80 carries scene 2's 254 (0xFE), while byte
        // 1 stays 0xFF.
        tap(scenes, R.id.write, tag);
        // scenes 0-3 are page 80
        assertEquals((byte) 0xFE, tag.getPage(80)[2]);
        assertEquals((byte) 0xFF, tag.getPage(80)[1]);
    }

    @Test
    public void cctSceneOutOfRangeShowsRangeDialog() throws Exception {
        ScenValueActivity scene0 = entry(list("DALI CCT", R.id.cctscenModifRtl), 0);
        type(scene0, R.id.cctEdit, "9000");
        save(scene0);

        assertEquals("CCT is out of range", rangeDialogText());
        assertFalse(scene0.isFinishing());
        // Stored scene 0 is still 4500, so the rejected 9000 was never saved.
        assertEquals(4500, ((DaliCctScenes) stored("DALI_CCT_SCENES")).getCctSceneAtIndex(0));
    }

    @Test
    public void pushXySettingSaved() throws Exception {
        // List row 1 is saved at index 2 of the XY settings item, as the asserts below show.
        ScenValueActivity xy2 = entry(list("Push-DALI 2KEY", R.id.xyModifRl), 1);
        // Field r holds the x value and field g the y value.
        field(xy2, R.id.r).setText("55");
        field(xy2, R.id.g).setText("40");
        save(xy2);

        PushDali2KeyXYSettings stored = stored("PUSH_DALI_2_KEY_XY_SETTINGS");
        assertEquals(55, stored.getXValueByIndex(2));
        assertEquals(40, stored.getYValueByIndex(2));
    }

    @Test
    public void pushCctSettingTooLargeShowsRangeDialog() throws Exception {
        ScenValueActivity cct = entry(list("Push-DALI 2KEY", R.id.cctModifRtl), 0);
        // A number larger than any Java int must still give the range dialog rather than an error.
        field(cct, R.id.r).setText("99999999999");
        save(cct);
        assertEquals("CCT 1 is out of range", rangeDialogText());
    }

    @Test
    public void pushKeyActionsReadFromTagThenSaved() throws Exception {
        ActivityController<SceneActivity> actions = list("Push-DALI 2KEY", R.id.key1ShortModifRl);
        // Page 24 is preset to 0x55, 0x20, 0x21, 0x22 for the read to pick up.
        StandInTag tag = tag(0x01000010).setPages(24, 0x55, 0x20, 0x21, 0x22);
        tap(actions, R.id.read, tag);
        PushDali2Key1ShortPress stored = stored("PUSH_DALI_2_KEY_1_SHORT_PRESS");
        // Reading only fills the list screen: the stored item still holds OFF at index 0 until
        // save.
        assertEquals(PushDali2Key1ShortPress.OFF, stored.getOrderByIndex(0));

        save(actions.get());
        // After save, bytes 1 and 3 of page 24 appear as orders 0 and 2.
        assertEquals(0x20, stored.getOrderByIndex(0));
        assertEquals(0x22, stored.getOrderByIndex(2));
    }
}
