/*
 * Holds a fixed rectangle covering Sweden, given by its southwest and northeast corners.
 */
package se.cyvotro.guide.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object MapUtils {

    val boundingBoxOfSweden = LatLngBounds(LatLng(55.001099, 11.106940), LatLng(69.063141, 24.167070))
}
