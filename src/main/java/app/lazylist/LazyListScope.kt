package app.lazylist

import runtime.Composer

/**
 * Each entry adds content lazily; key, span and content type are factories by index so nothing is
 * built before it is needed.
 */
interface LazyListScope {

    /**
     * Adds items to the LazyList.
     *
     * @param count the count of items
     * @param key a factory of keys for the item at an index
     * @param span a factory of the span of the item at an index
     * @param contentType a factory of content types for the item at an index
     * @param itemContent the content displayed by a single item
     */
    fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        span: (ItemSpanScope.(index: Int) -> ItemSpan)?,
        contentType: (index: Int) -> Any?,
        itemContent: ButtonSettings.(Int, Composer, Int) -> Unit
    )

    /**
     * Adds a single item.
     *
     * @param key the key of the item
     * @param span a factory of the span of the item
     * @param contentType the content type of the item
     * @param content the content displayed by the item
     */
    fun item(
        key: Any? = null,
        span: (ItemSpanScope.() -> ItemSpan)? = null,
        contentType: Any? = null,
        content: ButtonSettings.(Composer, Int) -> Unit
    )
}
