// Stands in for the theme of the Usercentrics consent SDK's banner UI (not served by the registry),
// under the package the app's copy of its dialog controller (app.alignment.ConsentDialogController)
// imports: the same theme as consent.theme.Theme.
package theming

/** The consent banner's theme; see consent.theme.Theme. */
typealias Theme = consent.theme.Theme
