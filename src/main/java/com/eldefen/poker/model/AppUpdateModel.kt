package com.eldefen.poker.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The version the back end holds: isNewUpdate when the installed one is older, the APK's url,
 * and its release notes. Parcelable: SplashScreen hands it to AppUpdateActivity as extra "data".
 */
class AppUpdateModel(
    var version: String? = null,
    var url: String? = null,
    var releaseNote: String? = null,
    var releaseNoteJson: ArrayList<String>? = null,
    var isMandatory: Boolean? = null,
    var isNewUpdate: Boolean? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        dest.writeString(url)
        dest.writeString(releaseNote)
        dest.writeValue(releaseNoteJson)
        dest.writeValue(isMandatory)
        dest.writeValue(isNewUpdate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AppUpdateModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel) = AppUpdateModel(
            source.readString(), source.readString(), source.readString(),
            source.readValue(null) as ArrayList<String>?,
            source.readValue(null) as Boolean?, source.readValue(null) as Boolean?
        )

        override fun newArray(size: Int) = arrayOfNulls<AppUpdateModel>(size)
    }
}
