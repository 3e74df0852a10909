package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.ScenValueActivity;
import com.lorralix.srnfctool.activity.SceneActivity;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.DaliCctScenes;
import com.zenrevan.srnfctoollib.data.item.DaliDimScenes;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1ShortPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyXYSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * SceneActivity lists (DALI scenes, Push-DALI key actions and settings) and ScenValueActivity, which
 * edits one entry, opened from the device screens' rows.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        server = FromStart.begin();
    }

    @After
    public void tearDown() {
        FromStart.end(server);
    }

    /** The list behind a device-screen row, and the value screen of one of its entries. */
    private ActivityController<SceneActivity> list(String type, int row) throws Exception {
        return FromStart.open(FromStart.deviceScreen(type), row);
    }

    private ScenValueActivity entry(ActivityController<SceneActivity> list, int n) throws Exception {
        return FromStart.<ScenValueActivity>open(list.get(), FromStart.row(list.get(), R.id.rcl, n)).get();
    }

    private static EditText field(Activity screen, int includeId) {
        return screen.findViewById(includeId).findViewById(R.id.valueEdit);
    }

    @Test
    public void dimSceneSavedThenWrittenToTag() throws Exception {
        ActivityController<SceneActivity> scenes = list("DALI DIM", R.id.scenModifRtl);
        ScenValueActivity scene2 = entry(scenes, 2);
        Screens.click(scene2.findViewById(R.id.shortCut).findViewById(R.id.twoShortcut));
        assertEquals("254", ((TextView) scene2.findViewById(R.id.valueLevel)).getText().toString());
        Screens.click(scene2.findViewById(R.id.save));
        assertTrue(scene2.isFinishing());
        assertEquals(254, ((DaliDimScenes) FromStart.stored("DALI_DIM_SCENES")).getSceneValueAtIndex(2));

        StandInTag tag = new StandInTag().setProduct(0, 0, 0, 0);
        FromStart.tap(scenes, R.id.write, tag);
        // scenes 0-3 are page 80
        assertEquals((byte) 0xFE, tag.getPage(80)[2]);
        assertEquals((byte) 0xFF, tag.getPage(80)[1]);
    }

    @Test
    public void cctSceneOutOfRangeShowsRangeDialog() throws Exception {
        ScenValueActivity scene0 = entry(list("DALI CCT", R.id.cctscenModifRtl), 0);
        ((EditText) scene0.findViewById(R.id.cctEdit)).setText("9000");
        Screens.click(scene0.findViewById(R.id.save));

        assertEquals("CCT is out of range", FromStart.rangeDialogText());
        assertFalse(scene0.isFinishing());
        assertEquals(4500, ((DaliCctScenes) FromStart.stored("DALI_CCT_SCENES")).getCctSceneAtIndex(0));
    }

    @Test
    public void pushXySettingSaved() throws Exception {
        ScenValueActivity xy2 = entry(list("Push-DALI 2KEY", R.id.xyModifRl), 1);
        field(xy2, R.id.r).setText("55");
        field(xy2, R.id.g).setText("40");
        Screens.click(xy2.findViewById(R.id.save));

        PushDali2KeyXYSettings stored = FromStart.stored("PUSH_DALI_2_KEY_XY_SETTINGS");
        assertEquals(55, stored.getXValueByIndex(2));
        assertEquals(40, stored.getYValueByIndex(2));
    }

    @Test
    public void pushKeyActionsReadFromTagThenSaved() throws Exception {
        ActivityController<SceneActivity> actions = list("Push-DALI 2KEY", R.id.key1ShortModifRl);
        StandInTag tag = new StandInTag().setProduct(0x01, 0x00, 0x00, 0x10).setPages(24, 0x55, 0x20, 0x21, 0x22);
        FromStart.tap(actions, R.id.read, tag);
        PushDali2Key1ShortPress stored = FromStart.stored("PUSH_DALI_2_KEY_1_SHORT_PRESS");
        assertEquals(PushDali2Key1ShortPress.OFF, stored.getOrderByIndex(0));

        Screens.click(actions.get().findViewById(R.id.save));
        assertEquals(0x20, stored.getOrderByIndex(0));
        assertEquals(0x22, stored.getOrderByIndex(2));
    }
}
