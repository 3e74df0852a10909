package com.lorralix.srnfctool.editor;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.Screens;
import com.lorralix.srnfctool.activity.ChartActivity;
import com.lorralix.srnfctool.activity.TimeLevelActivity;
import com.lorralix.srnfctool.stubs.ConfigServer;
import com.lorralix.srnfctool.stubs.StandInTag;
import com.zenrevan.srnfctoollib.data.item.DaliDimCLO;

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

/** ChartActivity (constant lumen output) from the DALI DIM CLO row, with TimeLevelActivity for a point. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {
    private ConfigServer server;
    private ActivityController<ChartActivity> chart;

    @Before
    public void setUp() throws Exception {
        server = FromStart.begin();
    }

    @After
    public void tearDown() {
        FromStart.end(server);
    }

    private ActivityController<TimeLevelActivity> point(int index, String time, String level) throws Exception {
        ActivityController<TimeLevelActivity> point = FromStart.open(chart.get(), FromStart.row(chart.get(), R.id.timeRl, index));
        if (time != null) {
            ((EditText) point.get().findViewById(R.id.timeEdit)).setText(time);
        }
        ((EditText) point.get().findViewById(R.id.levelEdit)).setText(level);
        Screens.click(point.get().findViewById(R.id.save));
        return point;
    }

    private void openChart(String type) throws Exception {
        chart = FromStart.open(FromStart.deviceScreen(type), R.id.cloRl);
    }

    /** DALI DIM: enables CLO and sets the first point (time fixed at 0) to level 80. */
    private void enableWithFirstPoint() throws Exception {
        openChart("DALI DIM");
        Screens.click(chart.get().findViewById(R.id.enable));
        ActivityController<TimeLevelActivity> point = point(0, null, "80");
        FromStart.returnResult(chart.get(), point.get());
    }

    @Test
    public void savedPointIsChartedAndStored() throws Exception {
        enableWithFirstPoint();
        assertEquals(View.GONE, chart.get().findViewById(R.id.emptyChart).getVisibility());
        assertEquals("20%", ((TextView) chart.get().findViewById(R.id.energy)).getText().toString());

        Screens.click(chart.get().findViewById(R.id.save));
        DaliDimCLO stored = FromStart.stored("DALI_DIM_CLO");
        assertTrue(stored.getEnableCLO());
        assertEquals(80, stored.getLevelValueAtIndex(0));
    }

    @Test
    public void writeSendsPointsWithInvalidOnesAs255() throws Exception {
        enableWithFirstPoint();
        StandInTag tag = new StandInTag().setProduct(0, 0, 0, 0);
        FromStart.tap(chart, R.id.write, tag);

        assertArrayEquals(new byte[]{0x55, 0, 80, 1}, tag.getPage(0x78));
        assertArrayEquals(new byte[]{0x55, (byte) 0xFF, (byte) 0xFF, 0}, tag.getPage(0x79));
        assertFalse(((DaliDimCLO) FromStart.stored("DALI_DIM_CLO")).getEnableCLO());
    }

    @Test
    public void pointTimeOutOfBoundsShowsRangeDialog() throws Exception {
        openChart("DALI DIM");
        Screens.click(chart.get().findViewById(R.id.enable));
        ActivityController<TimeLevelActivity> point = point(1, "101", "50");

        assertEquals("Time is out of range", FromStart.rangeDialogText());
        assertFalse(point.get().isFinishing());
    }

    @Test
    public void readShowsWorkingHoursFromTag() throws Exception {
        openChart("DALI 209-5000");
        // the CCT CLO item keeps its two work-time counters at 0x8D-0x8E; the larger one counts
        StandInTag tag = new StandInTag().setProduct(0, 0, 0, 0).setPages(0x8D, 0x00, 0x00, 0x1C, 0x20, 0x00, 0x00, 0x0E, 0x10);
        FromStart.tap(chart, R.id.read, tag);

        assertEquals("2 h", ((TextView) chart.get().findViewById(R.id.workTime)).getText().toString());
    }
}
