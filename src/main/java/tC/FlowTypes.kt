package tC

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/*
 * Short names under which part of the app refers to the flow types of kotlinx.coroutines.flow.
 */

/** A cold asynchronous stream of values. */
typealias g_2<T> = kotlinx.coroutines.flow.Flow<T>

/** The same as [g_2]. */
typealias g<T> = kotlinx.coroutines.flow.Flow<T>

/** A hot flow that always holds a current value. */
typealias P_2<T> = kotlinx.coroutines.flow.StateFlow<T>

/** A hot flow that shares its emissions among all collectors. */
typealias F_2<T> = kotlinx.coroutines.flow.SharedFlow<T>

/** Flow operators (kotlinx.coroutines.flow.FlowKt) under their short names. */
object i_2 {
    /** The flow without consecutive repeated values (distinctUntilChanged). */
    @JvmStatic
    fun <T> r(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
