package host;

/**
 * A running job that can be stopped.
 */
public interface Cancelable {
    void cancel();
}
