// Stand-in for the NFC tag of an LED driver, used under Robolectric where there is no NFC hardware.
// It keeps the tag's memory and answers the NfcA frames that ToolUtil sends (see ShadowStandInNfcA).
package com.lorralix.srnfctool.stubs;

import android.nfc.TagLostException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Memory of an NTAG-style Type 2 tag: 256 pages of 4 bytes. A new tag is blank: every byte is FF,
 * so the product page reads FF FF FF FF (product -1) and the work-time counters read as unset.
 * Frames answered, as ToolUtil builds them:
 * <ul>
 *   <li>{@code 30 p} READ: the 16 bytes of pages p..p+3 (rolling over past the last page);</li>
 *   <li>{@code 3A s e} FAST_READ (item pages and work time): (e-s+1)*4 bytes; e &lt; s is refused;</li>
 *   <li>{@code A2 p b0 b1 b2 b3} WRITE: stores the page and answers the ACK 0A;</li>
 *   <li>any other frame is taken as the key (Common.SECRET_KEY, blank in this tree) and answered
 *       with the ACK; the app does not look at that answer.</li>
 * </ul>
 */
public class StandInTag {
    public static final int PAGES = 256;
    public static final int PRODUCT_PAGE = 7;
    public static final byte ACK = 0x0A;

    private final byte[] memory = new byte[PAGES * 4];
    private final List<byte[]> frames = new ArrayList<>();
    private int failAfter = -1;

    public StandInTag() {
        Arrays.fill(memory, (byte) 0xFF);
    }

    /** Answers one frame sent through NfcA.transceive. */
    public byte[] transceive(byte[] frame) throws IOException {
        checkPresent();
        frames.add(frame.clone());
        if (frame.length == 2 && frame[0] == 0x30) {
            return readPages(frame[1] & 0xFF, 4);
        }
        if (frame.length == 3 && frame[0] == 0x3A) {
            int start = frame[1] & 0xFF;
            int end = frame[2] & 0xFF;
            if (end < start) {
                throw new IOException("Transceive failed");
            }
            return readPages(start, end - start + 1);
        }
        if (frame.length == 6 && frame[0] == (byte) 0xA2) {
            System.arraycopy(frame, 2, memory, (frame[1] & 0xFF) * 4, 4);
            return new byte[]{ACK};
        }
        return new byte[]{ACK};
    }

    /** Throws as a tag taken off the phone does, once the allowed number of frames is used up. */
    public void checkPresent() throws IOException {
        if (failAfter >= 0 && frames.size() >= failAfter) {
            throw new TagLostException("Tag was lost.");
        }
    }

    /**
     * The tag answers this many more frames, then every frame (and connect) throws an IOException.
     * 0 makes it fail at once; -1 (the default) never.
     */
    public StandInTag failAfter(int frameCount) {
        failAfter = frameCount < 0 ? -1 : frames.size() + frameCount;
        return this;
    }

    public StandInTag setPage(int page, byte[] bytes) {
        System.arraycopy(bytes, 0, memory, page * 4, 4);
        return this;
    }

    /**
     * Writes byte values (0..255) from the start of page onwards, over as many pages as they fill;
     * a partial last page keeps its other bytes.
     */
    public StandInTag setPages(int page, int... values) {
        for (int i = 0; i < values.length; i++) {
            memory[page * 4 + i] = (byte) values[i];
        }
        return this;
    }

    /** Page 7, read by the app as the product id, e.g. setProduct(0x01, 0x00, 0x00, 0x10). */
    public StandInTag setProduct(int... values) {
        return setPages(PRODUCT_PAGE, values);
    }

    public byte[] getPage(int page) {
        return Arrays.copyOfRange(memory, page * 4, page * 4 + 4);
    }

    /** Every frame received so far, in order (the key frame included). */
    public List<byte[]> getFrames() {
        return frames;
    }

    private byte[] readPages(int start, int count) {
        byte[] out = new byte[count * 4];
        for (int i = 0; i < count; i++) {
            System.arraycopy(memory, ((start + i) % PAGES) * 4, out, i * 4, 4);
        }
        return out;
    }
}
