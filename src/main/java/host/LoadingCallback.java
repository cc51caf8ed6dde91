package host;

/**
 * Marks a screen part that shows its own loading popup (showLoadingDialog/dismissLoadingDialog).
 */
public interface LoadingCallback {
}
