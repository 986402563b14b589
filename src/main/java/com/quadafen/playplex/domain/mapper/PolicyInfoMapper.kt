package com.quadafen.playplex.domain.mapper

import com.quadafen.bala.domain.PolicyInfo
import com.quadafen.playplex.data.model.AppConfigurationAPI
import com.quadafen.playplex.utils.asNonNull

object PolicyInfoMapper {
    /**
     * A null configuration still yields a PolicyInfo, with each field falling back on its own.
     */
    fun map(
        apiItem: AppConfigurationAPI?
    ): PolicyInfo = PolicyInfo(
        privacyPolicyChangesUrl = apiItem?.privacyPolicyChangesUrl.asNonNull,
        privacyPolicyFaqsUrl = apiItem?.privacyPolicyFaqsUrl.asNonNull,
        balaLatestUpdatedTimeStamp = apiItem?.balaLatestUpdatedTimeStamp ?:0L,
        closedCaptionSupportUrl = apiItem?.closedCaptionSupportUrl.asNonNull,
        copyrightNoticeUrl = apiItem?.copyrightNoticeUrl.asNonNull,
        privacyPolicyUrl = apiItem?.privacyPolicyUrl.asNonNull,
        termsOfServiceUrl = apiItem?.termsOfServiceUrl.asNonNull,
        adChoicesDisclosureUrl = apiItem?.adChoicesDisclosureUrl ?: "",
        tvRatingsUrl = apiItem?.tvRatingsUrl ?: "",
    )
}
