/*
 * Shared contract that lets EntityKind and TcfKind both supply a prefix string.
 */
package app.consent3

interface PrefixProvider {
  val prefix: String
}
