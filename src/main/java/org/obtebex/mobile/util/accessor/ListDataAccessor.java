package org.obtebex.mobile.util.accessor;

/**
 * Indexed read access to a list of data, whatever holds it.
 */
public interface ListDataAccessor {

    /**
     * The element at the position, from zero to size minus one.
     */
    public Object get(int position);

    /**
     * get accepts positions from zero up to this value minus one.
     */
    public int size();
}
