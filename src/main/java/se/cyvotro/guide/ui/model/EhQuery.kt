/*
 * Holds string filter parameters built up through the nested Builder. Each Builder setter stores
 * its fixed key only when given a non-null value, and returns the same builder so calls can be
 * chained. The companion functions choose which keys and which enhetstyp value to set from a type
 * code. The parent variant may return an empty builder, while the children variant either returns
 * a filled builder or throws IllegalArgumentException.
 */
package se.cyvotro.guide.ui.model

class EhQuery private constructor(
        val map: Map<String, String>
) {

    data class Builder(
            private val map: MutableMap<String, String> = mutableMapOf()
    ) {

        fun enhetsid(value: String?): Builder {
            value?.let { map["enhetsid"] = it }
            return this
        }

        fun samfallighetskod(value: String?): Builder {
            value?.let { map["samfallighetskod"] = it }
            return this
        }

        fun enhetstyp(value: String?): Builder {
            value?.let { map["enhetstyp"] = it }
            return this
        }

        fun stift(value: String?): Builder {
            value?.let { map["stift"] = it }
            return this
        }

        /**
         * The built query shares this builder's map rather than a copy, so setter calls made on
         * the builder afterwards also show up in that query.
         */
        fun build() = EhQuery(map)
    }

    companion object {

        /**
         * Builder for parent of type, an empty builder if type is null or unknown
         * @param type
         */
        fun getEhQueryBuilderForParentOf(type: String?, samfallighetskod: String?,
                                         stift: String?): Builder {
            val builder = Builder()
            type?.apply {
                // Unlike unlisted codes, which leave the builder empty, these three codes throw;
                // "FOR" filters by samfallighetskod, and the other four listed codes filter by
                // stift.
                when (type) {
                    "FOR" -> builder.samfallighetskod(samfallighetskod).enhetstyp("SAM")
                    "PSAM", "PAST", "SAM", "FORE" ->
                        builder.stift(stift).enhetstyp("STI")
                    "STI", "SKUT", "SVK" ->
                        throw IllegalArgumentException("type $type is not supported")
                }
            }
            return builder
        }

        /**
         * Builder for children of type, throws if type has no supported children
         *
         * @param type
         */
        fun getEhQueryBuilderForChildrenOf(type: String?, samfallighetskod: String?,
                                           stift: String?): Builder {
            type?.apply {
                // For "SAM" with samfallighetskod "123", the result holds samfallighetskod=123 and
                // enhetstyp=FOR; a null samfallighetskod leaves only enhetstyp set, since the
                // setter ignores null.
                when (this) {
                    "STI" -> return Builder().stift(stift)
                    "PSAM", "PAST", "SAM" ->
                        return Builder().samfallighetskod(samfallighetskod).enhetstyp("FOR")
                }
            }
            // Reached for a null type and for every code without a branch, because each matching
            // branch returns directly.
            throw IllegalArgumentException("type $type is not supported")
        }
    }
}
