/*
 * Walks a Vector from its last element back to its first, giving the parent vector iterator the
 * start position, bounds test and step it uses for hasNext, next and remove.
 */
package org.obtebex.mobile.util.iterator;

import java.util.Vector;

public class ReverseVectorIterator extends AbstractVectorIterator {

    public ReverseVectorIterator(Vector delegate) {
        super(delegate);
    }

    /* (non-Javadoc)
     * @see org.obtebex.mobile.util.iterator.AbstractVectorIterator#resetCurrent()
     */
    public int resetCurrent() {
        // Starts one past the last slot, so the first next() lands on size-1; an empty vector
        // gives -1 at once.
        return this.delegate.size();
    }

    /* (non-Javadoc)
     * @see org.obtebex.mobile.util.iterator.AbstractVectorIterator#hasNext(int)
     */
    public boolean hasNext(int index) {
        return index > -1;
    }

    /* (non-Javadoc)
     * @see org.obtebex.mobile.util.iterator.AbstractVectorIterator#next(int)
     */
    public int next(int index) {
        return index - 1;
    }

}
