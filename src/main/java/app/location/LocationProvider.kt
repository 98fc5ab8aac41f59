package app.location

import com.google.android.gms.location.FusedLocationProviderClient

/**
 * The device location source: Play services' fused location provider.
 */
typealias LocationProvider = FusedLocationProviderClient
