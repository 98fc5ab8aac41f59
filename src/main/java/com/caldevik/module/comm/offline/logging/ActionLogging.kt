/*
 * Tracks analytics events through CustomLog about stored actions and the action queue. The action
 * methods build an "Action" event tagged with its lifecycle step, plus the new state for updates.
 * The queue method counts stored actions per state off the main thread, attaches the counts to a
 * "Queue" event along with the caller's method name, current action, state and retry count, and
 * tracks it.
 */
package com.caldevik.module.comm.offline.logging

import com.caldevik.core.util.CustomLog
import com.caldevik.module.comm.persistence.entity.ActionState
import com.caldevik.module.comm.persistence.viewmodel.ActionViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ActionLogging {

    companion object {
        /**
         * These strings become event names, attribute keys and attribute values on tracked events,
         * so renaming one changes the recorded data.
         */
        private const val ACTION_EVENT_NAME = "Action"
        private const val ACTION_LIFECYCLE = "Lifecycle"
        private const val ACTION_INSERT = "Insert"
        private const val ACTION_UPDATE = "Update"
        private const val ACTION_DELETE = "Delete"
        private const val ACTION_STATE = "State"

        /**
         * Marked internal so other code in the module can reuse the queue attribute keys.
         */
        internal const val QUEUE_EVENT_NAME = "Queue"
        internal const val QUEUE_METHOD = "Method"
        internal const val QUEUE_CURRENT_ACTION = "Current Action"
        internal const val QUEUE_ACTION_STATE = "Action State"
        internal const val QUEUE_RETRY_COUNT = "Retry Count"
        internal const val QUEUE_STATE_ENQUEUED_SIZE = "Enqueued Size"
        internal const val QUEUE_STATE_PROGRESS_SIZE = "Progress Size"
        internal const val QUEUE_STATE_COMPLETED_SIZE = "Completed Size"
        internal const val QUEUE_STATE_FAILED_SIZE = "Failed Size"
        internal const val QUEUE_STATE_EXPIRED_SIZE = "Expired Size"

        fun logInsert() {
            CustomLog.getCustomEvent(ACTION_EVENT_NAME)
                    .apply {
                        putCustomAttribute(ACTION_LIFECYCLE, ACTION_INSERT)
                    }.run { CustomLog.trackEvent(this) }
        }

        fun logUpdate(actionState: ActionState) {
            CustomLog.getCustomEvent(ACTION_EVENT_NAME)
                    .apply {
                        putCustomAttribute(ACTION_LIFECYCLE, ACTION_UPDATE)
                        // Adds the state of the passed ActionState as a second attribute.
                        putCustomAttribute(ACTION_STATE, actionState.state)
                    }.run { CustomLog.trackEvent(this) }
        }

        fun logDelete() {
            CustomLog.getCustomEvent(ACTION_EVENT_NAME)
                    .apply {
                        putCustomAttribute(ACTION_LIFECYCLE, ACTION_DELETE)
                    }.run { CustomLog.trackEvent(this) }
        }

        fun logQueueInfo(method: String, retryCount: Int) {
            // Fills placeholders when no action is current; logQueueInfo("start", 0) logs current
            // action "NoAction", state "NoState" and retry count 0.
            logQueueInfo(method, "NoAction", "NoState", retryCount)
        }

        fun logQueueInfo(method: String, currentAction: String, actionState: String, retryCount: Int) {
            // fromCallable defers the count queries until subscribe, and subscribeOn(io) runs them
            // off the main thread.
            Observable.fromCallable {
                // Five separate count queries, one per ActionState, each through a fresh
                // ActionViewModel.
                val actionVM = ActionViewModel()
                val enqueuedCount = actionVM.selectCountByActionState(ActionState.ENQUEUED)
                val progressCount = actionVM.selectCountByActionState(ActionState.PROGRESS)
                val completedCount = actionVM.selectCountByActionState(ActionState.COMPLETED)
                val failedCount = actionVM.selectCountByActionState(ActionState.FAILED)
                val expiredCount = actionVM.selectCountByActionState(ActionState.EXPIRED)

                CustomLog.getCustomEvent(QUEUE_EVENT_NAME)
                    .apply {
                            putCustomAttribute(QUEUE_METHOD, method)
                            putCustomAttribute(QUEUE_CURRENT_ACTION, currentAction)
                            putCustomAttribute(QUEUE_ACTION_STATE, actionState)
                            putCustomAttribute(QUEUE_RETRY_COUNT, retryCount)
                            putCustomAttribute(QUEUE_STATE_ENQUEUED_SIZE, enqueuedCount)
                            putCustomAttribute(QUEUE_STATE_PROGRESS_SIZE, progressCount)
                            putCustomAttribute(QUEUE_STATE_COMPLETED_SIZE, completedCount)
                            putCustomAttribute(QUEUE_STATE_FAILED_SIZE, failedCount)
                            putCustomAttribute(QUEUE_STATE_EXPIRED_SIZE, expiredCount)
                    }.run { CustomLog.trackEvent(this) }
                // fromCallable needs a non-null result; the value only signals that the event was
                // tracked.
                true
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { throwable ->
                    Timber.e(throwable, throwable.message, "cannot log QueueInfo")
                    true
            }
            .subscribe { isLogged ->
                    Timber.d("QueueInfo was logged")
            }
        }
    }
}
