package org.obtebex.mobile.util.iterator;

import java.util.Vector;

/**
 * Cursor over a Vector whose walking direction is set by subclasses through resetCurrent,
 * next(int) and hasNext(int).
 */
public abstract class AbstractVectorIterator extends AbstractIterator {

    protected Vector delegate;
    private int currentIndex;
    private int savedIndex;

    protected AbstractVectorIterator(Vector delegate) {
        // A null vector becomes an empty one, so later calls never dereference null.
        this.delegate = delegate == null ? new Vector(0) : delegate;
        reset();
    }

    /* (non-Javadoc)
     * @see org.obtebex.mobile.util.iterator.AbstractIterator#reset()
     */
    public void reset() {
        this.currentIndex = resetCurrent();
        // -1 means no removal is pending; after remove() this holds the index the next element now
        // occupies.
        this.savedIndex = -1;
    }

    abstract int resetCurrent();

    /* (non-Javadoc)
     * @see org.obtebex.mobile.util.iterator.AbstractIterator#hasNext()
     */
    public boolean hasNext() {
        // After a removal the following element has shifted into the removed slot, so that slot is
        // tested instead of stepping from currentIndex.
        return hasNext(this.savedIndex != -1 ? this.savedIndex : next(this.currentIndex));
    }

    abstract boolean hasNext(int index);

    /* (non-Javadoc)
     * @see org.obtebex.mobile.util.iterator.AbstractIterator#get()
     */
    public Object get() {
        return this.delegate.elementAt(this.currentIndex);
    }

    /* (non-Javadoc)
     * @see org.obtebex.mobile.util.iterator.AbstractIterator#next()
     */
    public Object next() {
        // Uses the slot saved by remove() when present, because stepping from -1 would skip or
        // misplace an element.
        this.currentIndex = this.savedIndex != -1 ? this.savedIndex : next(this.currentIndex);
        this.savedIndex = -1;
        return this.delegate.elementAt(this.currentIndex);
    }

    abstract int next(int index);

    /* (non-Javadoc)
     * @see org.obtebex.mobile.util.iterator.AbstractIterator#remove()
     */
    public void remove() {
        int following = next(this.currentIndex);
        this.delegate.removeElementAt(this.currentIndex);
        // Later elements shift down by one, so a following element above this index moves down one
        // slot while one below it keeps its index.
        this.savedIndex = following > this.currentIndex ? following - 1 : following;
        this.currentIndex = -1;
    }

}
