/*
 * Supplies a boolean flag as a Flow when invoked like a function.
 */
package app.state

import kotlinx.coroutines.flow.Flow

interface FlagSource {
    operator fun invoke(): Flow<Boolean>
}
