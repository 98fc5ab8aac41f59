/*
 * Converts PurchaseData.Subscription to and from a JSON object holding subscriptionId and token.
 * Both are required: an explicit null throws unexpectedNull, an absent key throws missingProperty,
 * and other keys are skipped.
 */
package de.bravivan.payment.inapppurchase.purchase.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PurchaseData_SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseData.Subscription>() {
    /**
     * Indexes 0 and 1 here correspond to the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId",
            "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "subscriptionId")

    public override fun toString(): String {
        // Capacity 47 is the exact length of the text built: 21 for the prefix with its
        // parenthesis, 25 for the type name and 1 for the closing parenthesis.
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(").append("PurchaseData.Subscription").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): PurchaseData.Subscription {
        var subscriptionId: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and a repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> subscriptionId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subscriptionId", "subscriptionId", reader)

                1 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws here.
        return PurchaseData.Subscription(subscriptionId ?: throw Util.missingProperty("subscriptionId",
                "subscriptionId", reader), token ?: throw Util.missingProperty("token", "token", reader))
    }

    /**
     * Writes both fields in order; a null value throws unless the adapter is wrapped with
     * nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: PurchaseData.Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionId")
        this.stringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
