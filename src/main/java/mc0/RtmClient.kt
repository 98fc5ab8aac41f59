package mc0

/** The provider of the signalling client, under the name the callee status query imports. */
typealias RtmClient = rtm.RtmClient
