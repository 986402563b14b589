/*
 * Write-side contract that stores one SessionModel per putSessionEntry call.
 */
package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel

interface VideoSessionRepositoryWriter {

    fun putSessionEntry(model: SessionModel)

}
