package com.quadafen.playplex.adapterviews.databinding.recyclerview

/**
 * Runs block between the beginBatchedUpdates and endBatchedUpdates calls.
 */
fun AdapterNotifier.batchUpdates(block: () -> Unit) {
    beginBatchedUpdates()
    block.invoke()
    endBatchedUpdates()
}
