package com.selsanex.scalgebra.ordered

/**
 * An associative addition on T together with a total order; compare returns a negative number,
 * zero or a positive number as x is below, equal to or above y.
 */
trait OrderedAdditiveSemigroup[T] {
  def add(x: T, y: T): T
  def compare(x: T, y: T): Int
}
