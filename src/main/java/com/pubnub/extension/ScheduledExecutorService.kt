/*
 * Adds a one-shot scheduling helper that converts a Kotlin Duration to whole milliseconds, so any
 * sub-millisecond part is dropped.
 */
package com.pubnub.extension

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

fun ScheduledExecutorService.scheduleWithDelay(delay: Duration, action: () -> Unit): ScheduledFuture<*> =
    schedule({ action() }, delay.inWholeMilliseconds, TimeUnit.MILLISECONDS)
