/*
 * Wraps a Runnable as a scheduler Task, keeping its submission time and context flag, and runs the
 * block directly when executed.
 */
package dispatch

import coroutines.DebugStrings

internal class SchedulerTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: Boolean
) : Task(submissionTime, taskContext) {
    override fun run() {
        block.run()
    }

    override fun toString(): String = "Task[${DebugStrings.className(block)}@${DebugStrings.hexAddress(block)}, $submissionTime, ${TaskModes.describe(taskContext)}]"
}
