package textcompat;

/**
 * Empty final class whose sole member is a public constructor with no arguments.
 */
public final class TextPlaceholderV2 {
    public TextPlaceholderV2() {
    }
}
