package com.zenrevan.srnfctoollib.data;

/**
 * Codec of the enable flag held in byte 0 of an item's main page.
 */
public final class DataUtil {

    private static final int ENABLED = 0x55;
    private static final int DISABLED = 0x00;

    private DataUtil() {
    }

    public static int getEnabledInt(boolean enabled) {
        return enabled ? ENABLED : DISABLED;
    }

    /**
     * Only the enabled value counts as enabled; any other byte reads as disabled.
     */
    public static boolean isIntEnabled(int value) {
        return value == ENABLED;
    }
}
