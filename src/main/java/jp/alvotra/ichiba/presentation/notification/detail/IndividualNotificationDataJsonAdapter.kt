/*
 * Reads and writes IndividualNotificationData as a JSON object with Moshi's streaming API.
 * fromJson walks the object's names, matches each by index against options, decodes its value with
 * one shared nullable String adapter and then builds the data class. toJson writes the four fields
 * back under the same names.
 */
package jp.alvotra.ichiba.presentation.notification.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IndividualNotificationDataJsonAdapter(moshi: Moshi) : JsonAdapter<IndividualNotificationData>() {

    /**
     * Positions here are the indexes selectName returns: 0 for title, 1 for body, 2 for status, 3
     * for add_message, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "status", "add_message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "title"
    )

    override fun fromJson(reader: JsonReader): IndividualNotificationData {
        reader.beginObject()
        // A field absent from the JSON stays null; if a name repeats, the last value wins.
        var title: String? = null
        var body: String? = null
        var status: String? = null
        var addMessage: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> body = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                3 -> addMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return IndividualNotificationData(title, body, status, addMessage)
    }

    override fun toJson(writer: JsonWriter, value: IndividualNotificationData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four names are written each time; whether null fields appear as JSON null depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)

        writer.name("add_message")
        nullableStringAdapter.toJson(writer, value.addMessage)

        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("IndividualNotificationData").append(')')
    }
}
