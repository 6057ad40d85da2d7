/*
 * The host's part of a start (see Start): fills the phone, launches the screen or the service,
 * lets the main looper run, and prints what shows.
 */
package com.google.android.wearable.reminders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.wearable.activity.ConfirmationActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PhoneReminderStore;
import unnamed.ReminderListProto;
import unnamed.ReminderProto;

@RunWith(RobolectricTestRunner.class)
public final class StartRun {
    @Test
    public void run() throws Exception {
        // Start joins its arguments with newlines because Robolectric reloads the app classes, so
        // splitting here gives back the file path and, when three arguments were given, the
        // command and the reminder id.
        String[] args = System.getProperty("start.args").split("\n");
        // The store is shared by every requester in this class loader, so it is cleared first;
        // clear also makes the phone reachable again before any "unreachable" line is read.
        PhoneReminderStore phone = PhoneReminderStore.get();
        phone.clear();
        for (String line : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
            load(phone, line.trim());
        }
        // With only the reminders file given, the run opens the launcher screen.
        String command = args.length == 3 ? args[1] : "list";
        switch (command) {
            case "list": {
                Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                // setup() takes the activity through create, start, resume and visible before show
                // reads its views.
                show(Robolectric.buildActivity(MainActivity.class, launch).setup().get());
                break;
            }
            case "view": {
                Intent view = new Intent("com.google.android.wearable.reminders.VIEW_ONE", Uri.parse("reminder://" + args[2]));
                show(Robolectric.buildActivity(ViewReminderActivity.class, view).setup().get());
                break;
            }
            case "done":
            case "snooze": {
                String action = command.equals("done") ? "MARK_DONE" : "SNOOZE";
                Intent intent = new Intent("com.google.android.wearable.reminders." + action, Uri.parse("reminder://" + args[2]));
                // startCommand(0, 1) delivers the intent once with no flags and start id 1, as the
                // system would for a first start.
                ServiceController<NotificationActionService> service = Robolectric.buildService(NotificationActionService.class, intent).create().startCommand(0, 1);
                // The service may post its work to the main looper, so it is drained before
                // looking for a started activity or a stop.
                shadowOf(Looper.getMainLooper()).idle();
                // Only the first activity the service started is read; a service that started none
                // prints "none".
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (started == null) {
                    System.out.println("confirmation: none");
                } else {
                    // A missing animation extra reads as 0, which this check treats as failure,
                    // unlike ConfirmationActivity itself, which defaults to success.
                    boolean success = started.getIntExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, 0) == ConfirmationActivity.SUCCESS_ANIMATION;
                    System.out.println("confirmation: " + (success ? "success" : "failure") + (started.hasExtra(ConfirmationActivity.EXTRA_MESSAGE) ? ", \"" + started.getStringExtra(ConfirmationActivity.EXTRA_MESSAGE) + "\"" : ""));
                }
                System.out.println("service stopped itself: " + shadowOf(service.get()).isStoppedBySelf());
                // The phone's reminders are printed after the action so any archive or snooze it
                // caused shows up.
                printPhone(phone);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown command " + command);
        }
    }

    private static void load(PhoneReminderStore phone, String line) throws Exception {
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        if (line.equals("unreachable")) {
            phone.reachable = false;
            return;
        }
        // The -1 limit keeps trailing empty fields, and copyOf pads to six with null, so
        // "new|a|Milk" gives null DUE, LOCATION and FLAGS rather than an index error.
        String[] fields = Arrays.copyOf(line.split("\\|", -1), 6);
        // An empty or missing DUE becomes 0; otherwise the date is read in the JVM's default time
        // zone, and a malformed one throws ParseException, which fails the run.
        long due = fields[3] == null || fields[3].trim().isEmpty() ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(fields[3].trim()).getTime();
        String location = fields[4] == null ? "" : fields[4].trim();
        // An empty FLAGS field splits to a single empty string, which matches no flag; spaces are
        // dropped so "done, snoozed" works.
        List<String> flags = fields[5] == null ? new ArrayList<>() : Arrays.asList(fields[5].replace(" ", "").split(","));
        if (fields[0].equals("new")) {
            ReminderProto reminder = new ReminderProto();
            reminder.info = new ReminderProto.Info();
            reminder.info.id = fields[1].trim();
            reminder.title = fields[2].trim();
            reminder.dueTime = due;
            reminder.location = location;
            reminder.done = flags.contains("done");
            reminder.archived = flags.contains("archived");
            reminder.snoozed = flags.contains("snoozed");
            phone.newStyle.add(reminder);
        } else if (fields[0].equals("old")) {
            ReminderListProto reminder = new ReminderListProto();
            reminder.id = fields[1].trim();
            reminder.title = fields[2].trim();
            reminder.dueTime = due;
            reminder.location = location;
            // Status 2 marks an old-style reminder done, the same value PhoneReminderStore.archive
            // writes; any other line gives 0.
            reminder.status = flags.contains("done") ? 2 : 0;
            phone.oldStyle.add(reminder);
        } else {
            throw new IllegalArgumentException("bad reminders line: " + line);
        }
    }

    private static void show(Activity activity) {
        // Work posted during setup, such as a fetch reply, runs before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        if (activity.isFinishing()) {
            System.out.println("  (the activity finished)");
            return;
        }
        View content = activity.findViewById(android.R.id.content);
        List<String> lines = new ArrayList<>();
        describe(content, lines);
        for (String line : lines) {
            System.out.println("  " + line);
        }
    }

    /** Adds one line per list row, and one per other thing that shows. */
    private static void describe(View view, List<String> lines) {
        // A view that is invisible or gone is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each child of the reminder list becomes one line, its own visible parts joined by " | ",
        // e.g. "row 0: Milk | 09:00".
        if (view.getId() == R.id.reminder_item_container) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> parts = new ArrayList<>();
                describe(list.getChildAt(i), parts);
                lines.add("row " + i + ": " + String.join(" | ", parts));
            }
        } else if (view instanceof ListItemView && view.findViewById(R.id.item_text_container).getLeft() == 0) {
            describe(view.findViewById(R.id.item_text_container), lines);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!(view instanceof ListItemView && group.getChildAt(i).getId() == R.id.item_text_container)) {
                    describe(group.getChildAt(i), lines);
                }
            }
        } else if (view instanceof Button) {
            lines.add("[" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // A drawable not made from a resource gives -1 and prints as "<image>"; otherwise the
            // resource's entry name is printed.
            int resId = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            lines.add("<" + (resId == -1 ? "image" : view.getResources().getResourceEntryName(resId)) + ">");
        } else if (view instanceof ProgressBar) {
            lines.add("(spinner)");
        }
    }

    private static void printPhone(PhoneReminderStore phone) {
        System.out.println("phone holds:");
        // New-style reminders print before old-style ones, and flags always in the order done,
        // archived, snoozed.
        for (ReminderProto reminder : phone.newStyle) {
            System.out.println("  new " + reminder.info.id + " \"" + reminder.title + "\"" + (reminder.done ? " done" : "") + (reminder.archived ? " archived" : "") + (reminder.snoozed ? " snoozed" : ""));
        }
        for (ReminderListProto reminder : phone.oldStyle) {
            System.out.println("  old " + reminder.id + " \"" + reminder.title + "\"" + (reminder.status == 2 ? " done" : ""));
        }
    }
}
