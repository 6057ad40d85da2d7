/*
 * Ends the reminder screen after an archive request. Success shows a success confirmation. An
 * error logs its code and shows a failure confirmation. The screen finishes in both cases.
 */
package unnamed;

import android.util.Log;

final class ArchiveResultListener implements ArchiveListener {
    private ViewReminderController controller;

    ArchiveResultListener(ViewReminderController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess() {
        this.controller.screen.finishWithConfirmation(true);
    }

    @Override
    public final void onFailure(int errorCode) {
        Log.e("ViewReminderController", "Unable to archive reminder. Error code: " + errorCode);
        this.controller.screen.finishWithConfirmation(false);
    }
}
