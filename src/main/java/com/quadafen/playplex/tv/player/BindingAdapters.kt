/*
 * Data binding adapters for the player layout: the attributes playerModel, playerMetadata and
 * playerVideo each forward the bound value, null included, to the matching
 * PlayerMediatorWrapperView method.
 */
@file:JvmName("BindingAdaptersKt")

package com.quadafen.playplex.tv.player

import android.databinding.BindingAdapter

import com.quadafen.playplex.model.PlayerContentValues
import com.quadafen.playplex.video.VideoItem

@BindingAdapter("playerModel")
fun PlayerMediatorWrapperView._onBindModel(viewModel: PlayerViewModel?) = bindModel(viewModel)

@BindingAdapter("playerMetadata")
fun PlayerMediatorWrapperView._onMetadataChanged(contentValues: PlayerContentValues?) = onMetadataChanged(contentValues)

@BindingAdapter("playerVideo")
fun PlayerMediatorWrapperView._onVideoChanged(videoItem: VideoItem?) = onVideoChanged(videoItem)
