/*
 * Sends every coroutine task to the shared CoroutineScheduler in blocking mode; dispatchYield
 * differs from dispatch only by marking the task as a tail dispatch. A parallelism limit is
 * applied only when it is below the pool's maximum size.
 */
package dispatch

import coroutines.CoroutineDispatcher
import coroutinecontext.CoroutineContext
import limited.checkParallelism
import limited.withName

/**
 * Dispatcher shown as "Dispatchers.IO": every task goes to the shared scheduler in the blocking context.
 */
internal object IoDispatcher : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        CoroutineScheduler.scheduler.dispatch(block, true, tailDispatch = false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        CoroutineScheduler.scheduler.dispatch(block, true, tailDispatch = true)
    }

    override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher {
        checkParallelism(parallelism)
        // A limit at or above TaskModes.maxPoolSize is treated as no limit: this dispatcher goes
        // to withName instead of the inherited limiting path.
        return if (parallelism >= TaskModes.maxPoolSize) {
            withName(this, name)
        } else {
            super.limitedParallelism(parallelism, name)
        }
    }

    override fun toString(): String = "Dispatchers.IO"
}
