/*
 * Callback for confirm and cancel requests. onConfirmed signals that the request finished.
 */
package unnamed;

public interface ConfirmCallback extends ReminderCallback2 {
    void onConfirmed();
}
