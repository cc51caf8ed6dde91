/*
 * Holds one photo child entry and passes it across Parcels by writing seven string fields and
 * reading them back in the same order.
 */
package com.py.wzzsp.network.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class and its members intact through code shrinking.
 */
@Keep
data class PhotoChildList(
    val cove_url :String,
    val id :String,
    val is_cat :String,
    val list :List<X>?= emptyList(),
    val name :String,
    val order_num :String,
    val pid :String,
    val template_id :String,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // list is not written; it falls back to its default when read back
        with(dest) {
            writeString(cove_url)
            writeString(id)
            writeString(is_cat)
            writeString(name)
            writeString(order_num)
            writeString(pid)
            writeString(template_id)
        }
    }

    companion object CREATOR : Parcelable.Creator<PhotoChildList> {
        /**
         * Reads must follow the order used in writeToParcel; swapping two would silently put one
         * string into another field. Each !! holds because every written field is a non-null
         * String.
         */
        override fun createFromParcel(parcel: Parcel): PhotoChildList {
            return PhotoChildList(
                cove_url = parcel.readString()!!,
                id = parcel.readString()!!,
                is_cat = parcel.readString()!!,
                name = parcel.readString()!!,
                order_num = parcel.readString()!!,
                pid = parcel.readString()!!,
                template_id = parcel.readString()!!,
            )
        }

        /**
         * Returns an array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<PhotoChildList?> {
            return arrayOfNulls(size)
        }
    }
}
