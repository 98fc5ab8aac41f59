/*
 * Iterates a whole int array, with each element widened to a double by the base class; nextInt
 * casts it back.
 */
package org.obtebex.mobile.util.iterator.primitive;

public class IntArrayIterator extends AbstractPrimitiveNumberArrayIterator {

    private final int[] data;

    public IntArrayIterator(int[] data) {
        this.data = data;
    }

    public int nextInt() {
        // Every int can be held exactly in a double, so this round trip returns the stored value
        // unchanged.
        return (int) nextDouble();
    }

    protected double getElementAtIndex(int index) {
        return this.getData()[index];
    }

    protected int getNumberOfElements() {
        return this.getData().length;
    }

    private int[] getData() {
        return this.data;
    }
}
