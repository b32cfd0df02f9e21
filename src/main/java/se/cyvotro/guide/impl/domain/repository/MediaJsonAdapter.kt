/*
 * Converts Media to and from a JSON object holding an optional audio list and an optional image
 * list. Element conversion goes to list adapters fetched from Moshi at construction. Each Image
 * element therefore passes through whatever adapter Moshi holds for Image. A missing key and a
 * JSON null both give null, unknown keys are skipped, and writing always goes through both keys.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {
  /**
   * selectName returns 0 for audio and 1 for images, which matches the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("audio", "images")

  private val nullableListOfAudioAdapter: JsonAdapter<List<Audio>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Audio::class.java), emptySet(), "audio")

  private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(Media)")
  }

  override fun fromJson(reader: JsonReader): Media {
    var audio: List<Audio>? = null
    var images: List<Image>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> audio = nullableListOfAudioAdapter.fromJson(reader)
        // If a key is repeated in the input, the later value overwrites the earlier one.
        1 -> images = nullableListOfImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Media(
        audio = audio,
        images = images
    )
  }

  /**
   * Passing null throws. The check comes before beginObject, so nothing is written when it fails.
   */
  override fun toJson(writer: JsonWriter, value_: Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("audio")
    nullableListOfAudioAdapter.toJson(writer, value_.audio)
    writer.name("images")
    nullableListOfImageAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
