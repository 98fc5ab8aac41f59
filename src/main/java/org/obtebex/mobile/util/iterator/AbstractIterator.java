package org.obtebex.mobile.util.iterator;

import m.java.util.Iterator;

/**
 * An Iterator that can also give the element it is on again and start over.
 */
public abstract class AbstractIterator implements Iterator {

    /**
     * Moves the iterator back to before its first element.
     */
    public abstract void reset();

    /**
     * The element returned by the last call to next.
     */
    public abstract Object get();

    /**
     * Redeclared abstract so every subclass defines the whole Iterator along with reset and get.
     */
    public abstract boolean hasNext();

    public abstract Object next();

    public abstract void remove();
}
