/*
 * Reminder operations that report back through callbacks: fetch, confirm, cancel, and archive or
 * snooze by reminder id. loadReminders takes no callback, and release ends the requester.
 */
package unnamed;

public interface ReminderRequester {
    void loadReminders();

    void fetchReminders(FetchCallback callback);

    void confirm(ConfirmCallback callback);

    void archive(String reminderId, ArchiveListener callback);

    void snooze(String reminderId, SnoozeCallback callback);

    void cancel(ConfirmCallback callback);

    void release();
}
