package textcompat;

/**
 * Empty final class whose only member is a public constructor that takes no arguments.
 */
public final class TextPlaceholderU {
    public TextPlaceholderU() {
    }
}
