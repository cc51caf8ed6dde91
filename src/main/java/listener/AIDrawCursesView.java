package listener;

/**
 * Same role as {@link host.AIDrawCursesView}.
 */
public interface AIDrawCursesView extends host.AIDrawCursesView {
}
