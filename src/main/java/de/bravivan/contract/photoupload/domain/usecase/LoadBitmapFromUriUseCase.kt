/*
 * Single suspend operation that loads a bitmap from a Uri, using the given ImageSource, and
 * reports a Result instead of a bare bitmap.
 */
package de.bravivan.contract.photoupload.domain.usecase

import android.net.Uri
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.Result

fun interface LoadBitmapFromUriUseCase {
    suspend operator fun invoke(uri: Uri, imageSource: ImageSource): Result
}
