/*
 * The error path shared by every requester callback. The error code is a string resource id.
 */
package unnamed;

public interface RequestCallback {
    void onFailure(int errorCode);
}
