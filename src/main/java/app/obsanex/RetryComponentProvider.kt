package app.obsanex

/**
 * Provides the injector used for the ObsaNexFragment.
 */
interface RetryComponentProvider {
    /**
     * Whether each read returns a new or shared injector is left to implementers.
     */
    val injector: ObsaNexInjector
}
