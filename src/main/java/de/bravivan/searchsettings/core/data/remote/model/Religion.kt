/*
 * Serializable set of religion choices, exchanged with remote data under the constants' names.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Each constant is encoded by its exact name, so renaming one changes the string that must match
 * the remote data.
 */
@Serializable
enum class Religion {
    NO_RELIGION,
    EVANGELIC,
    CATHOLIC,
    MUSLIM,
    JEWISH,
    BUDDHISTIC,
    HINDU,
    OTHER_RELIGION,
    NO_CHOICE,
    NEITHER_RELIGIOUS_NOR_SPIRITUAL,
    SPIRITUAL_NOT_RELIGIOUS,
    CHRISTIAN,
    BAHAI,
    CAO_DAI,
    CHRISTIAN_SCIENCE,
    CONFUCIANISM,
    JAINISM,
    METAPHYSICAL,
    NEW_AGE,
    PAGAN,
    RASTAFARIAN,
    SCIENTOLOGY,
    SHINTO,
    SIKH,
    TAOISM,
    TENRIKYO,
    UNITARIAN_UNIVERSALISM,
    WICCAN,
    PREFER_NOT_TO_SPECIFY,
}
