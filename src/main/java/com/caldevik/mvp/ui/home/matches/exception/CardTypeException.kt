/*
 * Exception subclass that carries only a message, with no cause.
 */
package com.caldevik.mvp.ui.home.matches.exception

class CardTypeException(message: String) : Exception(message)
