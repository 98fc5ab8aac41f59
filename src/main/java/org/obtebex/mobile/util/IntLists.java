package org.obtebex.mobile.util;

/**
 * Helpers for IntList.
 */
public class IntLists {

    /**
     * The last value of the list; throws when the list is null or empty.
     */
    public static int lastElement(IntList list) {
        // Null and empty both throw IllegalArgumentException rather than a null or index error.
        if (list == null || list.size() == 0) {
            throw new IllegalArgumentException("List must not be empty.");
        }
        return list.get(list.size() - 1);
    }
}
