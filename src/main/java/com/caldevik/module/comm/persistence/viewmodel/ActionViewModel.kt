/*
 * Wraps the action DAO for reading, writing and counting action rows, giving reads as LiveData or
 * Flowable and writes as deferred Completables. Each write logs through ActionLogging when the
 * method is called, but the DAO work runs only once the returned Completable is subscribed, on
 * whatever scheduler the caller picks. selectSortedActions and selectCountByActionState query
 * synchronously on the calling thread, while dropTable moves its delete to the io scheduler
 * itself.
 */
package com.caldevik.module.comm.persistence.viewmodel

import android.arch.lifecycle.LiveData
import com.caldevik.module.comm.offline.logging.ActionLogging
import com.caldevik.module.comm.persistence.dao.ActionDao
import com.caldevik.module.comm.persistence.entity.ActionEntity
import com.caldevik.module.comm.persistence.entity.ActionState
import com.caldevik.module.comm.persistence.entity.ActionType
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Date

class ActionViewModel : BaseViewModel() {

    private val actionDao: ActionDao = appDataBase.actionDao()

    fun selectActionLiveDataById(
            matchedUserId: Long,
            action: ActionType
    ): LiveData<ActionEntity> = actionDao
            .selectActionLiveDataById(matchedUserId, action.action)

    fun selectActionFlowableById(
            matchedUserId: Long,
            action: ActionType
    ): Flowable<ActionEntity> = actionDao
            .selectActionFlowableById(matchedUserId, action.action)

    fun insertAction(
            actionEntity: ActionEntity
    ): Completable {
        ActionLogging.logInsert()
        // Nothing is inserted until the Completable is subscribed, so one that is never subscribed
        // loses the write even though the insert was already logged.
        return CompletableFromAction(Action { actionDao.insertAll(actionEntity) })
    }

    fun updateAction(
            actionEntity: ActionEntity
    ): Completable {
        ActionLogging.logUpdate(ActionState.fromState(actionEntity.action))
        // The timestamp is set on the entity now, at call time, not when the update later runs.
        actionEntity.updateTimestamp = Date(System.currentTimeMillis())
        return CompletableFromAction(Action { actionDao.updateAll(actionEntity) })
    }

    fun deleteAction(
            actionEntity: ActionEntity
    ): Completable {
        ActionLogging.logDelete()
        return CompletableFromAction(Action { actionDao.deleteAll(actionEntity) })
    }

    /**
     * Returns the stored actions sorted, leaving out the completed and messaged ones
     * */
    fun selectSortedActions(): MutableList<ActionEntity> {
        val list = actionDao.selectAll()
        val value = list.filter {
            val actionsFilter = ActionState.fromState(it.state)
            actionsFilter == ActionState.COMPLETED || actionsFilter == ActionState.COMM
        }
        // removeAll matches by equals, so rows equal to a filtered one go too; sort needs
        // ActionEntity to be Comparable and orders by its compareTo.
        list.removeAll(value)
        list.sort()
        return list
    }

    fun selectCountByActionState(actionState: ActionState): Int =
            actionDao.selectCountByActionState(actionState.state)

    fun dropTable() {
        Observable.fromCallable {
            actionDao.deleteTable()
            true
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    Timber.e(it, it.message, "there was a problem trying to delete Action table")
                    true
                }
                .subscribe {
                    Timber.d("Action table was deleted")
                }
    }
}
