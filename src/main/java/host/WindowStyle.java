package host;

import com.py.app.R;

/**
 * Window animations for CommonDialog.Builder.setWindowStyle.
 */
public interface WindowStyle {
    int BOTTOM = R.style.BottomAnimStyle;
}
