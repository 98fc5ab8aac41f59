/*
 * Exposes the TimeSettings serializer, obtained anew on every read through an inline getter.
 */
package util.time

import CC.n_2

internal inline val defaultSerializer
    get(): n_2<TimeSettings> = TimeSettings.Serializers.serializer()
