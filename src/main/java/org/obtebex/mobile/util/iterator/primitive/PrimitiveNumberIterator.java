package org.obtebex.mobile.util.iterator.primitive;

/**
 * Interface that all primitive iterator types inherit from.
 *
 */

public interface PrimitiveNumberIterator {

    /**
     * Common contract: every element is also reachable as a double.
     */
    boolean hasNext();

    double nextDouble();

}
