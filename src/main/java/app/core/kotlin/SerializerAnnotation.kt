package app.core.kotlin

/**
 * Marker on classes and interfaces whose names and members must be kept as they are; it carries
 * no members and changes no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class SerializerAnnotation
