/*
 * Reads and writes Tag as JSON. fromJson takes keys in any order, keeps the last value for a
 * repeated key, skips unknown keys and leaves missing fields null. toJson writes the three keys in
 * a fixed order.
 */
package se.cyvotro.guide.impl.domain.repository.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TagJsonAdapter(moshi: Moshi) : JsonAdapter<Tag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("databaseId",
        "name", "description")

    /**
     * Uses the boxed Long type, so a JSON null can be read into the nullable id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "databaseId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): Tag {
        var databaseId: Long? = null
        var name: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> databaseId = nullableLongAdapter.fromJson(reader)
            1 -> name = nullableStringAdapter.fromJson(reader)
            2 -> description = nullableStringAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return Tag(
                databaseId = databaseId,
                name = name,
                description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: Tag?) {
        // A null Tag is refused here rather than written as JSON null, so callers must wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null field still emits its name depends on the writer's serializeNulls
        // setting.
        writer.name("databaseId")
        nullableLongAdapter.toJson(writer, value_.databaseId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String {
        // 25 = a 21-character prefix + 3 for the class name + 1 for the bracket.
        return buildString(25) {
            append("GeneratedJsonAdapter(").append("Tag").append(')')
        }
    }
}
