/*
 * Tests LogarithmicActivity in two roles. As the dimming curve editor, it picks from a grid of
 * curves, then saves the choice or moves it to and from a tag. As a time picker, the corridor
 * editor starts it for a result. Grid rows are found by index with row, and the selected row shows
 * its selectImg view. tearDown's stop restores the row selection and stops the server.
 */
package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.LogarithmicActivity;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.RfDimDimmingCurve;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static com.lorralix.srnfctool.editor.EditorRoute.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Dimming curve rows (RF DIM, DALI CCT) -> LogarithmicActivity, and its use as the corridor time picker. */
@RunWith(RobolectricTestRunner.class)
public class LogarithmicActivityTest {

    @After
    public void tearDown() {
        stop();
    }

    @Test
    public void savePicksRfCurveFromPictureGrid() throws Exception {
        store("RF DIM", "porch");
        ActivityController<Activity> editor = editor(false, R.id.dimCModifRl);

        // Row 4 is labelled gamma 2.2; the name check ties index 4 to that curve.
        View gamma22 = row(editor.get(), R.id.dimRcl, 4);
        assertEquals(app().getString(R.string.log_gamma) + " 2.2", ((TextView) gamma22.findViewById(R.id.name)).getText().toString());
        Screens.click(gamma22);
        save(editor.get());

        assertTrue(editor.get().isFinishing());
        // The stored curve value equals the picked row index, 4.
        assertEquals(4, ((RfDimDimmingCurve) stored("RF_DIM_DIMMING_CURVE")).getDimmingCurveValue());
    }

    @Test
    public void daliCctCurveWrittenWithFadeBaseInvalidAndReadBack() throws Exception {
        Device device = store("DALI CCT", "desk");
        // Fade base 5 and multiplier 2 are set on the stored device before the editor opens. The
        // write below then shows that they do not go out as set.
        DaliCctFadeTimeBase stored = (DaliCctFadeTimeBase) device.getDeviceItem("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE");
        stored.setCctFadeTimeBase(5);
        stored.setCctFadeTimeMutil(2);
        ActivityController<Activity> editor = editor(true, R.id.dimCModifRl);
        StandInTag tag = tag(0);

        Screens.click(row(editor.get(), R.id.dimRcl, 1)); // Linear
        assertEquals(successful(), tap(editor, R.id.write, tag));
        // Outside factory mode the fade time base and multiplier go out as their invalid markers.
        assertArrayEquals(new byte[]{0x55, 0, 0, 1}, tag.getPage(0x44));

        // Logarithmic is chosen before Read so that the read's return to Linear is visible.
        Screens.click(row(editor.get(), R.id.dimRcl, 0)); // Logarithmic
        assertEquals(successful(), tap(editor, R.id.read, tag));
        // After the read, only row 1 (Linear) shows its selection mark.
        assertEquals(View.VISIBLE, row(editor.get(), R.id.dimRcl, 1).findViewById(R.id.selectImg).getVisibility());
        assertEquals(View.GONE, row(editor.get(), R.id.dimRcl, 0).findViewById(R.id.selectImg).getVisibility());
    }

    @Test
    public void pickerReturnsCorridorFadeInTime() throws Exception {
        store("Push-DALI 2KEY", "door");
        ActivityController<Activity> corridor = editor(true, R.id.corr1Rl);
        Screens.click(corridor.get().findViewById(R.id.cdRadio));
        Screens.click(corridor.get().findViewById(R.id.fadeInValue));

        // The started intent is taken directly here instead of through Screens.next, so the picker
        // can be built from it.
        ShadowActivity.IntentForResult request = shadowOf(corridor.get()).getNextStartedActivityForResult();
        assertEquals(LogarithmicActivity.class.getName(), request.intent.getComponent().getClassName());
        // setup drives the picker to a resumed, visible state.
        Activity picker = Robolectric.buildActivity(LogarithmicActivity.class, request.intent).setup().get();
        // In picker mode, the save button and the bottom bar are hidden.
        assertFalse(shown(picker, R.id.save));
        assertFalse(shown(picker, R.id.bottom));
        Screens.click(row(picker, R.id.rcl, 3));

        // Tapping a row finishes the picker at once, without Save.
        assertTrue(picker.isFinishing());
        shadowOf(corridor.get()).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Row 3 returns 1.4s, while row 8 gives 8s in CorridorTest.
        assertEquals("1.4s", ((TextView) corridor.get().findViewById(R.id.fadeInValue)).getText().toString());
    }
}
