// Stand-in for the NFC hardware under Robolectric: makes NFC present and switched on, makes a real
// android.nfc.Tag backed by a StandInTag, and hands it to an activity as foreground dispatch does.
package com.lorralix.srnfctool.stubs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.robolectric.Shadows.shadowOf;

public final class StandInNfc {
    private static final int TECH_NFC_A = 1; // TagTechnology.NFC_A
    private static int serial;

    private StandInNfc() {
    }

    /**
     * NFC hardware present (FEATURE_NFC, adapter non-null) and switched on or off, as
     * ToolUtil.checkNfc sees it. Without this call NfcAdapter.getDefaultAdapter returns null.
     */
    public static NfcAdapter setNfc(Context context, boolean enabled) {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        shadowOf(adapter).setEnabled(enabled);
        return adapter;
    }

    /** A real Tag offering NfcA (NTAG: SAK 00, ATQA 44 00), bound to standIn by its id. */
    public static Tag newTag(StandInTag standIn) {
        serial++;
        byte[] id = {0x04, 0x5A, 0x10, 0x00, 0x00, (byte) (serial >> 8), (byte) serial};
        Bundle extras = new Bundle();
        extras.putShort(NfcA.EXTRA_SAK, (short) 0x00);
        extras.putByteArray(NfcA.EXTRA_ATQA, new byte[]{0x44, 0x00});
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, id),
                ClassParameter.from(int[].class, new int[]{TECH_NFC_A}),
                ClassParameter.from(Bundle[].class, new Bundle[]{extras}),
                ClassParameter.from(long.class, 0L));
        ShadowStandInNfcA.bind(tag, standIn);
        return tag;
    }

    /** The intent foreground dispatch (null filters) gives the resumed activity's onNewIntent. */
    public static void deliver(ActivityController<? extends Activity> controller, Tag tag) {
        Intent intent = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED);
        intent.putExtra(NfcAdapter.EXTRA_TAG, tag);
        intent.putExtra(NfcAdapter.EXTRA_ID, tag.getId());
        controller.newIntent(intent);
    }
}
