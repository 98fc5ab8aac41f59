/*
 * Two-argument function type; a fun interface with in parameters and an out result.
 */
package functions

public fun interface Function2<in P1, in P2, out R> : Function<R> {
    public operator fun invoke(p1: P1, p2: P2): R
}
