/*
 * Reads and writes Place as JSON while keeping its constructor defaults for absent keys. fromJson
 * records in a bitmask which keys it has seen. If it saw all three, it calls the normal
 * constructor; otherwise it calls the default-argument constructor by reflection, cached in
 * constructorRef. toJson writes every field in a fixed order.
 */
package se.cyvotro.guide.impl.domain.repository.story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceJsonAdapter(moshi: Moshi) : JsonAdapter<Place>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description", "name",
        "placeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * Volatile, so a constructor cached by one thread is seen by other threads; racing first calls
     * just look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<Place>? = null

    override fun fromJson(reader: JsonReader): Place? {
        var description: String? = null
        var name: String? = null
        var placeId: String? = null
        // Starts with all bits set, and each set bit marks a parameter whose default applies. Bits
        // 0, 1 and 2 are cleared as description, name and placeId are read. This happens even when
        // the value is JSON null, so an explicit null stays null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                description = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                name = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
                placeId = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // True only when all three bits are cleared. For {"name":"x"} the mask ends as 0xfffffffd,
        // so bits 0 and 2 stay set and description and placeId take their defaults below.
        if (mask0 == 0xfffffff8.toInt()) {
            return Place(
                    description = description,
                    name = name,
                    placeId = placeId
            )
        }
        val localConstructor: Constructor<se.cyvotro.guide.impl.domain.repository.story.Place> =
            this.constructorRef ?:
                Place::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The final null fills the marker parameter that only distinguishes this constructor's
        // signature.
        return localConstructor.newInstance(description, name, placeId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Place?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("placeId")
        nullableStringAdapter.toJson(writer, value_.placeId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Place").append(')')
        }
    }
}
