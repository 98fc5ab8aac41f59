package org.obtebex.mobile.util.text;

/**
 * Number helpers for formatting and parsing. The digit getters name the place value just above
 * the digit they return: getTensDigit gives the ones digit, getHundredsDigit the tens digit, and
 * so on, so that a two-digit field is written as getHundredsDigit(n), getTensDigit(n).
 */
public class Numbers {

	/** The digit below the tens place, e.g. 7 for 1234567. */
	public static int getTensDigit(int value) {
		// % keeps the dividend's sign, hence abs: -123 gives 3.
		return Math.abs(value % 10);
	}

	/** The digit below the hundreds place, e.g. 6 for 1234567. */
	public static int getHundredsDigit(int value) {
		// -123 % 100 is -23, divided by 10 is -2, so the result is 2.
		return Math.abs((value % 100) / 10);
	}

	/** The digit below the thousands place, e.g. 5 for 1234567. */
	public static int getThousandsDigit(int value) {
		return Math.abs((value % 1000) / 100);
	}

	/** The digit below the ten-thousands place, e.g. 4 for 1234567. */
	public static int getTenThousandsDigit(int value) {
		return Math.abs((value % 10000) / 1000);
	}

	/** Smallest int not below the value. */
	public static int ceiling(float value) {
		// ceiling(2.1f) is 3 and ceiling(-2.1f) is -2; the cast clamps values outside int range
		// and turns NaN into 0.
		return (int) Math.ceil(value);
	}

	public static int ceiling(double value) {
		return (int) Math.ceil(value);
	}

	/**
	 * "true" (any case, surrounding whitespace ignored) gives true; anything else, null
	 * included, gives false.
	 */
	public static boolean safeParseBoolean(String value) {
		return value != null && "true".equalsIgnoreCase(value.trim());
	}

	/** The int's bits read as an unsigned 32-bit value. */
	public static long getUnsignedIntValue(int value) {
		// Widening keeps the sign and the mask clears the upper 32 bits: -1 gives 4294967295.
		return value & 0xFFFFFFFFL;
	}
}
