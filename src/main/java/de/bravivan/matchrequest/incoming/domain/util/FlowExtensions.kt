package de.bravivan.matchrequest.incoming.domain.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

fun <T> Flow<T>.onEachWithPrevious(action: suspend (value: T, prevValue: T?) -> Unit): Flow<T> {
    // Null until the first value has been emitted
    var prevValue: T? = null

    // prevValue lives in this call, so every collector of the returned flow shares one previous
    // value.
    return transform { value ->
        action(value, prevValue)
        // Set after the action runs, so the action sees the older value; a null value leaves the
        // next prevValue null.
        prevValue = value
        emit(value)
    }
}
