/*
 * Receives reminder actions as service start intents and hands them to an ActionHandlers built in
 * onCreate, whose requester is released in onDestroy. onStartCommand reads the reminder id from
 * the intent's data URI and asks that requester to archive or snooze the reminder, by action,
 * passing startId along to the callback.
 */
package com.google.android.wearable.reminders;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import unnamed.ActionHandlers;
import unnamed.ActivityReminderPresenter;
import unnamed.ArchiveCallback;
import unnamed.ConfirmationLauncher;
import unnamed.ServiceStopper;
import unnamed.SnoozeCallback;

public final class NotificationActionService extends Service {
    private ActionHandlers actionHandler;

    public final void onCreate() {
        super.onCreate();
        ActivityReminderPresenter requester = new ActivityReminderPresenter(this);
        ServiceStopper serviceStopper = new ServiceStopper(this);
        ConfirmationLauncher confirmationLauncher = new ConfirmationLauncher(this);
        this.actionHandler = new ActionHandlers(requester, serviceStopper, confirmationLauncher);
    }

    public final void onDestroy() {
        this.actionHandler.requester.release();
        super.onDestroy();
    }

    public final int onStartCommand(Intent intent, int flags, int startId) {
        ActionHandlers actionHandler;
        // A null intent, a missing action or a data URI without the reminder scheme skips all
        // handling and goes straight to the superclass return.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                String reminderId = NotificationActionService.getReminderId(intent.getData());
                if (reminderId != null) {
                    switch (action) {
                        case "com.google.android.wearable.reminders.MARK_DONE": {
                            actionHandler = this.actionHandler;
                            actionHandler.requester.archive(reminderId, new ArchiveCallback(actionHandler, startId));
                            return super.onStartCommand(intent, flags, startId);
                        }
                        case "com.google.android.wearable.reminders.SNOOZE": {
                            actionHandler = this.actionHandler;
                            // Snooze asks the requester to snooze the reminder instead of archiving
                            // it.
                            actionHandler.requester.snooze(reminderId, new SnoozeCallback(actionHandler, startId));
                            return super.onStartCommand(intent, flags, startId);
                        }
                        default: {
                            // An unknown action is only logged; nothing is archived.
                            Log.w("Reminders", "Unknown action: " + action);
                        }
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public final IBinder onBind(Intent intent) {
        // No binding is offered, so the service is reached only through start intents.
        return null;
    }

    public static String getReminderId(Uri uri) {
        if (uri == null || !"reminder".equals(uri.getScheme())) {
            return null;
        }
        return uri.toString().substring(11);
    }
}
