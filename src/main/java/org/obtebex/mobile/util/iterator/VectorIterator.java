/*
 * Walks a Vector from its first element to its last, giving the parent vector iterator its start
 * position, bounds test and step.
 */
package org.obtebex.mobile.util.iterator;

import java.util.Vector;

public class VectorIterator extends AbstractVectorIterator {

    public VectorIterator(Vector delegate) {
        super(delegate);
    }

    /* (non-Javadoc)
     * @see org.obtebex.mobile.util.iterator.AbstractVectorIterator#resetCurrent()
     */
    public int resetCurrent() {
        // Starts before slot 0 so the first next() lands on index 0.
        return -1;
    }

    /* (non-Javadoc)
     * @see org.obtebex.mobile.util.iterator.AbstractVectorIterator#hasNext(int)
     */
    public boolean hasNext(int index) {
        // The size is read on every call, so an element taken out through remove() lowers the
        // bound at once.
        return index < this.delegate.size();
    }

    /* (non-Javadoc)
     * @see org.obtebex.mobile.util.iterator.AbstractVectorIterator#next(int)
     */
    public int next(int index) {
        return index + 1;
    }

}
