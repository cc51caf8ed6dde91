// Stand-in for SmartCropper (me.pqpo.smartcropperlib, not served here; the real one finds a
// document's edges with native OpenCV code): scan gives the corners of the whole image, which the
// user then drags onto the document.
package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Point;

public final class SmartCropper {

    private SmartCropper() {
    }

    /** Corners in the order left-top, right-top, right-bottom, left-bottom. */
    public static Point[] scan(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }
}
