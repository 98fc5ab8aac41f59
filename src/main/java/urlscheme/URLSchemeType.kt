package urlscheme

/**
 * What a link tapped in the paywall's texts points to: a mail address, a web page (the legal
 * documents are linked that way) or something the app does not handle.
 */
sealed class URLSchemeType {
    /** A mailto: link. */
    data object Mailto : URLSchemeType()

    /** An http or https link. */
    data object LegalUrl : URLSchemeType()

    /** Any other or malformed link. */
    data object Unknown : URLSchemeType()
}
