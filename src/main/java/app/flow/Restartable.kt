/*
 * A flow that can be told to run its source again.
 */
package app.flow

import kotlinx.coroutines.flow.Flow

interface Restartable<T : Any> : Flow<T> {

    fun reset()
}
