// Stand-in for Hawk 1.x's Storage (com.orhanobut:hawk 1.x, not served here; 2.x has another API).
package com.orhanobut.hawk;

public interface Storage {
    void put(String key, String value);

    String get(String key);

    boolean contains(String key);

    void remove(String key);
}
