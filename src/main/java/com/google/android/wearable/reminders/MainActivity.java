/*
 * Shows the reminder list: onCreate looks up every view, attaches a ReminderListAdapter to the
 * list and builds a ReminderController. Lifecycle methods drive that controller in a fixed order:
 * onStart creates its requester, onStop releases it, and onResume reloads when nothing is loaded
 * or the refreshing flag is set. onPause sets that flag and commits pending adapter work, while
 * onActivityResult can clear it so a return from another activity skips the reload. Ambient
 * callbacks switch the background and the adapter's display mode.
 */
package com.google.android.wearable.reminders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Iterator;

import unnamed.AdapterObserver;
import unnamed.AmbientMode;
import unnamed.Checks;
import unnamed.EdgeSwipeTouchListener;
import unnamed.EventLoggingActivity;
import unnamed.AddReminderClickListener;
import unnamed.MainRequesterFactory;
import unnamed.PendingArchive;
import unnamed.RecycledRowPool;
import unnamed.RecyclerListView;
import unnamed.RecyclerViewAdapter;
import unnamed.ReminderActions;
import unnamed.ReminderController;
import unnamed.ReminderItemDecoration;
import unnamed.ReminderListAdapter;
import unnamed.ReminderPresenter;
import unnamed.ReminderView;
import unnamed.RetryClickListener;
import unnamed.RowRecycler;
import unnamed.WindowInsetsListener;

public final class MainActivity extends EventLoggingActivity {
    public ViewGroup edgeSwipeOverlay;
    public View errorView;
    public SwipeableListViewLayout swipeLayout;
    public View loadingContainer;
    public View retryButton;
    public RecyclerListView reminderList;
    public ReminderListAdapter reminderAdapter;
    /**
     * Reported as the log subsource by getLogSubsource; onStart resets it to 0.
     */
    public int state = 0;
    public boolean resumed = false;
    /**
     * Set once onCreate has run; onEnterAmbient finishes the activity if ambient mode arrives
     * before that.
     */
    public boolean created = false;
    public ReminderController syncController;
    public ReminderPresenter presenter;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setAmbientEnabled();
        this.created = true;
        this.setContentView(R.layout.list_view_layout);
        this.presenter = new ReminderPresenter(this);
        this.presenter.restoreState(null);
        // Each lookup goes through Checks.checkNotNull, so list_view_layout must contain every id
        // looked up below.
        this.swipeLayout = (SwipeableListViewLayout)this.createEvent(R.id.root_view);
        this.loadingContainer = this.createEvent(R.id.loading_container);
        this.errorView = this.createEvent(R.id.error_view);
        // The message view is found inside errorView, not the whole window, and is handed to the
        // insets listener at the end of onCreate.
        TextView errorMessage = (TextView)Checks.checkNotNull(this.errorView.findViewById(R.id.error_message));
        this.retryButton = this.createEvent(R.id.retry);
        this.edgeSwipeOverlay = (ViewGroup)this.createEvent(R.id.edge_swipe_overlay);
        this.reminderList = (RecyclerListView)this.createEvent(R.id.reminder_item_container);
        ReminderItemDecoration reminderItemDecoration = new ReminderItemDecoration(this);
        this.reminderList.addItemDecoration(reminderItemDecoration);
        this.reminderAdapter = new ReminderListAdapter(new ReminderActions(this, (byte) 0), this, this.reminderList);
        // Attach the adapter to the list and reset the list's recycled state.
        RecyclerListView recyclerView = this.reminderList;
        RecyclerViewAdapter adapter = this.reminderAdapter;
        if (recyclerView.layoutFrozen) {
            recyclerView.assertNotInLayout("Do not setLayoutFrozen in layout or scroll");
            recyclerView.layoutFrozen = false;
            if (recyclerView.layoutRequestedWhileFrozen && recyclerView.layoutManager != null && recyclerView.adapter != null) {
                recyclerView.requestLayout();
            }
            recyclerView.layoutRequestedWhileFrozen = false;
        }
        // adapterObserver is unregistered from the old adapter before adapter changes and
        // registered on the new one afterwards, so it is never registered on two adapters at once.
        if (recyclerView.adapter != null) {
            RecyclerViewAdapter oldAdapter = recyclerView.adapter;
            AdapterObserver observer = recyclerView.adapterObserver;
            oldAdapter.observable.unregisterObserver(observer);
        }
        if (recyclerView.itemAnimator != null) {
            recyclerView.itemAnimator.endAnimations();
        }
        if (recyclerView.layoutManager != null) {
            recyclerView.layoutManager.removeAllRowViews(recyclerView.recycler);
            recyclerView.layoutManager.recycleAllRows(recyclerView.recycler);
        }
        recyclerView.recycler.clear();
        recyclerView.adapterUpdates.reset();
        RecyclerViewAdapter previousAdapter = recyclerView.adapter;
        recyclerView.adapter = adapter;
        if (adapter != null) {
            AdapterObserver observer = recyclerView.adapterObserver;
            adapter.observable.registerObserver(observer);
        }
        RowRecycler recycler = recyclerView.recycler;
        RecyclerViewAdapter newAdapter = recyclerView.adapter;
        recycler.clear();
        RecycledRowPool pool = recycler.getPool();
        // pool.adapterCount goes down for the old adapter and up for the new one, and
        // pool.unusedHolders is cleared only when the count hits zero in between; e.g. a count of 1
        // with an old adapter drops to 0, the holders are cleared, and the new adapter brings the
        // count back to 1.
        if (previousAdapter != null) {
            pool.adapterCount--;
        }
        if (pool.adapterCount == 0) {
            pool.unusedHolders.clear();
        }
        if (newAdapter != null) {
            pool.adapterCount++;
        }
        recyclerView.state.structureChanged = true;
        recyclerView.markRowsInvalid();
        recyclerView.requestLayout();
        // With this set, SwipeableListViewLayout reports horizontal scrolling possible in both
        // directions.
        this.swipeLayout.swipeEnabled = true;
        this.edgeSwipeOverlay.setOnTouchListener(new EdgeSwipeTouchListener(this));
        this.retryButton.setOnClickListener(new RetryClickListener(this));
        this.reminderAdapter.headerClickListener = new AddReminderClickListener(this);
        this.getWindow().getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsListener(this, errorMessage));
        this.syncController = new ReminderController(new MainRequesterFactory(this), this.createLogger(), new ReminderView(this, (byte) 0));
    }

    protected final int getLogSource() {
        return 1;
    }

    public final void onStart() {
        super.onStart();
        ReminderController reminderController = this.syncController;
        // The checkState condition requires that no requester is held, so every onStart must be
        // matched by an onStop that released the previous one.
        Checks.checkState(reminderController.requester == null);
        reminderController.requester = reminderController.requesterFactory.createRequester();
        this.state = 0;
    }

    public final void onStop() {
        ReminderController reminderController = this.syncController;
        Checks.checkState(reminderController.requester != null);
        reminderController.requester.release();
        // Cleared after release so the next onStart passes its null check.
        reminderController.requester = null;
        super.onStop();
    }

    public final void onResume() {
        super.onResume();
        ReminderListAdapter adapter = this.reminderAdapter;
        adapter.listShown = false;
        adapter.archiveInProgress = false;
        ReminderController reminderController = this.syncController;
        // Reloads when nothing was ever loaded, or when onPause set refreshing and
        // onActivityResult did not clear it; e.g. a return from request 2 clears the flag, so
        // reminders already held are reused.
        if (reminderController.reminders == null || reminderController.refreshing) {
            reminderController.ui.showPrompt();
            reminderController.refresh();
        }
    }

    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code other than -1 clears refreshing, so the next onResume skips the reload
        // if reminders are already held.
        if (resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("min-data-versions")) {
                data.getByteArrayExtra("min-data-versions");
            }
        } else {
            this.syncController.refreshing = false;
        }
        switch (requestCode) {
            case 1: {
                if (resultCode == RESULT_OK) {
                    // Request 1 logs event 13 when the result code is -1 and event 14 otherwise.
                    this.addEvent(13);
                    break;
                }
                this.addEvent(14);
                break;
            }
            case 2: {
                // Request 2 always clears refreshing, whatever its result.
                this.syncController.refreshing = false;
                if (resultCode != RESULT_OK || data == null || !data.hasExtra("reminder-id")) break;
                String reminderId = data.getStringExtra("reminder-id");
                ReminderListAdapter adapter = this.reminderAdapter;
                // The returned id is looked up first in currentItems, then in snoozedItems; only
                // the first match gets notifyItemStarted before the method returns, and an id in
                // neither list changes nothing.
                Iterator iterator = adapter.currentItems.iterator();
                PendingArchive item;
                do {
                    if (!iterator.hasNext()) {
                        iterator = adapter.snoozedItems.iterator();
                        do {
                            if (!iterator.hasNext()) return;
                            item = (PendingArchive)iterator.next();
                        } while (!item.reminder.getReminderId().equals(reminderId));
                        adapter.notifyItemStarted(item);
                        return;
                    }
                    item = (PendingArchive)iterator.next();
                } while (!item.reminder.getReminderId().equals(reminderId));
                adapter.notifyItemStarted(item);
            }
        }
    }

    public final void onPause() {
        // Set before committing so the following onResume reloads unless onActivityResult clears
        // it in between.
        this.syncController.refreshing = true;
        this.reminderAdapter.commitAll();
        super.onPause();
    }

    public final void onEnterAmbient(Bundle bundle) {
        super.onEnterAmbient(bundle);
        if (!this.created) {
            this.finish();
            return;
        }
        this.swipeLayout.setBackgroundResource(R.color.quantum_black_100);
        boolean enabled = bundle.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT");
        // The LOWBIT_AMBIENT extra picks LOW_BIT over plain AMBIENT; a missing key reads as false.
        this.reminderAdapter.setAmbientMode(enabled ? AmbientMode.LOW_BIT : AmbientMode.AMBIENT);
    }

    public final void onExitAmbient() {
        super.onExitAmbient();
        this.swipeLayout.setBackgroundResource(R.color.list_bg);
        // Leaving ambient always restores INTERACTIVE and the list_bg background.
        this.reminderAdapter.setAmbientMode(AmbientMode.INTERACTIVE);
    }

    protected final int getLogSubsource() {
        return this.state;
    }

    public final void launchPlayStore(String packageName) {
        Intent storeIntent = new Intent("com.google.android.clockwork.home.LAUNCH_PLAY_STORE_ACTION").putExtra("package_name", packageName);
        this.startActivity(storeIntent);
    }

    private View createEvent(int id) {
        return (View)Checks.checkNotNull(this.findViewById(id));
    }
}
