package di.factories

/**
 * Marks a Retrofit API method whose requests carry basic authentication (the app's client
 * credentials). BasicAuthInterceptor looks for it on the invoked method at runtime and refuses a
 * request of a method that lacks it.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NetworkMethodMarker
