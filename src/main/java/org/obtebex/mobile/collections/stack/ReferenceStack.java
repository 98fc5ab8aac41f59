package org.obtebex.mobile.collections.stack;

import java.util.Hashtable;
import java.util.Stack;

import org.obtebex.mobile.util.text.Text;

/**
 * Note: the value of the reference can be the same as the key. If the reference
 * contains the same key as is currently at the top of the stack then the
 * existing value associated with the stack entry is kept and the reference
 * count is incremented.
 * 
 */
public class ReferenceStack {

    private final Hashtable references;
    private final Stack stack;

    public ReferenceStack() {
        this.references = new Hashtable();
        this.stack = new Stack();
    }

    public Object getCurrentContext() {
        Stack stack = this.getStack();
        Object context;
        if (!stack.isEmpty()) {
            // Context is the value mapped to the top entry's key, or null when the stack is empty.
            ReferenceEntry entry = (ReferenceEntry) stack.lastElement();
            context = this.getReferences().get(entry.getKey());
        } else {
            context = null;
        }
        return context;
    }

    /**
     * Behavior is undefined if passed key is null.
     * 
     * @param key
     */
    public synchronized void pushReference(String key) {
        this.pushReference(key, key);
    }

    /**
     * Behavior is undefined if passed key is null.
     * 
     * @param key
     * @param value
     */
    public synchronized void pushReference(String key, Object value) {
        Stack stack = this.getStack();
        // Check the last element
        boolean push;
        if (!stack.isEmpty()) {
            ReferenceEntry entry = (ReferenceEntry) stack.lastElement();
            // A repeated top key only raises the count, so the value passed now is dropped and the
            // first value stays.
            if (Text.equals(key, entry.getKey())) {
                entry.increment();
                push = false;
            } else {
                push = true;
            }
        } else {
            push = true;
        }

        if (push) {
            ReferenceEntry added = new ReferenceEntry(key);
            stack.push(added);
            // Keyed by string alone, so the same key deeper in the stack shares this mapping; the
            // value it replaces is kept on the entry and put back when the entry is popped.
            added.previous = this.getReferences().put(key, value);
        }
    }

    public synchronized void popReference() {
        Stack stack = this.getStack();
        if (!stack.isEmpty()) {
            ReferenceEntry entry = (ReferenceEntry) stack.lastElement();
            // A count of zero means one outstanding push remains; each extra push needs its own
            // pop before the entry and its mapping go.
            if (entry.isZero()) {
                stack.pop();
                // Restore the value of any deeper stack entry with the same key, else remove the
                // mapping.
                if (entry.previous != null) {
                    this.getReferences().put(entry.getKey(), entry.previous);
                } else {
                    this.getReferences().remove(entry.getKey());
                }
            } else {
                entry.decrement();
            }
        } else {
            throw new IllegalStateException("Stack is empty");
        }
    }

    private Stack getStack() {
        return this.stack;
    }

    private Hashtable getReferences() {
        return this.references;
    }

    private class ReferenceEntry {

        private long value;
        private String key;
        private Object previous;

        public ReferenceEntry(String key) {
            this.setKey(key);
        }

        private boolean isZero() {
            return (this.getValue() == 0);
        }

        private void increment() {
            this.setValue(this.getValue() + 1);
        }

        private void decrement() {
            final long value = this.getValue();
            // Never goes below zero, keeping isZero the signal for the last pop.
            if (value > 0) {
                this.setValue(value - 1);
            }
        }

        private String getKey() {
            return key;
        }

        private void setKey(String key) {
            this.key = key;
        }

        private long getValue() {
            return value;
        }

        private void setValue(long value) {
            this.value = value;
        }
    }
}
