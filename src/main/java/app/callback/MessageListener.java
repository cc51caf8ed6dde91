/*
 * Single-method listener receiving one string message, passed as newToken.
 */
package app.callback;

public interface MessageListener {

    void onMessage(String newToken);

}
