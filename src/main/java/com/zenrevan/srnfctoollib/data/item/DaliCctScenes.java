/*
 * Models sixteen scene pages, each four bytes: the enable flag, a level, and a colour temperature
 * with the high byte first. Scene i uses page id 0x4C + i. mainPageData points at scene 0's page,
 * so inherited code that works on the main page acts on that scene. Getters and setters that take
 * an index check it against 0-15 before touching that scene's page. setEnabled writes the flag
 * into every page, and maskEnable is used as a bit set in which bit i belongs to scene i.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctScenes extends DeviceItem {

    /**
     * Fixed at sixteen entries, one for each index 0-15, and the constructor fills every slot.
     */
    private PageData[] sceneArray = new PageData[16];

    public static final int CCT_SCENE_VALUE_DEFAULT = 4500;
    public static final Range<Integer> CCT_SCENE_RANGE = new Range<Integer>(2000, 7000);
    public static final Range<Integer> CCT_SCENE_INDEX_RANGE = new Range<Integer>(0, 15);
    public static final Range<Integer> CCT_LEVEL_RANGE = new Range<Integer>(0, 255);
    public static final int CCT_LEVEL_DEFAULT = CCT_LEVEL_RANGE.getUpper();

    public DaliCctScenes(){
        // The loop runs inclusively up to the index range's upper end, giving i = 0 to 15 and page
        // ids 0x4C through 0x5B.
        for(int i = 0; i <= CCT_SCENE_INDEX_RANGE.getUpper(); i++){
            // 0x1194 = 4500, the default scene CCT
            sceneArray[i] = new PageData(0x4C + i, new byte[]{(byte) DataUtil.getEnabledInt(true), (byte)CCT_LEVEL_DEFAULT, 0x11, (byte)0x94});
        }
        mainPageData = sceneArray[0];
    }

    public PageData[] getPageDataList() {
        // Returns the internal array itself, so changes to the array or its pages reach this
        // object.
        return sceneArray;
    }

    public void setPageDataList(PageData[] list) {
        super.setPageDataList(list);
        // clone copies the array but not the PageData objects. The pages stay shared with the
        // caller, but later slot replacements in either array do not affect the other.
        this.sceneArray = list.clone();
    }

    public @Override int getReadStartPage() {
        return 24;
    }

    public @Override String getType() {
        return "DALI_CCT_SCENES";
    }


    public int getCctSceneAtIndex(int index){
        if(!CCT_SCENE_INDEX_RANGE.contains(index)){
            throw new AssertionError("getCctSceneValueAtIndex out of range");
        }
        // A scene holding 0x11 and 0x94 in bytes 2 and 3 returns 4352 + 148 = 4500.
        return (sceneArray[index].getIntAtIndex(2)<< 8) + sceneArray[index].getIntAtIndex(3);
    }

    public void setCctSceneAtIndex(int index,int cct){
        if(!CCT_SCENE_INDEX_RANGE.contains(index)){
            throw new AssertionError("setCctSceneValueAtIndex out of range");
        }
        // 0xFFFF passes along with 2000-7000 and is stored as two 0xFF bytes.
        if((cct != 0xFFFF && !CCT_SCENE_RANGE.contains(cct))){
            throw new AssertionError("setCctSceneValueAtIndex out of range");
        }
        sceneArray[index].setIntAtIndex(2,(cct >> 8) & 0xff);
        sceneArray[index].setIntAtIndex(3,cct & 0xff);

    }

    public int getCctLevelAtIndex(int index){
        if(!CCT_SCENE_INDEX_RANGE.contains(index)){
            throw new AssertionError("getCctSceneLevelAtIndex out of range");
        }
        return sceneArray[index].getIntAtIndex(1);
    }

    public void setCctLevelAtIndex(int index,int level){
        if(!CCT_SCENE_INDEX_RANGE.contains(index)){
            throw new AssertionError("setCctLevelAtIndex out of range");
        }
        if(!CCT_LEVEL_RANGE.contains(level)){
            throw new AssertionError("setCctLevelAtIndex out of range");
        }
        sceneArray[index].setIntAtIndex(1,level);
    }

    public void setEnabled(boolean isEnabled){
        for(int i = 0; i < sceneArray.length; i++){
            // Only byte 0 of each page changes; levels and colour temperatures stay as they are.
            sceneArray[i].setIntAtIndex(0,DataUtil.getEnabledInt(isEnabled));
        }
    }

    public boolean isMaskEnable() {
        return (maskEnable & 1) == 1;
    }
    public void setMaskEnable(boolean isMaskEnable) {
        if(isMaskEnable){
            maskEnable |= 1;
        }else{
            // Passing false clears all sixteen scene bits, whereas passing true sets only bit 0.
            maskEnable &= 0;
        }
    }
    public boolean isMaskEanble(int index){
        // Shifts the chosen scene's bit down to bit 0; for example, index 5 with maskEnable 0x20
        // gives true.
        return ((maskEnable >> index) & 1) == 1;
    }
    public void setMaskEanble(int index, boolean isMaskEanble){
        if(isMaskEanble){
            maskEnable |= 1 << index;
        }else{
            // Clears only the given scene's bit; for example, index 2 ANDs maskEnable with ~0x04.
            maskEnable &= ~(1 << index);
        }
    }
}
