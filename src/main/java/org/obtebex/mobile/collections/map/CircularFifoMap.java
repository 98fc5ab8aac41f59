package org.obtebex.mobile.collections.map;

import m.java.util.HashMap;

import org.apache.commons.collections.buffer.BoundedFifoBuffer;

/**
 * A map that evicts its oldest keys once the bounded key buffer is full.
 */
public class CircularFifoMap extends HashMap {

    /**
     * Evicting from the head of the FIFO buffer keeps the key order equal to first insertion
     * order.
     */
    private static final long serialVersionUID = 3245632725661818555L;

    private int removeCount;

    private BoundedFifoBuffer buffer;

    public CircularFifoMap(int maxSize) {
        this(maxSize, 1);
    }

    public CircularFifoMap(int maxSize, int removeCount) {
        this.removeCount = removeCount;
        buffer = new BoundedFifoBuffer(maxSize);
    }

    /*
     * (non-Javadoc)
     * @see java.util.HashMap#put(java.lang.Object, java.lang.Object)
     */
    public Object put(Object key, Object value) {
        Object ret = null;

        synchronized (buffer) {
            // Re-putting an existing key moves it to the newest position instead of evicting
            // anything.
            if (this.containsKey(key)) {
                // Remove the key from the buffer
                buffer.remove(key);
            } else if (buffer.isFull()) {
                // Remove the appropriate count of entries
                for (int i = 0; i < removeCount; i++) {
                    // Goes through this.remove so subclasses see every eviction; each call drops
                    // the oldest key, e.g. maxSize 3 and removeCount 2 leaves one key before the
                    // new one is added.
                    this.remove(buffer.get());
                }
            }

            // Save the key
            buffer.add(key);

            // Save the data
            ret = super.put(key, value);
        }

        return ret;
    }

    /*
     * (non-Javadoc)
     * @see java.util.HashMap#remove(java.lang.Object)
     */
    public Object remove(Object key) {
        Object ret = null;

        synchronized (buffer) {
            // Remove the key
            buffer.remove(key);

            // Remove the data
            ret = super.remove(key);
        }

        return ret;
    }
}
