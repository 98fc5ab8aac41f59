/*
 * Runs the provider's tasks in list order through three lifecycle phases. Create hooks run
 * synchronously on the calling thread. Post-start and configuration-change hooks run one after
 * another inside a single coroutine per call, launched on the injected scope.
 */
package app.bootstrap

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Responsibility: Orchestrate the sequence of start up tasks during app lifecycle cycle.
 */
class ApplicationBootstrapService(
    private val coroutineScope: CoroutineScope,
    taskProvider: BootstrapTaskProvider
) {

    private val tasks = taskProvider.tasks

    private fun runConfigChangeTasks(application: Application) {
        coroutineScope.launch {
            tasks.forEach { it.onConfigChange(application) }
        }
    }

    private fun runApplicationCreateTasks(application: Application) {
        tasks.forEach { it.onApplicationCreate(application) }
    }

    private fun runPostTasks(application: Application) {
        coroutineScope.launch {
            tasks.forEach { it.onPostStart(application) }
        }
    }

    fun onConfigChanged(application: Application) {
        runConfigChangeTasks(application)
    }

    fun onApplicationStart(application: Application) {
        // Create hooks finish before the post-start coroutine is launched, which gives onPostStart
        // its after-create ordering.
        runApplicationCreateTasks(application)
        runPostTasks(application)
    }
}
