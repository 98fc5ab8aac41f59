/*
 * Fixes the generated JVM class name and holds a private string key.
 */
@file:JvmName("IncomingMatchRequestUiStateKt")

package de.bravivan.matchrequest.incoming.view.model

private const val DISCOUNT_CARD_KEY = "discountCard"
