/*
 * Helpers shared by the screen tests: they fill the process-wide phone reminder store, launch
 * MainActivity, run the Robolectric main looper, flatten the list's rows into strings and fake
 * touch input. Posted work runs only when idle or wait drains the main looper, so callers use them
 * after each action whose effect is posted. Gestures go through drag, which ends with settle so a
 * row's release animation has finished before rows are read.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.wearable.reminders.ListItemView;
import com.google.android.wearable.reminders.MainActivity;
import com.google.android.wearable.reminders.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Fills the phone stand-in and reads what the list screen shows. */
final class Screens {
    static final PhoneReminderStore PHONE = PhoneReminderStore.get();

    /**
     * Appends a new-style reminder to the store and returns it, so a caller can set more fields
     * such as dueTime or location before launching.
     */
    static ReminderProto reminder(String id, String title, boolean snoozed) {
        ReminderProto reminder = new ReminderProto();
        reminder.info = new ReminderProto.Info();
        reminder.info.id = id;
        reminder.title = title;
        reminder.snoozed = snoozed;
        PHONE.newStyle.add(reminder);
        return reminder;
    }

    static ActivityController<MainActivity> launch() {
        // setup() takes the activity through create, start, resume and becoming visible; idle then
        // runs the fetch results posted meanwhile.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        // Runs every task due now on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void wait(int millis) {
        // Moves the looper clock forward and runs each task falling due, so wait(7000) lets timers
        // up to seven seconds fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** One string a row: its visible texts, or for a swiped row what it reveals. */
    static List<String> rows(MainActivity activity) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.reminderList.getChildCount(); i++) {
            View row = activity.reminderList.getChildAt(i);
            // A ListItemView whose text container no longer starts at 0 has been slid aside, so
            // the row is read from the action text underneath, e.g. "swiped:Archiving…+spinner"
            // while the progress spinner shows.
            if (row instanceof ListItemView && row.findViewById(R.id.item_text_container).getLeft() != 0) {
                String text = texts(row.findViewById(R.id.action_text));
                rows.add("swiped:" + text + (row.findViewById(R.id.action_progress_spinner).getVisibility() == View.VISIBLE ? "+spinner" : ""));
            } else {
                // Header and section rows are not ListItemViews and are read whole.
                rows.add(texts(row instanceof ListItemView ? row.findViewById(R.id.item_text_container) : row));
            }
        }
        return rows;
    }

    private static String texts(View view) {
        // INVISIBLE and GONE views add nothing, so a hidden subtitle leaves just the title.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = texts(group.getChildAt(i));
                if (!child.isEmpty()) {
                    // Non-empty child texts are joined by "/" in child order, e.g. "Call Bob" then
                    // "Home" gives "Call Bob/Home"; empty ones are skipped so no stray separator
                    // appears.
                    text.append(text.length() == 0 ? "" : "/").append(child);
                }
            }
        }
        return text.toString();
    }

    /** Drags across the list from (x, y) by (dx, dy), in steps, then lifts the finger. */
    static void drag(MainActivity activity, float x, float y, float dx, float dy) {
        // Every event shares this down time; move n is stamped n × 10 ms later and covers n tenths
        // of the way, so dx = 120 steps 12 px at a time and the up at +110 ms lands at x + 120.
        long time = SystemClock.uptimeMillis();
        View list = activity.reminderList;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle(activity);
    }

    /** Runs the frames of any row's settle animation until it ends. */
    static void settle(MainActivity activity) {
        // Twenty frames of 16 ms each, about 320 ms, with computeScroll on every row advancing any
        // scroller-driven animation between looper steps.
        for (int frame = 0; frame < 20; frame++) {
            for (int i = 0; i < activity.reminderList.getChildCount(); i++) {
                activity.reminderList.getChildAt(i).computeScroll();
            }
            wait(16);
        }
    }

    static void tap(MainActivity activity, int row) {
        View view = activity.reminderList.getChildAt(row);
        long time = SystemClock.uptimeMillis();
        // The row's top is in list content coordinates, so the list's scrollY is subtracted to hit
        // the row's vertical centre on screen.
        float y = view.getTop() + view.getHeight() / 2f - activity.reminderList.getScrollY();
        activity.reminderList.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, y, 0));
        // Down and up 50 ms apart at one point make a tap; idle runs the click and settle finishes
        // any row animation it starts.
        activity.reminderList.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100, y, 0));
        idle();
        settle(activity);
    }

    static void swipe(MainActivity activity, int row, float dx) {
        View view = activity.reminderList.getChildAt(row);
        // A purely horizontal drag from x = 160 through the row's centre; positive dx moves right
        // and negative moves left.
        drag(activity, 160, view.getTop() + view.getHeight() / 2f - activity.reminderList.getScrollY(), dx, 0);
    }

    private Screens() {
    }
}
