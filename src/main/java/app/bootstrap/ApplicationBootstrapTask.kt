package app.bootstrap

import android.app.Application

/**
 * Responsibility: Describe what to do during onApplicationCreate cycle when the app starts
 */
interface ApplicationBootstrapTask {

    /**
     * Called during onApplicationCreate semantically as a reaction on app start.
     */
    fun onApplicationCreate(application: Application)

    /**
     * Called after the method onApplicationCreate completed.
     *
     * This moment is convenient to run background jobs that are not critical for startup
     *
     */
    suspend fun onPostStart(application: Application) {}

    /**
     * Called when configuration data (like language or screen size) changes during app is running.
     *
     * This moment is convenient to run background jobs that are not critical for startup
     *
     */
    suspend fun onConfigChange(application: Application) {}
}
