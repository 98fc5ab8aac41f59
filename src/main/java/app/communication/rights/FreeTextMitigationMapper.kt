/*
 * Mapper contract from a nullable string to a FreeTextMitigation domain value.
 */
package app.communication.rights

import app.mapping.Mapper
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation

interface FreeTextMitigationMapper : Mapper<String?, FreeTextMitigation>
