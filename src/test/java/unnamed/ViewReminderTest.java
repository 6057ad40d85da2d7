package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.wearable.reminders.R;
import com.google.android.wearable.reminders.ViewReminderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ViewReminderTest {
    @Before
    public void fillPhone() {
        Screens.PHONE.clear();
        // Lookups can hit either the new-style reminder, which has a location, or the old-style
        // one.
        Screens.reminder("a", "Buy milk", false).location = "Shop";
        ReminderListProto old = new ReminderListProto();
        old.id = "o";
        old.title = "Old one";
        Screens.PHONE.oldStyle.add(old);
    }

    private static ViewReminderActivity open(String id) {
        Intent intent = new Intent("com.google.android.wearable.reminders.VIEW_ONE", Uri.parse("reminder://" + id));
        // setup() and then idle, so the lookup has answered before the caller reads the views.
        ViewReminderActivity activity = Robolectric.buildActivity(ViewReminderActivity.class, intent).setup().get();
        Screens.idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void viewOneShowsSpinnerThenTheReminder() {
        Intent intent = new Intent("com.google.android.wearable.reminders.VIEW_ONE", Uri.parse("reminder://a"));
        // Only create() runs and the looper is not drained, so the lookup has not answered yet.
        ViewReminderActivity loading = Robolectric.buildActivity(ViewReminderActivity.class, intent).create().get();
        assertEquals(View.VISIBLE, loading.spinner.getVisibility());
        assertEquals(View.GONE, loading.detailsContainer.getVisibility());

        ViewReminderActivity activity = open("a");
        assertEquals(View.VISIBLE, activity.detailsContainer.getVisibility());
        assertEquals("Buy milk", text(activity, R.id.reminder_text));
        assertEquals("Shop", text(activity, R.id.item_subtitle_text));
        // Old-style ids are found as well.
        assertEquals("Old one", text(open("o"), R.id.reminder_text));
    }

    @Test
    public void missingReminderUnreachablePhoneAndBadIntent() {
        // An unknown id and an unreachable phone give different messages.
        assertEquals("Reminder not found", text(open("zz"), R.id.single_reminder_error_message));
        Screens.PHONE.reachable = false;
        assertEquals("Couldn't load reminder", text(open("a"), R.id.single_reminder_error_message));
        Intent bad = new Intent("com.google.android.wearable.reminders.VIEW_ONE", Uri.parse("http://a"));
        // An http URI makes the activity finish during create.
        assertTrue(Robolectric.buildActivity(ViewReminderActivity.class, bad).create().get().isFinishing());
    }

    @Test
    public void archiveButtonArchivesAndConfirms() {
        ViewReminderActivity activity = open("a");
        activity.archiveButton.performClick();
        Screens.idle();
        assertTrue(Screens.PHONE.newStyle.get(0).archived);
        assertTrue(activity.isFinishing());
        Intent confirmation = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmationActivity.SUCCESS_ANIMATION, confirmation.getIntExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, 0));

        ViewReminderActivity refused = open("o");
        // Made unreachable after the reminder is shown, so only the archive call fails and the
        // failure animation is requested.
        Screens.PHONE.reachable = false;
        refused.archiveButton.performClick();
        Screens.idle();
        confirmation = shadowOf(refused).getNextStartedActivity();
        assertEquals(ConfirmationActivity.FAILURE_ANIMATION, confirmation.getIntExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, 0));
    }

    @Test
    public void openedFromTheListItReturnsTheId() {
        Intent extras = new Intent().putExtra("title", "Call Bob").putExtra("reminder-id", "b");
        // With only extras and no URI, the title shows right after create and the subtitle row
        // stays hidden.
        ViewReminderActivity activity = Robolectric.buildActivity(ViewReminderActivity.class, extras).create().get();
        assertEquals("Call Bob", text(activity, R.id.reminder_text));
        assertEquals(View.GONE, activity.findViewById(R.id.item_subtitle).getVisibility());
        activity.archiveButton.performClick();
        // Archiving here sets RESULT_OK with the id, which the list turns into an undoable
        // archive, as SwipeToArchiveTest shows.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("b", shadowOf(activity).getResultIntent().getStringExtra("reminder-id"));
    }

    @Test
    public void ambientRecoloursAndRebinds() {
        ViewReminderActivity activity = open("a");
        // Ambient makes the background black and the subtitle white; exiting restores the blue
        // background and the normal subtitle colour.
        activity.onEnterAmbient(new Bundle());
        assertEquals(activity.getColor(R.color.quantum_black_100), ((ColorDrawable) activity.rootView.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.quantum_white_text), ((TextView) activity.findViewById(R.id.item_subtitle_text)).getCurrentTextColor());
        activity.onExitAmbient();
        assertEquals(activity.getColor(R.color.reminders_blue_b30), ((ColorDrawable) activity.rootView.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.reminder_item_subtitle), ((TextView) activity.findViewById(R.id.item_subtitle_text)).getCurrentTextColor());
    }

    @Test
    @Config(qualifiers = "round")
    public void roundScreenPadsTheReminder() {
        ViewReminderActivity activity = open("a");
        // The round qualifier gives the text container the circular side padding.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.app_padding_side_circular), activity.textContainer.getPaddingLeft());
    }
}
