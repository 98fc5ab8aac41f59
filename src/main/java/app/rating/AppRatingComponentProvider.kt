/*
 * Lets a holder hand out the injector used by rating dialogs.
 */
package app.rating

interface AppRatingComponentProvider {
    val appRatingInjector: AppRatingInjector
}
