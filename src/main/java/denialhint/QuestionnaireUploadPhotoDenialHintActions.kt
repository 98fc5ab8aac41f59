package denialhint

/**
 * What the photo-permission denial hint asks its screen to do.
 */
interface QuestionnaireUploadPhotoDenialHintActions {

    fun dismissHint()

    /**
     * No result comes back from settings; the return arrives only as a resume.
     */
    fun openAppSettings()
}
