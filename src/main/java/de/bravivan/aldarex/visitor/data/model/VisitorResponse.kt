package de.bravivan.aldarex.visitor.data.model

import de.bravivan.aldarex.core.data.model.HowWeMatchResponse
import de.bravivan.aldarex.core.data.model.PictureURL
import de.bravivan.aldarex.core.data.model.SuggestionResponse
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * With generateAdapter set, Moshi loads VisitorResponseJsonAdapter from this package for this
 * type, so constructor parameter names, order and types must stay in step with that adapter.
 */
@JsonClass(generateAdapter = true)
class VisitorResponse(
    private val chiffre: String,
    private val displayName: String,
    private val age: Int,
    private val gender: String,
    private val occupation: String = "", // OptionalProperty
    private val lastLogin: Date? = null,
    private val visited: Boolean,
    private val newEntry: Boolean,
    private val howWeMatch: HowWeMatchResponse,
    private val whatMakesMeSpecial: String = "", // OptionalProperty
    private val online: Boolean,
    private val pictureURLs: List<PictureURL> = emptyList(), // OptionalProperty
    private var isFavorite: Boolean,
    private val backgroundId: Int,
    private val userUnlockedByMe: Boolean,
    private val ethnicity: String = "", // OptionalProperty
    private val lastVisit: Date,
    private val isContact: Boolean,
    private var obfuscated: Boolean,
) : SuggestionResponse {
    override fun getChiffre() = chiffre

    override fun getDisplayName() = displayName

    override fun getAge() = age

    override fun getGender() = gender

    override fun getOccupation() = occupation

    override fun getLastLogin() = lastLogin

    override fun getVisited() = visited

    override fun getNewEntry() = newEntry

    override fun getHowWeMatch() = howWeMatch

    override fun getWhatMakesMeSpecial(): String = whatMakesMeSpecial

    override fun getOnline() = online

    override fun getPictureURLs() = pictureURLs

    override fun isFavorite() = isFavorite

    override fun getBackgroundId() = backgroundId

    override fun getUserUnlockedByMe() = userUnlockedByMe

    override fun getEthnicity() = ethnicity

    override fun setFavorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
    }

    /**
     * These three accessors carry no override, so callers reach them only through a
     * VisitorResponse reference, not through SuggestionResponse.
     */
    fun getLastVisit() = lastVisit

    fun isContact() = isContact

    fun getObfuscated() = obfuscated

    fun setObfuscated(obfuscated: Boolean) {
        this.obfuscated = obfuscated
    }
}
