/*
 * Shows one reminder and lets the user archive it. onCreate accepts either a VIEW_ONE intent
 * carrying a reminder URI, which puts ViewReminderController in FROM_ID mode and calls showProgress,
 * or an intent with title and reminder-id extras (subtitle and subtitle-icon only when the
 * reminder has a subtitle), which selects FROM_EXTRAS and shows the reminder at once; anything else is logged and the activity finishes.
 * onResume starts a fetch only in FROM_ID mode while no reminder is held, and onPause releases the
 * presenter so the next onResume can create one again. Ambient callbacks recolor the screen and
 * rebind the shown item.
 */
package com.google.android.wearable.reminders;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import unnamed.AmbientMode;
import unnamed.ViewReminderRequesterFactory;
import unnamed.Checks;
import unnamed.EventLoggingActivity;
import unnamed.IntentReminderData;
import unnamed.ReminderClickListener;
import unnamed.ReminderInsetsListener;
import unnamed.ViewReminderController;
import unnamed.ReminderItem;
import unnamed.ReminderItemBinder;
import unnamed.ReminderMode;
import unnamed.ReminderScreen;
import unnamed.ViewReminderDataSource;

public final class ViewReminderActivity extends EventLoggingActivity {
    public View rootView;
    public View detailsContainer;
    public TextView errorMessage;
    public View spinner;
    public View textContainer;
    private View checkImage;
    public View archiveButton;
    /**
     * Tracks the current ambient mode; starts INTERACTIVE and is updated by both ambient
     * callbacks.
     */
    public int displayMode = AmbientMode.INTERACTIVE;
    public boolean initialized;
    public ViewReminderController reminderPresenter;
    /**
     * Left null by onCreate; the ambient callbacks rebind the root view only once it is set.
     */
    public ReminderItemBinder ambientController;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setAmbientEnabled();
        this.setContentView(R.layout.single_reminder_layout);
        this.rootView = this.createEvent(R.id.single_reminder_root_view);
        this.detailsContainer = this.createEvent(R.id.single_reminder_details_container);
        this.errorMessage = (TextView)this.createEvent(R.id.single_reminder_error_message);
        this.spinner = this.createEvent(R.id.single_reminder_spinner);
        this.textContainer = this.createEvent(R.id.text_container);
        this.checkImage = this.createEvent(R.id.check_img);
        this.archiveButton = this.createEvent(R.id.archive_button);
        this.archiveButton.setOnClickListener(new ReminderClickListener(this));
        // The controller is built before the intent is read, because both start paths write into
        // its mode and reminder fields.
        this.reminderPresenter = new ViewReminderController(new ViewReminderRequesterFactory(this), new ViewReminderDataSource(this), this.createLogger(), new ReminderScreen(this, (byte) 0));
        Intent intent = this.getIntent();
        boolean isValid = false;
        if (intent != null) {
            // A VIEW_ONE intent with null data falls through to the extras check, but one whose
            // data lacks the reminder scheme is rejected without checking extras.
            if ("com.google.android.wearable.reminders.VIEW_ONE".equals(intent.getAction()) && intent.getData() != null) {
                String reminderId = NotificationActionService.getReminderId(intent.getData());
                if (reminderId != null) {
                    ViewReminderController reminderController = this.reminderPresenter;
                    // The checkState condition ensures the start mode is chosen only once, from
                    // UNINITIALIZED.
                    Checks.checkState(reminderController.mode == ReminderMode.UNINITIALIZED);
                    reminderController.mode = ReminderMode.FROM_ID;
                    reminderController.reminderId = (String)Checks.checkNotNull(reminderId);
                    reminderController.screen.showProgress();
                    isValid = true;
                }
            } else if (intent.hasExtra("title") && intent.hasExtra("reminder-id")) {
                IntentReminderData extrasReminder = new IntentReminderData(intent);
                ViewReminderController reminderController = this.reminderPresenter;
                Checks.checkState(reminderController.mode == ReminderMode.UNINITIALIZED);
                reminderController.mode = ReminderMode.FROM_EXTRAS;
                reminderController.reminder = (ReminderItem)Checks.checkNotNull(extrasReminder);
                reminderController.screen.showReminder(extrasReminder);
                isValid = true;
            }
        }
        // isValid also stays false for a null intent; the insets listener is installed only when
        // the activity will stay open.
        if (!isValid) {
            Log.e("Reminders", "Invalid intent: " + intent);
            this.finish();
        } else {
            this.getWindow().getDecorView().setOnApplyWindowInsetsListener(new ReminderInsetsListener(this));
        }
    }

    protected final int getLogSource() {
        return 3;
    }

    protected final void onResume() {
        super.onResume();
        ViewReminderController reminderPresenter = this.reminderPresenter;
        // Requires a chosen mode and no live presenter, which onPause keeps true by clearing
        // presenter.
        Checks.checkState(reminderPresenter.mode != ReminderMode.UNINITIALIZED && reminderPresenter.presenter == null);
        // FROM_EXTRAS never fetches, and FROM_ID fetches again on each resume until reminder is
        // set.
        if (reminderPresenter.mode == ReminderMode.FROM_ID && reminderPresenter.reminder == null) {
            reminderPresenter.presenter = reminderPresenter.presenterFactory.createRequester();
            reminderPresenter.presenter.fetchReminders(reminderPresenter.fetchCallback);
        }
    }

    protected final void onPause() {
        ViewReminderController reminderPresenter = this.reminderPresenter;
        Checks.checkState(reminderPresenter.mode != ReminderMode.UNINITIALIZED);
        // Presenter is null when onResume skipped the fetch, so it is released only if one was
        // created.
        if (reminderPresenter.presenter != null) {
            reminderPresenter.presenter.release();
            reminderPresenter.presenter = null;
        }
        super.onPause();
    }

    public final void onEnterAmbient(Bundle bundle) {
        int displayMode;
        super.onEnterAmbient(bundle);
        this.rootView.setBackgroundResource(R.color.quantum_black_100);
        boolean lowBitMode = bundle.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT");
        // The LOWBIT_AMBIENT extra picks LOW_BIT over plain AMBIENT, and that same mode is stored
        // and used to rebind the root view.
        this.displayMode = displayMode = (lowBitMode ? AmbientMode.LOW_BIT : AmbientMode.AMBIENT);
        if (this.ambientController != null) {
            this.ambientController.bind(this.rootView, displayMode);
        }
        this.checkImage.setBackgroundResource(R.drawable.ambient_icon_bg);
    }

    public final void onExitAmbient() {
        int n = AmbientMode.INTERACTIVE;
        super.onExitAmbient();
        this.displayMode = n;
        // Exit restores the blue background and the done icon and rebinds with INTERACTIVE.
        this.rootView.setBackgroundResource(R.color.reminders_blue_b30);
        if (this.ambientController != null) {
            this.ambientController.bind(this.rootView, n);
        }
        this.checkImage.setBackgroundResource(R.drawable.done_icon_bg);
    }

    private View createEvent(int viewId) {
        View view = this.findViewById(viewId);
        if (view == null) {
            // The message gives both the numeric id and its resource name to show which view the
            // layout lacks.
            throw new IllegalArgumentException("No view with id " + viewId + " " + this.getResources().getResourceName(viewId));
        }
        return view;
    }
}
