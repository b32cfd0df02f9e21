/*
 * Carries one municipality's title, place count and list of identifiers, and can be passed between
 * components through a Parcel.
 */
package se.cyvotro.guide.ui.placesearch

import android.os.Parcel
import android.os.Parcelable

data class Municipal(val title: String, val count: Int, val items: List<String>) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; a null string or list throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(count)
        parcel.writeStringList(items)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Municipal> {
        override fun createFromParcel(parcel: Parcel): Municipal {
            return Municipal(parcel)
        }

        override fun newArray(size: Int): Array<Municipal?> {
            return arrayOfNulls(size)
        }
    }
}
