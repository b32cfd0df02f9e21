/*
 * Holds one shared Locale for the Swedish language in the Sweden region, so callers all use the
 * same instance.
 */
package se.cyvotro.guide.impl.domain.repository

import java.util.Locale

object SvSELocale {
    val locale = Locale("sv", "SE")
}
