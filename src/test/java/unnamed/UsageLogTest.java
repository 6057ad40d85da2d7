/*
 * Robolectric tests on the usage session the app logs when an activity stops. Each test clears the
 * phone store and LogClient.LOGGED, runs one visit, then decodes the single logged event's payload
 * into a LogEntryProto and checks its type, the ordered sources of the session's events and a few
 * bits of presentFields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.wearable.reminders.MainActivity;
import com.google.android.wearable.reminders.ViewReminderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UsageLogTest {
    @Before
    public void fillPhone() {
        Screens.PHONE.clear();
        Screens.reminder("a", "Buy milk", false);
        Screens.reminder("b", "Pay rent", true);
        // LOGGED is static and collects events across tests, so it is emptied here.
        LogClient.LOGGED.clear();
    }

    /** The session of the one entry logged, checked to be a type 7 entry. */
    private static UiSessionProto loggedSession() {
        assertEquals(1, LogClient.LOGGED.size());
        LogEventParcelable event = LogClient.LOGGED.get(0);
        // The event's payload bytes are merged into a fresh LogEntryProto.
        LogEntryProto entry = ProtoMessage.mergeFrom(new LogEntryProto(), event.payload);
        assertEquals(7, entry.type);
        return entry.session;
    }

    /**
     * Requires exactly the given sources in order and timestamps that are positive and never
     * decrease, e.g. 5, 5, 9 passes but 5, 3 fails.
     */
    private static void assertSources(UiSessionProto session, int... sources) {
        assertEquals(sources.length, session.events.length);
        long last = 0;
        for (int i = 0; i < sources.length; i++) {
            assertEquals(sources[i], session.events[i].source);
            assertTrue(session.events[i].timestamp >= last && session.events[i].timestamp > 0);
            last = session.events[i].timestamp;
        }
    }

    @Test
    public void listVisitLogsItsEventsAndLargestPosition() {
        ActivityController<MainActivity> controller = Screens.launch();
        Screens.swipe(controller.get(), 2, 120);
        Screens.tap(controller.get(), 2);
        // Stopping the activity writes the log; a launch, a swipe and a tap on the Undo row give
        // these five sources, with subsource 4.
        controller.pause().stop();
        UiSessionProto session = loggedSession();
        assertSources(session, 1, 15, 4, 6, 11);
        assertEquals(4, session.subsource);
    }

    @Test
    public void failedFetchAndRemoteActionResultAreLogged() {
        Screens.PHONE.reachable = false;
        ActivityController<MainActivity> controller = Screens.launch();
        MainActivity activity = controller.get();
        activity.reminderList.getChildAt(0).performClick();
        // Answers the remote-action request with RESULT_OK and no data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        controller.pause().stop();
        UiSessionProto session = loggedSession();
        assertSources(session, 1, 15, 5, 13);
        // The third event has the bit of value 2 set in presentFields although its action is 0.
        assertEquals(2, session.events[2].presentFields & 2);
        assertEquals(0, session.events[2].action);
    }

    @Test
    public void singleReminderVisitLogsSourceThree() {
        Intent intent = new Intent("com.google.android.wearable.reminders.VIEW_ONE", Uri.parse("reminder://a"));
        // Opening one reminder by its URI and archiving it logs two events, with bit 1 of the
        // session's presentFields left clear.
        ActivityController<ViewReminderActivity> controller = Robolectric.buildActivity(ViewReminderActivity.class, intent).setup();
        Screens.idle();
        controller.get().archiveButton.performClick();
        Screens.idle();
        controller.pause().stop();
        UiSessionProto session = loggedSession();
        assertSources(session, 3, 7);
        assertEquals(0, session.presentFields & 1);
    }
}
