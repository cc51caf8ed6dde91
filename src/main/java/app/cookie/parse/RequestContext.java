/*
 * Request details for cookie checks: base URI, name resolution, and domain and path matching.
 */
package app.cookie.parse;

public interface RequestContext {
    String getBaseUri();

    String resolve(String name);

    boolean matchesDomain(String domain);

    boolean matchesPath(String path);
}
