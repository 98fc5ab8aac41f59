package org.obtebex.mobile.util.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream that allows bytes to be pushed back and read again.
 */
public class PushBackInputStream extends InputStream {
    private byte[] buf;
    private int length;
    private InputStream inputStream;

    public PushBackInputStream(InputStream is, int size) {
        setBuf(new byte[size]);
        setLength(0);
        setInputStream(is);
    }

    public int read() throws IOException {
        int read;
        if (getLength() > 0) {
            // Masking with 0xff makes byte values such as -1 come back as 255, distinct from end
            // of input.
            read = getBuf()[getLength() - 1];
            setLength(getLength() - 1);
            read &= 0xff;
        } else {
            read = getInputStream().read();
        }
        return read;
    }

    public void unread(byte[] source, int offset, int count) {
        // The buffer grows to the exact size needed when a push-back would overflow it.
        if (getLength() + count > getBuf().length) {
            byte[] newBuf = new byte[getLength() + count];
            System.arraycopy(getBuf(), 0, newBuf, 0, getLength());
            setBuf(newBuf);
        }

        // Bytes are stored in reverse, so the next read() returns source[offset] first. Unreading
        // {1, 2, 3} reads back 1, 2, 3.
        for (int i = count - 1; i >= 0; --i) {
            getBuf()[getLength()] = source[offset + i];
            setLength(getLength() + 1);
        }
    }

    public void setBuf(byte[] buf) {
        this.buf = buf;
    }

    public byte[] getBuf() {
        return buf;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public InputStream getInputStream() {
        return inputStream;
    }
}
