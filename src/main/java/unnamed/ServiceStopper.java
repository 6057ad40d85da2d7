/*
 * Thin wrapper that stops NotificationActionService for one start id.
 */
package unnamed;

import com.google.android.wearable.reminders.NotificationActionService;

/**
 * Stops the NotificationActionService for a given start id.
 */
public class ServiceStopper {

  final NotificationActionService service;

  public void stopService(int startId) {
    // stopSelf(int) stops the service only when startId is its most recent start id.
    service.stopSelf(startId);
  }

  public ServiceStopper(NotificationActionService service) {
    this.service = service;
  }
}
