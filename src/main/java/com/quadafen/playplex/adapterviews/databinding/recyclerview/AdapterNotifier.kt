package com.quadafen.playplex.adapterviews.databinding.recyclerview

/**
 * Runs block between the beginBatchedUpdates and endBatchedUpdates calls.
 */
fun AdapterNotifier.batchUpdates(block: () -> Unit) {
    beginBatchedUpdates()
    block.invoke()
    endBatchedUpdates()
}

/**
 * Something that tells the adapter showing it that it changed. Between [beginBatchedUpdates] and
 * [endBatchedUpdates] the changes are collected and told once at the end.
 */
interface AdapterNotifier {
    fun beginBatchedUpdates()
    fun endBatchedUpdates()
    fun notifyAdapterItemChanged()
}
