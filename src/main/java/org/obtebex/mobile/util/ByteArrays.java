package org.obtebex.mobile.util;

/**
 * Helpers for byte arrays.
 */
public class ByteArrays {

    /**
     * The values of the bytes as comma-separated decimal numbers, e.g. "1,-2,3"; "(null)" for
     * null.
     */
    public static String toCSV(byte[] data) {
        if (data == null) {
            return "(null)";
        }
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                result.append(',');
            }
            // The byte widens to int, so values print signed: 0xFE prints as -2.
            result.append(data[i]);
        }
        return result.toString();
    }
}
