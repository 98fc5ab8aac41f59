/*
 * Lists the settings screens and match preference items, each with a string tag.
 */
package com.caldevik.settings.account.util

enum class SettingType(val tag: String) {
//    Top level settings
    ACCOUNT("AccountSettingsFragment"),
    GENERAL("GeneralSettingsFragment"),
    EMAIL("EmailSettingsFragment"),
    BILLING("BillingSettingsFragment"),
//    Account options
    CHANGE_EMAIL("ChangeEmailFragment"),
    CHANGE_PASSWORD("ChangePasswordFragment"),
    /**
     * Shares its tag with CHANGE_PASSWORD, so the tag alone does not tell the two apart.
     */
    CREATE_PASSWORD("ChangePasswordFragment"),
//    Match preferences
    MATCH_PREFERENCE("MatchSettingsFragment"),
    /**
     * From here on the tags are lowercase words rather than fragment class names.
     */
    SMOKING("smoking"),
    DRINKING("drinking"),
    CHILDREN("children"),
    AGE("age"),
    LOCATION("location"),
    RELIGION("religion"),
    ETHNICITY("ethnicity"),
    LANGUAGE("language"),
    EDUCATION("education"),
    INCOME("income"),

}
