/*
 * Builds a Policy from the text and title nested under the API model's data; a null model or data
 * still yields a Policy.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.bala.domain.Policy
import com.quadafen.playplex.data.model.PolicyModelAPI
import com.quadafen.playplex.utils.asNonNull
import kotlin.jvm.JvmStatic

object PolicyMapper {
    /**
     * Lets Java callers invoke PolicyMapper.map without going through INSTANCE.
     */
    @JvmStatic
    fun map(
        apiItem: PolicyModelAPI?,
    ): Policy = Policy(
        content = apiItem?.data?.text.asNonNull,
        title = apiItem?.data?.title.asNonNull,
    )
}
