package org.obtebex.mobile.collections.stack;

/**
 * A stack that can be pushed and popped at both ends, the head and the tail.
 */
public interface EdgeStack {

    /** The object at the head; throws NoSuchElementException when empty. */
    public Object head();

    /**
     * Removes the head without returning it, so read it first with head() when the value is
     * needed.
     */
    public void popHead();

    public void popHead(int amount);

    public boolean pushHead(Object object);

    /** The object at the tail; throws NoSuchElementException when empty. */
    public Object tail();

    public void popTail();

    public void popTail(int amount);

    public boolean pushTail(Object object);
}
