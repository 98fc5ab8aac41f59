package org.obtebex.mobile.collections.stack;

import java.util.AbstractCollection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.apache.commons.collections.BoundedCollection;
import org.apache.commons.collections.Buffer;
import org.apache.commons.collections.BufferOverflowException;
import org.apache.commons.collections.BufferUnderflowException;

/**
 * A first-in first-out buffer of fixed capacity on a ring of slots, whose ring is open to
 * subclasses: elements holds the slots, start is the slot of the head (the oldest element), end
 * the slot after the tail, and full tells a full ring from an empty one (start equals end in
 * both). add puts at the tail; remove and get work on the head. Null elements are not allowed.
 */
public class BoundedRingBuffer extends AbstractCollection implements Buffer, BoundedCollection {

    protected Object[] elements;

    protected int start = 0;

    protected int end = 0;

    protected boolean full = false;

    /**
     * Private, so subclasses that change the ring fields directly do not advance it, and open
     * iterators miss those changes.
     */
    private int modCount = 0;

    public BoundedRingBuffer(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The size must be greater than 0");
        }
        // The capacity is fixed here; add throws rather than growing the array.
        elements = new Object[maxSize];
    }

    public int size() {
        // Wrapped ring: with capacity 5, start 3 and end 1 the slots 3, 4 and 0 are used, so 5 - 3
        // + 1 = 3.
        if (end < start) {
            return elements.length - start + end;
        } else if (end == start) {
            return full ? elements.length : 0;
        }
        return end - start;
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public boolean isFull() {
        return size() == elements.length;
    }

    public int maxSize() {
        return elements.length;
    }

    public void clear() {
        // Nulls every slot so the cleared objects can be collected; the modCount bump ends any
        // open iterators.
        for (int i = 0; i < elements.length; i++) {
            elements[i] = null;
        }
        start = 0;
        end = 0;
        full = false;
        modCount++;
    }

    /**
     * Puts the object at the tail; throws BufferOverflowException when full.
     */
    public boolean add(Object object) {
        if (object == null) {
            throw new NullPointerException("Attempted to add null object to buffer");
        }
        if (full) {
            throw new BufferOverflowException("The buffer cannot hold more than " + elements.length + " objects.");
        }
        elements[end++] = object;
        // Wraps end past the last slot; if it then meets start, every slot is taken.
        if (end >= elements.length) {
            end = 0;
        }
        if (end == start) {
            full = true;
        }
        modCount++;
        return true;
    }

    /**
     * The head; throws BufferUnderflowException when empty.
     */
    public Object get() {
        if (isEmpty()) {
            throw new BufferUnderflowException("The buffer is already empty");
        }
        return elements[start];
    }

    /**
     * Takes the head out and returns it; throws BufferUnderflowException when empty.
     */
    public Object remove() {
        if (isEmpty()) {
            throw new BufferUnderflowException("The buffer is already empty");
        }
        Object element = elements[start];
        // Nulling the slot drops the buffer's reference to the element taken out.
        elements[start++] = null;
        if (start >= elements.length) {
            start = 0;
        }
        // Any removal frees a slot, so the ring can no longer be full.
        full = false;
        modCount++;
        return element;
    }

    private int increment(int index) {
        return index + 1 >= elements.length ? 0 : index + 1;
    }

    private int decrement(int index) {
        return index - 1 < 0 ? elements.length - 1 : index - 1;
    }

    /**
     * Walks from head to tail; remove on the iterator closes the gap it leaves.
     */
    public Iterator iterator() {
        return new Iterator() {
            private int index = start;
            private int lastReturnedIndex = -1;
            // In a full ring start equals end, so this flag lets hasNext report the first element.
            private boolean isFirst = full;
            private int expectedModCount = modCount;

            public boolean hasNext() {
                return isFirst || index != end;
            }

            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                if (expectedModCount != modCount) {
                    throw new ConcurrentModificationException();
                }
                isFirst = false;
                lastReturnedIndex = index;
                index = increment(index);
                return elements[lastReturnedIndex];
            }

            public void remove() {
                if (lastReturnedIndex == -1) {
                    throw new IllegalStateException();
                }
                if (expectedModCount != modCount) {
                    throw new ConcurrentModificationException();
                }
                // Removing the head needs no shifting; remove() just moves start forward.
                if (lastReturnedIndex == start) {
                    BoundedRingBuffer.this.remove();
                    lastReturnedIndex = -1;
                    expectedModCount = modCount;
                    return;
                }
                // shift the elements after the removed one back by one slot
                int pos = lastReturnedIndex;
                int next = increment(pos);
                // Example: capacity 4 with A, B and C in slots 0 to 2. Removing B moves C to slot
                // 1, clears slot 2 and sets end to 2.
                while (next != end) {
                    elements[pos] = elements[next];
                    pos = next;
                    next = increment(pos);
                }
                elements[pos] = null;
                end = pos;
                full = false;
                // The next element has moved into the slot just returned, so the iterator steps
                // back to it.
                index = decrement(index);
                lastReturnedIndex = -1;
                modCount++;
                expectedModCount = modCount;
            }
        };
    }
}
