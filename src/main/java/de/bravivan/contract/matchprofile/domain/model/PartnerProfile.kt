/*
 * Bundles a partner's information, matching data and contact state with the viewing user.
 */
package de.bravivan.contract.matchprofile.domain.model

interface PartnerProfile {
    val profileInformation: PartnerProfileInformation
    val matchingInformation: HowWeMatch
    val contactState: ContactState
    val myUser: MyUser
}
