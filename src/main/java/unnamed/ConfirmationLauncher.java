/*
 * Starts the wearable ConfirmationActivity from NotificationActionService. showConfirmation shows
 * the success animation with a looked-up message, and showDefaultConfirmation shows the failure
 * animation with no message extra. Both start the activity from the service's context.
 */
package unnamed;

import android.content.Intent;
import android.support.wearable.activity.ConfirmationActivity;

import com.google.android.wearable.reminders.NotificationActionService;

/**
 * Shows the confirmation activity from the notification action service.
 */
public class ConfirmationLauncher {

  final NotificationActionService service;

  public void showConfirmation(int messageId) {
    String message = service.getString(messageId);
    Intent confirmIntent = new Intent(service, ConfirmationActivity.class);
    // FLAG_ACTIVITY_NEW_TASK is needed because the activity starts from a Service context rather
    // than an Activity.
    confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    confirmIntent.putExtra(
      ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
    // An empty or null string adds no message extra, so the confirmation shows only the animation.
    if (message != null && !message.isEmpty()) {
      confirmIntent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, message);
    }
    service.startActivity(confirmIntent);
  }

  public void showDefaultConfirmation() {
    Intent confirmIntent = new Intent(service, ConfirmationActivity.class);
    confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Failure animation, without a message.
    confirmIntent.putExtra(
      ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.FAILURE_ANIMATION);
    service.startActivity(confirmIntent);
  }

  public ConfirmationLauncher(NotificationActionService service) {
    this.service = service;
  }
}
