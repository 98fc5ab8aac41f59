package org.obtebex.mobile.util.enumerations;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import org.obtebex.mobile.util.iterator.VectorIterator;

/**
 * A useful enumeration used to group together multiple enumerations
 * into one. Elements are retrieved one at a time, in the order that
 * the enumerations are contained.
 *
 */
public class AggregateEnumeration implements Enumeration {
    /**
     * An aggregate of all the individual enumerations that make up this
     * aggregate enumeration.
     */
    private Vector enumerations;

    /**
     * Exhausted enumerations are dropped as they are met, so later calls skip them; the scan stops
     * at the first one with elements left.
     */
    public boolean hasMoreElements() {
        Vector v = getEnumerations();
        boolean has = false;
        for (VectorIterator iter = new VectorIterator(v); iter.hasNext();) {
            Enumeration e = (Enumeration) iter.next();
            if (e.hasMoreElements()) {
                has = true;
                break;
            }
            iter.remove();
        }
        return has;
    }

    /**
     * Empty enumerations are skipped but not removed here, and the first one with elements
     * supplies the next value in order.
     */
    public Object nextElement() {
        Vector v = getEnumerations();
        for (VectorIterator iter = new VectorIterator(v); iter.hasNext();) {
            Enumeration e = (Enumeration) iter.next();
            if (e.hasMoreElements()) {
                return e.nextElement();
            }
        }
        throw new NoSuchElementException();
    }

    private Vector getEnumerations() {
        // The vector is created on first use, so an aggregate with nothing added simply reports no
        // elements.
        if(enumerations == null){
            enumerations = new Vector();
        }
        return enumerations;
    }

    public void add(Enumeration enumeration) {
        getEnumerations().addElement(enumeration);
    }
}
