/*
 * Function type taking no arguments; a fun interface, so lambdas can implement it.
 */
package functions

public fun interface Function0<R> : Function<R> {
    public operator fun invoke(): R
}
