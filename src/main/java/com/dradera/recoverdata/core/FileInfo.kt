package com.dradera.recoverdata.core

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FileInfo(
    var name: String = "",
    var path: String = "",
    var length: Long = 0,
    var sizeMbs: Double = 0.0,
    var date: Long = 0,
    var selected: Boolean = false,
    var isRecovered: Boolean = false,
    var isImageHasAllowedResolution: Boolean = true
) : Parcelable {

    /**
     * The preview's names: size in bytes, addedOn the last-modified time, isSaved for a file that
     * is already a recovered copy (so it counts as recovered).
     */
    constructor(name: String, path: String, size: Long, addedOn: Long, isSelected: Boolean, isSaved: Boolean) :
        this(name = name, path = path, length = size, sizeMbs = size / 1048576.0, date = addedOn,
            selected = isSelected, isRecovered = isSaved)

    /**
     * The defaulted constructor as Java calls it: bit i of [defaults] makes parameter i take its
     * default (bit 3 sizeMbs, 5 selected, 6 isRecovered, 7 isImageHasAllowedResolution, ...);
     * [marker] is unused.
     */
    constructor(
        name: String, path: String, length: Long, sizeMbs: Double, date: Long, selected: Boolean,
        isRecovered: Boolean, isImageHasAllowedResolution: Boolean, defaults: Int, marker: Any?,
    ) : this(
        if (defaults and 1 != 0) "" else name,
        if (defaults and 2 != 0) "" else path,
        if (defaults and 4 != 0) 0L else length,
        if (defaults and 8 != 0) 0.0 else sizeMbs,
        if (defaults and 16 != 0) 0L else date,
        if (defaults and 32 != 0) false else selected,
        if (defaults and 64 != 0) false else isRecovered,
        if (defaults and 128 != 0) true else isImageHasAllowedResolution,
    )

    /** The last-modified time (the sorters' name for [date]). */
    val time: Long get() = date

    /** The size in bytes (the sorters' name for [length]). */
    val size: Long get() = length

    companion object CREATOR : Parcelable.Creator<FileInfo> {
        override fun createFromParcel(parcel: Parcel): FileInfo {
            // A null string in the parcel becomes an empty string, so name and path are never null
            // after unparceling.
            return FileInfo(
                name = parcel.readString().orEmpty(),
                path = parcel.readString().orEmpty(),
                length = parcel.readLong(),
                sizeMbs = parcel.readDouble(),
                date = parcel.readLong(),
                selected = parcel.readInt() == 1,
                isRecovered = parcel.readInt() == 1,
                isImageHasAllowedResolution = parcel.readInt() == 1,
            )
        }

        override fun newArray(size: Int): Array<FileInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them; adding or reordering a
     * field means changing both, or every later value is read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(path)
        dest.writeLong(length)
        dest.writeDouble(sizeMbs)
        dest.writeLong(date)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any value other
        // than 1 as false.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (isRecovered) 1 else 0)
        dest.writeInt(if (isImageHasAllowedResolution) 1 else 0)
    }
}
