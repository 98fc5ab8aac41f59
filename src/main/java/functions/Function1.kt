/*
 * One-argument function type with an in parameter and an out result, implementable by lambdas.
 */
package functions

public fun interface Function1<in P1, out R> : Function<R> {
    public operator fun invoke(p1: P1): R
}
