package PB

/*
 * Short names under which part of the app refers to classes of the Kotlin standard library.
 */

/** Two values of possibly different types. */
typealias v_2<A, B> = kotlin.Pair<A, B>

/** The type with only one value, the Unit object. */
typealias N_2 = kotlin.Unit

/**
 * Marks a declaration that is kept only for older callers and should no longer be used (the
 * app's stand-in for kotlin.Deprecated, applied without a message).
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.TYPEALIAS
)
/**
 * BINARY retention keeps the mark in class files for callers compiled against them but hides it
 * from reflection.
 */
annotation class e_2
