/*
 * Exposes two integer resource ids, a primary and a secondary one.
 */
package app.launch

interface ResourceIdProvider {
    val primaryResId: Int
    val secondaryResId: Int
}
