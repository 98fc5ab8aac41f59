package org.obtebex.mobile.util.enumerations;

import java.util.Enumeration;

/**
 * A useful enumeration for iterating over arrays of objects.
 * Elements are retrieved one at a time, in the order that they are placed
 * in the underlying array.
 *
 */
public class ArrayEnumeration implements Enumeration {

    /**
     * Points to the index of the next element.
     */
    private int index = 0;
    /**
     * The underlying array to enumerate over.
     */
    private final Object[] array;

    /**
     * The array is held as given, not copied; a null array makes the first hasMoreElements call
     * throw.
     */
    public ArrayEnumeration(Object[] a) {
        array = a;
    }

    public boolean hasMoreElements() {
        Object[] a = getArray();
        return getIndex() < a.length;
    }

    public Object nextElement() {
        Object[] a = getArray();
        int currentIndex = getIndex();
        // Past the end this throws ArrayIndexOutOfBoundsException rather than
        // NoSuchElementException.
        Object o = a[currentIndex];
        setIndex(currentIndex + 1);
        return o;
    }

    private int getIndex() {
        return index;
    }

    private void setIndex(int index) {
        this.index = index;
    }

    private Object[] getArray() {
        return array;
    }
}
