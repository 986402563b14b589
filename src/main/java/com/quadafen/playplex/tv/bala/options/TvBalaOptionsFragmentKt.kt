/*
 * Ids that onClicked matches against the actions built with ids 0 and 1.
 */
package com.quadafen.playplex.tv.bala.options

const val BALA_ACCEPT_ACTION_ID = 0L
const val BALA_REVIEW_ACTION_ID = 1L
