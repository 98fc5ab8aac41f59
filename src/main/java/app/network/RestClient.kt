package app.network

/** The client of the consent screens' REST requests; see rest.RestClient. */
typealias RestClient = rest.RestClient
