/*
 * Callback for an archive request. It adds onSuccess to the inherited error path.
 */
package unnamed;

public interface ArchiveCallback2 extends ReminderCallback2 {
    void onSuccess();
}
