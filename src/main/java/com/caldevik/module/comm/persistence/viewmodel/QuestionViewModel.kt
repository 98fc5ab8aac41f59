/*
 * Reads canned questions and answers from a local DAO on IO threads and publishes them as
 * QuestionResponse values through responseList. Each loader tries the local table first. If it is
 * empty, the loader observes the inbox repository on the main thread, stores the returned list,
 * and converts it into entities. Both paths end in notifyQuestions, which sets the value on the
 * main thread. loadingState is set to LOADING when a load starts and to ERROR or COMPLETE when a
 * repository response arrives, while the id lookups query the DAO on the caller's thread and throw
 * when text is missing.
 */
package com.caldevik.module.comm.persistence.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import com.caldevik.core.json.JsonDeserializer
import com.caldevik.core.util.CustomLog
import com.caldevik.module.comm.exception.CEQAnswerIdNotFoundException
import com.caldevik.module.comm.exception.CEQIdNotFoundException
import com.caldevik.module.comm.inbox.model.InboxResponse
import com.caldevik.module.comm.persistence.dao.QuestionDao
import com.caldevik.module.comm.persistence.entity.QuestionEntity
import com.caldevik.module.comm.question.model.CannedType
import com.caldevik.module.comm.question.model.QuestionResponse
import com.caldevik.module.comm.service.model.CEQAnswer
import com.caldevik.module.comm.service.model.CEQQuestion
import com.caldevik.module.comm.service.model.LoadingState
import com.caldevik.module.comm.service.repositories.InboxRepositoryImpl
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class QuestionViewModel : BaseViewModel() {
    /**
     * Questions and answer choices are both posted to this one LiveData, so observers see
     * whichever load finished last.
     */
    val responseList = MediatorLiveData<QuestionResponse>()
    internal val inboxRepository: InboxRepositoryImpl =
        InboxRepositoryImpl()
    private val questionDao: QuestionDao = appDataBase.questionDao()

    fun isNewQuestions(): LiveData<Boolean> {
        // A new LiveData is made on each call, and it stays without a value until the IO count
        // query completes.
        val data = MediatorLiveData<Boolean>()
        Observable.just(questionDao)
            .subscribeOn(Schedulers.io())
            .subscribe { dao ->
                // Questions from the last 60 days count as new
                val calendar = GregorianCalendar()
                // Moves the calendar from now back 60 days, so the query covers the window from
                // now minus 60 days up to now, in epoch milliseconds.
                calendar.add(Calendar.DATE, -60)
                val startDate = calendar.time
                val endDate = Date()
                val count = dao.selectInDateRangeQuestionsCount(startDate.time, endDate.time)
                // The result is delivered on the main thread because LiveData.setValue must run
                // there; it is true when at least one question falls in the window.
                Observable.just(count)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe { data.value = count > 0 }
            }
        return data
    }

    fun loadQuestions(ownerActivity: AppCompatActivity) {
        Observable.just(questionDao)
            .subscribeOn(Schedulers.io())
            .subscribe { dao ->
                loadingState = LoadingState.LOADING
                // Local rows are marked as QUESTION before publishing, so they match the type that
                // handleQuestions gives to repository items.
                val questionList = dao.selectQuestions1()
                if (questionList.isNotEmpty()) {
                    for (questionEntity in questionList) {
                        questionEntity.cannedType = CannedType.QUESTION
                    }
                    val localList = ArrayList(questionList)
                    // LiveData.observe must be registered on the main thread; after that, every
                    // emission of the recent-sent list re-posts the same local questions with the
                    // new recentList.
                    AndroidSchedulers.mainThread().scheduleDirect {
                        inboxRepository.getRecentSentQuestions().observe(ownerActivity, Observer {
                            notifyQuestions(localList, it?.recentList)
                        })
                    }
                } else {
                    // An empty local table falls back to the repository list, which
                    // handleQuestionResponse stores before converting.
                    AndroidSchedulers.mainThread().scheduleDirect {
                        inboxRepository.getQuestions().observe(ownerActivity, Observer {
                            handleQuestionResponse(it)
                        })
                    }
                }
            }
    }

    /**
     * A null list still posts an empty response with the recentList, so observers always receive a
     * value.
     */
    private fun handleQuestions(ceqList: ArrayList<CEQQuestion>?, recentList: ArrayList<Int>?) {
        if (ceqList != null) {
            val questionEntities = ArrayList<QuestionEntity>()
            for (ceqQuestion in ceqList) {
                questionEntities.add(QuestionEntity.convert(ceqQuestion, CannedType.QUESTION))
            }
            notifyQuestions(questionEntities, recentList)
        } else {
            notifyQuestions(ArrayList(), recentList)
        }
    }

    /**
     * The value is set on the main thread, so callers on IO threads can use this directly; answer
     * results leave recentList as null.
     */
    internal fun notifyQuestions(questionEntities: ArrayList<QuestionEntity>, recentList: ArrayList<Int>? = null) {
        Observable.just(
            QuestionResponse(questionEntities, recentList)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { responseList.setValue(it) }
    }

    /**
     * A null response is ignored and loadingState stays as it was. A response with an error is
     * marked ERROR, but its ceqList is still stored and published.
     */
    internal fun handleQuestionResponse(questionResponse: InboxResponse?, isQuestions: Boolean = true) {
        questionResponse?.let {
            loadingState = if (questionResponse.error != null) {
                LoadingState.ERROR
            } else LoadingState.COMPLETE
            // Storing runs on IO before conversion, so both the question path and the answer path
            // persist the raw list first.
            Observable.just(it).subscribeOn(Schedulers.io()).subscribe { inboxResponse ->
                insertQuestions(inboxResponse.ceqList)
                if (isQuestions) {
                    handleQuestions(inboxResponse.ceqList, inboxResponse.recentList)
                } else {
                    handleAnswers(inboxResponse.ceqList)
                }
            }
        }
    }

    /**
     * A NumberFormatException from conversion or insertion skips only this item, and the exception
     * is logged.
     */
    private fun insertQuestion(ceqQuestion: CEQQuestion?) {
        if (null != ceqQuestion) {
            try {
                val questionEntity = QuestionEntity.convert(ceqQuestion)
                questionDao.insertAll(questionEntity)
            } catch (e: NumberFormatException) {
                Timber.d(e, e.message)
            }

        } else {
            Timber.d("ceqQuestion cannot be null")
        }
    }


    private fun insertQuestions(ceqQuestions: ArrayList<CEQQuestion>?) {
        if (null != ceqQuestions) {
            // Each item is inserted on its own, so one failing item does not stop the rest.
            for (ceqQuestion in ceqQuestions) {
                insertQuestion(ceqQuestion)
            }
        } else {
            Timber.d("ceqQuestion cannot be null")
        }
    }

    fun loadAnswersById(ownerActivity: AppCompatActivity, questionId: String) {
        Observable.just(questionDao)
            .subscribeOn(Schedulers.io())
            .subscribe { dao ->
                loadingState = LoadingState.LOADING
                val answerList = ArrayList<QuestionEntity>()
                // All stored rows for questionId are combined by CEQAnswer.convert. Each choice
                // becomes an entity that carries questionId and the question text of the first
                // row.
                val questionEntities = dao.selectAnswers(questionId)
                if (questionEntities.isNotEmpty()) {
                    try {
                        val ceqAnswer = CEQAnswer.convert(questionEntities)
                        for (choiceEntity in ceqAnswer.choices) {
                            answerList.add(QuestionEntity.convert(questionId, questionEntities[0].question, choiceEntity))
                        }
                    } catch (e: Exception) {
                        // On any exception answerList keeps what was built so far, possibly
                        // nothing, and that list is still published.
                        Timber.d(e)
                    }
                    notifyQuestions(answerList)
                } else {
                    // With no local rows, the full repository list is requested and handled as
                    // answers by handleAnswers.
                    AndroidSchedulers.mainThread().scheduleDirect {
                        inboxRepository.getQuestions().observe(ownerActivity, Observer {
                            handleQuestionResponse(it, false)
                        })
                    }
                }
            }
    }


    /**
     * A null list publishes nothing. Each question is converted as ANSWER, all of them are merged
     * into one CEQAnswer, and every resulting choice is labelled with the id and text of index 0.
     * For example, with three questions, every choice carries the first question's id.
     */
    private fun handleAnswers(ceqList: ArrayList<CEQQuestion>?) {
        ceqList?.let {
            val answerEntities = ArrayList<QuestionEntity>()
            for (ceqQuestion in ceqList) {
                val answerEntity = QuestionEntity.convert(ceqQuestion, CannedType.ANSWER)
                answerEntities.add(answerEntity)
            }
            val questionEntities = ArrayList<QuestionEntity>()
            if (answerEntities.isNotEmpty()) {
                try {
                    val ceqAnswer = CEQAnswer.convert(answerEntities)
                    for (choiceEntity in ceqAnswer.choices) {
                        questionEntities.add(
                            QuestionEntity.convert(
                                ceqList[0].id,
                                ceqList[0].text, choiceEntity
                            )
                        )
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
            notifyQuestions(questionEntities)
        }
    }

    /**
     * The query runs on IO only when subscribed and is delivered on the main thread. Any error,
     * including a null result, which fromCallable rejects, is replaced by an empty QuestionEntity.
     */
    fun selectMostRecentQuestion(): Observable<QuestionEntity> {
        return Observable.fromCallable { return@fromCallable questionDao.selectMostRecentQuestion() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.d(it, it.message)
                return@onErrorReturn QuestionEntity()
            }
    }

    private fun selectQuestionById(questionId: String): QuestionEntity? {
        return questionDao.selectQuestionById(questionId)
    }

    @Throws(CEQIdNotFoundException::class)
    fun selectQuestionTextById(questionId: String): String {
        // The DAO is queried on the caller's thread, so this should not be called from the main
        // thread when Room's main-thread check applies.
        val questionEntity = selectQuestionById(questionId)
        val text = questionEntity?.question

        // Android's TextUtils.isEmpty treats null as empty, so a missing row or missing text
        // throws here, and that is what makes the !! below hold.
        if (TextUtils.isEmpty(text)) {
            CustomLog.logError("Get CEQ By Id NullPointer")
            throw CEQIdNotFoundException(questionId)
        }
        return text!!
    }

    @Throws(CEQAnswerIdNotFoundException::class, JsonSyntaxException::class)
    fun selectAnswerById(questionId: String, answerId: String): String {
        // When no rows exist, getAnswers throws NullPointerException, which is passed through to
        // the caller.
        val choices = getAnswers(questionId).choices
        var text: String? = null

        // The labelled run lets return@loop stop at the first case-insensitive match, so "A1"
        // matches a choice with id "a1".
        run loop@ {
            for (choice in choices) {
                if (choice.id.equals(answerId, ignoreCase = true)) {
                    text = choice.text
                    return@loop
                }
            }
        }

        // If no choice matched, text is still null here, and this check decides whether
        // CEQAnswerIdNotFoundException is thrown.
        if (com.caldevik.core.util.TextUtils.isEmpty(text)) {
            CustomLog.logError("Get Answer By Id NullPointer")
            throw CEQAnswerIdNotFoundException(answerId)
        }
        return text!!
    }

    @Throws(NullPointerException::class, JsonSyntaxException::class)
    private fun getAnswers(questionId: String): CEQAnswer {
        val questionEntity = questionDao.selectAnswers(questionId)
        // This double negative is taken when the list is empty. Otherwise only the answers JSON of
        // the first row is parsed, and malformed JSON surfaces as JsonSyntaxException.
        return if (!questionEntity.isNotEmpty()) {
            CustomLog.logError("Get Answers By CEQ Id NullPointer")
            throw NullPointerException()
        } else {
            JsonDeserializer.fromJson(questionEntity[0].answers, CEQAnswer::class.java)
        }
    }

    fun dropTable() {
        // The delete runs on IO and nothing is returned to the caller.
        Observable.fromCallable {
            questionDao.deleteTable()
            true
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it, it.message, "there was a problem trying to delete Question table")
                return@onErrorReturn true
            }
            .subscribe { Timber.d("Question table was deleted") }
    }


}
