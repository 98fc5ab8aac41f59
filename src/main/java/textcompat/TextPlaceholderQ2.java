package textcompat;

/**
 * Empty final class whose only member is an explicit public no-argument constructor.
 */
public final class TextPlaceholderQ2 {
    public TextPlaceholderQ2() {
    }
}
