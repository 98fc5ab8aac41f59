/*
 * Resources.NotFoundException subtype thrown when no favorite description string applies.
 */
package com.caldevik.mvp.ui.favorites.exception

import android.content.res.Resources

class NotFavDescriptionException(name: String) : Resources.NotFoundException(name)
