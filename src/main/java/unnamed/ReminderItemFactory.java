package unnamed;

/**
 * Generates a view-ready reminder item for use by the list adapter from either reminder format.
 */
public interface ReminderItemFactory {
	/**
	 * Generates a view data item from an old-style reminder.
	 */
	ReminderItem createItem(ReminderListProto reminder);

	/**
	 * Generates a view data item from a new-style reminder that supports snoozing.
	 */
	ReminderItem createItem(ReminderProto reminder);
}
