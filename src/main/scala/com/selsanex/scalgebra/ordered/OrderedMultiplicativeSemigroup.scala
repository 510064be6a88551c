package com.selsanex.scalgebra.ordered

/**
 * An associative multiplication on T together with a total order.
 */
trait OrderedMultiplicativeSemigroup[T] {
  def multiply(x: T, y: T): T
  def compare(x: T, y: T): Int
}
