/*
 * Callback for confirm and cancel requests. onConfirmed signals that the request finished.
 */
package unnamed;

public interface ConfirmCallback extends RequestCallback {
    void onConfirmed();
}
