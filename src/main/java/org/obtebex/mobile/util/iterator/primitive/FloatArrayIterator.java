/*
 * Iterates a whole float array, handing each element out as a double.
 */
package org.obtebex.mobile.util.iterator.primitive;

public class FloatArrayIterator extends AbstractPrimitiveNumberArrayIterator {

    private final float[] data;

    public FloatArrayIterator(float[] data) {
        this.data = data;
    }

    protected double getElementAtIndex(int index) {
        // Going through the float's decimal text gives the double with that same printed value;
        // for example, 0.1f becomes 0.1 rather than 0.10000000149011612.
        return Double.parseDouble(Float.toString(this.getData()[index]));
    }

    protected int getNumberOfElements() {
        return this.getData().length;
    }

    private float[] getData() {
        return this.data;
    }

}
