package norravel;

import java.io.IOException;

/**
 * Writes a whole value into the given context.
 */
public interface ObjectWriter<T> {

    /** Writes the given value using the given context. */
    void write(Object value, Object context) throws IOException;
}
