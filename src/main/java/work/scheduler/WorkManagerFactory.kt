package work.scheduler

import android.content.Context
import androidx.core.app.TaskStackBuilder
import app.notification.stack.ContextFactory

/**
 * Creates a TaskStackBuilder for the given context.
 */
class WorkManagerFactory : ContextFactory {

    /**
     * Returns a new TaskStackBuilder for the given context on every call; despite the class name,
     * it creates no WorkManager.
     */
    override fun create14(context: Context): TaskStackBuilder {
        return TaskStackBuilder.create(context)
    }
}
