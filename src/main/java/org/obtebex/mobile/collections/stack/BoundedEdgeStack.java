package org.obtebex.mobile.collections.stack;

import java.util.NoSuchElementException;

import org.apache.commons.collections.BufferOverflowException;
import org.apache.commons.collections.BufferUnderflowException;
import org.obtebex.mobile.collections.stack.BoundedRingBuffer;

/**
 * This class extends BoundedFifoBuffer so that objects can be pushed and
 * popped at both ends (thus the EdgeStack interface). The start index points
 * to the head entry and the end index points to the slot after the tail entry.
 * Pushing to the tail writes at the end index and increments it; popping from
 * the tail decrements it. Pushing to the head decrements the start index and
 * writes at it; popping from the head increments it.
 */
public class BoundedEdgeStack extends BoundedRingBuffer implements EdgeStack {

    public BoundedEdgeStack(int maxSize) {
        super(maxSize);
    }

    /**
     * The slot before end, wrapping to the last slot when end is 0; e.g. maxSize 4 and end 0 gives
     * 3.
     */
    private int tailIndex() {
        return end == 0 ? maxSize() - 1 : end - 1;
    }

    /*
     * (non-Javadoc)
     * @see EdgeStack.head()
     */
    public Object head() {
        if (this.isEmpty()) {
            throw new NoSuchElementException();
        } else {
            return elements[start];
        }
    }

    /*
     * (non-Javadoc)
     * @see EdgeStack.popHead()
     */
    public void popHead() {
        super.remove();
    }

    /*
     * (non-Javadoc)
     * @see EdgeStack.popHead(int)
     */
    public void popHead(int amount) {
        if (this.isEmpty()) {
            throw new BufferUnderflowException("The buffer is already empty");
        }
        int n = this.size();
        // Checked before popping so an invalid amount leaves the stack unchanged.
        if (amount <= 0 || amount > n) {
            throw new IllegalArgumentException(
                    "Amount must be > 0 or <= " + n + ". Amount = " + amount);
        }
        for (int i = 0; i < amount; i++) {
            this.popHead();
        }
    }

    /*
     * (non-Javadoc)
     * @see EdgeStack.pushHead(Object)
     */
    public boolean pushHead(Object object) {

        if (object == null) {
            throw new NullPointerException("Attempted to add null object to buffer");
        }

        int max = this.maxSize();
        // Uses the full flag because start equals end both when empty and when full.
        if (full) {
            throw new BufferOverflowException("The buffer cannot hold more than " + max + " objects.");
        }

        // Head pushes move start backwards with wrap-around, e.g. maxSize 4 and start 0 becomes 3.
        start -= 1;
        if (start < 0) {
            start = max - 1;
        }

        elements[start] = object;

        // After moving start onto end every slot is used, so the flag marks full rather than
        // empty.
        if (end == start) {
            full = true;
        }

        return true;
    }

    /*
     * (non-Javadoc)
     * @see EdgeStack.tail()
     */
    public Object tail() {
        if (this.isEmpty()) {
            throw new NoSuchElementException();
        } else {
            int tailIndex = this.tailIndex();
            return elements[tailIndex];
        }
    }

    /*
     * (non-Javadoc)
     * @see EdgeStack.popTail()
     */
    public void popTail() {

        if (this.isEmpty()) {
            throw new BufferUnderflowException("The buffer is already empty");
        }

        int tailIndex = this.tailIndex();
        // Nulls the slot so the popped object can be collected; clearing full is valid because one
        // slot is now free.
        elements[tailIndex] = null;
        end = tailIndex;
        full = false;
    }

    /*
     * (non-Javadoc)
     * @see EdgeStack.popTail(int)
     */
    public void popTail(int amount) {
        if (this.isEmpty()) {
            throw new BufferUnderflowException("The buffer is already empty");
        }
        int n = this.size();
        if (amount <= 0 || amount > n) {
            throw new IllegalArgumentException(
                    "Amount must be > 0 or <= " + n + ". Amount = " + amount);
        }
        for (int i = 0; i < amount; i++) {
            this.popTail();
        }
    }

    /*
     * (non-Javadoc)
     * @see EdgeStack.pushTail(Object)
     */
    public boolean pushTail(Object object) {
        return super.add(object);
    }
}
