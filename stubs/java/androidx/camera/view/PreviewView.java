// Plain stand-in for CameraX's PreviewView, written from the app's callers, not from the real library.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the camera: it shows nothing, and a frame reaches the screen only when someone
 * (a test, or the start harness) hands one over with deliverFrame.
 */
public class PreviewView extends FrameLayout {

    public interface OnFrameListener {
        void onFrame(Bitmap frame);
    }

    private OnFrameListener mOnFrameListener;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFrameListener(OnFrameListener listener) {
        mOnFrameListener = listener;
    }

    /** Passes one camera frame to the listener, on the calling thread. */
    public void deliverFrame(Bitmap frame) {
        if (mOnFrameListener != null) {
            mOnFrameListener.onFrame(frame);
        }
    }
}
