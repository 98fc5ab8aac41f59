/*
 * Copies the title and text of a preview response into the domain Preview, unchanged and without
 * checks.
 */
package brivetro

import app.mapping.Mapper
import de.bravivan.contract.brivetro.domain.model.Preview
import de.bravivan.brivetro.list.data.model.PreviewResponse

class PreviewMapper : Mapper<PreviewResponse, Preview> {
    override fun map(from: PreviewResponse) = Preview(from.title, from.text)
}
