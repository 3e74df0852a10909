package com.lorralix.srnfctool.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.CameraScan;

import java.util.Collections;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.databinding.ActivityScanBinding;

/**
 * Scans a share QR code. Each camera frame from the preview is decoded, and the first code found
 * ends the screen with RESULT_OK and its text under CameraScan.SCAN_RESULT.
 */
public class ScanActivity extends AppCompatActivity {

    private ActivityScanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan);
        binding.back.setOnClickListener(v -> finish());
        binding.previewView.setOnFrameListener(this::decode);
    }

    private void decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            Result result = read(bitmap);
            Intent intent = new Intent();
            intent.putExtra(CameraScan.SCAN_RESULT, result.getText());
            setResult(RESULT_OK, intent);
            finish();
        } catch (ReaderException e) {
            // No readable code in this frame; the next frame is tried.
        }
    }

    /**
     * The finder misses some clean codes (a few in a hundred of the share codes); a frame that is
     * the code alone is then read as a pure barcode.
     */
    private static Result read(BinaryBitmap bitmap) throws ReaderException {
        try {
            return new QRCodeReader().decode(bitmap);
        } catch (ReaderException e) {
            return new QRCodeReader().decode(bitmap, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
        }
    }
}
