/*
 * Three consent standards: DEFAULT, CCPA and TCF.
 */
package consent3

enum class ConsentStandard {
    DEFAULT, CCPA, TCF
}
