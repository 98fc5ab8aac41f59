package com.caldevik.core.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * IOUtility.java
 * <p/>
 * Convenient methods for input/output streams.
 */
public class IOUtility {

    /**
     * Chunk size for gathering characters and for the buffered reader.
     */
    private static final int BUFFER_SIZE = 256;

    /**
     * Returns the input stream's contents as a string, reading each byte as one character.
     *
     * @param inputStream InputStream
     * @return String
     * @throws IOException
     * @throws IllegalArgumentException
     */
    public static String getInputStreamAsString(InputStream inputStream) throws IOException {
        if (inputStream == null)
            throw new IllegalArgumentException("The input stream cannot be null.");

        int index;
        int terminalChar = -1;
        char[] chars = new char[BUFFER_SIZE];
        StringBuffer buffer = new StringBuffer();

        // Reads in chunks of up to 256 and stops once read returns -1; an empty stream returns an
        // empty string.
        do {
            for (index = 0; index < chars.length; index++) {
                // Read
                terminalChar = inputStream.read();

                // Check
                if (terminalChar == -1)
                    break;

                // Append
                chars[index] = (char) terminalChar;
            }

            // Check
            if (index != 0)
                buffer.append(chars, 0, index);
        } while (terminalChar != -1);

        return buffer.toString();
    }

    /**
     * Returns the input stream's contents as a string using the provided encoding.
     *
     * @param inputStream InputStream
     * @return String
     * @throws IOException
     * @throws IllegalArgumentException
     */
    public static String getInputStreamAsString(InputStream inputStream, String encoding) throws IOException {
        if (inputStream == null)
            throw new IllegalArgumentException("The input stream cannot be null.");

        int index;
        int terminalChar = -1;
        char[] chars = new char[BUFFER_SIZE];
        StringBuffer buffer = new StringBuffer();

        // Derive reader
        Reader r = new BufferedReader(new InputStreamReader(inputStream, encoding), BUFFER_SIZE);

        do {
            for (index = 0; index < chars.length; index++) {
                // Read
                terminalChar = r.read();

                // Check
                if (terminalChar == -1)
                    break;

                // Append
                chars[index] = (char) terminalChar;
            }

            // Check
            if (index != 0)
                buffer.append(chars, 0, index);
        } while (terminalChar != -1);

        return buffer.toString();
    }

    /**
     * Reads to end of stream in 16 KB chunks and does not close the stream; a null stream throws
     * NullPointerException.
     */
    public static byte[] getInputStreamAsByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[0x4000];

        for (int len; (len = inputStream.read(buffer, 0, buffer.length)) != -1;)
            outputStream.write(buffer, 0, len);

        outputStream.flush();

        return outputStream.toByteArray();
    }
}
