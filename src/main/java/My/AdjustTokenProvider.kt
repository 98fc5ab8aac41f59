/*
 * Supplies the Adjust app token used when building the config.
 */
package My

interface AdjustTokenProvider {
    val token: String
}
