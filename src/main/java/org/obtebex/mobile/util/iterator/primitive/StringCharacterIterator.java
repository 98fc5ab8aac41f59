/*
 * Iterates the chars of a String from first to last through the base class, reading the length
 * from the string on each hasNext call.
 */
package org.obtebex.mobile.util.iterator.primitive;

public class StringCharacterIterator extends AbstractPrimitiveNumberArrayIterator implements CharacterIterator {

    private final String string;

    public StringCharacterIterator(String string) {
        this.string = string;
    }

    protected double getElementAtIndex(int index) {
        // charAt yields a UTF-16 code unit, so a character outside the Basic Multilingual Plane
        // arrives as two separate values.
        return this.string.charAt(index);
    }

    protected int getNumberOfElements() {
        return this.string.length();
    }

    public char nextChar() {
        return (char) nextDouble();
    }
}
