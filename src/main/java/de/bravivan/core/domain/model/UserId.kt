/*
 * Gives user identifiers their own type, usually stored unboxed at runtime.
 */
package de.bravivan.core.domain.model

import kotlin.jvm.JvmInline

@JvmInline
value class UserId(val value: String)
