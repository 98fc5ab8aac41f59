/*
 * Holds the size in bytes of six Java primitive types as byte constants, matching the language's
 * fixed widths.
 */
package org.obtebex.mobile.util;

public class Primitives {
   public static final byte BYTES_IN_A_LONG = 8;
   public static final byte BYTES_IN_AN_INT = 4;
   public static final byte BYTES_IN_A_SHORT = 2;
   public static final byte BYTES_IN_A_DOUBLE = 8;
   public static final byte BYTES_IN_A_FLOAT = 4;
   public static final byte BYTES_IN_A_CHAR = 2;
}
