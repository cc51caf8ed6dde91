/*
 * Opens a named resource and returns a CookieProvider for it.
 */
package app.cookie.parse;

public interface CookieLoader {
    CookieProvider open(String resourceName);
}
