/*
 * Derives OrderedEuclideanMonoid instances for tuples of one to six elements from one instance per
 * element type. The identity, multiply and divide all work position by position: each slot is
 * handled by its own element instance and paired only with the same slot of the other tuple.
 * Comparison is lexicographic, asking each element instance in turn and stopping at the first
 * nonzero result. The instances are givens inside a trait, so they are found only where the trait
 * is mixed in or its members are imported.
 */
package com.selsanex.scalgebra.evidence.tuple

import com.selsanex.scalgebra.ordered.OrderedEuclideanMonoid

trait TupleIsOrderedEuclideanMonoid {
  /**
   * A one-element tuple has the type X *: EmptyTuple, so its value is read with head and each
   * result is rebuilt by prepending to EmptyTuple to keep that type.
   */
  given [X](using X: OrderedEuclideanMonoid[X]): OrderedEuclideanMonoid[X *: EmptyTuple] with {
    override def one: X *: EmptyTuple = X.one *: EmptyTuple
    override inline def multiply(x: X *: EmptyTuple, y: X *: EmptyTuple): X *: EmptyTuple = (X.multiply(x.head, y.head) *: EmptyTuple)
    override inline def divide(x: X *: EmptyTuple, y: X *: EmptyTuple): X *: EmptyTuple = (X.divide(x.head, y.head) *: EmptyTuple)
    /**
     * The result is exactly X's comparison of the single components, so its sign convention and
     * range are X's own.
     */
    override inline def compare(x: X *: EmptyTuple, y: X *: EmptyTuple): Int = X.compare(x.head, y.head)
  }

  given [X, Y](using X: OrderedEuclideanMonoid[X], Y: OrderedEuclideanMonoid[Y]): OrderedEuclideanMonoid[(X, Y)] with {
    /**
     * The identity is the tuple of element identities, so multiplying any pair by it leaves each
     * slot as its element instance would.
     */
    override def one: (X, Y) = (X.one, Y.one)
    override inline def multiply(x: (X, Y), y: (X, Y)): (X, Y) = (X.multiply(x._1, y._1), Y.multiply(x._2, y._2))
    /**
     * No divisor is checked here; whatever X or Y does for a divisor it cannot handle, such as
     * throwing, happens for that slot and ends the whole call.
     */
    override inline def divide(x: (X, Y), y: (X, Y)): (X, Y) = (X.divide(x._1, y._1), Y.divide(x._2, y._2))
    /**
     * The second components are compared only when the first ones are equal: for (3, 5) against
     * (3, 7), c is 0, so Y decides; for (1, 9) against (2, 0), X's result is returned at once.
     */
    override inline def compare(x: (X, Y), y: (X, Y)): Int = {
      val c = X.compare(x._1, y._1)
      if (c != 0) c else Y.compare(x._2, y._2)
    }
  }

  /**
   * Same pattern as the pair case, with a third independently handled slot.
   */
  given [X, Y, Z](using X: OrderedEuclideanMonoid[X], Y: OrderedEuclideanMonoid[Y], Z: OrderedEuclideanMonoid[Z]): OrderedEuclideanMonoid[(X, Y, Z)] with {
    override def one: (X, Y, Z) = (X.one, Y.one, Z.one)
    override inline def multiply(x: (X, Y, Z), y: (X, Y, Z)): (X, Y, Z) = {
      (X.multiply(x._1, y._1), Y.multiply(x._2, y._2), Z.multiply(x._3, y._3))
    }
    override inline def divide(x: (X, Y, Z), y: (X, Y, Z)): (X, Y, Z) = {
      (X.divide(x._1, y._1), Y.divide(x._2, y._2), Z.divide(x._3, y._3))
    }
    /**
     * The comparisons are nested so that later components are never evaluated once an earlier one
     * differs.
     */
    override inline def compare(x: (X, Y, Z), y: (X, Y, Z)): Int = {
      val c1 = X.compare(x._1, y._1)
      if (c1 != 0) c1 else {
        val c2 = Y.compare(x._2, y._2)
        if (c2 != 0) c2 else Z.compare(x._3, y._3)
      }
    }
  }

  /**
   * Four-element case: one instance per slot, resolved in the order the type parameters appear.
   */
  given [X1, X2, X3, X4](using 
    X1: OrderedEuclideanMonoid[X1], 
    X2: OrderedEuclideanMonoid[X2], 
    X3: OrderedEuclideanMonoid[X3], 
    X4: OrderedEuclideanMonoid[X4]
  ): OrderedEuclideanMonoid[(X1, X2, X3, X4)] with {
    override def one: (X1, X2, X3, X4) = (X1.one, X2.one, X3.one, X4.one)
    override inline def multiply(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)): (X1, X2, X3, X4) = {
      (X1.multiply(x._1, y._1), X2.multiply(x._2, y._2), X3.multiply(x._3, y._3), X4.multiply(x._4, y._4))
    }
    override inline def divide(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)): (X1, X2, X3, X4) = {
      (X1.divide(x._1, y._1), X2.divide(x._2, y._2), X3.divide(x._3, y._3), X4.divide(x._4, y._4))
    }
    /**
     * Ordering priority runs from the first component to the last; the fourth slot only breaks
     * full ties of the first three.
     */
    override inline def compare(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)): Int = {
      val c1 = X1.compare(x._1, y._1)
      if (c1 != 0) c1 else {
        val c2 = X2.compare(x._2, y._2)
        if (c2 != 0) c2 else {
          val c3 = X3.compare(x._3, y._3)
          if (c3 != 0) c3 else X4.compare(x._4, y._4)
        }
      }
    }
  }

  /**
   * Five-element case, built like the smaller ones.
   */
  given [X1, X2, X3, X4, X5](using 
    X1: OrderedEuclideanMonoid[X1], 
    X2: OrderedEuclideanMonoid[X2], 
    X3: OrderedEuclideanMonoid[X3], 
    X4: OrderedEuclideanMonoid[X4],
    X5: OrderedEuclideanMonoid[X5]
  ): OrderedEuclideanMonoid[(X1, X2, X3, X4, X5)] with {
    override def one: (X1, X2, X3, X4, X5) = (X1.one, X2.one, X3.one, X4.one, X5.one)
    override inline def multiply(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)): (X1, X2, X3, X4, X5) = {
      (X1.multiply(x._1, y._1), X2.multiply(x._2, y._2), X3.multiply(x._3, y._3), X4.multiply(x._4, y._4), X5.multiply(x._5, y._5))
    }
    override inline def divide(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)): (X1, X2, X3, X4, X5) = {
      (X1.divide(x._1, y._1), X2.divide(x._2, y._2), X3.divide(x._3, y._3), X4.divide(x._4, y._4), X5.divide(x._5, y._5))
    }
    /**
     * The nested ifs keep each comparison lazy; a flattened chain would evaluate all five.
     */
    override inline def compare(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)): Int = {
      val c1 = X1.compare(x._1, y._1)
      if (c1 != 0) c1 else {
        val c2 = X2.compare(x._2, y._2)
        if (c2 != 0) c2 else {
          val c3 = X3.compare(x._3, y._3)
          if (c3 != 0) c3 else {
            val c4 = X4.compare(x._4, y._4)
            if (c4 != 0) c4 else X5.compare(x._5, y._5)
          }
        }
      }
    }
  }

  /**
   * Six elements is the largest arity covered here; no instance is given for longer tuples.
   */
  given [X1, X2, X3, X4, X5, X6](using 
    X1: OrderedEuclideanMonoid[X1], 
    X2: OrderedEuclideanMonoid[X2], 
    X3: OrderedEuclideanMonoid[X3], 
    X4: OrderedEuclideanMonoid[X4],
    X5: OrderedEuclideanMonoid[X5],
    X6: OrderedEuclideanMonoid[X6]
  ): OrderedEuclideanMonoid[(X1, X2, X3, X4, X5, X6)] with {
    override def one: (X1, X2, X3, X4, X5, X6) = (X1.one, X2.one, X3.one, X4.one, X5.one, X6.one)
    override inline def multiply(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)): (X1, X2, X3, X4, X5, X6) = {
      (X1.multiply(x._1, y._1), X2.multiply(x._2, y._2), X3.multiply(x._3, y._3), X4.multiply(x._4, y._4), X5.multiply(x._5, y._5), X6.multiply(x._6, y._6))
    }
    override inline def divide(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)): (X1, X2, X3, X4, X5, X6) = {
      (X1.divide(x._1, y._1), X2.divide(x._2, y._2), X3.divide(x._3, y._3), X4.divide(x._4, y._4), X5.divide(x._5, y._5), X6.divide(x._6, y._6))
    }
    /**
     * Returns the first nonzero element comparison, or X6's result when slots one to five all
     * compare equal.
     */
    override inline def compare(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)): Int = {
      val c1 = X1.compare(x._1, y._1)
      if (c1 != 0) c1 else {
        val c2 = X2.compare(x._2, y._2)
        if (c2 != 0) c2 else {
          val c3 = X3.compare(x._3, y._3)
          if (c3 != 0) c3 else {
            val c4 = X4.compare(x._4, y._4)
            if (c4 != 0) c4 else {
              val c5 = X5.compare(x._5, y._5)
              if (c5 != 0) c5 else X6.compare(x._6, y._6)
            }
          }
        }
      }
    }
  }
}
