package com.selsanex.scalgebra.ordered

import scala.annotation.targetName

/**
 * An ordered additive group. Instances give add, negate and compare as extension methods; the
 * two-argument add and compare call them.
 */
trait OrderedAdditiveGroup[T] {
  def zero: T
  extension (x: T) {
    def add(y: T): T
    def negate: T
    def compare(y: T): Int
  }
  @targetName("addTwo") def add(x: T, y: T): T = x.add(y)
  @targetName("compareTwo") def compare(x: T, y: T): Int = x.compare(y)
}
