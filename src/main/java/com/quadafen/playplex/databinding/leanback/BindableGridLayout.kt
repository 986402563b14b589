/*
 * A frame layout that holds a reference to the grid fragment, which the grid binding adapters use
 * to reach it.
 */
package com.quadafen.playplex.databinding.leanback

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BindableGridLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before any binding adapter reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var fragment: BindableGridFragment<*>

}
