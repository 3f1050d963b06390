/*
 * Holds one ad's image resource id and target URL as a Parcelable: writeToParcel writes the int
 * and then the string, and CREATOR is the factory used to read an Ad back.
 */
package com.brarofen.global.common.ads.customad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import listeners.ReportClickListener

@Keep
data class Ad(val imageRes: Int, val url: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageRes)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ReportClickListener(14) as Parcelable.Creator<Ad>
    }
}
