package tC

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow operators (kotlinx.coroutines.flow.FlowKt) under their short names. */
object i_2 {
    /** The flow without consecutive repeated values (distinctUntilChanged). */
    @JvmStatic
    fun <T> r(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
