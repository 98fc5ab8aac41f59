/*
 * Adapts image-loader callbacks into a StateFlow that the UI can collect. Each loader callback
 * launches a coroutine on the given scope to emit the new state, and reset returns the flow to
 * Initial.
 */
package de.bravivan.icebreaker.core.view.model

import android.graphics.Bitmap
import de.bravivan.imageloading.domain.ImageLoadingTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.util.noOp

class IcebreakerImageTarget(private val coroutineScope: CoroutineScope) : ImageLoadingTarget {

    /**
     * StateFlow drops values equal to the current one, so a second Error only shows after reset,
     * and a Loaded with an equal bitmap is not emitted again.
     */
    val state = MutableStateFlow<State>(State.Initial)

    override fun onBitmapLoaded(bitmap: Bitmap) {
        coroutineScope.launch { state.emit(State.Loaded(bitmap)) }
    }

    override fun onBitmapFailed(bitmap: Bitmap?) {
        coroutineScope.launch { state.emit(State.Error) }
    }

    override fun onPrepareLoad(bitmap: Bitmap?) {
        // Not needed
        noOp()
    }

    suspend fun reset() = state.emit(State.Initial)

    sealed class State {
        object Initial : State()
        data class Loaded(val bitmap: Bitmap?) : State()
        object Error : State()
    }
}
