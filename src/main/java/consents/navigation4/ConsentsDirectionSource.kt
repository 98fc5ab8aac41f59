/*
 * Supplies an integer that SignUpConsentsNavigator uses as a navigation action id.
 */
package consents.navigation4

interface ConsentsDirectionSource {
    val count: Int
}
