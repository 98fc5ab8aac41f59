package de.bravivan.matchprofile.ui.detailslist.model

/**
 * These string values serve as element keys; each must stay distinct, or two element kinds would
 * share a key.
 */
private const val ERROR = "error"
private const val LOADING = "loading"
private const val OPT_IN_HINT = "optInHint"
private const val ABOUT_ME_STATEMENT = "aboutMeStatement"
private const val PHOTO = "photo"
private const val PHOTO_DECK = "photoDeck"
private const val LIFESTYLE_GROUP = "lifestyleGroup"
private const val LIFESTYLE_HIGHLIGHTS = "valvoNo"
private const val COMPATIBILITY_CHECK = "compatibilityCheck"
private const val COMPATIBILITY = "compatibility"
private const val PARTNER_DETAILS = "partnerDetails"
private const val MY_SONG = "mySong"
private const val FACTFILE = "factFileItem"
private const val FACTFILE_BUTTON = "factFileButton"
private const val SINGLE_PROFILE_QUESTION = "profileQuestion"
private const val PROFILE_QUESTION_DECK = "profileQuestionDeck"
