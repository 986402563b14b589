/*
 * Holds an x and y origin pair for animations, each defaulting to 0.5.
 */
package com.quadafen.playplex.databinding.animation

private const val CENTER_ORIGIN = 0.5f

class AnimationOrigin(val xValue: Float = CENTER_ORIGIN, val yValue: Float = CENTER_ORIGIN)
