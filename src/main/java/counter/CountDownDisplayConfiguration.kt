package counter

/**
 * Size variants for the countdown text; Small maps to smaller fonts than Medium.
 */
enum class CountDownDisplayConfiguration {
    Small,
    Medium,
}
