// Stand-in for the R class of Baidu OCR's camera UI module (com.baidu.ocr.ui, not served here):
// the flash on/off icons CameraActivity2 shows, pointed at the app's own flash icons.
package com.baidu.ocr.ui;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int bd_ocr_light_on = com.py.app.R.mipmap.flash_on;
        public static int bd_ocr_light_off = com.py.app.R.mipmap.flash_off;

        private drawable() {
        }
    }
}
