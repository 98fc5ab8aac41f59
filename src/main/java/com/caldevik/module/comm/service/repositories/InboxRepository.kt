package com.caldevik.module.comm.service.repositories

import android.arch.lifecycle.LiveData

import com.caldevik.home.matches.dto.MatchStateChange
import com.caldevik.module.comm.inbox.model.InboxResponse
import com.caldevik.module.comm.persistence.entity.InboxEntity
import com.caldevik.module.comm.service.model.InboxFilterType
import com.caldevik.module.comm.service.model.InboxItemContainer

/**
 * Interface for a [InboxRepository]
 *
 * It is responsible for fetching inbox items.
 */
interface InboxRepository {

  /**
   * Fetches inbox items.
   *
   * @param pageNum The page offset.
   * @return A [LiveData] object for further interactions.
   */
  fun getInbox(pageNum: Int, currentFilter: InboxFilterType): LiveData<InboxResponse>

  /**
   * Fetches inbox items and actions associated with each item
   *
   * @param pageNum The page offset.
   * @return A [LiveData] object for further interactions.
   */
  fun getAll(pageNum: Int, currentFilter: InboxFilterType): LiveData<InboxResponse>


  /**
   * Fetches the user's Q&A questions
   *
   * @param numberOfTopQuestions: The number of question to return as int
   * @return A [LiveData] object for further interactions.
   */
  fun getRecentSentQuestions(
    numberOfTopQuestions: Int = 5
  ): LiveData<InboxResponse>


  /**
   * Fetches the user's Q&A questions and answers
   *
   * @return A [LiveData] object for further interactions.
   */
  fun getQuestions(): LiveData<InboxResponse>

  /**
   * Fetches the user's inbox items saved in the database.
   *
   * @return A [LiveData] object for further interactions.
   */
  fun getInboxList(pageNum: Int, pageSize: Int, filterType: InboxFilterType): LiveData<InboxResponse>


  /**
   * Updates inbox item state in local db and on server api
   *
   * @return A [LiveData<Boolean>] to observe if action was successfully updated
   */
  fun mutateMatchState(
    matchStateChange: MatchStateChange,
    inboxEntity: InboxEntity
  ): LiveData<Boolean>


  /**
   * Convert list of raw inbox items to database entity
   *
   * @param inboxItems: The list of inbox items to convert
   *
   * @return The list of converted entities.
   */
  fun getInboxEntityList(inboxItems: ArrayList<InboxItemContainer>): List<InboxEntity>

}
