/*
 * Keeps a physical minimum level, a software version and a hardware version in bytes 1, 2 and 3 of
 * one page, with byte 0 as the enable flag. Each default is the lower bound of its range, so a new
 * item holds 1, 0 and 0. Each setter checks its range and throws AssertionError before writing,
 * and the getters return the stored bytes unchanged. The item reports read start page 16 and
 * counts as a factory item.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimPhysicalMinLevel extends DeviceItem {

    /**
     * The level range starts at 1, so 0 is rejected, while both version ranges admit the full 0 to
     * 255.
     */
    public final static Range<Integer> PHYSICAL_MIN_LEVEL_RANGE = new Range<>(1, 0xFF);
    public final static Range<Integer> SOFTWARE_VERSION_RANGE = new Range<>(0, 0xFF);
    public final static Range<Integer> HARDWARE_VERSION_RANGE = new Range<>(0, 0xFF);

    /**
     * Deriving the defaults from the ranges means that changing a lower bound also moves the value
     * the constructor writes.
     */
    public final static int PHYSICAL_MIN_LEVEL_DEFAULT = PHYSICAL_MIN_LEVEL_RANGE.getLower();
    public final static int SOFTWARE_VERSION_DEFAULT = SOFTWARE_VERSION_RANGE.getLower();
    public final static int HARDWARE_VERSION_DEFAULT = HARDWARE_VERSION_RANGE.getLower();


    public DaliDimPhysicalMinLevel() {
        mainPageData = new PageData(72, new byte[]{
                (byte) DataUtil.getEnabledInt(true),
                (byte) (PHYSICAL_MIN_LEVEL_DEFAULT),
                (byte) (SOFTWARE_VERSION_DEFAULT),
                (byte) (HARDWARE_VERSION_DEFAULT)});
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getPhysicalMinLevel() {
        return mainPageData.getIntAtIndex(1);
    }

    public void setPhysicalMinLevel(int value) {

        // Range.contains is inclusive at both ends: 1 and 255 pass, 0 and 256 throw, and the page
        // is left unchanged.
        if (!PHYSICAL_MIN_LEVEL_RANGE.contains(value)) {
            throw new AssertionError("setPhysicalMinLevel out of range");
        }

        mainPageData.setIntAtIndex(1, value);
    }

    public int getSoftwareVersion() {
        return mainPageData.getIntAtIndex(2);
    }

    public void setSoftwareVersion(int value) {
        if (!SOFTWARE_VERSION_RANGE.contains(value)) {
            throw new AssertionError("setSoftwareVersion out of range");
        }
        mainPageData.setIntAtIndex(2, value);
    }

    public int getHardwareVersion() {
        return mainPageData.getIntAtIndex(3);
    }

    public void setHardwareVersion(int value) {
        if (!HARDWARE_VERSION_RANGE.contains(value)) {
            throw new AssertionError("setHardwareVersion out of range");
        }
        mainPageData.setIntAtIndex(3, value);
    }

    @Override
    public int getReadStartPage() {
        return 16;
    }

    @Override
    public String getType() {
        return "DALI_DIM_PHYSICAL_MIN_LEVEL_VERSION";
    }

    @Override
    public boolean isFactoryItem( ) {
        return true;
    }

}
