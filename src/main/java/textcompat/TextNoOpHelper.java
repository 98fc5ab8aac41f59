/*
 * Holds one static method that takes no arguments and does nothing.
 */
package textcompat;

public final class TextNoOpHelper {
    public static void noOp() {
    }
}
