package com.quadafen.playplex.main.model

/**
 * A model shown on screen, built from the content item it presents.
 */
abstract class UiModel {
    abstract val coreModel: CoreModel
}
