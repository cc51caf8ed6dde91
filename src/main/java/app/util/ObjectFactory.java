package app.util;

/** Makes a new T from the given arguments on each call (ThreadPools.executor). */
public interface ObjectFactory<T> {
    T create(Object... args);
}
