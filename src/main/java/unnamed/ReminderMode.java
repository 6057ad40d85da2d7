/*
 * How ViewReminderActivity got its reminder: not yet chosen, by id from a VIEW_ONE intent (fetched
 * from the phone), or from the extras the list put in its intent.
 */
package unnamed;

public final class ReminderMode {
    public static final int UNINITIALIZED = 0;
    public static final int FROM_ID = 1;
    public static final int FROM_EXTRAS = 2;

    private ReminderMode() {
    }
}
