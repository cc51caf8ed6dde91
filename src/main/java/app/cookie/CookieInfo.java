/*
 * Read-only view of a cookie's value, status code and maximum age.
 */
package app.cookie;

import annotation.AdapterListeners;

public interface CookieInfo {
    String getValue();
    @AdapterListeners
    int getStatus();
    @AdapterListeners
    int getMaxAge();
}
