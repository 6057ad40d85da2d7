/*
 * Tells whether the watch's rotary input library is on the class path, so RsbRecyclerView can use
 * it. The answer is looked up once.
 */
package unnamed;

public final class RotaryInputHelper {
    private static Boolean available;

    public static boolean isAvailable() {
        if (available == null) {
            try {
                Class.forName("com.google.android.wearable.input.RotaryEncoderHelper");
                available = true;
            } catch (ClassNotFoundException e) {
                available = false;
            }
        }
        return available;
    }

    private RotaryInputHelper() {
    }
}
