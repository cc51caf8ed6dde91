package listener;

/**
 * Same role as {@link host.BackClickListener}; its shared instances are inherited.
 */
public interface BackClickListener extends host.BackClickListener {
}
