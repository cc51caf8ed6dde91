package statusbar;

/**
 * Status bar icon styles for a dialog window: DARK draws dark icons on a light bar.
 */
public final class StatusBar {
    public static final int DARK = 1;

    private StatusBar() {
    }
}
