/*
 * Declares a final public class that adds nothing to ImmutableSparseArrayBase.
 */
package app.collections;

public final class ImmutableSparseArray extends ImmutableSparseArrayBase {}
