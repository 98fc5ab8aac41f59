package org.obtebex.mobile.util.io;

import java.io.IOException;
import java.io.InputStream;

public class InputStreams {
    private static final long pollInterval = 50;

    /**
     * Reads characters from the input stream until a linefeed or end-of-file is reached and returns
     * the characters as a string.  Filters out the carriage return characters.  Returns null if
     * there are no characters to read.
     * <p/>
     * This method does not distinguish that no characters were read because either an empty line
     * was read or the end of the stream was encountered.
     */
    public static String readLine(InputStream in) throws IOException {
        StringBuffer str = new StringBuffer();

        int read = in.read();

        while (read != -1) {
            if (read != 13) { // 13 is '\r' character
                if (read == 10) { // 10 is '\n' character
                    return str.toString();
                } else {
                    str.append((char) read);
                }
            }
            read = in.read();
        }

        // At end of input, leftover characters are returned as a final line, and an empty
        // remainder gives null.
        return str.length() > 0 ? str.toString() : null;
    }

    /**
     * Requires that a single read() fills the whole buffer, otherwise it throws. The bytes are
     * decoded with the platform default encoding.
     */
    public static String readString(InputStream in, int length) throws IOException {
        byte[] buffer = new byte[length];
        int read = in.read(buffer);

        if (read != length) {
            throw new IOException("The requested number of bytes (" + length
                                  + ") could not be read from the InputStream.  The read() call"
                                  + " returned " + read + ".");
        }

        return new String(buffer);
    }

    public static void waitForAvailableData(InputStream in, long timeout)
        throws IOException {
        // Polls available() every pollInterval ms. It returns as soon as data is present, or
        // throws IOException once timeout ms pass. Interrupts are ignored.
        long end = System.currentTimeMillis() + timeout;

        while (System.currentTimeMillis() < end) {
            if (in.available() > 0) {
                return;
            }
            try {
                Thread.sleep(pollInterval);
            } catch (InterruptedException e) {
            }
        }

        throw new IOException("Data did not become available before the specified timeout.");
    }
}
