package fallback

/**
 * Marks the enum entry that a JSON value maps to when it matches none of the entries, so an
 * unknown value from the server reads as that entry instead of failing.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class FallbackValue
