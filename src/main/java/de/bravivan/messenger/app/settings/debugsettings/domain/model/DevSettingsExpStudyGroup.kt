/*
 * Lists experiment study groups, and toString returns the label, so GROUP_A prints "Group A".
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.model

enum class DevSettingsExpStudyGroup(val groupName: String) {
    NO_GROUP("No Group"),
    GROUP_A("Group A"),
    GROUP_B("Group B"),
    GROUP_C("Group C");

    override fun toString(): String = groupName
}
