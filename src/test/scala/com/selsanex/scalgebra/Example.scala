/*
 * Supplies an Int ring instance, then summons a ring on Int triples from the inherited tuple
 * evidence and prints an add, a compare and a divide made with it.
 */
package com.selsanex.scalgebra

import com.selsanex.scalgebra.evidence.tuple.TupleIsOrderedEuclideanRing
import com.selsanex.scalgebra.ordered.OrderedEuclideanRing

/** A caller's program: it hands in an instance for Int and gets instances for tuples of Int. */
object Example extends TupleIsOrderedEuclideanRing {
  given OrderedEuclideanRing[Int] with {
    def zero = 0
    def one = 1
    def add(x: Int, y: Int) = x + y
    def multiply(x: Int, y: Int) = x * y
    def negate(x: Int) = -x
    /**
     * Int division truncates toward zero, so 7 / 2 is 3, and a zero divisor component throws
     * ArithmeticException.
     */
    def divide(x: Int, y: Int) = x / y
    def compare(x: Int, y: Int) = x.compare(y)
  }

  def main(args: Array[String]): Unit = {
    val ring = summon[OrderedEuclideanRing[(Int, Int, Int)]]
    println(s"add (1, 2, 3) + (10, 20, 30) = ${ring.add((1, 2, 3), (10, 20, 30))}")
    // The first components already differ, so by the lexicographic rule the tests check, the 9s
    // never count.
    println(s"compare (1, 9, 9) with (2, 0, 0) = ${ring.compare((1, 9, 9), (2, 0, 0))}")
    println(s"divide (7, 8, 9) by (2, 3, 4) = ${ring.divide((7, 8, 9), (2, 3, 4))}")
  }
}
