/*
 * Mirrors LEDataInputStream for writing. writeShort, writeInt and writeLong emit the least
 * significant byte first through writeLittleEndian, and writeChar, writeFloat and writeDouble
 * route through them. Single bytes, booleans, arrays, flush and close go to the wrapped
 * DataOutputStream, while writeBytes and writeUTF throw NotImplementedException.
 */
package org.obtebex.mobile.util.io;

import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.obtebex.mobile.exception.NotImplementedException;

public class LEDataOutputStream extends OutputStream implements DataOutput {
    private final DataOutputStream dataStream;

    public LEDataOutputStream(DataOutputStream dataStream) {
        this.dataStream = dataStream;
    }

    public LEDataOutputStream(OutputStream out) {
        this.dataStream = new DataOutputStream(out);
    }

    public void write(int b) throws IOException {
        dataStream.write(b);
    }

    public void writeBytes(String s) throws IOException {
        throw new NotImplementedException();
    }

    public void write(byte[] b) throws IOException {
        dataStream.write(b);
    }

    public void write(byte[] b, int off, int len) throws IOException {
        dataStream.write(b, off, len);
    }

    public void close() throws IOException {
        dataStream.close();
    }

    public void flush() throws IOException {
        dataStream.flush();
    }

    public void writeBoolean(boolean v) throws IOException {
        dataStream.writeBoolean(v);
    }

    public void writeByte(int v) throws IOException {
        dataStream.writeByte(v);
    }

    public void writeChar(int v) throws IOException {
        writeShort(v);
    }

    public void writeChars(String s) throws IOException {
        // Emits s.getBytes() in the platform default charset, so the byte count follows that
        // encoding rather than two bytes per char.
        write(s.getBytes());
    }

    public void writeDouble(double v) throws IOException {
        writeLong(Double.doubleToLongBits(v));
    }

    public void writeFloat(float v) throws IOException {
        writeInt(Float.floatToIntBits(v));
    }

    public void writeInt(int v) throws IOException {
        writeLittleEndian(v, 4);
    }


    public void writeLong(long v) throws IOException {
        writeLittleEndian(v, 8);
    }

    private void writeLittleEndian(long value, int numBytes) throws IOException {
        // Each write keeps only the low byte of value, which is shifted right before each of the
        // remaining numBytes - 1 writes; 0x0201 with numBytes 2 writes 0x01, then 0x02.
        write((byte) value);
        for (int i = numBytes - 1; i > 0; --i) {
            value >>= Files.BITS_IN_A_BYTE;
            write((byte) value);
        }
    }

    public void writeShort(int v) throws IOException {
        writeLittleEndian(v, 2);
    }

    public void writeUTF(String str) throws IOException {
        throw new NotImplementedException();
    }
}
