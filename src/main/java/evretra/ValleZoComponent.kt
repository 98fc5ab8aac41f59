/*
 * Declares a component whose only member provides the fragment injector.
 */
package evretra

interface ValleZoComponent {
    val injector: ValleZoFragmentInjector
}
