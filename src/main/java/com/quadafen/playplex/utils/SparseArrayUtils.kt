/*
 * SparseArray helpers. The iterator operators walk values in index order and read each one back by
 * its key. The lookup helpers treat a stored null the same as a missing key.
 */
@file:JvmName("SparseArrayUtils")

package com.quadafen.playplex.utils

import android.support.v4.util.SparseArrayCompat
import android.util.SparseArray
import android.util.SparseIntArray

/**
 * The index counts positions from 0 until size(), so values come out in ascending key order, the
 * order SparseArray keeps its keys.
 */
operator fun <E> SparseArray<E>.iterator(): Iterable<E> = object : Iterable<E> {
	override fun iterator() = object : Iterator<E> {
		var index = 0

		override fun hasNext(): Boolean {
			return index < size()
		}

		override fun next(): E {
			val keyAt = keyAt(index ++)
			return this@iterator.get(keyAt)
		}
	}
}

operator fun SparseIntArray.iterator(): Iterable<Int> = object : Iterable<Int> {
	override fun iterator() = object : Iterator<Int> {
		var index = 0

		override fun hasNext(): Boolean {
			return index < size()
		}

		override fun next(): Int {
			val keyAt = keyAt(index ++)
			return this@iterator.get(keyAt)
		}
	}
}

/**
 * Unlike getOrPut, this does not store the initializer's result, so every miss runs the
 * initializer again.
 */
fun <E> SparseArray<E>.getWithDefault(key: Int, initializer: () -> E): E {
	val value = get(key)
	return if (value != null) value
	else initializer()
}

fun <E> SparseArray<E>.getOrPut(key: Int, initializer: () -> E): E {
	val value = get(key)
	return if (value != null) {
		value
	} else {
		val answer = initializer()
		put(key, answer)
		answer
	}
}

inline fun <E> SparseArray<E>.getNullable(key: Int): E? {
	return get(key)
}

/**
 * The argument goes straight to valueAt, which reads by index position, not by key.
 */
inline fun <E> SparseArray<E>.valueAtNullable(key: Int): E? {
	return valueAt(key)
}

/**
 * The keys in index order.
 */
fun <E> getKeys(array: SparseArrayCompat<E>): List<Int> = List(array.size()) { array.keyAt(it) }
