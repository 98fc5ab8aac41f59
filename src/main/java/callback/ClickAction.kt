package callback

/**
 * A click callback without arguments that returns [T] (usually Unit).
 */
typealias ClickAction<T> = () -> T
