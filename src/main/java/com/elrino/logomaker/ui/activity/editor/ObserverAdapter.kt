/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hashing follow the wrapped
 * function, so two adapters around the same function value count as the same observer.
 */
package com.elrino.logomaker.ui.activity.editor

import androidx.lifecycle.Observer

internal class ObserverAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T> {

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        return other is ObserverAdapter<*> && function == other.function
    }

    /**
     * Hashes the function so the hash code agrees with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
