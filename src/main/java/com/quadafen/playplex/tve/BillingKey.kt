package com.quadafen.playplex.tve

/**
 * The billing public key for D2C subscriptions; null when there is none.
 */
class BillingKey(val key: String?)
