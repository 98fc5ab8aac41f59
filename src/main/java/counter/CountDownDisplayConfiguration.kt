package counter

/**
 * Size variants for the countdown text; S maps to smaller fonts than M.
 */
enum class CountDownDisplayConfiguration {
    S,
    M,
}
