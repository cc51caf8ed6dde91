/*
 * Resolves named codecs and opens sessions from raw cookie text.
 */
package app.cookie.parse;

public interface CookieProvider {
    CookieOps lookup(String name) throws CookieParseException;
    CookieSession create(String rawCookie) throws CookieParseException;
}
