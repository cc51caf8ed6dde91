package style;

import com.py.app.R;

/**
 * Window animation of the bottom style picker dialogs.
 */
public final class DialogStyles {
    public static final int ANIM_STYLE = R.style.BottomAnimStyle;

    private DialogStyles() {
    }
}
