package com.selsanex.scalgebra.ordered

/**
 * An ordered multiplicative monoid with a Euclidean division; what divide does with a divisor it
 * can't handle is up to the instance.
 */
trait OrderedEuclideanMonoid[T] {
  def one: T
  def multiply(x: T, y: T): T
  def divide(x: T, y: T): T
  def compare(x: T, y: T): Int
}
