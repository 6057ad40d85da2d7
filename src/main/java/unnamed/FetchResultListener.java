/*
 * Resolves the controller's reminderId against a fetch response. Reminder lists are searched
 * first, then individual reminders. The first id match is converted through the repository, stored
 * on the controller and shown. If nothing matches, the screen shows not-found. A fetch error logs
 * its code and shows the load error.
 */
package unnamed;

import android.util.Log;

public final class FetchResultListener implements FetchCallback {
    private ViewReminderController controller;

    FetchResultListener(ViewReminderController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFetched(ReminderListResponse response) {
        // If a reminder is already set, the response is ignored, so a later fetch never replaces
        // the reminder on screen.
        if(this.controller.reminder == null) {
            ReminderListProto[] lists = response.reminderLists;
            int listCount = lists.length;

            int index;
            ReminderListProto list;
            for(index = 0; index < listCount; ++index) {
                list = lists[index];
                // List ids are checked before reminder ids, so an id that appears in both resolves
                // to the list.
                if(this.controller.reminderId.equals(list.id)) {
                    this.controller.reminder = this.controller.repository.createItem(list);
                    this.controller.screen.showReminder(this.controller.reminder);
                    return;
                }
            }

            ReminderProto[] reminders = response.reminders;
            int reminderCount = reminders.length;

            for(index = 0; index < reminderCount; ++index) {
                ReminderProto reminder = reminders[index];
                // Each reminder's info is read here, so every reminder reached before a match must
                // have info set.
                if(this.controller.reminderId.equals(reminder.info.id)) {
                    this.controller.reminder = this.controller.repository.createItem(reminder);
                    this.controller.screen.showReminder(this.controller.reminder);
                    return;
                }
            }

            this.controller.screen.showNotFound();
        }

    }

    @Override
    public final void onFailure(int errorCode) {
        Log.e("ViewReminderController", "An error occurred fetching reminders: " + errorCode);
        this.controller.screen.showLoadError();
    }
}
