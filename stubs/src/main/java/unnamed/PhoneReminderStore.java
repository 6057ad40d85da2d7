/*
 * Stand-in for the paired phone that the watch app asks for reminders: an in-memory reminder store
 * shared by every requester. It holds old-style (ReminderListProto) and new-style (ReminderProto)
 * reminders, answers a fetch with a serialized ReminderListResponse, archives and snoozes by id (an
 * unknown id fails) and can be set unreachable, so every request fails.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PhoneReminderStore {
    private static final PhoneReminderStore INSTANCE = new PhoneReminderStore();

    public final List<ReminderListProto> oldStyle = new ArrayList<>();
    public final List<ReminderProto> newStyle = new ArrayList<>();
    public boolean reachable = true;

    public static PhoneReminderStore get() {
        return INSTANCE;
    }

    /** Empties the store and makes it reachable again. */
    public void clear() {
        oldStyle.clear();
        newStyle.clear();
        reachable = true;
    }

    public void checkReachable() throws IOException {
        if (!reachable) {
            throw new IOException("phone unreachable");
        }
    }

    public byte[] fetch() throws IOException {
        checkReachable();
        ReminderListResponse response = new ReminderListResponse();
        response.reminders = newStyle.toArray(new ReminderProto[0]);
        response.reminderLists = oldStyle.toArray(new ReminderListProto[0]);
        return ProtoMessage.toByteArray(response);
    }

    public void archive(String id) throws IOException {
        checkReachable();
        for (ReminderListProto reminder : oldStyle) {
            if (reminder.id.equals(id)) {
                reminder.status = 2;
                return;
            }
        }
        findNewStyle(id).archived = true;
    }

    public void snooze(String id) throws IOException {
        checkReachable();
        findNewStyle(id).snoozed = true;
    }

    private ReminderProto findNewStyle(String id) throws IOException {
        for (ReminderProto reminder : newStyle) {
            if (reminder.info != null && reminder.info.id.equals(id)) {
                return reminder;
            }
        }
        throw new IOException("no reminder with id " + id);
    }
}
