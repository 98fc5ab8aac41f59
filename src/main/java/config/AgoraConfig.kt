package config

/** The Agora settings under the name the engine factories import. */
typealias AgoraConfig = agora.AgoraConfig
