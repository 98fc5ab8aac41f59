package org.obtebex.mobile.util;

/**
 * Various bit flag utilities.
 * 
 * 
 */
public class MobileUtil {
	/**
	 * <p>
	 * Determine if the bit referenced by the bitFlag argument is set in the target long.
	 * The bitFlag argument should represent the long bit being examined in
	 * hexadecimal form (for example, 0x000000000000000F would indicate that
	 * the low order four bits should be examined).
	 * </p>
	 * 
	 * <pre>
	 *  	// Is the bit set?                        
	 *      MobileUtil.isSet(0x000000000000000F,0xF)   // Returns true
	 *      MobileUtil.isSet(0x000000000000000F,0xFB0) // Returns false
	 * </pre>
	 * 
	 * @param bitFlag The specific bit(s) to examine.
	 * @param target The long being examined.
	 * @return <code>true</code> if the bit represented by bitFlag is set. Otherwise, returns <code>false</code>.
	 */
	public static final boolean isSet(long bitFlag, long target) {
		// True only when every bit of bitFlag is set in target, so a bitFlag of 0 always yields
		// true.
		return (target & bitFlag) == bitFlag;
	}
	
	public static final boolean isSet(int bitFlag, int target) {
		return (target & bitFlag) == bitFlag;
	}
	
	public static final long unset(long bitFlag, long target) {
		// Clears each bit of bitFlag and leaves the others unchanged; unsetting a bit that is
		// already clear has no effect.
		return target &~bitFlag;
	}
	
	public static final int unset(int bitFlag, int target) {
		return target &~bitFlag;
	}
	
	/**
	 * Only an int form of set is present; it ORs the flags in, so bits that are already set stay
	 * set.
	 */
	public static int set(int bitFlags, int target) {
		return target | bitFlags;
	}
}
