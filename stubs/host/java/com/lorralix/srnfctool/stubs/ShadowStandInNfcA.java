// Stand-in for the NFC hardware under Robolectric: NfcA on a Tag made by StandInNfc talks to the
// in-memory StandInTag bound to that Tag's id instead of the NFC service.
package com.lorralix.srnfctool.stubs;

import android.nfc.Tag;
import android.nfc.tech.NfcA;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBasicTagTechnology;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Enable with {@code shadows=com.lorralix.srnfctool.stubs.ShadowStandInNfcA} in
 * robolectric.properties or {@code @Config(shadows = ShadowStandInNfcA.class)}.
 * connect/close/isConnected come from ShadowBasicTagTechnology. Bindings are not cleared between
 * tests (Robolectric runs no @Resetter of a custom shadow), but every Tag gets a new id.
 */
@Implements(NfcA.class)
public class ShadowStandInNfcA extends ShadowBasicTagTechnology {
    private static final Map<String, StandInTag> TAGS = new HashMap<>();

    @RealObject
    private NfcA realNfcA;

    static void bind(Tag tag, StandInTag standIn) {
        TAGS.put(key(tag.getId()), standIn);
    }

    /** The StandInTag behind a Tag made by StandInNfc.newTag. */
    public static StandInTag standInOf(Tag tag) {
        StandInTag standIn = TAGS.get(key(tag.getId()));
        if (standIn == null) {
            throw new IllegalStateException("no StandInTag for this Tag; make it with StandInNfc.newTag");
        }
        return standIn;
    }

    @Implementation
    @Override
    protected void connect() throws IOException {
        standInOf(realNfcA.getTag()).checkPresent();
        super.connect();
    }

    @Implementation
    protected byte[] transceive(byte[] data) throws IOException {
        if (!isConnected()) {
            throw new IllegalStateException("Call connect() first!");
        }
        return standInOf(realNfcA.getTag()).transceive(data);
    }

    private static String key(byte[] id) {
        StringBuilder s = new StringBuilder();
        for (byte b : id) {
            s.append(String.format("%02x", b & 0xFF));
        }
        return s.toString();
    }
}
