/*
 * View model read by ReminderItemBinder to fill one reminder row.
 */
package unnamed;

/**
 * ReminderItem is the interface for the data model used by the list adapter: a title, a subtitle,
 * an icon type and the reminder id.
 */
public interface ReminderItem {
	String getTitle();
	String getSubtitle();
	int getIconType();
	String getReminderId();
}
