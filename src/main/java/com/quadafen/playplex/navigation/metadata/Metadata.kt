package com.quadafen.playplex.navigation.metadata

import android.os.Parcelable

/**
 * Extra information handed to the details screen with the content to show.
 */
interface Metadata : Parcelable
