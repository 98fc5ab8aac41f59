/*
 * Maps a Result to a LoadingResult, carrying its data or error across, so Loading is never
 * produced.
 */
@file:JvmName("LoadingResultKt")

package de.bravivan.core.models

fun <T> Result<T>.toLoadingResult(): LoadingResult<T> {
    return when (this) {
        is Result.Error -> LoadingResult.Error(this.error)
        is Result.Success -> LoadingResult.Success(this.data)
    }
}
