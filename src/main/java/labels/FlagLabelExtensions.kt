package labels

import profile.labels.textPresenceLabel as textPresenceLabelOf
import profile.labels.yesNoLabel as yesNoLabelOf

/**
 * Extension forms of the tracking labels in profile.labels, for flags reported as tracking values.
 */
fun Boolean.textPresenceLabel(): String = textPresenceLabelOf(this)

/**
 * Same text as profile.labels.yesNoLabel gives for this flag.
 */
fun Boolean.yesNoLabel(): String = yesNoLabelOf(this)
