@file:JvmName("DeobfuscateBillingKeyKt")

package com.quadafen.playplex.tve

import android.content.res.Resources

/**
 * The billing key stays hidden in the resources: nothing here reads it back, so the app has no
 * key and D2C sign-in cannot be configured with one.
 */
fun deobfuscateBillingKeyFromResources(@Suppress("UNUSED_PARAMETER") resources: Resources): BillingKey = BillingKey(null)
