/*
 * Holds the version-change and manual-resurface flags that the CCPA, GDPR and TCF deciders all
 * check first.
 */
package app.initialview

internal data class SharedInitialViewOptions(
    private val versionChangeRequiresReshow: Boolean,
    private val manualResurface: Boolean
) {
    val isManualResurface: Boolean
        get() = manualResurface

    val isVersionChangeRequiresReshow: Boolean
        get() = versionChangeRequiresReshow
}
