/*
 * The error path shared by every requester callback. The error code is a string resource id.
 */
package unnamed;

public interface ReminderCallback2 {
    void onFailure(int errorCode);
}
