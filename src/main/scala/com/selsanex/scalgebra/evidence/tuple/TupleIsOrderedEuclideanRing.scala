/*
 * Builds OrderedEuclideanRing instances for tuples of one to six elements out of the instances for
 * their element types. Arithmetic (zero, one, add, multiply, negate, divide) works component by
 * component, with each slot handled by its own element instance. compare orders tuples
 * lexicographically and looks at a later slot only when every earlier slot compares equal. Givens
 * come into implicit search through whatever mixes in this trait, and a tuple type resolves only
 * when every one of its element types already has an instance.
 */
package com.selsanex.scalgebra.evidence.tuple

import com.selsanex.scalgebra.ordered.OrderedEuclideanRing

/**
 * The trait has no abstract members, so mixing it into an object is enough to expose all six
 * givens. There is no case for EmptyTuple or for tuples longer than six.
 */
trait TupleIsOrderedEuclideanRing:
  /**
   * The one-element case is written with *: because Scala has no literal one-tuple syntax. Each
   * result is rebuilt by consing onto EmptyTuple, so the type stays X *: EmptyTuple.
   */
  given [X](using X: OrderedEuclideanRing[X]): OrderedEuclideanRing[X *: EmptyTuple] with
    /**
     * zero and one are defs, not vals, so each call rebuilds the tuple from the element instance.
     */
    def zero = X.zero *: EmptyTuple
    def one  = X.one *: EmptyTuple
    inline def add(x: X *: EmptyTuple, y: X *: EmptyTuple) = X.add(x.head, y.head) *: EmptyTuple
    inline def multiply(x: X *: EmptyTuple, y: X *: EmptyTuple) = X.multiply(x.head, y.head) *: EmptyTuple
    inline def negate(x: X *: EmptyTuple) = X.negate(x.head) *: EmptyTuple
    /**
     * Division is passed straight to the element instance. Whatever X.divide does with a zero
     * divisor is exactly what happens here.
     */
    inline def divide(x: X *: EmptyTuple, y: X *: EmptyTuple) =
      X.divide(x.head, y.head) *: EmptyTuple
    /**
     * With a single slot, the element ordering is the tuple ordering, and its result is returned
     * unchanged.
     */
    inline def compare(x: X *: EmptyTuple, y: X *: EmptyTuple) =
      X.compare(x.head, y.head)

  /**
   * Pairs are handled independently in each slot. For example, add((1, 2), (3, 4)) gives (X.add(1,
   * 3), Y.add(2, 4)), with no carrying or interaction between slots.
   */
  given [X, Y](using X: OrderedEuclideanRing[X], Y: OrderedEuclideanRing[Y]): OrderedEuclideanRing[(X, Y)] with
    def zero = (X.zero, Y.zero)
    def one  = (X.one, Y.one)
    inline def add(x: (X, Y), y: (X, Y)) = (X.add(x._1, y._1), Y.add(x._2, y._2))
    inline def multiply(x: (X, Y), y: (X, Y)) = (X.multiply(x._1, y._1), Y.multiply(x._2, y._2))
    inline def negate(x: (X, Y)) = (X.negate(x._1), Y.negate(x._2))
    inline def divide(x: (X, Y), y: (X, Y)) = (X.divide(x._1, y._1), Y.divide(x._2, y._2))
    /**
     * Lexicographic order: the first slot decides, and the second is consulted only on a tie. For
     * (1, 5) against (1, 3), X.compare(1, 1) is 0, so the result is Y.compare(5, 3). For (0, 9)
     * against (1, 0), X decides alone and Y is never called.
     */
    inline def compare(x: (X, Y), y: (X, Y)) =
      val c = X.compare(x._1, y._1)
      if c != 0 then c else Y.compare(x._2, y._2)

  /**
   * The three-element instance follows the same slot-by-slot pattern as the pair.
   */
  given [X, Y, Z](using X: OrderedEuclideanRing[X], Y: OrderedEuclideanRing[Y], Z: OrderedEuclideanRing[Z]): OrderedEuclideanRing[(X, Y, Z)] with
    def zero = (X.zero, Y.zero, Z.zero)
    def one  = (X.one, Y.one, Z.one)
    inline def add(x: (X, Y, Z), y: (X, Y, Z)) = (X.add(x._1, y._1), Y.add(x._2, y._2), Z.add(x._3, y._3))
    inline def multiply(x: (X, Y, Z), y: (X, Y, Z)) = (X.multiply(x._1, y._1), Y.multiply(x._2, y._2), Z.multiply(x._3, y._3))
    inline def negate(x: (X, Y, Z)) = (X.negate(x._1), Y.negate(x._2), Z.negate(x._3))
    /**
     * Each component divides separately, so a zero divisor in any slot reaches that slot's divide
     * on its own, even when the other slots are nonzero.
     */
    inline def divide(x: (X, Y, Z), y: (X, Y, Z)) = (X.divide(x._1, y._1), Y.divide(x._2, y._2), Z.divide(x._3, y._3))
    /**
     * The nested ifs give the first nonzero comparison from left to right. A zero result means
     * every slot compared equal.
     */
    inline def compare(x: (X, Y, Z), y: (X, Y, Z)) =
      val c1 = X.compare(x._1, y._1)
      if c1 != 0 then c1 else
        val c2 = Y.compare(x._2, y._2)
        if c2 != 0 then c2 else Z.compare(x._3, y._3)

  /**
   * From four elements up, the element type and instance names are numbered, with Xn pairing with
   * slot _n.
   */
  given [X1, X2, X3, X4](using X1: OrderedEuclideanRing[X1], X2: OrderedEuclideanRing[X2], X3: OrderedEuclideanRing[X3], X4: OrderedEuclideanRing[X4]): OrderedEuclideanRing[(X1, X2, X3, X4)] with
    def zero = (X1.zero, X2.zero, X3.zero, X4.zero)
    def one  = (X1.one, X2.one, X3.one, X4.one)
    inline def add(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)) = (X1.add(x._1, y._1), X2.add(x._2, y._2), X3.add(x._3, y._3), X4.add(x._4, y._4))
    inline def multiply(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)) = (X1.multiply(x._1, y._1), X2.multiply(x._2, y._2), X3.multiply(x._3, y._3), X4.multiply(x._4, y._4))
    inline def negate(x: (X1, X2, X3, X4)) = (X1.negate(x._1), X2.negate(x._2), X3.negate(x._3), X4.negate(x._4))
    inline def divide(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)) = (X1.divide(x._1, y._1), X2.divide(x._2, y._2), X3.divide(x._3, y._3), X4.divide(x._4, y._4))
    /**
     * The nesting depth grows by one per slot. When adding a slot, the new comparison has to sit
     * inside the innermost else branch to keep the left-to-right priority.
     */
    inline def compare(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)) =
      val c1 = X1.compare(x._1, y._1)
      if c1 != 0 then c1 else
        val c2 = X2.compare(x._2, y._2)
        if c2 != 0 then c2 else
          val c3 = X3.compare(x._3, y._3)
          if c3 != 0 then c3 else X4.compare(x._4, y._4)

  /**
   * The five-element instance is identical in shape to the four-element one, with one more slot.
   */
  given [X1, X2, X3, X4, X5](using X1: OrderedEuclideanRing[X1], X2: OrderedEuclideanRing[X2], X3: OrderedEuclideanRing[X3], X4: OrderedEuclideanRing[X4], X5: OrderedEuclideanRing[X5]): OrderedEuclideanRing[(X1, X2, X3, X4, X5)] with
    def zero = (X1.zero, X2.zero, X3.zero, X4.zero, X5.zero)
    def one  = (X1.one, X2.one, X3.one, X4.one, X5.one)
    inline def add(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)) = (X1.add(x._1, y._1), X2.add(x._2, y._2), X3.add(x._3, y._3), X4.add(x._4, y._4), X5.add(x._5, y._5))
    inline def multiply(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)) = (X1.multiply(x._1, y._1), X2.multiply(x._2, y._2), X3.multiply(x._3, y._3), X4.multiply(x._4, y._4), X5.multiply(x._5, y._5))
    inline def negate(x: (X1, X2, X3, X4, X5)) = (X1.negate(x._1), X2.negate(x._2), X3.negate(x._3), X4.negate(x._4), X5.negate(x._5))
    inline def divide(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)) = (X1.divide(x._1, y._1), X2.divide(x._2, y._2), X3.divide(x._3, y._3), X4.divide(x._4, y._4), X5.divide(x._5, y._5))
    inline def compare(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)) =
      val c1 = X1.compare(x._1, y._1)
      if c1 != 0 then c1 else
        val c2 = X2.compare(x._2, y._2)
        if c2 != 0 then c2 else
          val c3 = X3.compare(x._3, y._3)
          if c3 != 0 then c3 else
            val c4 = X4.compare(x._4, y._4)
            if c4 != 0 then c4 else X5.compare(x._5, y._5)

  /**
   * Six is the largest arity given here.
   */
  given [X1, X2, X3, X4, X5, X6](using X1: OrderedEuclideanRing[X1], X2: OrderedEuclideanRing[X2], X3: OrderedEuclideanRing[X3], X4: OrderedEuclideanRing[X4], X5: OrderedEuclideanRing[X5], X6: OrderedEuclideanRing[X6]): OrderedEuclideanRing[(X1, X2, X3, X4, X5, X6)] with
    def zero = (X1.zero, X2.zero, X3.zero, X4.zero, X5.zero, X6.zero)
    def one  = (X1.one, X2.one, X3.one, X4.one, X5.one, X6.one)
    inline def add(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)) = (X1.add(x._1, y._1), X2.add(x._2, y._2), X3.add(x._3, y._3), X4.add(x._4, y._4), X5.add(x._5, y._5), X6.add(x._6, y._6))
    inline def multiply(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)) = (X1.multiply(x._1, y._1), X2.multiply(x._2, y._2), X3.multiply(x._3, y._3), X4.multiply(x._4, y._4), X5.multiply(x._5, y._5), X6.multiply(x._6, y._6))
    inline def negate(x: (X1, X2, X3, X4, X5, X6)) = (X1.negate(x._1), X2.negate(x._2), X3.negate(x._3), X4.negate(x._4), X5.negate(x._5), X6.negate(x._6))
    inline def divide(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)) = (X1.divide(x._1, y._1), X2.divide(x._2, y._2), X3.divide(x._3, y._3), X4.divide(x._4, y._4), X5.divide(x._5, y._5), X6.divide(x._6, y._6))
    /**
     * The same short-circuit applies: X6 is compared only when slots one through five all return
     * 0.
     */
    inline def compare(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)) =
      val c1 = X1.compare(x._1, y._1)
      if c1 != 0 then c1 else
        val c2 = X2.compare(x._2, y._2)
        if c2 != 0 then c2 else
          val c3 = X3.compare(x._3, y._3)
          if c3 != 0 then c3 else
            val c4 = X4.compare(x._4, y._4)
            if c4 != 0 then c4 else 
              val c5 = X5.compare(x._5, y._5)
              if c5 != 0 then c5 else X6.compare(x._6, y._6)
