package style;

import com.py.app.R;

/**
 * Window animations by dialog kind: a bottom menu (STYLE_MORE), a centred input (STYLE_RENAME)
 * and a centred notice (DEFAULT).
 */
public final class DialogStyle {
    public static final int STYLE_MORE = R.style.BottomAnimStyle;
    public static final int STYLE_RENAME = R.style.ScaleAnimStyle;
    public static final int DEFAULT = R.style.ScaleAnimStyle;

    private DialogStyle() {
    }
}
