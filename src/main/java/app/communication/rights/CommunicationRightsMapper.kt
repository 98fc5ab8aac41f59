/*
 * Mapper contract from the remote communication rights response to the domain CommunicationRights
 * model, declaring no members of its own.
 */
package app.communication.rights

import app.mapping.Mapper
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightsResponse
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights

interface CommunicationRightsMapper: Mapper<CommunicationRightsResponse, CommunicationRights>
