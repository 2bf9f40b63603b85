package app.graphics

import java.util.function.DoubleUnaryOperator
import kotlin.jvm.internal.Lambda

/**
 * Exposes a Function1Impl lambda as a DoubleUnaryOperator; every kind value takes the same path.
 */
class DoubleFunctionAdapter(@JvmField val function: Lambda<*>, @JvmField val kind: Int) : DoubleUnaryOperator {

    override fun applyAsDouble(operand: Double): Double {
        return when (kind) {
            // The lambda must be a Function1 returning a Number, otherwise the casts throw.
            0 -> ((function as Function1<Double, Any?>).invoke(operand) as Number).toDouble()
            else -> ((function as Function1<Double, Any?>).invoke(operand) as Number).toDouble()
        }
    }
}
