/*
 * Reports a snooze result on the host. Success shows the snoozed message and failure shows the
 * failure confirmation. In both cases the service stopper is then given this callback's int
 * reminder id.
 */
package unnamed;

import com.google.android.wearable.reminders.R;

public class SnoozeCallback implements RequestCallback {
    final int reminderId;
    final ActionHandlers host;

    public void onSnoozed() {
        this.host.confirmation.showConfirmation(R.string.reminder_snoozed);
        this.host.serviceStopper.stopService(this.reminderId);
    }

    @Override
    public void onFailure(int errorCode) {
        this.host.confirmation.showDefaultConfirmation();
        this.host.serviceStopper.stopService(this.reminderId);
    }

    public SnoozeCallback(ActionHandlers host, int reminderId) {
        this.host = host;
        this.reminderId = reminderId;
    }
}
