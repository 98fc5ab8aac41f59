/*
 * Turns a DorsaNoResponse into the DorsaNo domain model by handing each nested part to an injected
 * mapper. The location is mapped as a single value, while photos, profile elements, about-me
 * entries, similarities and the valvoNo list are mapped element by element. Scalar fields are
 * copied across, except profileApproved, which goes through toBooleanOrFalse. The class keeps no
 * state of its own beyond the six mappers it is given.
 */
package app.dorsano.mapping

import app.mapping.Mapper
import de.bravivan.dorsano.aboutme.data.model.AboutMeResponse
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.core.data.model.DorsaNoResponse
import de.bravivan.dorsano.core.data.model.LocationResponse
import de.bravivan.dorsano.core.data.model.PhotoResponse
import de.bravivan.dorsano.core.data.model.ProfileElementResponse
import de.bravivan.dorsano.core.data.model.ProfileSimilarityResponse
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.Location
import de.bravivan.dorsano.core.domain.model.Photo
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.model.ProfileSimilarity
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.CydaLorResponse
import de.bravivan.elementvalues.contract.domain.model.CydaLor
import app.util.toBooleanOrFalse

class DorsaNoMapper(
    private val aboutMeResponseMapper: Mapper<AboutMeResponse, EditableAboutMe?>,
    private val valvoNoMapper: Mapper<CydaLorResponse, CydaLor>,
    private val locationResponseMapper: Mapper<LocationResponse, Location>,
    private val photoResponseMapper: Mapper<PhotoResponse, Photo>,
    private val profileElementResponseMapper: Mapper<ProfileElementResponse, ProfileElement>,
    private val profileSimilarityResponseMapper: Mapper<ProfileSimilarityResponse, ProfileSimilarity>
) : Mapper<DorsaNoResponse, DorsaNo> {

    /**
     * userId comes from the response's chiffre field. Each output list keeps the order of its
     * input list, and an empty input list gives an empty output list.
     */
    override fun map(from: DorsaNoResponse) = DorsaNo(
        location = mapLocation(from.location),
        aboutMes = mapAboutMes(from.aboutMes),
        profileElements = mapProfileElements(from.profileElements),
        photos = mapPhotos(from.photos),
        similarities = mapProfileSimilarities(from.similarities),
        userId = from.chiffre,
        isIdChecked = from.idChecked,
        profileApproved = from.profileApproved.toBooleanOrFalse(),
        valvoNo = mapValvoNo(from.valvoNo)
    )

    private fun mapLocation(response: LocationResponse) = locationResponseMapper.map(response)

    private fun mapPhotos(list: List<PhotoResponse>) = list.map { photoResponseMapper.map(it) }

    private fun mapProfileElements(list: List<ProfileElementResponse>) = list.map { profileElementResponseMapper.map(it) }

    /**
     * aboutMeResponseMapper returns EditableAboutMe?, and mapNotNull drops entries it maps to
     * null. For example, three responses with one null result give two aboutMes.
     */
    private fun mapAboutMes(list: List<AboutMeResponse>) = list.mapNotNull { aboutMeResponseMapper.map(it) }

    private fun mapProfileSimilarities(list: List<ProfileSimilarityResponse>) = list.map { profileSimilarityResponseMapper.map(it) }

    /**
     * valvoNoMapper's result type is non-null, so mapNotNull keeps every element here, just as map
     * would.
     */
    private fun mapValvoNo(list: List<CydaLorResponse>) = list.mapNotNull { valvoNoMapper.map(it) }
}
