package com.zenrevan.srnfctoollib.data;

/**
 * One 4-byte page of the tag. The index is the page address used in the READ and WRITE frames.
 */
public class PageData {

    private final int index;
    /**
     * Always 4 bytes. getBytes returns this array itself, so writes through it change the page.
     */
    private final byte[] bytes = new byte[4];

    /**
     * Copies at most 4 bytes of data; a shorter array leaves the remaining bytes 0 and any byte
     * past the fourth is dropped.
     */
    public PageData(int index, byte[] data) {
        this.index = index;
        System.arraycopy(data, 0, bytes, 0, Math.min(data.length, bytes.length));
    }

    public int getIndex() {
        return index;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Returns byte i unsigned, 0 to 255.
     */
    public int getIntAtIndex(int i) {
        return bytes[i] & 0xFF;
    }

    /**
     * Stores the low 8 bits of value without a range check.
     */
    public void setIntAtIndex(int i, int value) {
        bytes[i] = (byte) value;
    }
}
