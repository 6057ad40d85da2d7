/*
 * Round trips, range rules, repeated fields, unknown fields and bad input for the protocol-buffer
 * messages and the runtime under them. Input bytes are built by hand, not with ProtoWriter.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * These tests need only plain JUnit, with no Robolectric runner.
 */
public class ProtoMessagesTest {
    // Unknown fields of every wire type: varint, fixed64, bytes, a group, fixed32.
    private static final byte[] UNKNOWN = cat(v(30, 300), x(31, 7), s(32, "u"),
            cat(varint(33 << 3 | 3), v(1, 1), varint(33 << 3 | 4)), cat(varint(34 << 3 | 5), 1, 2, 3, 4));

    /**
     * Every input lists its known fields in ascending field-number order, so the order writeTo
     * uses reproduces the input byte for byte.
     */
    @Test
    public void parsedTreeWritesBackSameBytes() {
        byte[] details = cat(s(1, "t"), s(2, "st"), s(3, "r1"), s(4, "src"), s(5, "home"), s(6, "c"),
                s(7, "u"), s(8, "notes"), v(20, 5));
        roundTrip(new PageRecord(), cat(x(1, Double.doubleToLongBits(1.5)), x(2, 9), s(3, "title"), v(4, -2),
                v(5, 3), m(6, UNKNOWN), s(7, "cap"), m(8, s(1, "lab")), m(9, details), s(10, "hint")));
        roundTrip(new PageSpec(), cat(s(1, "n"), v(2, 2), m(4, m(1, UNKNOWN), s(2, "l"), m(3, m(1, v(1, 1)))),
                m(5, s(1, "k"), s(2, "v"), s(3, "a"), s(3, "b"))));
        // The parsed binding is kept so that its private fields can be read by reflection below.
        PageBinding binding = roundTrip(new PageBinding(), cat(m(1, s(1, "name")), m(2, v(1, 1), v(2, 200),
                v(3, 3), m(4, v(1, -1), v(2, 0), v(3, 70000)), v(5, 4), v(6, 1), x(7, -1), v(8, 1), v(9, 0))));
        roundTrip(new PageKey(), cat(s(1, "key"), m(2, UNKNOWN), m(4, v(1, 2))));
        roundTrip(new CacheSettings(), cat(m(1, v(1, 42)), v(3, 1), m(27, UNKNOWN)));
        roundTrip(new StorageInfo(), cat(v(1, 3), s(2, "h"), s(3, "p"), s(4, "tok")));
        // Field 1 holds the ReminderProto entries and field 2 the ReminderListProto entries. The
        // second reminder carries only an id.
        ReminderListResponse response = roundTrip(new ReminderListResponse(), cat(
                m(1, m(1, s(1, "id1")), s(2, "Buy milk"), v(3, 1), v(4, 1), v(5, 1), v(6, 1700000000000L), s(7, "shop")),
                m(1, m(1, s(1, "id2"))), m(2, s(1, "L1"), s(2, "old"), v(3, 2), v(4, 5), s(5, "loc"))));
        roundTrip(new LogEntryProto(), cat(v(1, 7), m(2, m(1, v(1, 3), v(2, 14), v(5, 1700000000000L)),
                m(1, v(1, 4)), v(2, 1))));

        assertEquals(4, ((PageWindow) field(binding, "second")).mode);
        assertEquals(-1, ((Dimensions) field(field(binding, "second"), "window")).width);
        assertEquals("id2", response.reminders[1].info.id);
        ReminderProto first = response.reminders[0];
        // Fields 3 to 5 of the first reminder were sent as 1, and each is read back as true.
        assertTrue(first.done && first.archived && first.snoozed);
        assertEquals(1700000000000L, first.dueTime);
        assertEquals("shop", first.location);
        ReminderListProto list = response.reminderLists[0];
        // Joining the fields gives one string to compare, so every field of the list entry is
        // checked in one assertion.
        assertEquals("L1 old 2 5 loc", list.id + " " + list.title + " " + list.status + " " + list.dueTime + " " + list.location);

        // Built in code as EventLoggingActivity does: only fields under their bits are written.
        UiEventProto event = new UiEventProto();
        event.source = 3;
        event.presentFields |= 1;
        // The action is set without its presence bit 2 and the subsource is never set, so neither
        // appears in the expected bytes. The null event is skipped as well.
        event.action = 9;
        UiSessionProto session = new UiSessionProto();
        session.events = new UiEventProto[] {event, null};
        LogEntryProto entry = new LogEntryProto();
        entry.type = 7;
        entry.presentFields |= 1;
        entry.session = session;
        // The array is sized from getSerializedSize, so the encoding must fill it exactly.
        byte[] data = new byte[entry.getSerializedSize()];
        ProtoMessage.toByteArray(entry, data, 0, data.length);
        assertArrayEquals(cat(v(1, 7), m(2, m(1, v(1, 3)))), data);
    }

    @Test
    public void outOfRangeValuesAreDropped() {
        // Priority 4 is out of range and is dropped, so the earlier 2 is kept and is the only
        // value written back.
        PageRecord record = ProtoMessage.mergeFrom(new PageRecord(), cat(v(5, 2), v(5, 4)));
        assertEquals(2, record.priority);
        assertArrayEquals(v(5, 2), ProtoMessage.toByteArray(record));
        assertArrayEquals(v(2, 2), reencode(new PageSpec(), cat(v(2, 2), v(2, 3))));
        // When the only value given is out of range, the field is left unset and nothing is
        // written.
        assertArrayEquals(new byte[0], reencode(new PageSpec(), v(2, 3)));
        assertArrayEquals(cat(v(5, 3), v(6, 1)), reencode(new PageWindow(), cat(v(5, 3), v(6, 1), v(5, 5), v(6, 2))));
        // Dropped values leave the defaults in place without setting presence, so nothing is
        // written even though mode reads as 1.
        PageWindow window = ProtoMessage.mergeFrom(new PageWindow(), cat(v(5, 5), v(6, 2)));
        assertEquals(0, ProtoMessage.toByteArray(window).length);
        assertEquals(1, window.mode);
        assertArrayEquals(v(1, 2), reencode(new StorageInfo(), cat(v(1, 2), v(1, 5))));
    }

    @Test
    public void repeatedFieldsAppendAcrossRuns() {
        // The field-3 strings come in around field 1 and across two merge calls. They are written
        // after field 1, all together, in arrival order.
        TagList tags = ProtoMessage.mergeFrom(new TagList(), cat(s(3, "a"), s(3, "b"), s(1, "k"), s(3, "c")));
        ProtoMessage.mergeFrom(tags, s(3, "d"));
        assertArrayEquals(cat(s(1, "k"), s(3, "a"), s(3, "b"), s(3, "c"), s(3, "d")), ProtoMessage.toByteArray(tags));

        // Both repeated message fields keep growing when their runs are interleaved and when a
        // later mergeFrom adds more.
        ReminderListResponse response = ProtoMessage.mergeFrom(new ReminderListResponse(),
                cat(m(1, m(1, s(1, "r1"))), m(2, s(1, "l1")), m(1, m(1, s(1, "r2"))), m(2, s(1, "l2")), m(2, s(1, "l3"))));
        ProtoMessage.mergeFrom(response, m(1, m(1, s(1, "r3"))));
        assertEquals(3, response.reminders.length);
        assertEquals("r3", response.reminders[2].info.id);
        assertEquals(3, response.reminderLists.length);
        assertEquals("l3", response.reminderLists[2].id);
    }

    @Test
    public void unknownFieldSurvivesReadAndWrite() {
        // Unknown fields are kept in order and written after the known ones.
        assertArrayEquals(cat(s(1, "x"), UNKNOWN), reencode(new Label(), cat(UNKNOWN, s(1, "x"))));
        // Unknown field 9 arrives before field 1 but is written after it.
        assertArrayEquals(cat(v(1, 7), v(9, 1)), reencode(new LogEntryProto(), cat(v(9, 1), v(1, 7))));
    }

    /**
     * The size must equal the input length and the bytes must match exactly. The class name labels
     * the failing message.
     */
    private static <T extends ProtoMessage> T roundTrip(T msg, byte[] data) {
        ProtoMessage.mergeFrom(msg, data);
        assertEquals(data.length, msg.getSerializedSize());
        assertArrayEquals(msg.getClass().getSimpleName(), data, ProtoMessage.toByteArray(msg));
        return msg;
    }

    private static byte[] reencode(ProtoMessage msg, byte[] data) {
        return ProtoMessage.toByteArray(ProtoMessage.mergeFrom(msg, data));
    }

    /**
     * A reflection failure becomes an AssertionError, so the test fails instead of having to
     * declare the checked exception.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Byte arrays are appended whole. An Integer or Character is written as a single byte holding
     * its low eight bits, which is how UNKNOWN adds the four raw bytes of its fixed32 value. Any
     * other type throws ClassCastException.
     */
    private static byte[] cat(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            if (part instanceof byte[]) {
                out.write((byte[]) part, 0, ((byte[]) part).length);
            } else {
                out.write(part instanceof Character ? (Character) part : (Integer) part);
            }
        }
        return out.toByteArray();
    }

    /**
     * Seven bits are written per byte, lowest first, with the high bit set on every byte except
     * the last. For example, 300 becomes 0xAC 0x02, and -1 takes ten bytes because the shift is
     * unsigned.
     */
    private static byte[] varint(long value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (; (value & ~0x7FL) != 0; value >>>= 7) {
            out.write((int) (value & 0x7F) | 0x80);
        }
        out.write((int) value);
        return out.toByteArray();
    }

    /**
     * Wire type 0 (varint) leaves the shifted field number unchanged, so field 5 gets the tag byte
     * 40.
     */
    private static byte[] v(int field, long value) {
        return cat(varint(field << 3), varint(value));
    }

    /**
     * Wire type 1 is followed by the eight bytes of bits, least significant first.
     */
    private static byte[] x(int field, long bits) {
        byte[] out = cat(varint(field << 3 | 1), new byte[8]);
        for (int i = 0; i < 8; i++) {
            out[out.length - 8 + i] = (byte) (bits >>> (8 * i));
        }
        return out;
    }

    /**
     * The length prefix counts UTF-8 bytes, not characters.
     */
    private static byte[] s(int field, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        return cat(varint(field << 3 | 2), varint(bytes.length), bytes);
    }

    /**
     * The parts are joined into one body that is framed like a string field. The cast to Object[]
     * passes the byte arrays to cat as separate elements.
     */
    private static byte[] m(int field, byte[]... parts) {
        byte[] body = cat((Object[]) parts);
        return cat(varint(field << 3 | 2), varint(body.length), body);
    }
}
