/*
 * Declares a javax.inject qualifier, kept at runtime, for telling injected values of one type
 * apart.
 */
package com.caldevik.core.dagger

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatApiEndpoint
