/*
 * Robolectric tests for swipe-to-archive on the list, each starting with two current reminders and
 * one snoozed one. A row dragged far enough shows "Undo"; tapping it restores the row, while
 * waiting, scrolling the list, pausing the activity or an OK result from ViewReminderActivity
 * commits the archive to the store. A committed row shows a spinner, then "Done!", then leaves the
 * list, and failed archives put rows back with a single toast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.wearable.reminders.MainActivity;
import com.google.android.wearable.reminders.ViewReminderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SwipeToArchiveTest {
    @Before
    public void fillPhone() {
        Screens.PHONE.clear();
        // After launch the rows are: 0 header, 1 "Current", 2 Buy milk, 3 Call Bob, 4 "Snoozed", 5
        // Pay rent.
        Screens.reminder("a", "Buy milk", false);
        Screens.reminder("b", "Call Bob", false);
        Screens.reminder("c", "Pay rent", true);
    }

    @Test
    public void swipeThenUndoArchivesNothing() {
        MainActivity activity = Screens.launch().get();
        Screens.swipe(activity, 2, 120);
        // A 120 px drag reveals Undo, while the 50 px drag in shortSwipeSettlesBack slides the row
        // back.
        assertEquals("swiped:Undo", Screens.rows(activity).get(2));
        Screens.tap(activity, 2);
        assertEquals("Buy milk", Screens.rows(activity).get(2));
        // Seven seconds let any pending timer fire; the reminder stays unarchived and all six rows
        // remain.
        Screens.wait(7000);
        assertFalse(Screens.PHONE.newStyle.get(0).archived);
        assertEquals(6, activity.reminderList.getChildCount());
    }

    @Test
    public void swipeLeftAloneArchivesAndLeavesTheList() {
        MainActivity activity = Screens.launch().get();
        Screens.swipe(activity, 5, -120);
        // After 2300 ms one more task runs, which shows the spinner with "Archiving…" before the
        // store call completes; idle then completes it.
        Screens.wait(2300);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("swiped:Archiving…+spinner", Screens.rows(activity).get(5));
        Screens.idle();
        assertTrue(Screens.PHONE.newStyle.get(2).archived);
        assertEquals("swiped:Done!", Screens.rows(activity).get(5));
        // Three more seconds remove the row, leaving the Snoozed section with its placeholder.
        Screens.wait(3000);
        assertEquals(Arrays.asList("Reminders", "Current", "Buy milk", "Call Bob", "Snoozed", "No snoozed reminders"), Screens.rows(activity));
    }

    @Test
    public void shortSwipeSettlesBack() {
        MainActivity activity = Screens.launch().get();
        Screens.swipe(activity, 2, 50);
        assertEquals("Buy milk", Screens.rows(activity).get(2));
        Screens.wait(7000);
        assertFalse(Screens.PHONE.newStyle.get(0).archived);
    }

    @Test
    public void failedArchivesPutRowsBackWithOneNotice() {
        MainActivity activity = Screens.launch().get();
        // Made unreachable after launch, so the list loads but both archive calls fail.
        Screens.PHONE.reachable = false;
        Screens.swipe(activity, 2, 120);
        Screens.swipe(activity, 3, 120);
        Screens.wait(4000);
        assertEquals(Arrays.asList("Reminders", "Current", "Buy milk", "Call Bob", "Snoozed", "Pay rent"), Screens.rows(activity));
        // Two failures produce one toast, not one per row.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Couldn't reach your phone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingAndLeavingCommitPendingRows() {
        ActivityController<MainActivity> controller = Screens.launch();
        MainActivity activity = controller.get();
        Screens.swipe(activity, 2, 120);
        // A vertical drag of the list commits the swiped row without waiting for its timer, and
        // idle runs the store call.
        Screens.drag(activity, 160, 200, 0, -100);
        Screens.idle();
        assertTrue(Screens.PHONE.newStyle.get(0).archived);
        Screens.swipe(activity, 3, 120);
        // Pausing commits the second swiped row in the same way.
        controller.pause();
        Screens.idle();
        assertTrue(Screens.PHONE.newStyle.get(1).archived);
    }

    @Test
    public void tapOpensReminderOnceAndItsResultStartsUndo() {
        ActivityController<MainActivity> controller = Screens.launch();
        MainActivity activity = controller.get();
        // Tapping a reminder row opens ViewReminderActivity for result with request code 2 and the
        // row's title and id as extras.
        Screens.tap(activity, 3);
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ViewReminderActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(2, opened.requestCode);
        assertEquals("Call Bob", opened.intent.getStringExtra("title"));
        assertEquals("b", opened.intent.getStringExtra("reminder-id"));
        Screens.tap(activity, 2);
        // A second tap while a reminder is open starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        controller.pause();
        // The result arrives between pause and resume; an OK result carrying the id puts that row
        // into the Undo state, and 3100 ms later it is archived.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, new Intent().putExtra("reminder-id", "b"));
        controller.resume();
        Screens.idle();
        assertEquals("swiped:Undo", Screens.rows(activity).get(3));
        Screens.wait(3100);
        assertTrue(Screens.PHONE.newStyle.get(1).archived);
    }
}
