package com.lanbenix.languagepicker.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One onboarding page, handed to the onboarding screen in the "onboarding_items" extra.
 * imageUrl is anything Glide loads: a URL, a file path or an android.resource:// address.
 */
data class OnboardingItem(
    val title: String,
    val description: String,
    val imageUrl: String
) : Parcelable {

    /**
     * Writes the fields in the order createFromParcel reads them. Reordering one side only swaps
     * title, description and image.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion must be named CREATOR, since Android looks up a static field of that name.
     */
    companion object CREATOR : Parcelable.Creator<OnboardingItem> {
        override fun createFromParcel(source: Parcel): OnboardingItem =
            OnboardingItem(source.readString() ?: "", source.readString() ?: "", source.readString() ?: "")

        override fun newArray(size: Int): Array<OnboardingItem?> = arrayOfNulls(size)
    }
}
