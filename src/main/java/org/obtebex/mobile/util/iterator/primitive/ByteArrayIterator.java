/*
 * Iterates a byte array, optionally only the window of length elements starting at index, using
 * the base class's double-based stepping.
 */
package org.obtebex.mobile.util.iterator.primitive;

public class ByteArrayIterator extends AbstractPrimitiveNumberArrayIterator {

    private final byte[] data;

    public ByteArrayIterator(byte[] data) {
        // Reading data.length here means a null array fails in this constructor rather than at the
        // first read.
        this(data, 0, data.length);
    }

    public ByteArrayIterator(byte[] data, int index, int length){
        super(index, length);

        this.data = data;
    }

    public byte nextByte() {
        // The cast back is exact because every byte value can be held exactly in a double.
        return (byte) nextDouble();
    }

    protected double getElementAtIndex(int index) {
        return this.getData()[index];
    }

    protected int getNumberOfElements() {
        return this.getData().length;
    }

    private byte[] getData() {
        return this.data;
    }

}
