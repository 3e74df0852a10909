// Plain stand-in for zxing-lite, written from the app's callers, not from the real library.
package com.king.zxing;

import android.content.Intent;

/**
 * The scan result contract: a scan screen returns the decoded text in an Intent extra under
 * SCAN_RESULT.
 */
public abstract class CameraScan {

    public static final String SCAN_RESULT = "SCAN_RESULT";

    /** The scanned text, or null when there is no result Intent or no text in it. */
    public static String parseScanResult(Intent data) {
        if (data != null) {
            return data.getStringExtra(SCAN_RESULT);
        }
        return null;
    }
}
