/*
 * Bridges image-loader callbacks into a state flow: success yields Loaded with the bitmap, failure
 * yields Error, and reset restores Initial. Callback emissions run in coroutines on the given
 * scope, so they may land after the callback returns.
 */
package de.bravivan.icebreaker.send.view.model

import android.graphics.Bitmap
import de.bravivan.imageloading.domain.ImageLoadingTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.util.CommonUtils

// Publishes the outcome of an image load as a State flow.
internal class IcebreakerImageTarget(private val coroutineScope: CoroutineScope) :
    ImageLoadingTarget {

    sealed class State {
        object Initial : State()
        data class Loaded(val bitmap: Bitmap?):
            State()
        object Error : State()
    }

    /**
     * StateFlow skips values equal to the current one, so a repeated Error is not re-delivered.
     */
    val state = MutableStateFlow<State>(State.Initial)

    override fun onPrepareLoad(ph: Bitmap?) {
        CommonUtils.noOp()
    }

    override fun onBitmapFailed(bitmap: Bitmap?) {
        coroutineScope.launch { state.emit(State.Error) }
    }

    override fun onBitmapLoaded(bitmap: Bitmap) {
        coroutineScope.launch { state.emit(State.Loaded(bitmap)) }
    }

    suspend fun reset() {
        state.emit(State.Initial)
    }
}
