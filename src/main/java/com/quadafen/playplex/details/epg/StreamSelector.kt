package com.quadafen.playplex.details.epg

import android.content.Context
import android.support.design.widget.TabLayout
import android.util.AttributeSet

/**
 * The tabs of the live streams above the schedule; one tab per stream, titled with its name.
 */
class StreamSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs)
