package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.DaliDimTemperatureCompensation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.lorralix.srnfctool.editor.EditorRoute.*;
import static org.junit.Assert.*;

/**
 * DALI DIM D4i temperature rows -> TemperatureActivity. These rows show only in factory mode, which
 * nothing in the app turns on, so the test sets it as the password dialog would. The values
 * come from seek bars, so there is no empty or out-of-range entry to test here.
 */
@RunWith(RobolectricTestRunner.class)
public class TemperatureActivityTest {
    /**
     * Created in setUp for each test and shared by the helpers below.
     */
    private ActivityController<Activity> editor;

    @Before
    public void setUp() throws Exception {
        store("DALI DIM D4i", "mast");
        // Must run before editor(), because the row is looked up when the editor is opened.
        Common.getCommon(app()).setFatory(true);
        editor = editor(true, R.id.temperatureComModifRl);
    }

    @After
    public void tearDown() {
        stop();
    }

    private void click(int part, int button) {
        // The buttons share ids across parts, so each lookup starts from the part's include.
        Screens.click(editor.get().findViewById(part).findViewById(button));
    }

    private String value(int part) {
        return ((TextView) editor.get().findViewById(part).findViewById(R.id.value)).getText().toString();
    }

    @Test
    public void saveStoresAllThreeTemperatures() {
        click(R.id.temperature, R.id.decrease);
        click(R.id.thermalDecay, R.id.increase);
        click(R.id.thermalShutDown, R.id.decrease);
        save(editor.get());

        DaliDimTemperatureCompensation stored = stored("DALI_DIM_TEMPERATURE_COMPENSATION");
        assertEquals(-1, stored.getTemperatureCompensation());
        assertEquals(96, stored.getThermalDecayTemperature());
        // Thermal shutdown goes from its opening value to 99 with one decrease; the write test
        // leaves it untouched and page 89 carries 100.
        assertEquals(99, stored.getThermalShutDownTemperature());
    }

    @Test
    public void writtenToTagAndReadBack() {
        StandInTag tag = tag(0);
        click(R.id.temperature, R.id.decrease);
        click(R.id.thermalDecay, R.id.increase);
        assertEquals(successful(), tap(editor, R.id.write, tag));
        // Byte 2 is the thermal decay 96 and byte 3 the untouched shutdown 100.
        assertArrayEquals(new byte[]{0x55, 0x11, 96, 100}, tag.getPage(89));

        click(R.id.temperature, R.id.defaultButton);
        click(R.id.thermalDecay, R.id.defaultButton);
        // The defaults changed the screen, so the read restoring -1℃ and 96℃ proves the values
        // came from the tag.
        assertEquals(successful(), tap(editor, R.id.read, tag));
        assertEquals("-1℃", value(R.id.temperature));
        assertEquals("96℃", value(R.id.thermalDecay));
    }
}
