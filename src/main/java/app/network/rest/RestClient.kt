package app.network.rest

/** The client of the consent screens' REST requests; see rest.RestClient. */
typealias RestClient = rest.RestClient
