// Stands in for the banner settings of the Usercentrics consent SDK's UI (not served by the
// registry), under the name and package that the app's copy of its dialog controller
// (app.alignment.ConsentDialogController) gives them.
package app.alignment

/**
 * How the banner dialog behaves and looks: the general settings, the header's style and the
 * customization of both layers. A null part keeps the banner's defaults.
 */
class ValleZoViewModelImpl(
    val general: General? = null,
    val style: Style? = null,
    val customization: BannerSettings? = null
) {
    /**
     * Which layers the banner shows, whether the first layer has the alternate button arrangement,
     * whether the user may not dismiss it, the status bar colour while it shows (ARGB) and the
     * token of the consent session.
     */
    class General(
        val layoutMode: LayoutMode? = null,
        val alternateButtonOnFirstLayer: Boolean? = null,
        val disableDismiss: Boolean? = null,
        val statusBarColor: Int? = null,
        val token: String? = null
    )

    /** The header's text colour and the badge's background tint (ARGB). */
    class Style(
        val headerColor: Int? = null,
        val backgroundTint: Int? = null
    )
}
