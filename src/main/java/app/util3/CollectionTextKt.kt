/*
 * Provides List-only filterNotNull and joinToString. joinToString hands a new StringBuilder to
 * joinTo, which writes the prefix, the separated elements, an optional truncation marker and the
 * postfix. appendElement decides how each element becomes text.
 */
package app.util3

@Suppress("unchecked_cast")
private fun <T> appendElement(appendable: Appendable, element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> appendable.append(transform(element))
        element is CharSequence? -> appendable.append(element)
        element is Char -> appendable.append(element)
        else -> appendable.append(element.toString())
    }
}

fun <T : Any> List<T?>.filterNotNull(): List<T> {
    val list = ArrayList<T>(this.size)
    for (i in this) if (i != null) list.add(i)
    return list
}

private fun <T, A : Appendable> List<T>.joinTo(buffer: A, separator: CharSequence, prefix: CharSequence, postfix: CharSequence, limit: Int, truncated: CharSequence, transform: ((T) -> CharSequence)?): A {
    buffer.append(prefix)
    var count = 0
    for (element in this) {
        if (++count > 1) buffer.append(separator)
        if (limit < 0 || count <= limit) {
            appendElement(buffer, element, transform)
        } else break
    }
    // With limit 2 on [a, b, c], count reaches 3. The separator is appended before the loop
    // breaks, so the output is "a, b, ...".
    if (limit >= 0 && count > limit) buffer.append(truncated)
    buffer.append(postfix)
    return buffer
}

public fun <T> List<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): String {
    return joinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}
