package app.listener;

/** The fallback listener DialogOptions holds; DialogOptions only stores it. */
public interface Listener {
}
