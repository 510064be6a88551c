/*
 * Gives tuples of one to six elements an ordered multiplicative semigroup, built from the
 * instances for each element type. Every instance multiplies position by position with that
 * position's own instance. Every instance compares lexicographically: the first position whose
 * comparison is nonzero decides, and later positions are compared only on a tie. A tuple type gets
 * an instance only when an instance for each of its element types is in scope.
 */
package com.selsanex.scalgebra.evidence.tuple

import com.selsanex.scalgebra.ordered.OrderedMultiplicativeSemigroup

trait TupleIsOrderedMultiplicativeSemigroup {
	/**
	 * A one-element tuple is written as X *: EmptyTuple because Scala has no (X) syntax for it, so
	 * both operations fully delegate to X.
	 */
	given [X](using X: OrderedMultiplicativeSemigroup[X]): OrderedMultiplicativeSemigroup[X *: EmptyTuple] with {
		def multiply(x: X *: EmptyTuple, y: X *: EmptyTuple): X *: EmptyTuple = X.multiply(x._1, y._1) *: EmptyTuple
		def compare(x: X *: EmptyTuple, y: X *: EmptyTuple): Int = X.compare(x._1, y._1)
	}
	given [X, Y](using X: OrderedMultiplicativeSemigroup[X], Y: OrderedMultiplicativeSemigroup[Y]): OrderedMultiplicativeSemigroup[(X, Y)] with {
		/**
		 * For example, with plain integer multiplication, (2, 3) times (4, 5) gives (8, 15).
		 */
		def multiply(x: (X, Y), y: (X, Y)): (X, Y) = (X.multiply(x._1, y._1), Y.multiply(x._2, y._2))
		/**
		 * With integer ordering, comparing (1, 9) with (2, 0) returns the first position's result
		 * for 1 against 2 and never looks at 9 against 0. The deciding Int is passed back
		 * unchanged, so its sign, not a normalised -1, 0 or 1, carries the answer.
		 */
		def compare(x: (X, Y), y: (X, Y)): Int = {
      val c1 = X.compare(x._1, y._1)
      if(c1 != 0) c1 else Y.compare(x._2, y._2)
    }
	}
	given [X, Y, Z](using X: OrderedMultiplicativeSemigroup[X], Y: OrderedMultiplicativeSemigroup[Y], Z: OrderedMultiplicativeSemigroup[Z]): OrderedMultiplicativeSemigroup[(X, Y, Z)] with {
		def multiply(x: (X, Y, Z), y: (X, Y, Z)): (X, Y, Z) = (X.multiply(x._1, y._1), Y.multiply(x._2, y._2), Z.multiply(x._3, y._3))
		/**
		 * The nested ifs keep each later comparison lazy, so Z is consulted only when both earlier
		 * positions compare equal.
		 */
		def compare(x: (X, Y, Z), y: (X, Y, Z)): Int = {
      val c1 = X.compare(x._1, y._1)
      if(c1 != 0) c1 else {
        val c2 = Y.compare(x._2, y._2)
        if(c2 != 0) c2 else Z.compare(x._3, y._3)
      }
    }
	}
	given [X1, X2, X3, X4](using X1: OrderedMultiplicativeSemigroup[X1], X2: OrderedMultiplicativeSemigroup[X2], X3: OrderedMultiplicativeSemigroup[X3], X4: OrderedMultiplicativeSemigroup[X4]): OrderedMultiplicativeSemigroup[(X1, X2, X3, X4)] with {
		def multiply(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)): (X1, X2, X3, X4) = (X1.multiply(x._1, y._1), X2.multiply(x._2, y._2), X3.multiply(x._3, y._3), X4.multiply(x._4, y._4))
		/**
		 * Same lexicographic chain as the smaller tuples, with X4 reached only when c1, c2 and c3
		 * are all zero.
		 */
		def compare(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)): Int = {
      val c1 = X1.compare(x._1, y._1)
      if(c1 != 0) c1 else {
        val c2 = X2.compare(x._2, y._2)
        if(c2 != 0) c2 else {
          val c3 = X3.compare(x._3, y._3)
          if(c3 != 0) c3 else X4.compare(x._4, y._4)
        }
      }
    }
	}
	given [X1, X2, X3, X4, X5](using X1: OrderedMultiplicativeSemigroup[X1], X2: OrderedMultiplicativeSemigroup[X2], X3: OrderedMultiplicativeSemigroup[X3], X4: OrderedMultiplicativeSemigroup[X4], X5: OrderedMultiplicativeSemigroup[X5]): OrderedMultiplicativeSemigroup[(X1, X2, X3, X4, X5)] with {
		def multiply(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)): (X1, X2, X3, X4, X5) = (X1.multiply(x._1, y._1), X2.multiply(x._2, y._2), X3.multiply(x._3, y._3), X4.multiply(x._4, y._4), X5.multiply(x._5, y._5))
		/**
		 * X5 decides only when the first four positions all tie.
		 */
		def compare(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)): Int = {
      val c1 = X1.compare(x._1, y._1)
      if(c1 != 0) c1 else {
        val c2 = X2.compare(x._2, y._2)
        if(c2 != 0) c2 else {
          val c3 = X3.compare(x._3, y._3)
          if(c3 != 0) c3 else {
            val c4 = X4.compare(x._4, y._4)
            if(c4 != 0) c4 else X5.compare(x._5, y._5)
          }
        }
      }
    }
	}
	/**
	 * This six-element instance is the largest arity here, so longer tuples find no instance from
	 * this trait.
	 */
	given [X1, X2, X3, X4, X5, X6](using X1: OrderedMultiplicativeSemigroup[X1], X2: OrderedMultiplicativeSemigroup[X2], X3: OrderedMultiplicativeSemigroup[X3], X4: OrderedMultiplicativeSemigroup[X4], X5: OrderedMultiplicativeSemigroup[X5], X6: OrderedMultiplicativeSemigroup[X6]): OrderedMultiplicativeSemigroup[(X1, X2, X3, X4, X5, X6)] with {
		def multiply(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)): (X1, X2, X3, X4, X5, X6) = (X1.multiply(x._1, y._1), X2.multiply(x._2, y._2), X3.multiply(x._3, y._3), X4.multiply(x._4, y._4), X5.multiply(x._5, y._5), X6.multiply(x._6, y._6))
		def compare(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)): Int = {
      val c1 = X1.compare(x._1, y._1)
      if(c1 != 0) c1 else {
        val c2 = X2.compare(x._2, y._2)
        if(c2 != 0) c2 else {
          val c3 = X3.compare(x._3, y._3)
          if(c3 != 0) c3 else {
            val c4 = X4.compare(x._4, y._4)
            if(c4 != 0) c4 else {
              val c5 = X5.compare(x._5, y._5)
              if(c5 != 0) c5 else X6.compare(x._6, y._6)
            }
          }
        }
      }
    }
	}
}
