/*
 * A chained writer: each call returns a StringWriter for further writes.
 */
package norravel;

import java.io.IOException;

public interface StringWriter {
    StringWriter writeString(String string) throws IOException;

    StringWriter writeFlag(boolean value) throws IOException;
}
