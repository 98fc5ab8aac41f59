package de.bravivan.icebreaker.core.view.model

import android.os.Parcelable

/**
 * Base interface for the various kinds of parameters
 * passed on to the IceBreaker feature.
 */
interface IceBreakerParams : Parcelable
