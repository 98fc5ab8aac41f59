/*
 * Returns the data of a Success result, and null for any other result.
 */
package app.util

import de.bravivan.core.models.Result

fun <T> Result<T>.successDataOrNull() =
    (this as? Result.Success<T>)
        ?.data
