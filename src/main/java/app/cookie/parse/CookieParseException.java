/*
 * Checked parse failure that carries an optional numeric code alongside its message.
 */
package app.cookie.parse;

public class CookieParseException extends Exception{
    /**
     * Code set by the constructors that take no code, and then returned by getCode.
     */
    public static final int NO_CODE = -1;
    
    private final int code;
    
    public CookieParseException() {
        this(NO_CODE, null);
    }
    
    public CookieParseException(int code, String msg) {
        super(msg);
        this.code = code;
    }
public CookieParseException(String msg) {
        this(NO_CODE, msg);
    }
    
    public int getCode() {
        return code;
    }
}
