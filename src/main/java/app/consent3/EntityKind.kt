/*
 * Two entity kinds, each supplying its fixed prefix through PrefixProvider.
 */
package app.consent3

internal enum class EntityKind(override val prefix: String) : PrefixProvider {
  CATEGORY("Category"),
  SERVICE("Service")
}
