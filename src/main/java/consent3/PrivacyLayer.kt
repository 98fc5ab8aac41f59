/*
 * Two privacy layer values: FIRST_LAYER and NONE.
 */
package consent3

enum class PrivacyLayer {

    FIRST_LAYER, NONE
}
