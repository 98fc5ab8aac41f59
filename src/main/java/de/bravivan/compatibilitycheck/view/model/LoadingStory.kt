/*
 * Five fixed groups, each holding three string resource ids in the order listed; each group's ids
 * run consecutively after the previous group's.
 */
package de.bravivan.compatibilitycheck.view.model

import resources.StringRes

/**
 * The ids are plain Ints taken from StringRes, so nothing checks that they exist or that each
 * group has three.
 */
enum class LoadingStory(val texts: List<Int>) {
    Group1(texts = listOf(StringRes.loadingStoryText1, StringRes.loadingStoryText2, StringRes.loadingStoryText3)),
    Group2(texts = listOf(StringRes.loadingStoryText4, StringRes.loadingStoryText5, StringRes.loadingStoryText6)),
    Group3(texts = listOf(StringRes.loadingStoryText7, StringRes.loadingStoryText8, StringRes.loadingStoryText9)),
    Group4(texts = listOf(StringRes.loadingStoryText10, StringRes.loadingStoryText11, StringRes.loadingStoryText12)),
    Group5(texts = listOf(StringRes.loadingStoryText13, StringRes.loadingStoryText14, StringRes.loadingStoryText15)),
}
