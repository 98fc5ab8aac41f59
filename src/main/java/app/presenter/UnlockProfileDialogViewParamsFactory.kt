/*
 * Builds UnlockProfileDialogViewParams by passing its four arguments through in constructor order;
 * only the tracking subpath may be null.
 */
package app.presenter

import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams

class UnlockProfileDialogViewParamsFactory {
    fun createViewParams(partnerChiffre: String, partnerDisplayName:String, pathName: String, originalTrackingSubPath:String?) =
        UnlockProfileDialogViewParams(
            partnerChiffre, partnerDisplayName, pathName, originalTrackingSubPath
        )
}
