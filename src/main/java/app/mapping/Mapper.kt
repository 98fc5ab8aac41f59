package app.mapping

fun interface Mapper<From, To> {

    /**
     * Maps [from] object to [To].
     * @param from object to be mapped.
     * @return mapped object.
     */
    fun map(from: From): To
}
