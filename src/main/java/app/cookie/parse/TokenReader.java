/*
 * Reads tokens through a char buffer range, with a validity check and a reset.
 */
package app.cookie.parse;

public interface TokenReader {
    boolean isValid();
    void reset() throws CookieParseException;

    void read(char[] buffer, int start, int length);
}
