/*
 * The requester: sends each request to the paired phone and answers its callback later, on the
 * main thread. A phone that can't be reached, or that refuses a request, answers with the
 * unknown_error string id. release() ends the requester: nothing queued runs after it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.wearable.reminders.R;

import java.io.IOException;

public final class ActivityReminderPresenter implements ReminderRequester {
    /**
     * Requests, including their phone calls, run inside runnables posted to this main-looper
     * handler, so both the phone I/O and every callback run on the main thread, in the order they
     * were sent.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PhoneReminderStore phone;
    /**
     * Set only by release() and never cleared; it is read when a posted runnable runs, not when it
     * is posted, so a request sent after release() is queued but does nothing.
     */
    private boolean released;

    public ActivityReminderPresenter(Context context) {
        Checks.checkNotNull(context);
        // The context is only checked for null and is not kept.
        this.phone = PhoneReminderStore.get();
    }

    @Override
    public final void loadReminders() {
        // With a null callback, a phone that can't be reached during a refresh is not reported to
        // anyone.
        this.send(new Request() {
            @Override
            public void run() throws IOException {
                // The phone keeps its reminders current itself, so a refresh only has to reach it.
                phone.checkReachable();
            }
        }, null);
    }

    @Override
    public final void fetchReminders(final FetchCallback callback) {
        this.send(new Request() {
            @Override
            public void run() throws IOException {
                // If fetch throws an IOException, onFetched is never called, and the callback gets
                // onFailure with unknown_error instead.
                byte[] data = phone.fetch();
                callback.onFetched(ProtoMessage.mergeFrom(new ReminderListResponse(), data));
            }
        }, callback);
    }

    @Override
    public final void confirm(final ConfirmCallback callback) {
        this.send(new Request() {
            @Override
            public void run() throws IOException {
                phone.checkReachable();
                // onConfirmed is reached only when checkReachable returns without throwing.
                callback.onConfirmed();
            }
        }, callback);
    }

    @Override
    public final void archive(final String reminderId, final ArchiveListener callback) {
        this.send(new Request() {
            @Override
            public void run() throws IOException {
                phone.archive(reminderId);
                // onSuccess comes only after phone.archive returns; a failed archive goes to
                // onFailure instead.
                callback.onSuccess();
            }
        }, callback);
    }

    @Override
    public final void snooze(final String reminderId, final SnoozeCallback callback) {
        this.send(new Request() {
            @Override
            public void run() throws IOException {
                phone.snooze(reminderId);
                callback.onSnoozed();
            }
        }, callback);
    }

    @Override
    public final void cancel(final ConfirmCallback callback) {
        // Clearing the queue first drops every request still waiting, so none of their callbacks
        // fire; released stays false, so later requests still run.
        this.handler.removeCallbacksAndMessages(null);
        this.send(new Request() {
            @Override
            public void run() {
                // This request throws no IOException, so the failure path never applies to a
                // cancel.
                callback.onConfirmed();
            }
        }, callback);
    }

    @Override
    public final void release() {
        this.released = true;
        // Removing the queued runnables handles work already posted; the released flag handles
        // anything posted later.
        this.handler.removeCallbacksAndMessages(null);
    }

    private void send(final Request request, final RequestCallback callback) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (released) {
                    return;
                }
                try {
                    request.run();
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onFailure(R.string.unknown_error);
                    }
                }
            }
        });
    }

    /**
     * Runnable.run cannot throw an IOException, so this interface lets send turn that exception
     * into a callback failure.
     */
    private interface Request {
        void run() throws IOException;
    }
}
