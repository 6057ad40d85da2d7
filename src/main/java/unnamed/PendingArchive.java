/*
 * Wraps one reminder row with a small archive state machine. startUndoWindow moves from 0 to 1 and
 * queues handler message 1 after three seconds. commitArchive, in state 1 only, cancels that
 * message, moves to 2 and asks ReminderActions to archive, with this object as the callback.
 * onSuccess moves to 3 and queues message 2 after three seconds. onFailure returns to 0. Each step
 * makes the adapter re-notify this row's position.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

/**
 * A reminder row together with its archive state and its delayed handler messages.
 */
public final class PendingArchive implements ArchiveListener {
  private static final long UNDO_DELAY_MS = TimeUnit.SECONDS.toMillis(3L);
  private static final long ARCHIVE_DELAY_MS = TimeUnit.SECONDS.toMillis(3L);

  public final ReminderItem reminder;
  final ReminderActions actions;
  final ReminderItemBinder binder;
  final ReminderListAdapter adapter;
  /**
   * Both delayed messages go through this handler, so removeMessages(1) cancels only the pending
   * undo timeout.
   */
  final Handler timeoutHandler = new PendingRemovalHandler(this);
  int state = 0;

  public PendingArchive(ReminderItem reminder, ReminderListAdapter adapter, ReminderActions actions) {
    this.reminder = (ReminderItem) Checks.checkNotNull(reminder);
    this.actions = (ReminderActions) Checks.checkNotNull(actions);
    this.binder = new ReminderItemBinder(reminder);
		this.adapter = adapter;
  }

  public final void startUndoWindow() {
    timeoutHandler.sendEmptyMessageDelayed(1, UNDO_DELAY_MS);
    state = 1;
  }

  public final void commitArchive() {
    // Calls in any state other than 1 do nothing, so commitAll can't archive the same reminder
    // twice or archive one that never started.
    if (state == 1) {
      // Clear the undo timer.
      timeoutHandler.removeMessages(1);

      // Commit it!
      state = 2;
      String reminderId = reminder.getReminderId();
      actions.archiveReminder(reminderId, this);

      // Notify that the row changed.
      adapter.notifyItemChanged(this);
    }
  }

  @Override
  public final void onSuccess() {
    actions.logEvent(9);
    state = 3;

		adapter.notifyItemChanged(this);

    // Send message 2 to the handler after the delay.
    timeoutHandler.sendEmptyMessageDelayed(2, ARCHIVE_DELAY_MS);
  }

  @Override
  public final void onFailure(int i) {
    // Log the error and re-annotate the row.
		actions.reportStatus(10, i);
    // Revert the commit.
    state = 0;
		adapter.notifyItemChanged(this);
		// The notice goes out only if no earlier failure has already set archiveInProgress.
		if (!adapter.archiveInProgress) {
			adapter.archiveInProgress = true;
			adapter.actions.showNotice(i, true);
		}
  }
}
