/*
 * Callback that receives the fetched ReminderListResponse. Errors arrive through the inherited
 * error method.
 */
package unnamed;

public interface FetchCallback extends RequestCallback {
    void onFetched(ReminderListResponse response);
}
