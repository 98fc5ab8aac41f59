/*
 * Gives the customer-service Intent its own type, which Kotlin represents as the plain Intent
 * wherever it can inline it.
 */
package de.bravivan.messenger.app.login.sensitivedatausagedenied.domain

import android.content.Intent

@JvmInline
value class CustomerServiceIntent(val intent: Intent)
