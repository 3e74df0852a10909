package com.zenrevan.srnfctoollib.data.Device;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrevan.srnfctoollib.data.PageData;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved devices, keyed by their unique name. Every change is written at once to a
 * SharedPreferences file of its own as one JSON array: per device its name, type and, per item
 * key, its pages as [index, byte0, byte1, byte2, byte3].
 */
public class DeviceManager {

    private static final String PREFERENCES_NAME = "device_manager";
    private static final String KEY_DEVICES = "devices";

    private static DeviceManager instance;

    private final SharedPreferences preferences;
    private final LinkedHashMap<String, Device> devices = new LinkedHashMap<>();

    private DeviceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        load();
    }

    public static synchronized DeviceManager getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceManager(context);
        }
        return instance;
    }

    /**
     * A snapshot in the order the devices were added.
     */
    public Device[] getDevices() {
        return devices.values().toArray(new Device[0]);
    }

    /**
     * Null when no device has this name.
     */
    public Device findDevice(String name) {
        return devices.get(name);
    }

    public void addDevice(Device device) {
        devices.put(device.getName(), device);
        save();
    }

    public void addAllDevices(ArrayList<Device> deviceList) {
        for (Device device : deviceList) {
            devices.put(device.getName(), device);
        }
        save();
    }

    /**
     * Replaces the stored device of the same name. A name that is not stored is ignored.
     */
    public void updateDevice(Device device) {
        if (!devices.containsKey(device.getName())) {
            return;
        }
        devices.put(device.getName(), device);
        save();
    }

    public void deleteDevice(String name) {
        devices.remove(name);
        save();
    }

    public void clearAll() {
        devices.clear();
        save();
    }

    private void save() {
        JSONArray deviceArray = new JSONArray();
        try {
            for (Device device : devices.values()) {
                JSONObject items = new JSONObject();
                for (Map.Entry<String, DeviceItem> entry : device.deviceItems.entrySet()) {
                    JSONArray pages = new JSONArray();
                    for (PageData pageData : entry.getValue().getPageDataList()) {
                        JSONArray page = new JSONArray();
                        page.put(pageData.getIndex());
                        for (int i = 0; i < 4; i++) {
                            page.put(pageData.getIntAtIndex(i));
                        }
                        pages.put(page);
                    }
                    items.put(entry.getKey(), pages);
                }
                JSONObject deviceJson = new JSONObject();
                deviceJson.put("name", device.getName());
                deviceJson.put("type", device.getType());
                deviceJson.put("items", items);
                deviceArray.put(deviceJson);
            }
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        preferences.edit().putString(KEY_DEVICES, deviceArray.toString()).apply();
    }

    /**
     * Rebuilds each device from its type's defaults, then copies the stored pages into its items.
     * A stored type or item key the library does not know is skipped.
     */
    private void load() {
        try {
            JSONArray deviceArray = new JSONArray(preferences.getString(KEY_DEVICES, "[]"));
            for (int i = 0; i < deviceArray.length(); i++) {
                JSONObject deviceJson = deviceArray.getJSONObject(i);
                Device device = Device.makeDefaultDevice(deviceJson.getString("type"));
                if (device == null) {
                    continue;
                }
                device.name = deviceJson.getString("name");
                JSONObject items = deviceJson.getJSONObject("items");
                Iterator<String> keys = items.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    DeviceItem item = device.getDeviceItem(key);
                    if (item == null) {
                        continue;
                    }
                    JSONArray pages = items.getJSONArray(key);
                    PageData[] stored = new PageData[pages.length()];
                    for (int j = 0; j < stored.length; j++) {
                        JSONArray page = pages.getJSONArray(j);
                        stored[j] = new PageData(page.getInt(0), new byte[]{
                                (byte) page.getInt(1), (byte) page.getInt(2), (byte) page.getInt(3), (byte) page.getInt(4)});
                    }
                    Device.copyPages(stored, item.getPageDataList());
                }
                devices.put(device.getName(), device);
            }
        } catch (JSONException e) {
            // An unreadable store keeps the devices read before the error.
            e.printStackTrace();
        }
    }
}
