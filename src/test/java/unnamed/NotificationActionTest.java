/*
 * Starts NotificationActionService with intents whose action is the reminders package prefix plus
 * a short name, and whose data is a reminder URI. Each test then runs the pending work through
 * Screens and reads the ConfirmationActivity intent that the service launched. The tests check
 * that marking done and snoozing change the reminders held in Screens.PHONE, that an unknown id
 * shows a failure, and that an unknown action or URI scheme starts nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.wearable.activity.ConfirmationActivity;

import com.google.android.wearable.reminders.NotificationActionService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationActionTest {
    @Before
    public void fillPhone() {
        // PHONE is cleared first, so every test starts with exactly reminders "a" and "b", at
        // indexes 0 and 1 of newStyle.
        Screens.PHONE.clear();
        Screens.reminder("a", "Buy milk", false);
        Screens.reminder("b", "Call Bob", false);
    }

    /** Starts the service for the action and uri, lets the phone answer, and returns the confirmation. */
    private static Intent act(String action, String uri) {
        Intent intent = new Intent("com.google.android.wearable.reminders." + action, Uri.parse(uri));
        // The command is started with flags 0 and start id 7.
        NotificationActionService service = Robolectric.buildService(NotificationActionService.class, intent).create().startCommand(0, 7).get();
        Screens.idle();
        Intent confirmation = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The service must stop itself exactly when it starts a confirmation, so a request it
        // ignores leaves it running.
        assertEquals(confirmation != null, shadowOf(service).isStoppedBySelf());
        return confirmation;
    }

    @Test
    public void markDoneArchivesAndSnoozeSnoozes() {
        Intent done = act("MARK_DONE", "reminder://a");
        assertTrue(Screens.PHONE.newStyle.get(0).archived);
        assertEquals("Reminder archived", done.getStringExtra(ConfirmationActivity.EXTRA_MESSAGE));
        Intent snoozed = act("SNOOZE", "reminder://b");
        assertTrue(Screens.PHONE.newStyle.get(1).snoozed);
        assertFalse(Screens.PHONE.newStyle.get(1).archived);
        assertEquals("Reminder snoozed", snoozed.getStringExtra(ConfirmationActivity.EXTRA_MESSAGE));
    }

    @Test
    public void refusedRequestShowsFailure() {
        // No reminder has id "zz", so the confirmation uses the failure animation and carries no
        // message.
        Intent failed = act("SNOOZE", "reminder://zz");
        assertEquals(ConfirmationActivity.FAILURE_ANIMATION, failed.getIntExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, 0));
        assertFalse(failed.hasExtra(ConfirmationActivity.EXTRA_MESSAGE));
    }

    @Test
    public void unknownActionAndOtherUrisChangeNothing() {
        assertNull(act("FORGET", "reminder://a"));
        // A URI whose scheme is not reminder is ignored, even with a known action.
        assertNull(act("MARK_DONE", "http://a"));
        assertFalse(Screens.PHONE.newStyle.get(0).archived);
    }
}
