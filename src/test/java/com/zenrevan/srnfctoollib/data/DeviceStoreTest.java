/*
 * Checks three library rules directly, without screens: how PageData stores and reads bytes, the
 * length limits on Device names, and how Device and DeviceManager apply updates.
 */
package com.zenrevan.srnfctoollib.data;

import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

/** The rules of the library that every job rests on: tag pages, device names and the device store. */
@RunWith(RobolectricTestRunner.class)
public class DeviceStoreTest {

    @Test
    public void pageBytesAreUnsignedAndKeepTheLow8Bits() {
        // Two bytes are given, yet the page holds four.
        PageData page = new PageData(73, new byte[]{(byte) 0xFE, 1});
        // 0xFE reads as 254, not -2.
        assertEquals(254, page.getIntAtIndex(0));
        assertEquals(4, page.getBytes().length);
        // 0x1FF is 511; only the low eight bits, 255, are kept.
        page.setIntAtIndex(1, 0x1FF);
        assertEquals(255, page.getIntAtIndex(1));
        // getBytes is expected to hand back the page's own array, so a write into it shows in
        // getIntAtIndex.
        page.getBytes()[2] = 7;
        assertEquals(7, page.getIntAtIndex(2));
    }

    @Test
    public void nameMustHoldOneToTwentyCharacters() {
        Device device = Device.makeDefaultDevice(Device.Type.DALI_DIM);
        // Twenty characters is the longest accepted name; an empty name and one of 21 must leave
        // this one in place.
        device.setName("12345678901234567890");
        for (String bad : new String[]{"", "123456789012345678901"}) {
            try {
                device.setName(bad);
                fail(bad);
            } catch (AssertionError expected) {
                assertEquals("12345678901234567890", device.getName());
            }
        }
    }

    @Test
    public void updatesKeepTheLiveItemAndOnlyStoredNames() {
        DeviceManager manager = DeviceManager.getInstance(RuntimeEnvironment.getApplication());
        // The instance comes from the application and may hold devices from other tests, so it is
        // emptied first.
        manager.clearAll();
        Device device = Device.makeDefaultDevice(Device.Type.DALI_DIM);
        device.setName("Hall");
        manager.addDevice(device);

        DeviceItem live = device.getDeviceItem(DeviceItem.Type.DALI_DIM_MAX_LEVEL_MIN_LEVEL);
        DaliDimMaxLevel edited = new DaliDimMaxLevel();
        edited.setMaxLevel(200);
        // updateDeviceItem must copy the edited values into the existing item of the same type
        // instead of swapping in the new object.
        device.updateDeviceItem(edited);
        assertSame(live, device.getDeviceItem(DeviceItem.Type.DALI_DIM_MAX_LEVEL_MIN_LEVEL));
        assertEquals(200, ((DaliDimMaxLevel) live).getMaxLevel());

        Device unsaved = Device.makeDefaultDevice(Device.Type.RF_DIM);
        unsaved.setName("Add Device");
        // updateDevice with a name not in the store adds nothing, so the store still holds only
        // Hall.
        manager.updateDevice(unsaved);
        assertNull(manager.findDevice("Add Device"));
        assertEquals(1, manager.getDevices().length);
    }
}
