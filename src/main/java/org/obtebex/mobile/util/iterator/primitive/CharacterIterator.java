/*
 * A number iterator that can also yield its values as chars.
 */
package org.obtebex.mobile.util.iterator.primitive;

public interface CharacterIterator extends PrimitiveNumberIterator {
    public char nextChar();
}
