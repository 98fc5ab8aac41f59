/*
 * Iterates a whole char array from its first element to its end, yielding each char as its numeric
 * code-unit value through the base class.
 */
package org.obtebex.mobile.util.iterator.primitive;

public class CharacterArrayIterator extends AbstractPrimitiveNumberArrayIterator implements CharacterIterator {

    private final char[] data;

    public CharacterArrayIterator(char[] data) {
        this.data = data;
    }

    protected double getElementAtIndex(int index) {
        return this.data[index];
    }

    protected int getNumberOfElements() {
        return this.data.length;
    }

    public char nextChar() {
        return (char) nextDouble();
    }

}
