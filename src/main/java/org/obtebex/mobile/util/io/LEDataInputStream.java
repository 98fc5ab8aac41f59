/*
 * Adapts a DataInputStream so that DataInput's multi-byte numeric reads decode little-endian.
 * readShort, readInt and readLong assemble bytes through readLittleEndian, and readChar, readFloat
 * and readDouble reuse those. Raw byte reads, mark, reset, skip, single-byte values and readFully
 * pass straight to the wrapped stream, which the constructors set once and close closes. readLine
 * and readUTF throw NotImplementedException.
 */
package org.obtebex.mobile.util.io;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.obtebex.mobile.exception.NotImplementedException;

public class LEDataInputStream extends InputStream implements DataInput {
    private final DataInputStream dataStream;

    /**
     * The given stream is used as is, so reads through it and through this object share one
     * position.
     */
    public LEDataInputStream(DataInputStream dataStream) {
        this.dataStream = dataStream;
    }

    public LEDataInputStream(InputStream in) {
        this.dataStream = new DataInputStream(in);
    }

    public int read() throws IOException {
        return dataStream.read();
    }

    public int available() throws IOException {
        return dataStream.available();
    }

    public void close() throws IOException {
        dataStream.close();
    }

    public synchronized void mark(int limit) {
        dataStream.mark(limit);
    }

    public boolean markSupported() {
        return dataStream.markSupported();
    }

    public int read(byte[] buf) throws IOException {
        return dataStream.read(buf);
    }

    public String readLine() throws IOException {
        throw new NotImplementedException();
    }

    public int read(byte[] buf, int offset, int len) throws IOException {
        return dataStream.read(buf, offset, len);
    }

    public synchronized void reset() throws IOException {
        dataStream.reset();
    }

    public long skip(long n) throws IOException {
        return dataStream.skip(n);
    }

    public boolean readBoolean() throws IOException {
        return dataStream.readBoolean();
    }

    public byte readByte() throws IOException {
        return dataStream.readByte();
    }

    public char readChar() throws IOException {
        return (char) readShort();
    }

    /**
     * The last byte is the most significant. For example, bytes 0x01 0x02 give 0x0201. An
     * EOFException is thrown if the stream ends before all bytes are read.
     */
    private long readLittleEndian(int numBytes) throws IOException {
        byte[] buf = new byte[numBytes];
        // readFully waits for all numBytes, so a value is never built from a partial read.
        dataStream.readFully(buf);

        long value = buf[buf.length - 1] & 0xff;
        // Works from the highest-index byte down, shifting before each OR; the 0xff mask stops a
        // negative byte from sign-extending over the bits already set.
        for (int i = buf.length - 2; i >= 0; --i) {
            value <<= Files.BITS_IN_A_BYTE;
            value |= buf[i] & 0xff;
        }

        return value;
    }

    public double readDouble() throws IOException {
        // The 8 little-endian bytes are taken as the IEEE 754 bit pattern of the double.
        return Double.longBitsToDouble(readLong());
    }

    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    public void readFully(byte[] buf) throws IOException {
        dataStream.readFully(buf);
    }

    public void readFully(byte[] buf, int offset, int len) throws IOException {
        dataStream.readFully(buf, offset, len);
    }

    public int readInt() throws IOException {
        // The cast keeps the low 32 bits, so bytes FF FF FF FF give -1 rather than 4294967295.
        return (int) readLittleEndian(4);
    }

    public long readLong() throws IOException {
        return readLittleEndian(8);
    }

    public short readShort() throws IOException {
        return (short) readLittleEndian(2);
    }

    public String readUTF() throws IOException {
        throw new NotImplementedException();
    }

    public int readUnsignedByte() throws IOException {
        return dataStream.readUnsignedByte();
    }

    public int readUnsignedShort() throws IOException {
        return dataStream.readUnsignedShort();
    }

    public int skipBytes(int n) throws IOException {
        return dataStream.skipBytes(n);
    }
}
