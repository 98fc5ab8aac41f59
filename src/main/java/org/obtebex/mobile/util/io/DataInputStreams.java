package org.obtebex.mobile.util.io;

import java.io.DataInputStream;
import java.io.IOException;

import org.obtebex.mobile.util.text.Numbers;

/**
 * Helpers for reading from data input streams.
 *
 */
public class DataInputStreams extends InputStreams {

    /**
     * Reads in 4 bytes and creates a signed long from the unsigned integer bits
     * @param dis the data input stream to read from
     * @return the unsigned value of the integer read
     * @throws IOException on error
     */
    public static long readUnsignedInt(DataInputStream dis) throws IOException {
        // The four bytes are read as a signed int and widened to an unsigned value, so for example
        // -1 reads back as 4294967295.
        return Numbers.getUnsignedIntValue(dis.readInt());
    }
}
