/*
 * Hands out a new identity Matrix on every create call.
 */
package app.auth.factory2

import android.graphics.Matrix

class MatrixFactory {

    fun create(): Matrix {
        return Matrix()
    }
}
