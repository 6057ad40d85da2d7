/*
 * Archive result handler for a notification action. Success shows the "reminder archived"
 * confirmation, and failure shows the default failure confirmation. Both paths then stop the
 * service for this notificationId.
 */
package unnamed;

import com.google.android.wearable.reminders.R;

public final class ArchiveCallback implements ArchiveListener {

  private ActionHandlers handlers;
  private int notificationId;

  public ArchiveCallback(ActionHandlers handlers, int notificationId) {
    this.handlers = handlers;
    this.notificationId = notificationId;
  }

  @Override
  public final void onSuccess() {
    handlers.confirmation.showConfirmation(R.string.reminder_archived);
    // notificationId is passed to stopSelf as the start id, so the service stops only if no later
    // start has arrived.
    handlers.serviceStopper.stopService(notificationId);
  }

  @Override
  public final void onFailure(int i) {
    handlers.confirmation.showDefaultConfirmation();
    handlers.serviceStopper.stopService(notificationId);
  }
}
