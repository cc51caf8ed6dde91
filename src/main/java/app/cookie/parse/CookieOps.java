/*
 * Operations of a cookie codec: parsing a resource against a RequestContext, reading tokens, and
 * finding or testing values.
 */
package app.cookie.parse;

public interface CookieOps {
    /**
     * Numeric values do not follow declaration order: NAME is 0, START 1, ATTR 2, VALUE 3.
     */
    int STATE_VALUE = 3;
    int STATE_NAME = 0;
    int STATE_ATTR = 2;
    int STATE_START = 1;
    
    int indexOf(Object object);
    boolean hasMore();
    int size();
    
    boolean matches(Object object, Object other);
    
    void parse(String resource, RequestContext context) throws CookieParseException;
    
    TokenReader readToken(RequestContext context);
    
    Object find(String value, RequestContext context);
    
    boolean accepts(String value, RequestContext context);
}
