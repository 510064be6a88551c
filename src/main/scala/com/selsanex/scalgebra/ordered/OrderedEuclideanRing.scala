package com.selsanex.scalgebra.ordered

/**
 * An ordered ring with a Euclidean division: zero and one, add, multiply, negate, divide and a
 * total order.
 */
trait OrderedEuclideanRing[T] {
  def zero: T
  def one: T
  def add(x: T, y: T): T
  def multiply(x: T, y: T): T
  def negate(x: T): T
  def divide(x: T, y: T): T
  def compare(x: T, y: T): Int
}
