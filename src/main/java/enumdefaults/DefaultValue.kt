package enumdefaults

/**
 * Marks the enum constant that FallbackEnumJsonAdapter returns for a JSON value that matches no
 * constant of the enum. Read by reflection from the constant's field, so it is kept at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
@MustBeDocumented
annotation class DefaultValue
