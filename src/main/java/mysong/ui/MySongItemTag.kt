package mysong.ui

/**
 * Test tags of the song item's states; tag() gives the tag string set on the item's merged node.
 */
enum class MySongItemTag {
    LOADING,
}

/**
 * For example, LOADING gives "MySongItem.LOADING". Renaming a constant changes the tag that tests
 * look for.
 */
internal fun tag(itemTag: MySongItemTag): String = "MySongItem.${itemTag.name}"
