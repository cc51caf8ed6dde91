// Stand-in for RxHttp's Progress (com.github.liujingxing.rxhttp, not served here): how far a download is.
package rxhttp.wrapper.entity;

public class Progress {
    /** Whole percent, 0 when the size is unknown. */
    public final int progress;
    public final long currentSize;
    /** -1 when the server sends no length. */
    public final long totalSize;

    public Progress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
