/*
 * remember and create both forward key, block and composer to ComposeFns.composableLambda, so they
 * return the same kind of lambda.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Second holder of [ComposeFns.composableLambda]. */
object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, c: Composer) = ComposeFns.composableLambda(key, block, c)

    @JvmStatic fun create(key: Int, block: Any, c: Composer) = ComposeFns.composableLambda(key, block, c)
}
