/*
 * Exposes a String as an InputStream by delegating read, close, mark and reset to a StringReader,
 * so each read returns a char value, not an encoded byte.
 */
package org.obtebex.mobile.util.io;

import java.io.IOException;
import java.io.InputStream;

import m.java.io.StringReader;

public class StringInputStream extends InputStream {
    private StringReader reader;

    public StringInputStream(String s) {
        reader = new StringReader(s);
    }

    public int read() throws IOException {
        return reader.read();
    }

    public void close() throws IOException {
        reader.close();
    }

    public synchronized void mark(int limit) {
        try {
            reader.mark(limit);
        } catch (IOException ex) {
            // mark cannot declare IOException, so a reader failure is rethrown unchecked with its
            // message.
            throw new RuntimeException(ex.getMessage());
        }
    }

    public synchronized void reset() throws IOException {
        reader.reset();
    }

    public boolean markSupported() {
        return reader.markSupported();
    }

}
