/*
 * Accepts cookie text with its source and context, and exposes its codec.
 */
package app.cookie.parse;

public interface CookieSession {
    void setCookie(String cookie, String source, RequestContext context) throws CookieParseException;
    CookieOps getCodec() throws CookieParseException;
}
