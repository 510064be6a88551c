/*
 * Derives ordered additive semigroup instances for tuples of one to six elements from one instance
 * per element type. Addition pairs each position of x with the same position of y and combines
 * them with that position's instance. Comparison is lexicographic: positions are compared left to
 * right and the first non-zero result is returned, so later elements only break ties.
 */
package com.selsanex.scalgebra.evidence.tuple

import com.selsanex.scalgebra.ordered._

trait TupleIsOrderedAdditiveSemigroup {
  /**
   * Covers the one-element tuple; the using parameter named X is the element instance, so X.add
   * and X.compare call that instance rather than the type.
   */
  given [X](using X: OrderedAdditiveSemigroup[X]): OrderedAdditiveSemigroup[X *: EmptyTuple] with
    def add(x: X *: EmptyTuple, y: X *: EmptyTuple): X *: EmptyTuple = X.add(x._1, y._1) *: EmptyTuple
    def compare(x: X *: EmptyTuple, y: X *: EmptyTuple): Int = X.compare(x._1, y._1)

  given [X, Y](using X: OrderedAdditiveSemigroup[X], Y: OrderedAdditiveSemigroup[Y]): OrderedAdditiveSemigroup[(X, Y)] with
    def add(x: (X, Y), y: (X, Y)): (X, Y) = (X.add(x._1, y._1), Y.add(x._2, y._2))
    /**
     * For example, with elements ordered as numbers, (1, 5) against (1, 3) ties on the first
     * position and returns the result of 5 against 3, while (2, 0) against (1, 9) stops at the
     * first position.
     */
    def compare(x: (X, Y), y: (X, Y)): Int =
      var c = X.compare(x._1, y._1)
      if c == 0 then Y.compare(x._2, y._2) else c

  given [X, Y, Z](using
    X: OrderedAdditiveSemigroup[X],
    Y: OrderedAdditiveSemigroup[Y],
    Z: OrderedAdditiveSemigroup[Z],
  ): OrderedAdditiveSemigroup[(X, Y, Z)] with
    def add(x: (X, Y, Z), y: (X, Y, Z)): (X, Y, Z) =
      (X.add(x._1, y._1), Y.add(x._2, y._2), Z.add(x._3, y._3))
    /**
     * The second and third comparisons run only when every earlier one returns zero.
     */
    def compare(x: (X, Y, Z), y: (X, Y, Z)): Int =
      var c = X.compare(x._1, y._1)
      if c == 0 then 
        c = Y.compare(x._2, y._2)
        if c == 0 then Z.compare(x._3, y._3) else c
      else c

  given [X1, X2, X3, X4](using
    X1: OrderedAdditiveSemigroup[X1],
    X2: OrderedAdditiveSemigroup[X2],
    X3: OrderedAdditiveSemigroup[X3],
    X4: OrderedAdditiveSemigroup[X4]
  ): OrderedAdditiveSemigroup[(X1, X2, X3, X4)] with
    def add(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)): (X1, X2, X3, X4) = 
      (X1.add(x._1, y._1), X2.add(x._2, y._2), X3.add(x._3, y._3), X4.add(x._4, y._4))
    /**
     * c is reused at each level, so a zero moves on to the next position and any non-zero value is
     * returned unchanged.
     */
    def compare(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)): Int =
      var c = X1.compare(x._1, y._1)
      if c == 0 then
        c = X2.compare(x._2, y._2)
        if c == 0 then
          c = X3.compare(x._3, y._3)
          if c == 0 then X4.compare(x._4, y._4) else c
        else c
      else c

  given [X1, X2, X3, X4, X5](using
    X1: OrderedAdditiveSemigroup[X1],
    X2: OrderedAdditiveSemigroup[X2],
    X3: OrderedAdditiveSemigroup[X3],
    X4: OrderedAdditiveSemigroup[X4],
    X5: OrderedAdditiveSemigroup[X5]
  ): OrderedAdditiveSemigroup[(X1, X2, X3, X4, X5)] with
    def add(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)): (X1, X2, X3, X4, X5) = 
      (X1.add(x._1, y._1), X2.add(x._2, y._2), X3.add(x._3, y._3), X4.add(x._4, y._4), X5.add(x._5, y._5))
    def compare(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)): Int =
      var c = X1.compare(x._1, y._1)
      if c == 0 then
        c = X2.compare(x._2, y._2)
        if c == 0 then
          c = X3.compare(x._3, y._3)
          if c == 0 then
            c = X4.compare(x._4, y._4)
            if c == 0 then X5.compare(x._5, y._5) else c
          else c
        else c
      else c

  given [X1, X2, X3, X4, X5, X6](using
    X1: OrderedAdditiveSemigroup[X1],
    X2: OrderedAdditiveSemigroup[X2],
    X3: OrderedAdditiveSemigroup[X3],
    X4: OrderedAdditiveSemigroup[X4],
    X5: OrderedAdditiveSemigroup[X5],
    X6: OrderedAdditiveSemigroup[X6]
  ): OrderedAdditiveSemigroup[(X1, X2, X3, X4, X5, X6)] with
    /**
     * Each of the six sums comes from its own position's instance.
     */
    def add(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)): (X1, X2, X3, X4, X5, X6) = 
      (X1.add(x._1, y._1), X2.add(x._2, y._2), X3.add(x._3, y._3), X4.add(x._4, y._4), X5.add(x._5, y._5), X6.add(x._6, y._6))
    /**
     * Six is the largest arity here; no instance in this trait covers seven or more elements.
     */
    def compare(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)): Int =
      var c = X1.compare(x._1, y._1)
      if c == 0 then
        c = X2.compare(x._2, y._2)
        if c == 0 then
          c = X3.compare(x._3, y._3)
          if c == 0 then
            c = X4.compare(x._4, y._4)
            if c == 0 then
              c = X5.compare(x._5, y._5)
              if c == 0 then X6.compare(x._6, y._6) else c
            else c
          else c
        else c
      else c
}
