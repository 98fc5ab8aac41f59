/*
 * Masks the domain of an email address by keeping its first three letters and padding them with
 * asterisks to eight characters.
 */
package email

class EmailMasker {

    fun maskEmail(email: String): String {
        val domainAddress = email.split("@").last()
        // Domains of three characters or fewer are returned unchanged, since substring(0, 3) needs
        // at least three.
        if(domainAddress.length <= 3) return email
        return maskDomain(domainAddress, email)
    }

    private fun maskDomain(domainAddress: String, email: String): String {
        val domainFirstThreeLetters = domainAddress.substring(0, 3)
        val domainMaskedFields = domainFirstThreeLetters.padEnd(8, '*')
        return email.replaceAfter("@", domainMaskedFields, domainMaskedFields)
    }

}
