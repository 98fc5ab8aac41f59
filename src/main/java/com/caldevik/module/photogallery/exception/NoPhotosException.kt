/*
 * Exception type carrying only a message, for a no-photos case.
 */
package com.caldevik.module.photogallery.exception

class NoPhotosException(message: String) : Exception(message)
