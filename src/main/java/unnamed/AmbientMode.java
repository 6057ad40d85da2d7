/*
 * Display modes that rows and the single reminder screen are bound in. INTERACTIVE uses the normal
 * palette; LOW_BIT and AMBIENT use the ambient one, and LOW_BIT also turns anti-aliasing off.
 */
package unnamed;

public final class AmbientMode {
    public static final int INTERACTIVE = 1;
    public static final int LOW_BIT = 2;
    public static final int AMBIENT = 3;

    private AmbientMode() {
    }
}
