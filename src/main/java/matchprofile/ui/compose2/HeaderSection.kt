/*
 * Names three header sections: name, age with badges, and matching.
 */
package matchprofile.ui.compose2

internal enum class HeaderSection {
    NAME,
    AGE_AND_BADGES,
    MATCHING
}
