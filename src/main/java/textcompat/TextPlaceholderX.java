package textcompat;

/**
 * Empty final class with nothing but a public constructor that takes no arguments.
 */
public final class TextPlaceholderX {
    public TextPlaceholderX() {
    }
}
