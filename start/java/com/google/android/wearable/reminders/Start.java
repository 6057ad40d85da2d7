/*
 * Starts the app under Robolectric, its host here, the way the watch would: the paired phone
 * stand-in is filled from a reminders file, then either the launcher opens MainActivity, or
 * `view ID` sends ViewReminderActivity a VIEW_ONE intent for reminder://ID, or `done ID` /
 * `snooze ID` starts NotificationActionService with MARK_DONE / SNOOZE for reminder://ID. What each
 * screen shows is printed, row by row.
 *
 * Reminders file: one reminder a line, fields split by '|':
 *   new|ID|TITLE|DUE|LOCATION|FLAGS   a new-style reminder (FLAGS: done, archived, snoozed)
 *   old|ID|TITLE|DUE|LOCATION|FLAGS   an old-style reminder (FLAGS: done)
 * DUE is "yyyy-MM-dd HH:mm" or empty; a line "unreachable" makes the phone unreachable; lines
 * starting with '#' and blank lines are skipped.
 */
package com.google.android.wearable.reminders;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Start {
    public static void main(String[] args) {
        if (args.length != 1 && args.length != 3) {
            System.err.println("usage: Start REMINDERS_FILE [view|done|snooze ID]");
            System.exit(2);
        }
        // Robolectric loads the app's classes again in its own class loader, so the arguments
        // travel as a system property.
        System.setProperty("start.args", String.join("\n", args));
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves a non-daemon thread behind, so the run ends here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private Start() {
    }
}
