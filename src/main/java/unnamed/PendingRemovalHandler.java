/*
 * Handles two messages for one pending-archive row. Message 1 commits the archive through the row.
 * Message 2 finds the row's reminder by id, first among the adapter's current items and then among
 * its snoozed items, and removes it. It then passes the adapter a position derived from the
 * removed item's list index so the adapter can update its section state. The handler reaches the
 * adapter through the row it was built with.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

final class PendingRemovalHandler extends Handler {
    private PendingArchive row;

    PendingRemovalHandler(PendingArchive row) {
        this.row = row;
    }

    @Override
    public final void handleMessage(Message message) {
        int index;
        int snoozedIndex;
        PendingArchive pending;
        Iterator iterator;
        // Any other value of what, and a message 2 whose id is not found, leaves everything
        // unchanged.
        switch(message.what) {
            case 1:
                this.row.commitArchive();
                return;
            case 2:
                // Remove the row from whichever section holds it.
                ReminderListAdapter adapter = this.row.adapter;
                String reminderId = this.row.reminder.getReminderId();
                index = 0;

                int position;
                // The index moves forward in step with the iterator, so it is the matched item's
                // list position. The method removes by that index and returns at once, so the
                // iterator is never advanced after the list has changed.
                for(iterator = adapter.currentItems.iterator(); iterator.hasNext(); ++index) {
                    pending = (PendingArchive)iterator.next();
                    if(pending.reminder.getReminderId().equals(reminderId)) {
                        adapter.currentItems.remove(index);
                        // The list index becomes a position by adding 2 when the adapter is
                        // sectioned and 1 when it is not. For example, index 3 gives position 5 in
                        // a sectioned list and 4 in a plain one.
                        if(adapter.sectioned) {
                            position = index + 2;
                        } else {
                            position = index + 1;
                        }

                        adapter.updateSectionBoundary();
                        adapter.updateSectionState(position, adapter.currentItems, adapter.snoozedItems);
                        return;
                    }
                }

                // This is reached only when no current item matched. The snoozed list is searched
                // the same way, with its own index.
                snoozedIndex = 0;
                Iterator snoozedIterator = adapter.snoozedItems.iterator();

                while(true) {
                    if(!snoozedIterator.hasNext()) {
                        return;
                    }

                    pending = (PendingArchive)snoozedIterator.next();
                    if(pending.reminder.getReminderId().equals(reminderId)) {
                        adapter.snoozedItems.remove(snoozedIndex);
                        // The position adds 3 to the snoozed index, plus the current-item count,
                        // where an empty current list counts as 1. For example, snoozed index 0
                        // with 4 current items gives 7, and with no current items gives 4.
                        int offset = snoozedIndex + 3;
                        if(adapter.currentItems.isEmpty()) {
                            index = 1;
                        } else {
                            index = adapter.currentItems.size();
                        }

                        position = offset + index;
                        // The lists are passed in the opposite order from the current-item branch,
                        // with snoozedItems first because it was the list changed.
                        adapter.updateSectionState(position, adapter.snoozedItems, adapter.currentItems);
                        break;
                    }

                    ++snoozedIndex;
                }
            // After a snoozed match, the break falls into this return.
            default:
                return;
        }
    }
}
