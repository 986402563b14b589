package com.quadafen.playplex.tv.settings

import android.databinding.BaseObservable
import android.support.annotation.StringRes

import com.quadafen.playplex.R
import com.quadafen.playplex.config.BrandAndCountry

/**
 * The contact-support page: a short message and the support address of the current market.
 */
class ContactSupportViewModel(private val brandAndCountry: BrandAndCountry) : BaseObservable() {

    val email: String
        get() = brandAndCountry.email.orEmpty()

    @get:StringRes
    val message: Int
        get() = R.string.tv_contact_support_message
}
