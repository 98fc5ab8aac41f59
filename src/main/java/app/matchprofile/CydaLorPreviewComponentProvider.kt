/*
 * Exposes one accessor that hands out a CydaLorPreviewComponent.
 */
package app.matchprofile

interface CydaLorPreviewComponentProvider {
    fun cydaLorPreviewComponent(): CydaLorPreviewComponent
}
