/*
 * Factory interface for the requester behind reminder fetch and archive.
 */
package unnamed;

/**
 * Creates the {@link ReminderRequester} used to fetch and archive reminders.
 */
public interface RequesterFactory {
	ReminderRequester createRequester();
}
