/*
 * Keeps sixteen scene values on four pages that follow a main page whose byte 0 is the enable flag
 * and whose other bytes are zero. sceneArray holds the five pages in order. getPageDataList
 * returns it, setPageDataList replaces it, and both scene accessors read and write through it
 * rather than the four named fields. A scene index picks page index / 4 + 1 and byte index % 4.
 * Both accessors throw AssertionError for an index outside 0 to 15.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimScenes extends DeviceItem {

    public final static int SCENE_VALUE_DEFAULT = 0xFF;
    public final static Range<Integer> SCENE_VALUE_RANGE = new Range<>(0, 0xff);
    public final static Range<Integer> SCENE_INDEX_RANGE = new Range<>(0, 15);

    /**
     * These fields only feed sceneArray in the constructor, and setPageDataList does not update
     * them.
     */
    private PageData scene0To3;
    private PageData scene4To7;
    private PageData scene8To11;
    private PageData scene12To15;
    private PageData[] sceneArray;

    public DaliDimScenes() {
        mainPageData = new PageData(79, new byte[]{(byte) DataUtil.getEnabledInt(true), 0, 0, 0});
        scene0To3 = new PageData(80, new byte[]{(byte) SCENE_VALUE_DEFAULT, (byte) SCENE_VALUE_DEFAULT, (byte) SCENE_VALUE_DEFAULT, (byte) SCENE_VALUE_DEFAULT});
        scene4To7 = new PageData(81, new byte[]{(byte) SCENE_VALUE_DEFAULT, (byte) SCENE_VALUE_DEFAULT, (byte) SCENE_VALUE_DEFAULT, (byte) SCENE_VALUE_DEFAULT});
        scene8To11 = new PageData(82, new byte[]{(byte) SCENE_VALUE_DEFAULT, (byte) SCENE_VALUE_DEFAULT, (byte) SCENE_VALUE_DEFAULT, (byte) SCENE_VALUE_DEFAULT});
        scene12To15 = new PageData(83, new byte[]{(byte) SCENE_VALUE_DEFAULT, (byte) SCENE_VALUE_DEFAULT, (byte) SCENE_VALUE_DEFAULT, (byte) SCENE_VALUE_DEFAULT});
        // Order matters: slot 0 is the main page, and slots 1 to 4 hold scenes 0-3, 4-7, 8-11 and
        // 12-15.
        sceneArray = new PageData[]{mainPageData, scene0To3, scene4To7, scene8To11, scene12To15};
    }

    @Override
    public PageData[] getPageDataList() {

        return sceneArray;
    }

    @Override
    public void setPageDataList(PageData[] data) {
        super.setPageDataList(data);
        // The accessors index slots 1 to 4 directly, so data needs at least five entries in the
        // same order.
        sceneArray = data.clone();
    }

    public int getSceneValueAtIndex(int index) {

        if (!SCENE_INDEX_RANGE.contains(index)) {
            throw new AssertionError("getSceneValueAtIndex out of range");
        }
        int ret = 0;

        // Scene 9 falls in the third branch, sceneArray[3] at byte 9 - 8 = 1.
        if (index >= 0 && index <= 3) {
            ret = sceneArray[1].getIntAtIndex(index);
        } else if (index >= 4 && index <= 7) {
            ret = sceneArray[2].getIntAtIndex(index - 4);
        } else if (index >= 8 && index <= 11) {
            ret = sceneArray[3].getIntAtIndex(index - 8);
        } else if (index >= 12 && index <= 15) {
            ret = sceneArray[4].getIntAtIndex(index - 12);
        }

        return ret;
    }

    public void setSceneValueAtIndex(int index, int value) {

        // Both checks come first, so a rejected call writes nothing.
        if (!SCENE_INDEX_RANGE.contains(index)) throw new AssertionError("setSceneValueAtIndex out of range");
        if (!SCENE_VALUE_RANGE.contains(value)) {
            throw new AssertionError("setSceneValueAtIndex out of range");
        }

        if (index >= 0 && index <= 3) {
            sceneArray[1].setIntAtIndex(index, value);
        } else if (index >= 4 && index <= 7) {
            sceneArray[2].setIntAtIndex(index - 4, value);
        } else if (index >= 8 && index <= 11) {
            sceneArray[3].setIntAtIndex(index - 8, value);
        } else if (index >= 12 && index <= 15) {
            sceneArray[4].setIntAtIndex(index - 12, value);
        }
    }

    @Override
    public int getReadStartPage() {
        return 23;
    }

    @Override
    public String getType() {
        return "DALI_DIM_SCENES";
    }
}
