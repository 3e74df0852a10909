package com.zenrevan.srnfctoollib.data;

/**
 * A 16-bit value split into its high and low byte, e.g. 2700 = 0x0A8C gives 0x0A and 0x8C.
 */
public class HighLower {

    private final int value;

    public HighLower(int value) {
        this.value = value;
    }

    public int getHigh() {
        return (value >> 8) & 0xFF;
    }

    public int getLower() {
        return value & 0xFF;
    }
}
