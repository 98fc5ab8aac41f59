/*
 * Plain mutable holder for the results of one inbox load: CEQ questions, stored inbox entities,
 * item containers, a recent list of Ints, stats, additional info and any error, tagged with where
 * the data came from.
 */
package com.caldevik.module.comm.inbox.model

import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.module.comm.persistence.entity.InboxEntity
import com.caldevik.module.comm.service.model.CEQQuestion
import com.caldevik.module.comm.service.model.InboxItemContainer
import com.caldevik.module.comm.service.model.InboxStatsContainer
import com.caldevik.module.comm.service.model.Source

/**
 * Every field except source is nullable and defaults to null, so a producer sets only what it has;
 * source defaults to Source.LOCAL_DB.
 */
class InboxResponse(
        var ceqList: ArrayList<CEQQuestion>? = null,
        var inboxList: List<InboxEntity>? = null,
        var inboxResponseList: ArrayList<InboxItemContainer>? = null,
        var recentList: ArrayList<Int>? = null,
        var error: Throwable? = null,
        var additionalInfo: AdditionalInfo? = null,
        var stats: InboxStatsContainer? = null,
        var source: Source = Source.LOCAL_DB)
