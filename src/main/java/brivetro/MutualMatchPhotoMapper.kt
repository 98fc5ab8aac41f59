/*
 * Copies the picture URL and the unlocked-by-me flag of a mutual match into the domain photo
 * model, with no checks or defaults.
 */
package brivetro

import app.mapping.Mapper
import de.bravivan.brivetro.list.data.model.MutualMatchResponse
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto

class MutualMatchPhotoMapper : Mapper<MutualMatchResponse, MutualMatchPhoto> {
    override fun map(from: MutualMatchResponse) = MutualMatchPhoto(
        imageUrl = from.pictureUrl,
        isUnlocked = from.userUnlockedByMe
    )
}
