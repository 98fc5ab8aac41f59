package org.obtebex.mobile.util;

/**
 * A growable list of int values.
 */
public interface IntList {

    /**
     * Positions run from zero to size minus one; IntLists.lastElement reads get(size() - 1).
     */
    int get(int index);

    int size();

    void add(int value);
}
