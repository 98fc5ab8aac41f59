package toolbarresources;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class TranslationKeys {
    /**
     * Never instantiated. key1 to key5 are ids of five separate strings, each in a non-final field
     * that can be reassigned.
     */
    private TranslationKeys() {
    }

    /** The string resource key1. */
    public static int key1 = R.string.key1;

    /** The string resource key2. */
    public static int key2 = R.string.key2;

    /** The string resource key3. */
    public static int key3 = R.string.key3;

    /** The string resource key4. */
    public static int key4 = R.string.key4;

    /** The string resource key5. */
    public static int key5 = R.string.key5;
}
