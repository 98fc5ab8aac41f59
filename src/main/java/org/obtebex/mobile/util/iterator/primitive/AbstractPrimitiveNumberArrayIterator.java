/*
 * Base for iterators over indexed sequences of numbers that hand out each element widened to a
 * double. Subclasses supply the element lookup and the element count. nextDouble reads the element
 * at the current index and then advances the index. hasNext stops at whichever limit comes first:
 * the window end fixed at construction or the subclass's count.
 */
package org.obtebex.mobile.util.iterator.primitive;

/**
 * <p>
 * This class is mean to be an abstract class for array based primitive iterators.
 * </p>
 */
public abstract class AbstractPrimitiveNumberArrayIterator implements PrimitiveNumberIterator {

    private int index;
    private final int upperBound;

    public AbstractPrimitiveNumberArrayIterator(){
        this.setIndex(0);
        // With no window given, only the subclass's element count limits iteration.
        this.upperBound = Integer.MAX_VALUE;
    }

    public AbstractPrimitiveNumberArrayIterator(int index, int length) {
        this.setIndex(index);
        // Exclusive end of the window; for example, index 2 and length 3 allow indices 2, 3 and 4.
        this.upperBound = index + length;
        //TODO check out of bounds
    }

    public double nextDouble() {
        if (this.hasNext() == false){
            // Reached once either limit checked in hasNext has been hit.
            throw new ArrayIndexOutOfBoundsException("There are not any more elements to iterate through.");
        }
        final double elementAtIndex = this.getElementAtIndex(this.getIndex());
        this.setIndex(this.getIndex() + 1);
        return elementAtIndex;
    }

    public boolean hasNext() {
        if (this.getIndex() >= getUpperBound()){
            return false;
        }
        return this.getIndex() < this.getNumberOfElements();
    }

    protected abstract double getElementAtIndex(int index);

    protected abstract int getNumberOfElements();

    private int getIndex() {
        return this.index;
    }

    private void setIndex(int index) {
        this.index = index;
    }

    private int getUpperBound() {
        return this.upperBound;
    }

}
