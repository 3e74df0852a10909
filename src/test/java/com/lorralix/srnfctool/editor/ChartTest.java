/*
 * Drives the constant-lumen chart editor along the app's real route and checks what it shows,
 * stores and writes. The chart field holds the open ChartActivity that every helper works on, so
 * openChart must run first. Then point opens one row of its time list in TimeLevelActivity, fills
 * it in and saves it, and returnResult hands that result back to the chart. Each test ends in
 * stop, which undoes Select all and stops the server.
 */
package com.lorralix.srnfctool.editor;

import android.view.View;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.ChartActivity;
import com.lorralix.srnfctool.activity.TimeLevelActivity;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.DaliDimCLO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.lorralix.srnfctool.editor.EditorRoute.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** ChartActivity (constant lumen output) from the DALI DIM CLO row, with TimeLevelActivity for a point. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {
    private ActivityController<ChartActivity> chart;

    @After
    public void tearDown() {
        stop();
    }

    private ActivityController<TimeLevelActivity> point(int index, String time, String level) throws Exception {
        // The n-th child of the timeRl list is the point's row; clicking it starts
        // TimeLevelActivity, which open then builds.
        ActivityController<TimeLevelActivity> point = open(chart.get(), row(chart.get(), R.id.timeRl, index));
        // A null time leaves the time field as the editor filled it. enableWithFirstPoint relies
        // on this because the first point's time is fixed at 0.
        if (time != null) {
            type(point.get(), R.id.timeEdit, time);
        }
        type(point.get(), R.id.levelEdit, level);
        save(point.get());
        return point;
    }

    private void openChart(String type) throws Exception {
        store(type, "Hall");
        // Passing true runs Options -> Select all on the way, so the CLO row is listed on the
        // device screen.
        chart = editor(true, R.id.cloRl);
    }

    /** DALI DIM: enables CLO and sets the first point (time fixed at 0) to level 80. */
    private void enableWithFirstPoint() throws Exception {
        openChart("DALI DIM");
        // The enable switch is set only on the screen here; savedPointIsChartedAndStored shows
        // that it reaches the stored item only on Save.
        Screens.click(chart.get().findViewById(R.id.enable));
        ActivityController<TimeLevelActivity> point = point(0, null, "80");
        // The chart gets the point only through this result. savedPointIsChartedAndStored checks
        // that it arrived by the empty-chart view being gone.
        returnResult(chart.get(), point.get());
    }

    @Test
    public void savedPointIsChartedAndStored() throws Exception {
        enableWithFirstPoint();
        assertEquals(View.GONE, chart.get().findViewById(R.id.emptyChart).getVisibility());
        // With the single point at level 80, the energy label is expected to read 20%, which is
        // 100 minus 80.
        assertEquals("20%", ((TextView) chart.get().findViewById(R.id.energy)).getText().toString());

        save(chart.get());
        DaliDimCLO stored = stored("DALI_DIM_CLO");
        assertTrue(stored.getEnableCLO());
        assertEquals(80, stored.getLevelValueAtIndex(0));
    }

    @Test
    public void writeSendsPointsWithInvalidOnesAs255() throws Exception {
        enableWithFirstPoint();
        StandInTag tag = tag(0);
        tap(chart, R.id.write, tag);

        // Page 0x78 carries the set point, with time 0 and level 80 in its second and third bytes.
        // Page 0x79 holds the next point, which is unset, so its time and level go out as 0xFF.
        assertArrayEquals(new byte[]{0x55, 0, 80, 1}, tag.getPage(0x78));
        assertArrayEquals(new byte[]{0x55, (byte) 0xFF, (byte) 0xFF, 0}, tag.getPage(0x79));
        // Write sends the screen's state without saving it, so the stored enable flag stays false.
        assertFalse(((DaliDimCLO) stored("DALI_DIM_CLO")).getEnableCLO());
    }

    @Test
    public void pointTimeOutOfBoundsShowsRangeDialog() throws Exception {
        openChart("DALI DIM");
        Screens.click(chart.get().findViewById(R.id.enable));
        // Index 1 is used because the first point's time cannot be typed. Time 101 is rejected
        // with the message below.
        ActivityController<TimeLevelActivity> point = point(1, "101", "50");

        assertEquals("Time is out of range", rangeDialogText());
        // The rejected point is not saved, and TimeLevelActivity does not finish.
        assertFalse(point.get().isFinishing());
    }

    @Test
    public void readShowsWorkingHoursFromTag() throws Exception {
        openChart("DALI 209-5000");
        // the CCT CLO item keeps its two work-time counters at 0x8D-0x8E; the larger one counts
        StandInTag tag = tag(0).setPages(0x8D, 0x00, 0x00, 0x1C, 0x20, 0x00, 0x00, 0x0E, 0x10);
        // Worked: 0x1C20 is 7200 and 0x0E10 is 3600. At 3600 per hour, the larger counter gives
        // the expected 2 h, while the smaller one would give 1 h.
        tap(chart, R.id.read, tag);

        assertEquals("2 h", ((TextView) chart.get().findViewById(R.id.workTime)).getText().toString());
    }
}
