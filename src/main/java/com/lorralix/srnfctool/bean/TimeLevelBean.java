/*
 * Holds one time/level pair for a device and checks it against ranges that depend on the device
 * type. The constructor runs initValid right away, which sets isValid and the min/max bounds in
 * the same pass. The time and level setters do not recheck validity, so callers must run initValid
 * again after changing either value.
 */
package com.lorralix.srnfctool.bean;

import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.item.DaliCctCLO;
import com.zenrevan.srnfctoollib.data.item.DaliDimCLO;

public class TimeLevelBean {
    private int time;
    private int level;
    private int timeMin;
    private int timeMax;
    private int levelMin;
    private int levelMax;
    private boolean isValid = true;
    private boolean isFirst = false;
    private Device device;

    /**
     * The device and its type must be non-null, since initValid reads the type here.
     */
    public TimeLevelBean(int time, int level, boolean isFirst, Device device) {
        this.time = time;
        this.level = level;
        this.isFirst = isFirst;
        this.device = device;
        initValid();
    }

    public int getTime() {
        return time;
    }

    /**
     * Changing the time leaves isValid and the bounds as they were until initValid is called.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getTimeMin() {
        return timeMin;
    }

    public void setTimeMin(int timeMin) {
        this.timeMin = timeMin;
    }

    public int getTimeMax() {
        return timeMax;
    }

    public void setTimeMax(int timeMax) {
        this.timeMax = timeMax;
    }

    public int getLevelMin() {
        return levelMin;
    }

    public void setLevelMin(int levelMin) {
        this.levelMin = levelMin;
    }

    public int getLevelMax() {
        return levelMax;
    }

    public void setLevelMax(int levelMax) {
        this.levelMax = levelMax;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void initValid(){
        // Entries that are not first need a time of at least 1. The first entry uses the lower
        // bound of the selected time range instead.
        int timeLow = 1;
        if (isFirst){
            if (device.getType().equals("DALI DIM")){
                timeLow = DaliDimCLO.TIME_VALUE_RANGE.getLower();
            } else {
                timeLow = DaliCctCLO.TIME_VALUE_RANGE.getLower();
            }
        }
        // Only a type exactly equal to "DALI DIM" uses the DaliDimCLO ranges; every other type
        // falls through to the DaliCctCLO ranges.
        if (device.getType().equals("DALI DIM")){
            // Both ends are inclusive, so a time equal to timeLow or to the upper bound still
            // counts as valid.
            if (time < timeLow || time > DaliDimCLO.TIME_VALUE_RANGE.getUpper()
                    || level < DaliDimCLO.LEVEL_VALUE_RANGE.getLower()
                    || level > DaliDimCLO.LEVEL_VALUE_RANGE.getUpper()){
                isValid = false;
            } else {
                isValid = true;
            }
            // The bounds are stored whether or not the pair is valid, so the getters always report
            // the allowed range for this device type.
            timeMin = timeLow;
            timeMax = DaliDimCLO.TIME_VALUE_RANGE.getUpper();
            levelMin = DaliDimCLO.LEVEL_VALUE_RANGE.getLower();
            levelMax = DaliDimCLO.LEVEL_VALUE_RANGE.getUpper();
        } else {
            // Uses the same inclusive check as the DALI DIM branch, but against the CCT time and
            // level ranges.
            if (time < timeLow || time > DaliCctCLO.TIME_VALUE_RANGE.getUpper()
                    || level < DaliCctCLO.LEVEL_VALUE_RANGE.getLower()
                    || level > DaliCctCLO.LEVEL_VALUE_RANGE.getUpper()){
                isValid = false;
            } else {
                isValid = true;
            }
            timeMin = timeLow;
            timeMax = DaliCctCLO.TIME_VALUE_RANGE.getUpper();
            levelMin = DaliCctCLO.LEVEL_VALUE_RANGE.getLower();
            levelMax = DaliCctCLO.LEVEL_VALUE_RANGE.getUpper();
        }

    }

}
