/*
 * Fixes the bootstrap task order: the crash manager task runs first, then the token observer task,
 * then the injected set's tasks. A new list is built on each read of tasks.
 */
package app.bootstrap

import app.startup.CrashManagerInitializer
import app.startup.TokenObserverInitializer

class BootstrapTaskProvider(
    private val crashlyticsTask: CrashManagerInitializer,
    private val oAuthTokenObserverTask: TokenObserverInitializer,
    private val unorderedTasks: Set<@JvmSuppressWildcards ApplicationBootstrapTask>,
) {

    val tasks: List<ApplicationBootstrapTask>
        get() = listOf(
            crashlyticsTask,
            oAuthTokenObserverTask
        ) + unorderedTasks
}
