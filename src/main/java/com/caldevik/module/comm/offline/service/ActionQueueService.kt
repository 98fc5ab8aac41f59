/*
 * Runs a persisted queue of offline user actions, currently smiles, through an IntentService that
 * is started with three kinds of intent: run the queue, insert a smile and delete a smile. Each
 * queue pass reads the stored actions, handles only the first one by moving it through its states
 * and sending it, and every stored state change starts a new pass through startActionQueue, which
 * makes the pass chain into a loop. A pending send is checked again every five seconds, up to
 * MAX_RETRY_POLICY times, before the checks stop. The companion's CompositeDisposable and
 * retryCount are shared across service instances, because each pass may run in a new instance
 * while earlier Rx chains finish on the main thread.
 */
package com.caldevik.module.comm.offline.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.TextUtils
import com.caldevik.core.util.date.DateTimeUtil
import com.caldevik.core.util.locale.LocaleManager
import com.caldevik.module.comm.R
import com.caldevik.module.comm.dagger.CommDagger
import com.caldevik.module.comm.offline.logging.ActionLogging
import com.caldevik.module.comm.persistence.entity.ActionEntity
import com.caldevik.module.comm.persistence.entity.ActionState
import com.caldevik.module.comm.persistence.entity.ActionType
import com.caldevik.module.comm.persistence.entity.NotificationPolicy
import com.caldevik.module.comm.persistence.viewmodel.ActionViewModel
import com.caldevik.module.comm.persistence.viewmodel.ChatViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Intent-driven worker whose Rx chains do their database work on the io scheduler and deliver
 * results on the main thread, so their callbacks can still run after onHandleIntent has returned.
 */
class ActionQueueService : IntentService(ActionQueueService::class.java.name) {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Companion
    ////////////////////////////////////////////////////////////////////////////////////////////////

    companion object {

        private const val EXTRA_MATCH_ID = "com.caldevik.db.offline.service.EXTRA_MATCH_ID"
        private const val EXTRA_ENCRYPTED_MATCH_ID = "com.caldevik.db.offline.service.EXTRA_ENCRYPTED_MATCH_ID"
        private const val EXTRA_ACTION_TYPE = "com.caldevik.db.offline.service.EXTRA_ACTION_TYPE"

        /**
         * Holds the queue's update and delete subscriptions for all instances; a pass that finds
         * no network or no actions clears it, which also drops any of these subscriptions still
         * pending.
         */
        private val disposable = CompositeDisposable()

        /**
         * Number of five-second re-checks allowed for an action stuck in PROGRESS before the
         * checks stop.
         */
        const val MAX_RETRY_POLICY = 5

        // Shared by every instance, since each queue pass may run in a new service instance.
        private var retryCount: Int = 0

        /**
         * Re-entry point of the queue loop, called after each stored update or delete and from the
         * retry timer; the SMILE action is what onHandleIntent routes to handleActionQueue. When
         * the feature flag is off, these restarts do nothing, while inserts and deletes still run.
         */
        fun startActionQueue(context: Context) {
            if (!AppFeatureFlag.isOfflineActionsFlag()) return

            val intent = getIntent(context, ActionType.SMILE)
            context.startService(intent)
        }

        /**
         * Sends the data handleActionInsertSmile needs; a missing id there reads as 0 and is
         * rejected.
         */
        fun startActionInsertSmile(context: Context, matchId: Long, encryptedMatchId: String) {
            val intent = getIntent(context, ActionType.INSERT_SMILE)
            intent.putExtra(EXTRA_MATCH_ID, matchId)
            intent.putExtra(EXTRA_ENCRYPTED_MATCH_ID, encryptedMatchId)
            context.startService(intent)
        }

        fun startActionDeleteSmile(context: Context, matchId: Long) {
            val intent = getIntent(context, ActionType.DELETE_SMILE)
            intent.putExtra(EXTRA_MATCH_ID, matchId)
            intent.putExtra(EXTRA_ACTION_TYPE, ActionType.SMILE)
            context.startService(intent)
        }

        /**
         * Builds an explicit intent for this service and carries the type in the intent action
         * string, which onHandleIntent maps back with ActionType.fromAction.
         */
        private fun getIntent(context: Context, actionType: ActionType): Intent {
            val intent = Intent(context, ActionQueueService::class.java)
            intent.action = actionType.action
            return intent
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Private fields
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // implements
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * called by [IntentService] when the given `intent` is dispatched.
     *
     * @param intent, Intent with the action attached.
     */
    override fun onHandleIntent(intent: Intent?) {
        // A null intent is ignored.
        if (intent == null) return

        val action = intent.action
        // Intents built by getIntent always set the action, so the string can be mapped back to
        // its ActionType here.
        val type = ActionType.fromAction(action!!)
        when (type) {
            ActionType.SMILE -> handleActionQueue()
            ActionType.INSERT_SMILE -> handleActionInsertSmile(intent)
            ActionType.DELETE_SMILE -> handleActionDeleteSmile(intent)
            else -> {
                // Any other type is only logged, and nothing is queued or restarted.
                Timber.d("unknown action: %s", (type).action)
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Private methods
    ////////////////////////////////////////////////////////////////////////////////////////////////

    // called by smile action
    private fun handleActionQueue() {
        ActionLogging.logQueueInfo("handleActionQueue", retryCount)

        // A new view model per pass, so the action list is read fresh each time.
        val viewModel = ActionViewModel()
        val actions = viewModel.selectSortedActions()
        // Checked before reading index 0; with no network the pass ends and nothing restarts it
        // until startActionQueue is called again.
        if (!DeviceUtils.isNetworkAvailable() || actions.isEmpty()) {
            disposable.clear()
            return
        }

        // Only the head of the sorted list is handled in a pass; the others wait for the passes
        // that updateAction and deleteAction start.
        val nextAction = actions[0]
        val state = ActionState.fromState(nextAction.state)
        when (state) {
            ActionState.ENQUEUED, ActionState.FAILED -> {
                // move the action to the PROGRESS state, store it and then
                // send the action to the server
                Timber.d("Old State: %s -> New state: %s", state.state, ActionState.PROGRESS.state)
                // PROGRESS is stored before the send, so a pass started meanwhile finds PROGRESS
                // and waits instead of sending the same action twice.
                nextAction.state = ActionState.PROGRESS.state
                disposable.add(viewModel.updateAction(nextAction)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action {
                            sendNextAction(nextAction)
                        }, Consumer { throwable -> Timber.d(throwable, throwable.message) }))
            }

            // PROGRESS means the send has not yet reported back.
            ActionState.PROGRESS -> {
                // the action was already sent but no result has arrived yet, so it is not sent again.
                // Instead the queue is checked again every 5 seconds until the retry limit is reached,
                // or the action is moved to the EXPIRED state once it is older than the expiration timeout.
                val updateTimestamp = nextAction.updateTimestamp
                val preferences = CoreDagger.core().sessionPreferences()
                // The timeout comes from session preferences and is compared with the action's
                // last update time in seconds.
                if (!DateTimeUtil.isDateBeforeInSeconds(updateTimestamp, preferences.offlineExpirationTimeout)) {
                    // action has expired and is not fresh enough to be sent to the server
                    retryCount = 0
                    Timber.d("Old State: %s -> New state: %s", state.state, ActionState.EXPIRED.state)
                    nextAction.state = ActionState.EXPIRED.state
                    // updateAction stores EXPIRED and restarts the queue; the next pass takes the
                    // EXPIRED branch below and sends the action again.
                    updateAction(nextAction)
                } else {
                    val delay = 5000L
                    // The timer subscription is not added to the shared disposable, so clearing
                    // that disposable does not cancel a pending re-check.
                    Observable.timer(delay, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer<Long> {
                                ActionLogging.logQueueInfo("handleActionQueue.Observable", nextAction.action, nextAction.state, retryCount)
                                // Starting from 0, the first five timer ticks each raise the count
                                // (1 to 5) and start a new pass; on the sixth tick the count is 5,
                                // it is reset to 0 and no pass is started, so the queue stays idle
                                // until something else calls startActionQueue.
                                if (retryCount < MAX_RETRY_POLICY) {
                                    retryCount++
                                    startActionQueue(CoreApp.getContext())
                                } else {
                                    // max retry policy reached, reset the counter
                                    retryCount = 0
                                }
                            })
                }
            }

            // An expired action is given another try: it goes back to PROGRESS and is sent again
            // through the same path as ENQUEUED and FAILED.
            ActionState.EXPIRED -> {
                Timber.d("Old State: %s -> New state: %s", state.state, ActionState.PROGRESS.state)
                nextAction.state = ActionState.PROGRESS.state
                disposable.add(viewModel.updateAction(nextAction)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action {
                            sendNextAction(nextAction)
                        }, Consumer { throwable -> Timber.d(throwable, throwable.message) }))
            }

            else -> Timber.e("error while fetching the action: %s", state.state)
        }

    }

    /**
     * Sends one action and decides its next state from the completion callback; both outcomes end
     * in a stored change that restarts the queue.
     */
    private fun sendNextAction(nextAction: ActionEntity) {
        ActionLogging.logQueueInfo("sendNextAction", nextAction.action, nextAction.state, retryCount)

        val type = ActionType.fromAction(nextAction.action)
        when (type) {
            // Only SMILE actions are sent, using the stored encrypted match id and matched user
            // id.
            ActionType.SMILE -> ChatViewModel().sendSmile(nextAction.encryptedMatchId, nextAction.matchedUserId,
                    object : OnActionComplete {
                        override fun onComplete(isSuccess: Boolean) {
                            // Builds a log tag such as "sendNextAction.onComplete.true" with the
                            // app's locale.
                            val message = String.format(LocaleManager.getLocaleFromEHLocale(), "sendNextAction.onComplete.%s", isSuccess.toString())
                            ActionLogging.logQueueInfo(message, nextAction.action, nextAction.state, retryCount)
                            if (isSuccess) {
                                Timber.d("Old State: %s -> New state: %s", nextAction.state, ActionState.COMPLETED.state)
                                //smile and success
                                nextAction.state = ActionState.COMPLETED.state
                                // COMPLETED is stored through updateAction, which then starts the
                                // next pass.
                                updateAction(nextAction)

                            } else {
                                // notify the user that the action has failed
                                try {
                                    // Any exception from building or showing the toast is caught,
                                    // so the FAILED handling below still runs.
                                    val message = getString(R.string.comm_bar_smile_failed, nextAction.matchedFirstName)
                                    Toast.makeText(CoreApp.getContext(), message, Toast.LENGTH_SHORT).show()
                                } catch (e: Exception) {
                                    Timber.e(e, e.message, "couldn't notify user smile failed")
                                }

                                Timber.d("Old State: %s -> New state: %s", nextAction.state, ActionState.FAILED.state)
                                // The FAILED state is not kept, because the row is deleted next;
                                // it only appears in deleteAction's log line. A failed smile is
                                // therefore dropped, not retried.
                                nextAction.state = ActionState.FAILED.state
                                deleteAction(nextAction)
                            }
                        }
                    })

            else -> Timber.d("unknown action: %s", type.action)
        }
    }

    /**
     * Stores the entity and then restarts the queue; if the update fails, the error is only logged
     * and no new pass starts.
     */
    private fun updateAction(actionEntity: ActionEntity) {
        ActionLogging.logQueueInfo("updateAction", actionEntity.action, actionEntity.state, retryCount)

        val model = ActionViewModel()
        disposable.add(model.updateAction(actionEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    Timber.d("Action updated: %s", actionEntity.action)
                    startActionQueue(CoreApp.getContext())
                }, Consumer { throwable -> Timber.d(throwable, throwable.message) }))
    }

    /**
     * Same as updateAction but removes the row, and the queue restarts only after the delete
     * succeeds.
     */
    private fun deleteAction(actionEntity: ActionEntity) {
        ActionLogging.logQueueInfo("deleteAction", actionEntity.action, actionEntity.state, retryCount)

        val model = ActionViewModel()
        disposable.add(model.deleteAction(actionEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    Timber.d("Action deleted: %s", actionEntity.action)
                    startActionQueue(CoreApp.getContext())
                }, Consumer { throwable -> Timber.d(throwable, throwable.message) }))
    }

    private fun handleActionInsertSmile(intent: Intent?) {
        // Nullable because the intent is read through a safe call; an absent extra yields the
        // default 0.
        val matchId = intent?.getLongExtra(EXTRA_MATCH_ID, 0)
        val encryptedMatchId = intent?.getStringExtra(EXTRA_ENCRYPTED_MATCH_ID)

        // For example, matchId 0 or an empty encryptedMatchId is logged and nothing is stored.
        if (matchId == 0L || TextUtils.isEmpty(encryptedMatchId)) {
            Timber.e("cannot insert matchId %d and encryptedMatchId %s", matchId, encryptedMatchId)
            return
        }

        val action = ActionEntity()
        action.matchedUserId = matchId!!
        action.encryptedMatchId = encryptedMatchId!!
        action.action = ActionType.SMILE.action
        // New smiles start in COMM with a DISPOSABLE policy, and this method does not start the
        // queue.
        action.state = ActionState.COMM.state
        // Creation time of the action, separate from the updateTimestamp that the PROGRESS branch
        // compares.
        action.timestamp = Date(System.currentTimeMillis())
        action.policy = NotificationPolicy.DISPOSABLE.policy

        // This insert subscription is not kept in any disposable container.
        ActionViewModel().insertAction(action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    Timber.d("smile action inserted ok")
                }, Consumer { throwable -> Timber.d(throwable, throwable.message, "oops, error while inserting action smile") })
    }

    private fun handleActionDeleteSmile(intent: Intent) {
        // look up the smile action for this match
        val matchId = intent.getLongExtra(EXTRA_MATCH_ID, 0L)

        // Every action the flowable emits for this match and the SMILE type is deleted, whatever
        // its state.
        val disposable = ActionViewModel().selectActionFlowableById(matchId, ActionType.SMILE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { action ->
                    // delete the smile action whatever its state
                    deleteSmileAction(action)
                }, Consumer { throwable ->
                    Timber.d(throwable, throwable.message, "oops, error while fetching action smile")
                })

        // Kept in CommDagger's container instead of the queue's disposable, so a queue pass that
        // clears its disposable does not cancel this lookup.
        CommDagger.get().disposableAction().add(disposable)
    }

    /**
     * Unlike deleteAction, this does not restart the queue after removing the row.
     */
    private fun deleteSmileAction(actionEntity: ActionEntity) {
        ActionViewModel().deleteAction(actionEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    Timber.d("Action deleted: %s", actionEntity.action)
                }, Consumer { throwable -> Timber.d(throwable, throwable.message, "Error while trying to delete action: %s", actionEntity.action) })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Listeners / Callbacks
    ////////////////////////////////////////////////////////////////////////////////////////////////

    interface OnActionComplete {
        /**
         * Called once the send finishes, with true only when the send succeeded; sendNextAction
         * picks COMPLETED or deletion from it.
         */
        fun onComplete(isSuccess: Boolean)
    }
}
