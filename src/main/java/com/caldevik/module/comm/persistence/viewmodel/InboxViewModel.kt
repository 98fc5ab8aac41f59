/*
 * Keeps a local copy of the inbox and its questions in step with the server and publishes the
 * filtered inbox to observers through responseList. loadInbox first publishes the cached rows,
 * then picks getInbox or getAll once the Boolean from selectQuestionLoaded arrives, and both paths
 * feed handleInboxResponse. On the IO scheduler, handleInboxResponse stores questions, optionally
 * clears the inbox table, inserts the mapped rows and then rereads the table, so the published
 * list always reflects the database. pageNum, loadingState and currentFilter are shared by every
 * load, and the later steps read whatever earlier steps left there.
 */
package com.caldevik.module.comm.persistence.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.dto.chat.CommMessageVersion
import com.caldevik.dto.chat.MessageReadState
import com.caldevik.home.matches.dto.MatchStateChange
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.module.comm.inbox.model.InboxResponse
import com.caldevik.module.comm.persistence.entity.InboxEntity
import com.caldevik.module.comm.persistence.entity.QuestionEntity
import com.caldevik.module.comm.persistence.util.updateRecentSentCeqs
import com.caldevik.module.comm.service.model.CEQQuestion
import com.caldevik.module.comm.service.model.InboxFilterType
import com.caldevik.module.comm.service.model.InboxStatsContainer
import com.caldevik.module.comm.service.model.LoadingState
import com.caldevik.module.comm.service.model.MessageDeliveryType
import com.caldevik.module.comm.service.model.Source
import com.caldevik.module.comm.service.repositories.InboxRepositoryImpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The view model for the inbox.
 */
class InboxViewModel : BaseViewModel() {

    // start from the first page
    init {
        // pageNum belongs to the base class, so its own initializer has already run by the time
        // this block resets it.
        pageNum = 1
    }

    /**
     * Every read from the database posts exactly one InboxResponse here on the main thread, for
     * both the cached LOCAL_DB read and the read that follows a NETWORK response.
     */
    val responseList: MediatorLiveData<InboxResponse> = MediatorLiveData()
    /**
     * Read at query time by loadInboxFromDb and passed to the repository, so a change takes effect
     * on the next load rather than on data already published.
     */
    var currentFilter = InboxFilterType.ALL

    private val inboxRepository: InboxRepositoryImpl = InboxRepositoryImpl()

    /**
     * A true flag restarts at page 1, while false asks for the next page, so a pageNum of 2
     * becomes 3.
     */
    fun loadInbox(ownerFragment: Fragment, shouldClearInbox: Boolean = true) {

        // loadingState turns to LOADING only inside the observer below, so a second call made
        // before selectQuestionLoaded emits still gets past this guard.
        if (loadingState == LoadingState.LOADING) {
            return
        }

        loadInboxFromDb(Source.LOCAL_DB)

        if (shouldClearInbox) {
            pageNum = 1
        } else {
            pageNum += 1
        }

        // When the emitted value is true and the session preference isCEQRandomizationRequest is
        // false, getInbox is used. Otherwise getAll is used, and both results go through the same
        // handler.
        selectQuestionLoaded().observe(ownerFragment, Observer {
            loadingState = LoadingState.LOADING
            val questionsLoaded = it!!
            if (questionsLoaded
                && !CoreDagger.core().sessionPreferences().isCEQRandomizationRequest
            ) {
                inboxRepository.getInbox(pageNum, currentFilter)
                    .observe(
                        ownerFragment, Observer { inboxResponse ->
                            handleInboxResponse(inboxResponse, shouldClearInbox)
                        })
            } else {
                inboxRepository.getAll(pageNum, currentFilter)
                    .observe(ownerFragment,
                        Observer { inboxResponse ->
                            handleInboxResponse(inboxResponse, shouldClearInbox)
                        })
            }
        })

    }

    /**
     * A null response does nothing. With shouldRefreshInbox set to false the data is stored but
     * nothing is published to responseList.
     */
    private fun handleInboxResponse(
        inboxResponse: InboxResponse?,
        shouldClearInbox: Boolean,
        shouldRefreshInbox: Boolean = true
    ) {
        inboxResponse?.let { response ->

            // Set loadingState based on the inbox response; fewer than 20 results means the list is complete
            when {
                response.error != null -> loadingState = LoadingState.ERROR
                else -> response.inboxResponseList?.let {
                    // An error takes precedence over the list size. For example, 12 items give
                    // COMPLETE and 20 give IDLE. A null list with no error leaves loadingState
                    // unchanged.
                    loadingState = if (it.size < 20) LoadingState.COMPLETE else LoadingState.IDLE
                }
            }

            // Switch thread to IO
            Observable.just(response)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // Insert new Questions from inbox response
                    insertQuestions(response.ceqList)
                    // Update locally saved recent sent ceqs for a given user State
                    response.recentList?.let { updateRecentSentCeqs(it) }
                    // clear inbox unless there is an error
                    if (shouldClearInbox && response.error == null) {
                        // Clearing only on success keeps the cached rows when a request fails.
                        // With shouldClearInbox set to false, pages are added to the rows already
                        // stored.
                        deleteInbox()
                    }
                    // Map inbox responses to entity model
                    response.inboxResponseList?.let {
                        response
                            .apply {
                                // Overwrites inboxList on the response with the entities the
                                // repository builds from the raw list, and those entities are what
                                // gets inserted.
                                inboxList =
                                        inboxRepository.getInboxEntityList(inboxResponseList!!)
                            }
                            .let {
                                // Save inbox items
                                response.inboxList?.let { insertInbox(it) }
                                // Fetch complete list from db
                                if (shouldRefreshInbox) {
                                    loadInboxFromDb(
                                        Source.NETWORK, response.error,
                                        response.stats, response.additionalInfo
                                    )
                                }
                            }
                    } ?: run {
                        // Even without a list, the reread still runs so that the error, stats and
                        // additionalInfo reach observers.
                        if (shouldRefreshInbox) {
                            loadInboxFromDb(
                                Source.NETWORK, response.error,
                                response.stats, response.additionalInfo
                            )
                        }
                    }
                }
        }
    }

    /**
     * The DAO query runs in subscribe's onNext on IO and fills the local list. Just emits onNext
     * before onComplete, so doOnComplete then wraps a list that is already filled and posts it on
     * the main thread.
     */
    fun loadInboxFromDb(
        source: Source, error: Throwable? = null, stats: InboxStatsContainer? = null,
        additionalInfo: AdditionalInfo? = null
    ) {
        // Captured by both lambdas below. It stays empty only if the query callback never ran.
        var inboxList: List<InboxEntity> = arrayListOf()
        val inboxDao = appDataBase.inboxDao()
        Observable.just(inboxDao)
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                Observable.just(
                    InboxResponse(
                        inboxList = inboxList,
                        error = error,
                        additionalInfo = additionalInfo,
                        stats = stats,
                        source = source
                    )
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe { response ->
                        responseList.value = response
                    }
            }
            .subscribe { dao ->
                inboxList = when (currentFilter) {
                    // UNREAD filters by read state, while SENT and RECEIVED filter by delivery
                    // type, each limited to COMM_X. ALL and any other value fall to the unfiltered
                    // query.
                    InboxFilterType.UNREAD -> dao.selectUnreadInbox(
                        MessageReadState.UNREAD.readState,
                        CommMessageVersion.COMM_X.commVersion
                    )
                    InboxFilterType.SENT -> dao.selectFilteredInbox(
                        MessageDeliveryType.SENT.deliveryType,
                        CommMessageVersion.COMM_X.commVersion
                    )

                    InboxFilterType.RECEIVED -> dao.selectFilteredInbox(
                        MessageDeliveryType.RECEIVED.deliveryType,
                        CommMessageVersion.COMM_X.commVersion
                    )

                    else -> dao.selectInbox()
                }
            }

    }

    /**
     * Nothing is published after the update, so observers see the read state only on the next
     * loadInboxFromDb.
     */
    fun markInboxAsRead(encryptedMatchId: String) {
        Observable.just(encryptedMatchId).subscribeOn(Schedulers.io())
            .subscribe {
                val dao = appDataBase.inboxDao()

                // The row is read, changed and written back in the same IO callback; with no row
                // stored for this match there is nothing to mark.
                val inboxEntity = dao.selectInboxByEncryptedMatchId(encryptedMatchId) ?: return@subscribe
                inboxEntity.readState = MessageReadState.READ.readState
                dao.updateAll(inboxEntity)
            }
    }

    fun deleteUserInbox(inboxEntity: InboxEntity) {
        // The row is deleted only when both ids are non-empty. Otherwise the call does nothing,
        // and in neither case is a reload published.
        if (!inboxEntity.encryptedUserId.isNullOrEmpty() && !inboxEntity.encryptedMatchId.isNullOrEmpty()) {
            Observable.just(inboxEntity).subscribeOn(Schedulers.io())
                .subscribe {
                    val dao = appDataBase.inboxDao()
                    dao.deleteUserInbox(
                        inboxEntity.encryptedUserId!!,
                        inboxEntity.encryptedMatchId!!
                    )
                }
        }
    }

    /**
     * Runs on the caller's thread. Its only caller is the IO block in handleInboxResponse.
     */
    private fun insertInbox(inboxItems: List<InboxEntity>) {
        appDataBase.inboxDao().insertAll(inboxItems.toMutableList())
    }

    /**
     * A NumberFormatException from the conversion or the insert is logged and that single question
     * is skipped, so the rest of the batch is still stored.
     */
    private fun insertQuestion(ceqQuestion: CEQQuestion?) {
        ceqQuestion?.apply {
            try {
                val questionEntity = QuestionEntity.convert(this)
                appDataBase.questionDao().insertAll(questionEntity)
            } catch (exception: NumberFormatException) {
                Timber.d(exception, exception.message)
            }
        } ?: run {
            Timber.d("ceqQuestion cannot be null")
        }
    }

    /**
     * A null list is logged once. Null entries inside the list are each logged by insertQuestion.
     */
    private fun insertQuestions(ceqQuestions: ArrayList<CEQQuestion>?) {
        ceqQuestions?.apply {
            for (ceqQuestion in this) insertQuestion(ceqQuestion)
        } ?: run {
            Timber.d("ceqQuestion cannot be null")
        }
    }

    /**
     * Passing false twice means the inbox table is not cleared and nothing is published; only
     * questions, recent items and any inbox rows are stored.
     */
    fun loadQuestions(ownerActivity: AppCompatActivity) {
        inboxRepository.getQuestions().observe(
            ownerActivity, Observer { inboxResponse ->
                handleInboxResponse(inboxResponse, false, false)
            })
    }

    /**
     * Runs the query synchronously on whichever thread calls it.
     */
    private fun selectQuestionById(questionId: String): QuestionEntity {
        return appDataBase.questionDao().selectQuestionById(questionId)
    }

    private fun deleteInbox() {
        appDataBase.inboxDao().deleteInbox()
    }

    fun dropTable() {
        // Both tables are cleared in one callable on IO. A failure is logged and mapped to true,
        // so the subscriber logs the deletion on both the success and the error path.
        Observable.fromCallable<Boolean> {
            // clear inbox and question tables
            appDataBase.inboxDao().deleteInbox()
            appDataBase.questionDao().deleteTable()
            true
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { e ->
                Timber.e(e, e.message, "there was a problem trying to delete Inbox table")
                true
            }
            .subscribe { updated -> Timber.d("Inbox table was deleted") }
    }

    fun mutateMatchState(
        ownerFragment: Fragment,
        matchStateChange: MatchStateChange,
        inboxEntity: InboxEntity
    ) {
        inboxRepository.mutateMatchState(matchStateChange, inboxEntity)
            .observe(ownerFragment, Observer {
                // The row is deleted and the list reloaded only when the repository reports true.
                // A false or null result leaves the cache untouched.
                it?.let { success ->
                    if (success) {
                        // The row is deleted on the IO thread and the reload starts only after
                        // the delete has returned.
                        Observable.just(inboxEntity).subscribeOn(Schedulers.io())
                            .subscribe {
                                if (!inboxEntity.encryptedUserId.isNullOrEmpty() && !inboxEntity.encryptedMatchId.isNullOrEmpty()) {
                                    appDataBase.inboxDao().deleteUserInbox(
                                        inboxEntity.encryptedUserId!!,
                                        inboxEntity.encryptedMatchId!!
                                    )
                                }
                                // loadInboxFromDb schedules its own IO and main-thread work, so
                                // calling it from this IO callback is fine.
                                loadInboxFromDb(Source.LOCAL_DB)
                            }
                    }
                }
            })
    }

    fun getSpinnerPosition(): Int {
        // The spinner's positions must follow the declaration order of InboxFilterType for the
        // returned ordinal to select the matching entry.
        return currentFilter.ordinal
    }
}
