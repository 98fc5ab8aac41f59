package de.bravivan.evretra.data.model

import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2

import xt.Q_2

import z7.c_2

internal class EvreTraResponseJsonAdapter(moshi: v_2) :
    h_2<EvreTraResponse>() {
    /**
     * Option order fixes the index returned by selecting a name: 0 chiffre, 1 maxEvreTra,
     * 2 viewedEvreTra.
     */
    private val options: m_2.a_2 = m_2.a_2.a("chiffre", "maxEvreTra", "viewedEvreTra")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java, Q_2.e(), "chiffre")

    /**
     * Both count fields share this one primitive Int adapter.
     */
    private val intAdapter: h_2<Int> = moshi.f(Int::class.javaPrimitiveType!!, Q_2.e(), "maxEvreTra")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("EvreTraResponse").append(')')
    }

    /**
     * Fields start null so a missing key can be told apart from a present one after the loop.
     */
    override fun fromJson(reader: m_2): EvreTraResponse {
        var chiffre: String? = null
        var maxEvreTra: Int? = null
        var viewedEvreTra: Int? = null
        reader.b()
        while (reader.j()) {
            when (reader.Z(options)) {
                -1 -> {
                    reader.m0()
                    reader.v0()
                }
                // An explicit JSON null fails at once with the field name, before the loop ends.
                0 -> chiffre = stringAdapter.fromJson(reader) ?: throw c_2.x(
                        "chiffre",
                        "chiffre",
                        reader
                    )
                1 -> maxEvreTra = intAdapter.fromJson(reader) ?: throw c_2.x(
                        "maxEvreTra",
                        "maxEvreTra",
                        reader
                    )
                2 -> viewedEvreTra = intAdapter.fromJson(reader) ?: throw c_2.x(
                        "viewedEvreTra",
                        "viewedEvreTra",
                        reader
                    )
            }
        }
        // The object is closed before validation so the reader's position is correct in any error
        // it reports.
        reader.g()
        // Any key never seen in the object fails here as missing, naming the first absent field.
        return EvreTraResponse(
                chiffre = chiffre ?: throw c_2.o("chiffre", "chiffre", reader),
                maxEvreTra = maxEvreTra ?: throw c_2.o(
                        "maxEvreTra", "maxEvreTra", reader
                ),
                viewedEvreTra = viewedEvreTra ?: throw c_2.o(
                        "viewedEvreTra", "viewedEvreTra", reader
                )
        )
    }

    override fun toJson(writer: s_2, value_: EvreTraResponse?) {
        // A null response cannot be written; callers must wrap the adapter to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and names the reader accepts, so output reads back
        // unchanged.
        writer.b()
        writer.t("chiffre")
        stringAdapter.toJson(writer, value_.chiffre)
        writer.t("maxEvreTra")
        intAdapter.toJson(writer, value_.maxEvreTra)
        writer.t("viewedEvreTra")
        intAdapter.toJson(writer, value_.viewedEvreTra)
        writer.i()
    }
}
