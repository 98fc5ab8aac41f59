/*
 * Exposes an object array as a ListDataAccessor; the Vector and Collection constructors turn their
 * source into an array and chain to the array constructor, which rejects null.
 */
package org.obtebex.mobile.util.accessor;

import java.util.Vector;

import m.java.util.Collection;

import org.obtebex.mobile.util.Vectors;

/**
 * Backs a DataAccessor with an Object[].
 */
public class ArrayListDataAccessor implements ListDataAccessor {
    private final Object[] elements;

    public ArrayListDataAccessor(Vector vector) {
        this(Vectors.vectorToObjectArray(vector));
    }

    public ArrayListDataAccessor(Collection c) {
        this(c.toArray());
    }

    public ArrayListDataAccessor(Object[] elements) {
        if (elements == null) {
            throw new IllegalArgumentException("Object[] must not be null");
        }
        this.elements = elements;
    }

    public Object get(int position) {
        // An index outside 0 to size() - 1 throws ArrayIndexOutOfBoundsException.
        return elements[position];
    }

    public int size() {
        return elements.length;
    }

}
