/*
 * Gives an Intent its own type, stored as the bare Intent.
 */
package de.bravivan.authentication.dialog.sensitive.domain

import android.content.Intent

import kotlin.jvm.JvmInline

@JvmInline
value class CustomerServiceIntent(val intent: Intent)
