/*
 * Robolectric tests for the main reminder list screen, each starting from an emptied shared phone
 * store that the test fills through Screens before launching MainActivity. Screens.launch takes
 * the activity through its lifecycle and drains the main looper so the fetch has answered, and
 * Screens.rows turns the rendered rows into strings. Later steps change PHONE, cycle the
 * controller through pause and resume, and idle again, so the list is read after the activity
 * refetches. Other tests cover the error and retry path, ambient recolouring, rotary scrolling,
 * the intents started, edge-swipe blocking, round-screen padding and the requester's lifecycle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.wearable.reminders.MainActivity;
import com.google.android.wearable.reminders.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderListTest {
    @Before
    public void emptyPhone() {
        // PHONE is one static instance obtained from PhoneReminderStore.get(), so it is cleared
        // before each test to keep one test's reminders out of the next.
        Screens.PHONE.clear();
    }

    /**
     * Identifies a row's subtitle icon by the drawable resource id the shadow recorded it was
     * created from, so tests can compare it with R.drawable ids.
     */
    private static int iconOf(View row) {
        ImageView icon = (ImageView) row.findViewById(R.id.item_subtitle_image);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void newStyleRemindersShowInSectionsWithSubtitles() {
        // Of these six reminders only a, b and c appear in the expected rows: the done one, the
        // archived one and the one with an empty title are all left out.
        Screens.reminder("a", "Buy milk", false).dueTime = 1800000000000L;
        Screens.reminder("b", "Call Bob", false).location = "Home";
        Screens.reminder("c", "Pay rent", true);
        Screens.reminder("d", "Done one", false).done = true;
        Screens.reminder("e", "Archived one", true).archived = true;
        Screens.reminder("f", "", false);
        MainActivity activity = Screens.launch().get();
        assertEquals(View.GONE, activity.loadingContainer.getVisibility());
        List<String> rows = Screens.rows(activity);
        // The due-time subtitle is formatted text, so only its title prefix is checked, and the
        // row is then replaced by the bare title before the whole list is compared.
        assertTrue(rows.get(2).startsWith("Buy milk/"));
        rows.set(2, "Buy milk");
        // Order is a header row, a "Current" section with unsnoozed reminders, then a "Snoozed"
        // section; "Call Bob/Home" is title and location joined by the slash that Screens.texts
        // puts between texts.
        assertEquals(Arrays.asList("Reminders", "Current", "Buy milk", "Call Bob/Home", "Snoozed", "Pay rent"), rows);
        // Row 2 carries a due time and gets the time icon, while row 3 carries a location and gets
        // the location icon.
        assertEquals(R.drawable.ic_rem_time, iconOf(activity.reminderList.getChildAt(2)));
        assertEquals(R.drawable.ic_rem_location, iconOf(activity.reminderList.getChildAt(3)));
    }

    @Test
    public void emptySectionsOldStyleAndNoReminders() {
        Screens.reminder("c", "Pay rent", true);
        ActivityController<MainActivity> controller = Screens.launch();
        MainActivity activity = controller.get();
        // With only a snoozed reminder, the empty Current section keeps its heading and shows a
        // placeholder row.
        assertEquals(Arrays.asList("Reminders", "Current", "No current reminders", "Snoozed", "Pay rent"), Screens.rows(activity));

        // The stored reminder is changed in place, and pause, resume and idle make the activity
        // fetch again, so the placeholder moves to the Snoozed section.
        Screens.PHONE.newStyle.get(0).snoozed = false;
        controller.pause().resume();
        Screens.idle();
        assertEquals(Arrays.asList("Reminders", "Current", "Pay rent", "Snoozed", "No snoozed reminders"), Screens.rows(activity));

        Screens.PHONE.clear();
        // With no new-style reminders the old-style list is shown flat under the header, with no
        // section rows.
        ReminderListProto old = new ReminderListProto();
        old.id = "o";
        old.title = "Old one";
        Screens.PHONE.oldStyle.add(old);
        ReminderListProto done = new ReminderListProto();
        done.title = "Old done";
        done.status = 2;
        // This entry has status 2 and no id, and it is absent from the expected rows.
        Screens.PHONE.oldStyle.add(done);
        controller.pause().resume();
        Screens.idle();
        assertEquals(Arrays.asList("Reminders", "Old one"), Screens.rows(activity));

        Screens.PHONE.clear();
        controller.pause().resume();
        Screens.idle();
        // With nothing on the phone a single empty-state row shows, its title and hint joined by a
        // slash.
        assertEquals(Arrays.asList("Reminders", "No reminders/Say \"Remind me\" to add one"), Screens.rows(activity));
    }

    @Test
    public void unreachablePhoneShowsErrorAndRetryLoads() {
        Screens.reminder("a", "Buy milk", false);
        // Set before launch, so the first fetch fails.
        Screens.PHONE.reachable = false;
        MainActivity activity = Screens.launch().get();
        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
        assertEquals(View.GONE, activity.reminderList.getVisibility());
        assertEquals("Couldn't reach your phone", ((TextView) activity.findViewById(R.id.error_message)).getText().toString());
        assertEquals(View.VISIBLE, activity.retryButton.getVisibility());
        // Retrying while the phone is still unreachable; one second of looper time lets that
        // attempt fail, and the error view and retry button come back.
        activity.retryButton.performClick();
        Screens.wait(1000);
        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
        assertEquals(View.VISIBLE, activity.retryButton.getVisibility());
        Screens.PHONE.reachable = true;
        activity.retryButton.performClick();
        // Checked before idling: the click shows the loading container and hides the error at
        // once, and the answer only arrives when the looper runs.
        assertEquals(View.VISIBLE, activity.loadingContainer.getVisibility());
        assertEquals(View.GONE, activity.errorView.getVisibility());
        Screens.idle();
        assertEquals(View.VISIBLE, activity.reminderList.getVisibility());
        // Row 2 is the first reminder, below the header and the "Current" row.
        assertEquals("Buy milk", Screens.rows(activity).get(2));
    }

    @Test
    public void ambientRecoloursRowsAndFinishesWhileLoading() {
        Screens.reminder("b", "Call Bob", false).location = "Home";
        MainActivity activity = Screens.launch().get();
        Bundle lowBit = new Bundle();
        // With the low-bit extra, rows switch to white text with anti-aliasing off and use the
        // ambient location icon.
        lowBit.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", true);
        activity.onEnterAmbient(lowBit);
        TextView subtitle = (TextView) activity.reminderList.getChildAt(2).findViewById(R.id.item_subtitle_text);
        assertEquals(activity.getColor(R.color.quantum_white_text), subtitle.getCurrentTextColor());
        assertFalse(subtitle.getPaint().isAntiAlias());
        assertEquals(R.drawable.ic_rem_amb_location, iconOf(activity.reminderList.getChildAt(2)));
        activity.onExitAmbient();
        // The subtitle is looked up again from the row after exiting ambient, which restores the
        // normal subtitle colour and icon.
        subtitle = (TextView) activity.reminderList.getChildAt(2).findViewById(R.id.item_subtitle_text);
        assertEquals(activity.getColor(R.color.reminder_item_subtitle), subtitle.getCurrentTextColor());
        assertEquals(R.drawable.ic_rem_location, iconOf(activity.reminderList.getChildAt(2)));

        // With the sync UI showing its prompt, entering ambient finishes the activity instead of
        // recolouring it.
        activity.syncController.ui.showPrompt();
        activity.onEnterAmbient(new Bundle());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotaryInputScrollsTheList() {
        // Fifteen reminders make the list taller than the screen, so there is room to scroll.
        for (int i = 0; i < 15; i++) {
            Screens.reminder("r" + i, "Reminder " + i, false);
        }
        MainActivity activity = Screens.launch().get();
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        // A negative scroll axis value from a rotary encoder is expected to be consumed by the
        // list and move it down, so scrollY grows from 0.
        coords.setAxisValue(MotionEvent.AXIS_SCROLL, -2f);
        long time = SystemClock.uptimeMillis();
        // The long obtain form: one pointer, meta and button state 0, precision 1, device id 0,
        // edge flags 0, the rotary-encoder source and flags 0.
        MotionEvent rotary = MotionEvent.obtain(time, time, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[] {properties},
                new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0);
        assertTrue(activity.reminderList.onGenericMotionEvent(rotary));
        assertTrue(activity.reminderList.getScrollY() > 0);
    }

    @Test
    public void headerStartsRemoteActionAndPlayStoreStarts() {
        MainActivity activity = Screens.launch().get();
        // Clicking the header row, child 0, starts an activity for result with the remote action
        // and request code 1.
        activity.reminderList.getChildAt(0).performClick();
        ShadowActivity.IntentForResult remote = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.wearable.app.REMOTE_ACTION", remote.intent.getAction());
        assertEquals(1, remote.requestCode);
        // The package name passed in comes back as the package_name extra of the started intent.
        activity.launchPlayStore("com.example");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example", store.getStringExtra("package_name"));
    }

    @Test
    public void edgeOverlayTurnsHorizontalSwipeOffWhileTouched() {
        MainActivity activity = Screens.launch().get();
        long time = SystemClock.uptimeMillis();
        // While a touch that went down on the overlay at x = 2 is held, the swipe layout refuses
        // to scroll horizontally; after ACTION_UP it can scroll again.
        activity.edgeSwipeOverlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 2, 100, 0));
        assertFalse(activity.swipeLayout.canScrollHorizontally(1));
        activity.edgeSwipeOverlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 2, 100, 0));
        assertTrue(activity.swipeLayout.canScrollHorizontally(-1));
    }

    @Test
    @Config(qualifiers = "round")
    public void roundScreenPadsRows() {
        Screens.reminder("a", "Buy milk", false);
        MainActivity activity = Screens.launch().get();
        int side = activity.getResources().getDimensionPixelSize(R.dimen.app_padding_side_circular);
        assertTrue(activity.reminderAdapter.roundScreen);
        assertEquals(side, activity.reminderList.getChildAt(2).findViewById(R.id.item_text_container).getPaddingLeft());
        assertEquals(side, activity.findViewById(R.id.error_message).getPaddingLeft());
    }

    @Test
    public void stopReleasesRequesterAndStartMakesANewOne() {
        // The requester is made when the activity starts and dropped on stop, and a fetch still in
        // flight at stop never reports back.
        ActivityController<MainActivity> controller = Screens.launch();
        ReminderController sync = controller.get().syncController;
        ReminderRequester first = sync.requester;
        // A one-element array lets the anonymous callback count answers, since a captured local
        // must be effectively final.
        final int[] answers = {0};
        first.fetchReminders(new FetchCallback() {
            @Override
            public void onFetched(ReminderListResponse response) {
                answers[0]++;
            }

            @Override
            public void onFailure(int errorCode) {
                answers[0]++;
            }
        });
        controller.pause().stop();
        assertNull(sync.requester);
        // Draining the looper after stop delivers neither onFetched nor onFailure.
        Screens.idle();
        assertEquals(0, answers[0]);
        controller.start();
        // Starting again builds a new requester rather than reusing the first one.
        assertNotSame(first, sync.requester);
    }
}
