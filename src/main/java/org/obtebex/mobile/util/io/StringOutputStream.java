package org.obtebex.mobile.util.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream that collects the written bytes into a String, for APIs that
 * deliver information via an OutputStream.  Not meant for large amounts of data.
 */
public class StringOutputStream extends OutputStream {
    /**
     * Every write decodes its bytes separately with the default encoding, so a multi-byte
     * character split across writes is decoded wrongly.
     */
    private StringBuffer buf;

    public StringOutputStream() {
        buf = new StringBuffer();
    }

    public StringOutputStream(int size) {
        buf = new StringBuffer(size);
    }

    /**
     * Appends to the caller's buffer, so the caller sees the writes as they happen.
     */
    public StringOutputStream(StringBuffer buf) {
        this.buf = buf;
    }

    public void write(byte[] b) throws IOException {
        buf.append(new String(b));
    }

    public void write(byte[] b, int off, int len) throws IOException {
        buf.append(new String(b, off, len));
    }

    public void write(int b) throws IOException {
        buf.append(new String(new byte[]{(byte) b}));
    }

    public String toString() {
        return buf.toString();
    }
}
