/*
 * Iterates a whole long array through the double-based base class, with nextLong casting each
 * value back.
 */
package org.obtebex.mobile.util.iterator.primitive;

public class LongArrayIterator extends AbstractPrimitiveNumberArrayIterator {

    private final long[] data;

    public LongArrayIterator(long[] data) {
        this.data = data;
    }

    public long nextLong() {
        // The stored value comes back exactly only for magnitudes up to 2^53; larger ones come
        // back rounded to the nearest double.
        return (long) nextDouble();
    }

    protected double getElementAtIndex(int index) {
        return this.getData()[index];
    }

    protected int getNumberOfElements() {
        return this.getData().length;
    }

    private long[] getData() {
        return this.data;
    }

}
