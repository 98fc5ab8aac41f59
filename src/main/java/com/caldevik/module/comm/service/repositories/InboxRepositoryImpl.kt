/*
 * Fetches inbox pages, recent question ids and question lists from the comm REST service, and
 * hands each result to callers as a new LiveData holding an InboxResponse. Each network method
 * creates its own MutableLiveData, starts one request or a zip of several, switches to the main
 * thread, and sets either a filled response or one carrying the error. Inbox page results go
 * through updateInbox, which attaches the match list on an io thread and then sets the finished
 * response from the main thread. getAll and getQuestions also record a successful question request
 * in session preferences.
 */
package com.caldevik.module.comm.service.repositories

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.home.matches.dto.MatchStateChange
import com.caldevik.module.comm.inbox.model.InboxResponse
import com.caldevik.module.comm.persistence.entity.InboxEntity
import com.caldevik.module.comm.service.model.CEQQuestionContainer
import com.caldevik.module.comm.service.model.InboxContainer
import com.caldevik.module.comm.service.model.InboxFilterType
import com.caldevik.module.comm.service.model.InboxItemContainer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class InboxRepositoryImpl : BaseCommRepository(), InboxRepository {

    companion object {
        /**
         * Page size that getAll and getInbox pass to getInboxList; getInboxList itself uses
         * whatever size the caller passes.
         */
        const val INBOX_PAGE_SIZE = 20
        const val INITIAL_INBOX_PAGE_NUMBER = 1
        /**
         * Count of recent questions requested by getAll, getInbox and getQuestions.
         */
        const val NUM_RECENTS = 5

        /**
         * Type of question list requested from the api, the singles list being the one used by the user
         * when answering the question
         */
        private const val CEQ_TYPE_SINGLES = "singles"

        /**
         * Max number of questions the api will return to the client.
         */
        private const val CONST_MAX_CECE_QUESTIONS = 10
    }

    /**
     * The returned LiveData holds no value until the request finishes, then holds either
     * recentList or error, never both.
     */
    override fun getRecentSentQuestions(numberOfTopQuestions: Int): LiveData<InboxResponse> {
        val liveData = MutableLiveData<InboxResponse>()
        getCommRestService()
                .getRecentQuestions(numberOfTopQuestions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    liveData.value = InboxResponse(recentList = it)
                }, {
                    liveData.value = InboxResponse(error = it)
                }
                )
        return liveData
    }

    override fun getInboxList(pageNum: Int, pageSize: Int, filterType: InboxFilterType): LiveData<InboxResponse> {
        val liveData = MutableLiveData<InboxResponse>()
        getCommRestService()
                .getInboxList(pageNum = pageNum, pageSize = pageSize, filterName = filterType.typeString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response without matches is reported as an error carrying a bare Throwable
                    // with no message, whereas getAll and getInbox substitute an empty list in the
                    // same case.
                    if (it.matches != null) {
                        // additionalInfo and stats are set here, and the match list is attached
                        // later inside updateInbox, so this object is incomplete until then.
                        val response = InboxResponse(additionalInfo = it.additionalInfo, stats = it.stats)
                        updateInbox(liveData, it.matches!!, response)
                    } else {
                        liveData.value = InboxResponse(error = Throwable())
                    }
                }, {
                    liveData.value = InboxResponse(error = it)
                })
        return liveData
    }

    /**
     * Converts items in input order, logging and skipping any item whose conversion throws
     * NullPointerException, so the result can be shorter than the input: three items with one
     * failing conversion give two entities.
     */
    override fun getInboxEntityList(inboxItems: ArrayList<InboxItemContainer>): MutableList<InboxEntity> {
        val inboxEntityList = arrayListOf<InboxEntity>()
        for (inboxItem in inboxItems) {
            try {
                inboxEntityList.add(InboxEntity.convert(inboxItem))
            } catch (e: NullPointerException) {
                Timber.d(e, e.message)
            }
        }
        return inboxEntityList
    }

    override fun getAll(pageNum: Int, currentFilter: InboxFilterType): LiveData<InboxResponse> {
        val liveData = MutableLiveData<InboxResponse>()
        //Request all remote data and update the inbox if applicable
        val questionsObservable = getCommRestService().getAllQuestions(site = CEQ_TYPE_SINGLES, type = CONST_MAX_CECE_QUESTIONS)
        val inboxObservable = getCommRestService().getInboxList(pageNum = pageNum, pageSize = INBOX_PAGE_SIZE, filterName = currentFilter.typeString)
        val recentQuestionsObservable = getCommRestService().getRecentQuestions(numResults = NUM_RECENTS)

        // zip emits a single Triple only after all three requests succeed; if any one fails, the
        // error handler receives that failure and no partial response is set.
        Observable
                .zip(
                        questionsObservable,
                        recentQuestionsObservable,
                        inboxObservable
                ) { t1: CEQQuestionContainer, t2: ArrayList<Int>, t3: InboxContainer -> Triple(t1, t2, t3) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    //Updating shared preference
                    CoreDagger.core().sessionPreferences().setCEQLastTimeRequestSuccess()
                    val response = InboxResponse(
                            ceqList = it.first.questions,
                            recentList = it.second,
                            additionalInfo = it.third.additionalInfo,
                            stats = it.third.stats
                    )
                    // Missing matches become an empty list, so the questions, recents and stats
                    // still reach observers.
                    if (it.third.matches != null) {
                        updateInbox(liveData, it.third.matches!!, response)
                    } else {
                        updateInbox(liveData, arrayListOf(), response)
                    }
                }, {
                    liveData.value = InboxResponse(error = it)
                })
        return liveData
    }

    override fun getInbox(pageNum: Int, currentFilter: InboxFilterType): LiveData<InboxResponse> {
        val liveData = MutableLiveData<InboxResponse>()
        //Request recent questions and the inbox page, then update the inbox if applicable
        val inboxObservable = getCommRestService().getInboxList(pageNum = pageNum, pageSize = INBOX_PAGE_SIZE, filterName = currentFilter.typeString)


        // Same flow as getAll, minus the question list and the preference update; if either
        // request fails, only the error response is set.
        Observable
                .zip(
                        getCommRestService().getRecentQuestions(numResults = NUM_RECENTS),
                        inboxObservable,
                        BiFunction { recentResponse: ArrayList<Int>, inboxResponse: InboxContainer  -> Pair(recentResponse, inboxResponse) }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    val response = InboxResponse(
                            recentList = it.first,
                            additionalInfo = it.second.additionalInfo,
                            stats = it.second.stats
                    )
                    if (it.second.matches != null) {
                        updateInbox(liveData, it.second.matches!!, response)
                    } else {
                        updateInbox(liveData, arrayListOf(), response)
                    }
                }, {
                    liveData.value = InboxResponse(error = it)
                })
        return liveData
    }

    /**
     * Mutates the passed response by setting its inboxResponseList, so callers must not reuse that
     * object for another LiveData.
     */
    private fun updateInbox(liveData: MutableLiveData<InboxResponse>,
                            inboxResponseList: ArrayList<InboxItemContainer>,
                            inboxResponse: InboxResponse) {
        // The outer subscription runs on an io thread, where inboxResponseList is attached; the
        // inner Observable then hops back to the main thread.
        Observable.just(
                inboxResponseList
        )
                //Attach the list to the response then post it to the UI on the main thread
                .subscribeOn(Schedulers.io())
                .subscribe{
                        inboxResponse.inboxResponseList = inboxResponseList
                        // LiveData.value may only be set on the main thread, which is why
                        // observeOn is required before the assignment.
                        Observable.just(inboxResponse)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe { updatedInboxResponse ->
                                    liveData.value = updatedInboxResponse
                                }
                }
    }

    /**
     * Zips the question list with the recent question ids; the session preference is updated only
     * when both requests succeed.
     */
    override fun getQuestions(): LiveData<InboxResponse> {
        val liveData = MutableLiveData<InboxResponse>()
        //Request all remote data and update the inbox if applicable
        val questionsObservable = getCommRestService().getAllQuestions(site = CEQ_TYPE_SINGLES, type = CONST_MAX_CECE_QUESTIONS)
        val recentQuestionsObservable = getCommRestService().getRecentQuestions(NUM_RECENTS)

        Observable
                .zip(
                        questionsObservable,
                        recentQuestionsObservable,
                        BiFunction { t1: CEQQuestionContainer, t2: ArrayList<Int>  -> Pair(t1, t2) }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    //Updating shared preference
                    CoreDagger.core().sessionPreferences().setCEQLastTimeRequestSuccess()
                    liveData.value = InboxResponse(ceqList = it.first.questions, recentList = it.second)
                }, {
                    // Failures are logged and also delivered to observers as an error response.
                    Timber.d(it, it.message)
                    liveData.value = InboxResponse(error = it)
                })
        return liveData
    }

    /**
     * Sends the state change for the entity's matchId with an empty body.
     */
    override fun mutateMatchState(matchStateChange: MatchStateChange, inboxEntity: InboxEntity): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        getCommRestService()
                .mutateMatchState(action = matchStateChange.stateName, matchId = inboxEntity.matchId, body = "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Emits true on success and false on any failure; the failure is only logged,
                    // so observers get no error details.
                    liveData.value = true
                }, {
                    Timber.d(it, it.message)
                    liveData.value = false
                })
        return liveData
    }
}
