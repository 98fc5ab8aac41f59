package org.obtebex.mobile.util;

/**
 * Creates the platform implementations of the library's small helper types.
 */
public interface ObjectFactory {

    /**
     * The IntList implementation comes from whichever platform implements this factory.
     */
    IntList createIntList();
}
