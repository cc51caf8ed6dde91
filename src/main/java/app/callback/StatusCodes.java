/*
 * Status callback with five code constants, numbered one through five, passed to failure or
 * success reports.
 */
package app.callback;

public interface StatusCodes {

    int CODE_FAILED = 1;
    int CODE_SUCCESS = 2;
    int CODE_CANCEL = 3;
    int CODE_TIMEOUT = 4;
    int CODE_UNKNOWN = 5;

    void onFailure(int code);
    void onSuccess(int code);

}
