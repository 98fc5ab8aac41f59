/*
 * Exposes a Vector as a ListDataAccessor by delegating get and size to it, so later changes to the
 * Vector show through.
 */
package org.obtebex.mobile.util.accessor;

import java.util.Vector;

/**
 * Backs a DataAccessor with a Vector.
 */
public class VectorListDataAccessor implements ListDataAccessor {

    private final Vector delegate;

    public VectorListDataAccessor(Vector vector) {
        if (vector == null) {
            throw new IllegalArgumentException("Vector must not be null");
        }
        this.delegate = vector;
    }

    public Object get(int position) {
        // elementAt throws ArrayIndexOutOfBoundsException for a bad index.
        return delegate.elementAt(position);
    }

    public int size() {
        return delegate.size();
    }

}
