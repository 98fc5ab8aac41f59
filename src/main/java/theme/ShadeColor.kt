/*
 * Named shade colors, with Default and Highlight variants in six steps plus the D and B groups.
 */
package theme

enum class ShadeColor {
    F400Default,
    F300Default,
    F200Default,
    F100Default,
    F075Default,
    F050Default,
    F400Highlight,
    F300Highlight,
    F200Highlight,
    F100Highlight,
    F075Highlight,
    F050Highlight,
    D300,
    D200,
    D100,
    B400,
    B300,
    B200,
    B100
}
