package org.obtebex.mobile.util.iterator.primitive;

/**
 * Simple methods for performing common operations on iterators.
 *
 */
public class PrimitiveNumberIterators {

    /**
     * <p>
     * Examines an iterator to see if its contents meet the criteria set
     * determined by the supplied <code>AcceptanceCriteria</code>. The iterator
     * is iterated through from the beginning to the end of the iterator, using
     * the supplied <code>AcceptanceCriteria</code> to examine each value. If
     * all values are accepted <code>true</code> is returned, otherwise
     * <code>false</code> will be returned
     * </p>
     *
     * @param iterator
     *            The <code>PrimitiveNumberIterator</code> instance that will be
     *            examined. Note that the iterator is iterated through from its
     *            current position.
     *
     * @param criteria
     *            The <code>AcceptanceCriteria</code> that will be used to
     *            examine each of the values contained in the iterator.
     *
     * @return <code>true</code> if all values contained in the iterator meet
     *         the criteria, otherwise <code>false</code>.
     */
    public static boolean isAccepted(final PrimitiveNumberIterator iterator, final AcceptanceCriteria criteria) {
        // Consumes the iterator; on rejection it stops right after the failing element. An empty
        // iterator returns true.
        while (iterator.hasNext() == true) {
            // Values are widened to double first, so the criteria see converted numbers, not the
            // original type.
            if (!criteria.isAccepted(iterator.nextDouble())) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>
     * Determines if the supplied <code>iterator</code> contains the supplied
     * <code>aNumber</code>.
     * </p>
     *
     * @param iterator
     *            The iterator that will be examined. Note that the iterator is
     *            iterated through from its current position.
     * @param aNumber
     *            The number that will be searched for.
     * @return <code>true</code> if contained, <code>false</code> otherwise.
     */
    public static boolean contains(final PrimitiveNumberIterator iterator, final double aNumber) {
        // Stops right after the first match, leaving the iterator positioned there for further
        // use.
        while (iterator.hasNext() == true) {
            // Exact double equality: NaN never matches, and large longs that round together
            // compare equal.
            if (iterator.nextDouble() == aNumber) {
                return true;
            }
        }
        return false;
    }

}
