package norravel;

import java.io.IOException;

/**
 * Encodes a whole value into the given context.
 */
public interface ObjectEncoder<T> {

    /** Writes the given value using the given context. */
    void write(Object value, Object context) throws IOException;
}
