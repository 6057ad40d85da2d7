/*
 * Factory interface for the requester behind reminder fetch and archive.
 */
package unnamed;

/**
 * Creates the {@link ReminderPresenter2} used to fetch and archive reminders.
 */
public interface RequesterFactory {
	ReminderPresenter2 createRequester();
}
