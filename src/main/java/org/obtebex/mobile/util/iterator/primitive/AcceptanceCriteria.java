package org.obtebex.mobile.util.iterator.primitive;

/**
 * Defines the criteria of acceptance when examining <code>PrimitiveNumberIterator</code>s.
 *
 */
public interface AcceptanceCriteria {

    /**
     * Determines if the <code>aNumber</code> is acceptable
     * @param aNumber The <code>double</code> that needs to be examined
     * @return a <code>boolean</code> for indicating whether the <code>aNumber</code> is acceptable or not.
     */
    public boolean isAccepted(double aNumber);

}
