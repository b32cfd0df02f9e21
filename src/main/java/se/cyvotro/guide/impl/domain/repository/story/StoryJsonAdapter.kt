/*
 * Converts Story to and from JSON through Moshi, handing each field to a type adapter resolved
 * once from the Moshi instance at construction. Reading collects the eleven fields into locals and
 * skips unknown names, while a bitmask records which names appeared. The mask then chooses between
 * the plain constructor and a cached reflective call to the defaults constructor, so absent fields
 * keep their Kotlin defaults. Writing emits all eleven names in declaration order.
 */
package se.cyvotro.guide.impl.domain.repository.story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class StoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Story>() {
  /**
   * The capacity 27 is exactly the length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 5 for "Story" and 1 for ")".
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Story").append(')')
  }

  /**
   * selectName returns a name's index in this list, or -1 for any other name, so the order here
   * must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "imageUrl",
      "places", "priority", "promoted", "publishAt", "title", "type", "unpublishAt", "hidden")

  /**
   * Shared by all seven String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableListOfPlaceAdapter: JsonAdapter<List<Place>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Place::class.java), emptySet(),
      "places")

  /**
   * Uses the boxed Integer type so a JSON null reads as a null priority instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priority")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "promoted")

  @Volatile
  private var constructorRef: Constructor<Story>? = null

  public override fun fromJson(reader: JsonReader): Story? {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: List<Place>? = null
    var result4: Int? = null
    var result5: Boolean? = null
    var result6: String? = null
    var result7: String? = null
    var result8: String? = null
    var result9: String? = null
    var result10: Boolean? = null
    // Starts with every bit set, and each field that is read clears its own bit, from id at 0x1 to
    // hidden at 0x400. A bit still set later means "use the declared default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          result0 = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default "" with null.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // description
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // imageUrl
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // places
          result3 = nullableListOfPlaceAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // priority
          result4 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // promoted
          result5 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // publishAt
          result6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          // title
          result7 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          // type
          result8 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // unpublishAt
          result9 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          // hidden
          result10 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The eleven fields occupy the low 11 bits, so this value means every field appeared. For
    // example, JSON with only id and title clears 0x1 and 0x80, which gives 0xffffff7e and fails
    // this test.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Story(
          id = result0,
          description = result1,
          imageUrl = result2,
          places = result3,
          priority = result4,
          promoted = result5,
          publishAt = result6,
          title = result7,
          type = result8,
          unpublishAt = result9,
          hidden = result10
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<Story> = this.constructorRef ?:
        Story::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
        List::class.java, Integer::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The defaults constructor takes the eleven field values, then the mask as a primitive int,
    // then a marker argument, which is passed as the trailing null. Each set bit makes it ignore
    // that argument and use the default. In the id-and-title example, the nine null locals become
    // their declared defaults.
    return localConstructor.newInstance(
        result0,
        result1,
        result2,
        result3,
        result4,
        result5,
        result6,
        result7,
        result8,
        result9,
        result10,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Story?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null values are passed to the nullable adapters rather than being skipped here.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)

    writer.name("places")
    nullableListOfPlaceAdapter.toJson(writer, value_.places)

    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)

    writer.name("promoted")
    nullableBooleanAdapter.toJson(writer, value_.promoted)

    writer.name("publishAt")
    nullableStringAdapter.toJson(writer, value_.publishAt)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("unpublishAt")
    nullableStringAdapter.toJson(writer, value_.unpublishAt)

    writer.name("hidden")
    nullableBooleanAdapter.toJson(writer, value_.hidden)

    writer.endObject()
  }
}
