package com.caldevik.module.comm.persistence.entity

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class ActionEntityTest {

    @Test
    fun sortingPutsAFailedActionBeforeAnExpiredOneWhateverTheirTimestamps() {
        val failed = ActionEntity(id = 1, state = ActionState.FAILED.state, timestamp = Date(2_000L))
        val expired = ActionEntity(id = 2, state = ActionState.EXPIRED.state, timestamp = Date(1_000L))

        assertEquals(listOf(failed, expired), listOf(failed, expired).sorted())
    }
}
