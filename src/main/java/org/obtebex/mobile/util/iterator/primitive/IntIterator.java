/*
 * A number iterator that can also return its values as ints.
 */
package org.obtebex.mobile.util.iterator.primitive;

public interface IntIterator extends PrimitiveNumberIterator {
    public int nextInt();
}
