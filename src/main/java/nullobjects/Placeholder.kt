/*
 * Marker interface whose nested singleton stands for a placeholder value.
 */
package nullobjects

interface Placeholder {
    object PlaceholderSingleton : Placeholder
}
