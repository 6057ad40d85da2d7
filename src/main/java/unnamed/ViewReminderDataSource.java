/*
 * Turns either reminder format into a ReminderItem for the list and the single reminder screen.
 * The subtitle is the due time formatted for the watch (icon type 2), else the location (icon
 * type 1), else there is none.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

/**
 * Both createItem overloads pass their fields to a single private builder, so the two formats get
 * the same subtitle rules.
 */
public final class ViewReminderDataSource implements ReminderItemFactory {
    private final Context context;

    public ViewReminderDataSource(Context context) {
        this.context = context;
    }

    @Override
    public final ReminderItem createItem(ReminderListProto reminder) {
        return this.createItem(reminder.id, reminder.title, reminder.dueTime, reminder.location);
    }

    @Override
    public final ReminderItem createItem(ReminderProto reminder) {
        // Here the id comes from the nested info message; in the list format it sits directly on
        // the proto.
        return this.createItem(reminder.info.id, reminder.title, reminder.dueTime, reminder.location);
    }

    private ReminderItem createItem(String id, String title, long dueTime, String location) {
        // A dueTime of 0 counts as no due time. Any other value wins over a location, so dueTime
        // 1700000000000 with location "shop" gives a formatted date and icon type 2.
        if (dueTime != 0) {
            // The date and time are formatted with abbreviated names in the Context's locale and
            // time zone.
            String due = DateUtils.formatDateTime(this.context, dueTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
            return new Item(id, title, due, 2);
        }
        // A null location and an empty one both fall through to the no-subtitle case.
        if (!TextUtils.isEmpty(location)) {
            return new Item(id, title, location, 1);
        }
        // With no due time and no location, the item gets a null subtitle and icon type 0.
        return new Item(id, title, null, 0);
    }

    private static final class Item implements ReminderItem {
        private final String id;
        private final String title;
        private final String subtitle;
        private final int iconType;

        Item(String id, String title, String subtitle, int iconType) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.iconType = iconType;
        }

        @Override
        public final String getTitle() {
            return this.title;
        }

        @Override
        public final String getSubtitle() {
            return this.subtitle;
        }

        @Override
        public final int getIconType() {
            return this.iconType;
        }

        @Override
        public final String getReminderId() {
            return this.id;
        }
    }
}
