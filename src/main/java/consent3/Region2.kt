/*
 * Two region values, WORLD and EU.
 */
package consent3

enum class Region2 { WORLD, EU }
