/*
 * Declares a factory that builds a CysaLioViewModel from given CysaLioParams.
 */
package dorsano.guidance.nophoto

import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.dorsano.guidance.view.nophoto.CysaLioViewModel

interface CysaLioComponentFactory {
    fun create(params: CysaLioParams): CysaLioViewModel
}
