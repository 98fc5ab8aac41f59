package oc0

/** The call's repositories, under the names its use cases import. */
typealias RtcChannelInformationRepository = videocallrepository.RtcChannelInformationRepository
/**
 * Only aliases, so changing the target type changes every importer.
 */
typealias SignalingInformationRepository = videocallrepository.SignalingInformationRepository
