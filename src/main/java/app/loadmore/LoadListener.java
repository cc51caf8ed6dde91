package app.loadmore;

/** The load listener DialogOptions holds; DialogOptions only stores it. */
public interface LoadListener {
}
