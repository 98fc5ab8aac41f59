/*
 * Parcelable argument set passed to the unlock-profile dialog; of its four strings, only source
 * may be null.
 */
package de.bravivan.syrafen.core.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnlockProfileDialogViewParams(
    val chiffreToUnlock: String,
    val displayName: String,
    val pathName: String,
    val source: String?
) : Parcelable
