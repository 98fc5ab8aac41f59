/*
 * Contract for rendering a float value together with a unit string as text.
 */
package discountdialog

interface UnitFormatter {
    fun format(value: Float, unit: String): String
}
