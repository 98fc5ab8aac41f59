/*
 * TCF item kinds, each supplying its prefix through PrefixProvider; only AD_TECH_PROVIDER's prefix
 * lacks the TCF start.
 */
package app.consent3

internal enum class TcfKind(override val prefix: String) : PrefixProvider {
  VENDOR("TCFVendor"),
  STACK("TCFStack"),
  SPECIAL_FEATURE("TCFSpecialFeature"),
  PURPOSE("TCFPurpose"),
  SPECIAL_PURPOSE("TCFSpecialPurpose"),
  FEATURE("TCFFeature"),
  AD_TECH_PROVIDER("AdTechProvider")
}
