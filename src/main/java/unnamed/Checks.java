/*
 * The argument and state checks used across the code, and the tagged record that the sign-in
 * classes write into a Parcel and their creators read back.
 *
 * A record is one object: a header int holding OBJECT_TAG, a size int counting the bytes after it,
 * then the fields. A field is a header int with its tag in the low 16 bits, a length int counting
 * the payload's bytes, then the payload, so a reader skips a tag it does not know by that length.
 * A null written with writeNull true is a field of length 0 and reads back as null; with writeNull
 * false nothing is written and the reader keeps its default. The elements of an array or a list
 * are written like a field without the header int: a length, then the element (0 for a null).
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class Checks {
    /** The tag of the object header; the fields use their own tags, which never meet it. */
    private static final int OBJECT_TAG = 0x4F42;

    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void check(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static String checkString(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    /** Writes the object header and returns the position that finishObject needs. */
    public static int beginObject(Parcel parcel) {
        return beginField(parcel, OBJECT_TAG);
    }

    public static void finishObject(Parcel parcel, int start) {
        finishLength(parcel, start);
    }

    public static void writeInt(Parcel parcel, int tag, int value) {
        writeHeader(parcel, tag, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int tag, boolean value) {
        writeInt(parcel, tag, value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int tag, String value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, tag, writeNull);
            return;
        }
        int start = beginField(parcel, tag);
        parcel.writeString(value);
        finishLength(parcel, start);
    }

    /** A parcelable that writes no bytes at all reads back as null. */
    public static void writeParcelable(Parcel parcel, int tag, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, tag, writeNull);
            return;
        }
        parcel.writeInt(tag & 0xFFFF);
        writeElement(parcel, value, flags);
    }

    /** The payload is the element count, then each element with its length. */
    public static void writeParcelableArray(Parcel parcel, int tag, Parcelable[] values, int flags, boolean writeNull) {
        if (values == null) {
            writeNull(parcel, tag, writeNull);
            return;
        }
        int start = beginField(parcel, tag);
        parcel.writeInt(values.length);
        for (Parcelable value : values) {
            writeElement(parcel, value, flags);
        }
        finishLength(parcel, start);
    }

    /** A list of parcelables, written as writeParcelableArray writes an array. */
    public static void writeList(Parcel parcel, int tag, List list, boolean writeNull) {
        Parcelable[] values = list == null ? null : (Parcelable[]) list.toArray(new Parcelable[list.size()]);
        writeParcelableArray(parcel, tag, values, 0, writeNull);
    }

    private static void writeNull(Parcel parcel, int tag, boolean writeNull) {
        if (writeNull) {
            writeHeader(parcel, tag, 0);
        }
    }

    private static void writeHeader(Parcel parcel, int tag, int length) {
        parcel.writeInt(tag & 0xFFFF);
        parcel.writeInt(length);
    }

    private static void writeElement(Parcel parcel, Parcelable value, int flags) {
        int start = beginLength(parcel);
        if (value != null) {
            value.writeToParcel(parcel, flags);
        }
        finishLength(parcel, start);
    }

    private static int beginField(Parcel parcel, int tag) {
        parcel.writeInt(tag & 0xFFFF);
        return beginLength(parcel);
    }

    /** Leaves room for the length and returns where the counted bytes start. */
    private static int beginLength(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishLength(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Reads the object header and returns the position where the object ends. A creator then
     * reads fields while hasField, each by readTag and the reader its tag names, else skipField.
     */
    public static int readObject(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != OBJECT_TAG) {
            throw new BadParcelableException("Expected a record header but got 0x" + Integer.toHexString(header));
        }
        return readEnd(parcel);
    }

    public static boolean hasField(Parcel parcel, int end) {
        int position = parcel.dataPosition();
        if (position > end) {
            throw new BadParcelableException("Read past the record's end " + end + " to " + position);
        }
        return position < end;
    }

    public static int readTag(Parcel parcel) {
        return parcel.readInt() & 0xFFFF;
    }

    public static void skipField(Parcel parcel) {
        parcel.setDataPosition(readEnd(parcel));
    }

    public static int readInt(Parcel parcel) {
        int length = readEnd(parcel) - parcel.dataPosition();
        if (length != 4) {
            throw new BadParcelableException("Expected 4 bytes for an int but got " + length);
        }
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel) {
        return readInt(parcel) != 0;
    }

    public static String readString(Parcel parcel) {
        int end = readEnd(parcel);
        String value = end == parcel.dataPosition() ? null : parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        int end = readEnd(parcel);
        T value = end == parcel.dataPosition() ? null : creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> T[] readParcelableArray(Parcel parcel, Parcelable.Creator<T> creator) {
        List<T> list = readList(parcel, creator);
        return list == null ? null : list.toArray(creator.newArray(list.size()));
    }

    public static <T> ArrayList<T> readList(Parcel parcel, Parcelable.Creator<T> creator) {
        int end = readEnd(parcel);
        if (end == parcel.dataPosition()) {
            return null;
        }
        int count = parcel.readInt();
        ArrayList<T> list = new ArrayList<T>();
        for (int i = 0; i < count; i++) {
            if (!hasField(parcel, end)) {
                throw new BadParcelableException("Expected " + count + " elements but got " + i);
            }
            // An element is laid out as a field's length and payload, so it reads the same way.
            list.add(readParcelable(parcel, creator));
        }
        hasField(parcel, end);
        parcel.setDataPosition(end);
        return list;
    }

    /** Reads a length and returns the position where its bytes end, refusing one past the data. */
    private static int readEnd(Parcel parcel) {
        int length = parcel.readInt();
        int start = parcel.dataPosition();
        if (length < 0 || length > parcel.dataSize() - start) {
            throw new BadParcelableException("Length " + length + " at " + start + " runs past the data");
        }
        return start + length;
    }
}
