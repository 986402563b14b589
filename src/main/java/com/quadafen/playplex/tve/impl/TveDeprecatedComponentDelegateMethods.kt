package com.quadafen.playplex.tve.impl

import com.quadafen.android.tveauthcomponent.delegate.TVEDelegate

/**
 * The TVE component's delegate calls that TveDelegate answers.
 */
interface TveDeprecatedComponentDelegateMethods : TVEDelegate
