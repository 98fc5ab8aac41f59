package app.network

/** The status and body of an answered REST request; see app.http.HttpResponse. */
typealias RestResponse = app.http.HttpResponse
