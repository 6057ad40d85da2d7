/*
 * Reads a reminder's fields from intent extras, using the same keys that PendingArchiveViewHolder
 * writes when it opens a reminder. A missing string extra is returned as null, and a missing icon
 * type as 0.
 */
package unnamed;

import android.content.Intent;

public final class IntentReminderData implements ReminderItem {
    private final Intent intent;

    public IntentReminderData(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final String getTitle() {
        return this.intent.getStringExtra("title");
    }

    @Override
    public final String getSubtitle() {
        return this.intent.getStringExtra("subtitle");
    }

    @Override
    public final int getIconType() {
        return this.intent.getIntExtra("subtitle-icon", 0);
    }

    @Override
    public final String getReminderId() {
        return this.intent.getStringExtra("reminder-id");
    }
}
