package com.quadafen.playplex.databinding

import android.databinding.BaseObservable
import com.quadafen.playplex.databinding.notifiable.NotifiableObservable

/**
 * Base of the view models the layouts bind to; the bindable delegates notify through it.
 */
open class ObservableViewModel : BaseObservable(), NotifiableObservable
