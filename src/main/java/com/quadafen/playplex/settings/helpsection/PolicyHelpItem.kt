/*
 * Help row for one policy page; data names the policy screen that a click opens.
 */
package com.quadafen.playplex.settings.helpsection

import com.quadafen.playplex.domain.model.PolicyType

data class PolicyHelpItem(override val title: Int,
                          override val visible: Boolean,
                          val data: PolicyType) : HelpItem() {

}
