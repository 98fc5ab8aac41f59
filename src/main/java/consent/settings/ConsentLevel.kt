/*
 * Two consent levels, global or per service, in declaration order.
 */
package consent.settings

internal enum class ConsentLevel {
    GLOBAL,
    SERVICE
}
