package textcompat;

/**
 * Empty final class with no declared members; Java supplies the default constructor.
 */
public final class TextPlaceholderQ {
}
