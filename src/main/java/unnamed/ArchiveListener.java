/*
 * Callback for an archive request. It adds onSuccess to the inherited error path.
 */
package unnamed;

public interface ArchiveListener extends RequestCallback {
    void onSuccess();
}
