/*
 * An Exception whose nullable message is passed to the superclass and also exposed through an
 * overriding property.
 */
package com.caldevik.core.exception

class NoPaletteException(override val message: String?) : Exception(message)
