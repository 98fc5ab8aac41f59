/*
 * Declares a suspend use case, invoked as a function, that preloads configurations.
 */
package app.async

interface PreLoadConfigurationsUseCase {
    suspend operator fun invoke()
}
