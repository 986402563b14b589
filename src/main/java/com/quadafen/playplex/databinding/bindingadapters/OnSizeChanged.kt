/*
 * Callback receiving a Size, callable with function-call syntax through operator invoke.
 */
package com.quadafen.playplex.databinding.bindingadapters

import com.quadafen.playplex.domain.model.Size

interface OnSizeChanged {
    operator fun invoke(size: Size)
}
