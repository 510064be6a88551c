package com.selsanex.scalgebra.ordered

/**
 * An ordered additive monoid with a subtraction; what subtract gives when y is above x is up to
 * the instance.
 */
trait OrderedDifferenceMonoid[T] {
  def zero: T
  def add(x: T, y: T): T
  def subtract(x: T, y: T): T
  def compare(x: T, y: T): Int
}
