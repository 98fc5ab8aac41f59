package org.obtebex.mobile.util.iterator;

import java.util.Enumeration;

import m.java.util.Iterator;

import org.obtebex.mobile.exception.NotImplementedException;

/**
 * Adapts an Enumeration to the Iterator interface; iteration order and exhaustion follow the
 * wrapped enumeration.
 */
public class EnumerationIterator implements Iterator {

    /**
     * The wrapped enumeration.
     */
    private final Enumeration enumeration;

    /**
     * Construct an iterator based on the wrapped <code>enumeration</code>.
     */
    public EnumerationIterator(Enumeration enumeration){
        super();
        // Null is stored as given, so hasNext and next then fail on a null enumeration.
        this.enumeration = enumeration;
    }

    /**
     * Retrieve the enumeration.
     */
    private Enumeration getEnumeration() {
        return this.enumeration;
    }

    /* (non-Javadoc)
     * @see m.java.util.Iterator#hasNext()
     */
    public boolean hasNext() {
        return getEnumeration().hasMoreElements();
    }

    /* (non-Javadoc)
     * @see m.java.util.Iterator#next()
     */
    public Object next() {
        return getEnumeration().nextElement();
    }

    /* (non-Javadoc)
     * @see m.java.util.Iterator#remove()
     */
    public void remove() {
        // Enumeration has no removal operation, so this always throws.
        throw new NotImplementedException();
    }

}
