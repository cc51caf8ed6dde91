package anim;

import com.py.app.R;

/**
 * Window animations for centred (ANIM_STYLE) and bottom (ANIM_BOTTOM) dialogs.
 */
public final class DialogAnim {
    public static final int ANIM_STYLE = R.style.ScaleAnimStyle;
    public static final int ANIM_BOTTOM = R.style.BottomAnimStyle;

    private DialogAnim() {
    }
}
