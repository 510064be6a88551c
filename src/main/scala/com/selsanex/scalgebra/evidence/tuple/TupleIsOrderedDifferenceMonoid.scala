/*
 * Supplies OrderedDifferenceMonoid instances for tuples of one to six elements, each built from an
 * instance for every element type. Zero, add and subtract work position by position, each position
 * delegating to its own element instance, so a tuple's zero is the tuple of element zeros. Compare
 * is lexicographic: positions are compared left to right and the first non-zero result decides, so
 * later positions only break ties. An instance exists for a tuple type only when every element
 * type has one; the givens hold no state and need no call order.
 */
package com.selsanex.scalgebra.evidence.tuple

import com.selsanex.scalgebra.ordered._

/**
 * Its givens are members of a trait, so they become available where an object extending this trait
 * is imported or inherited.
 */
trait TupleIsOrderedDifferenceMonoid {
	/**
	 * One-element case: head reads the single element and each result is rebuilt by prepending to
	 * EmptyTuple.
	 */
	given [X](using X: OrderedDifferenceMonoid[X]): OrderedDifferenceMonoid[X *: EmptyTuple] with
		/**
		 * A def, so the zero tuple is built anew on each call from the element's zero.
		 */
		override def zero: X *: EmptyTuple = summon[OrderedDifferenceMonoid[X]].zero *: EmptyTuple
		override inline def add(x: X *: EmptyTuple, y: X *: EmptyTuple): X *: EmptyTuple =
			summon[OrderedDifferenceMonoid[X]].add(x.head, y.head) *: EmptyTuple
		override inline def subtract(x: X *: EmptyTuple, y: X *: EmptyTuple): X *: EmptyTuple =
			summon[OrderedDifferenceMonoid[X]].subtract(x.head, y.head) *: EmptyTuple
		/**
		 * With one element the tuple order is exactly the element order, and its result is passed
		 * through unchanged.
		 */
		override inline def compare(x: X *: EmptyTuple, y: X *: EmptyTuple): Int =
			summon[OrderedDifferenceMonoid[X]].compare(x.head, y.head)

	/**
	 * The using parameters share names with the type parameters but are terms; the bodies reach
	 * them through summon, which picks up these parameters.
	 */
	given [X, Y](using X: OrderedDifferenceMonoid[X], Y: OrderedDifferenceMonoid[Y]): OrderedDifferenceMonoid[(X, Y)] with
		override def zero: (X, Y) = (summon[OrderedDifferenceMonoid[X]].zero, summon[OrderedDifferenceMonoid[Y]].zero)
		/**
		 * Example, if both element types add like integers: add((1, 2), (3, 4)) gives (4, 6).
		 */
		override inline def add(x: (X, Y), y: (X, Y)): (X, Y) =
			(summon[OrderedDifferenceMonoid[X]].add(x._1, y._1), summon[OrderedDifferenceMonoid[Y]].add(x._2, y._2))
		/**
		 * Each position's own subtract decides what happens when the right element exceeds the
		 * left; the tuple adds no check of its own.
		 */
		override inline def subtract(x: (X, Y), y: (X, Y)): (X, Y) =
			(summon[OrderedDifferenceMonoid[X]].subtract(x._1, y._1), summon[OrderedDifferenceMonoid[Y]].subtract(x._2, y._2))
		/**
		 * Example: compare((1, 5), (2, 0)) returns the negative result of 1 against 2 and never
		 * looks at 5 against 0; compare((1, 5), (1, 3)) gets 0 first, so the result is the
		 * comparison of 5 with 3.
		 */
		override inline def compare(x: (X, Y), y: (X, Y)): Int =
			val c = summon[OrderedDifferenceMonoid[X]].compare(x._1, y._1)
			// Whatever non-zero value the deciding element returns is passed on as is, not reduced
			// to -1 or 1.
			if c != 0 then c else summon[OrderedDifferenceMonoid[Y]].compare(x._2, y._2)

	/**
	 * Same pattern as the pair with a third position.
	 */
	given [X, Y, Z](using X: OrderedDifferenceMonoid[X], Y: OrderedDifferenceMonoid[Y], Z: OrderedDifferenceMonoid[Z]): OrderedDifferenceMonoid[(X, Y, Z)] with
		override def zero: (X, Y, Z) = (summon[OrderedDifferenceMonoid[X]].zero, summon[OrderedDifferenceMonoid[Y]].zero, summon[OrderedDifferenceMonoid[Z]].zero)
		override inline def add(x: (X, Y, Z), y: (X, Y, Z)): (X, Y, Z) =
			(summon[OrderedDifferenceMonoid[X]].add(x._1, y._1), summon[OrderedDifferenceMonoid[Y]].add(x._2, y._2), summon[OrderedDifferenceMonoid[Z]].add(x._3, y._3))
		override inline def subtract(x: (X, Y, Z), y: (X, Y, Z)): (X, Y, Z) =
			(summon[OrderedDifferenceMonoid[X]].subtract(x._1, y._1), summon[OrderedDifferenceMonoid[Y]].subtract(x._2, y._2), summon[OrderedDifferenceMonoid[Z]].subtract(x._3, y._3))
		/**
		 * The third position is consulted only when the first two both compare equal.
		 */
		override inline def compare(x: (X, Y, Z), y: (X, Y, Z)): Int =
			val c = summon[OrderedDifferenceMonoid[X]].compare(x._1, y._1)
			if c != 0 then c else
				val c2 = summon[OrderedDifferenceMonoid[Y]].compare(x._2, y._2)
				if c2 != 0 then c2 else summon[OrderedDifferenceMonoid[Z]].compare(x._3, y._3)

	/**
	 * From four elements on, the same pattern is spelled out with numbered type parameters.
	 */
	given [X1, X2, X3, X4](using X1: OrderedDifferenceMonoid[X1], X2: OrderedDifferenceMonoid[X2], X3: OrderedDifferenceMonoid[X3], X4: OrderedDifferenceMonoid[X4]): OrderedDifferenceMonoid[(X1, X2, X3, X4)] with
		override def zero: (X1, X2, X3, X4) = (
			summon[OrderedDifferenceMonoid[X1]].zero,
			summon[OrderedDifferenceMonoid[X2]].zero,
			summon[OrderedDifferenceMonoid[X3]].zero,
			summon[OrderedDifferenceMonoid[X4]].zero
		)
		override inline def add(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)): (X1, X2, X3, X4) = (
			summon[OrderedDifferenceMonoid[X1]].add(x._1, y._1),
			summon[OrderedDifferenceMonoid[X2]].add(x._2, y._2),
			summon[OrderedDifferenceMonoid[X3]].add(x._3, y._3),
			summon[OrderedDifferenceMonoid[X4]].add(x._4, y._4)
		)
		override inline def subtract(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)): (X1, X2, X3, X4) = (
			summon[OrderedDifferenceMonoid[X1]].subtract(x._1, y._1),
			summon[OrderedDifferenceMonoid[X2]].subtract(x._2, y._2),
			summon[OrderedDifferenceMonoid[X3]].subtract(x._3, y._3),
			summon[OrderedDifferenceMonoid[X4]].subtract(x._4, y._4)
		)
		/**
		 * The nesting short-circuits: once a position compares non-zero, no later compare call is
		 * made, so later element comparisons never run for tuples already ordered by an earlier
		 * position.
		 */
		override inline def compare(x: (X1, X2, X3, X4), y: (X1, X2, X3, X4)): Int =
			val c1 = summon[OrderedDifferenceMonoid[X1]].compare(x._1, y._1)
			if c1 != 0 then c1 else
				val c2 = summon[OrderedDifferenceMonoid[X2]].compare(x._2, y._2)
				if c2 != 0 then c2 else
					val c3 = summon[OrderedDifferenceMonoid[X3]].compare(x._3, y._3)
					if c3 != 0 then c3 else summon[OrderedDifferenceMonoid[X4]].compare(x._4, y._4)

	/**
	 * Five-element version of the same componentwise pattern.
	 */
	given [X1, X2, X3, X4, X5](using X1: OrderedDifferenceMonoid[X1], X2: OrderedDifferenceMonoid[X2], X3: OrderedDifferenceMonoid[X3], X4: OrderedDifferenceMonoid[X4], X5: OrderedDifferenceMonoid[X5]): OrderedDifferenceMonoid[(X1, X2, X3, X4, X5)] with
		override def zero: (X1, X2, X3, X4, X5) = (
			summon[OrderedDifferenceMonoid[X1]].zero,
			summon[OrderedDifferenceMonoid[X2]].zero,
			summon[OrderedDifferenceMonoid[X3]].zero,
			summon[OrderedDifferenceMonoid[X4]].zero,
			summon[OrderedDifferenceMonoid[X5]].zero)
		override inline def add(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)): (X1, X2, X3, X4, X5) = (
			summon[OrderedDifferenceMonoid[X1]].add(x._1, y._1),
			summon[OrderedDifferenceMonoid[X2]].add(x._2, y._2),
			summon[OrderedDifferenceMonoid[X3]].add(x._3, y._3),
			summon[OrderedDifferenceMonoid[X4]].add(x._4, y._4),
			summon[OrderedDifferenceMonoid[X5]].add(x._5, y._5)
		)
		override inline def subtract(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)): (X1, X2, X3, X4, X5) = (
			summon[OrderedDifferenceMonoid[X1]].subtract(x._1, y._1),
			summon[OrderedDifferenceMonoid[X2]].subtract(x._2, y._2),
			summon[OrderedDifferenceMonoid[X3]].subtract(x._3, y._3),
			summon[OrderedDifferenceMonoid[X4]].subtract(x._4, y._4),
			summon[OrderedDifferenceMonoid[X5]].subtract(x._5, y._5)
		)
		/**
		 * Four nested checks precede the fifth comparison, whose result is returned directly.
		 */
		override inline def compare(x: (X1, X2, X3, X4, X5), y: (X1, X2, X3, X4, X5)): Int =
			val c1 = summon[OrderedDifferenceMonoid[X1]].compare(x._1, y._1)
			if c1 != 0 then c1 else
				val c2 = summon[OrderedDifferenceMonoid[X2]].compare(x._2, y._2)
				if c2 != 0 then c2 else
					val c3 = summon[OrderedDifferenceMonoid[X3]].compare(x._3, y._3)
					if c3 != 0 then c3 else
						val c4 = summon[OrderedDifferenceMonoid[X4]].compare(x._4, y._4)
						if c4 != 0 then c4 else summon[OrderedDifferenceMonoid[X5]].compare(x._5, y._5)
	
	/**
	 * Six is the largest arity given here; a tuple of seven or more elements gets no instance from
	 * this trait.
	 */
	given [X1, X2, X3, X4, X5, X6](using X1: OrderedDifferenceMonoid[X1], X2: OrderedDifferenceMonoid[X2], X3: OrderedDifferenceMonoid[X3], X4: OrderedDifferenceMonoid[X4], X5: OrderedDifferenceMonoid[X5], X6: OrderedDifferenceMonoid[X6]): OrderedDifferenceMonoid[(X1, X2, X3, X4, X5, X6)] with
		override def zero: (X1, X2, X3, X4, X5, X6) = (
			summon[OrderedDifferenceMonoid[X1]].zero,
			summon[OrderedDifferenceMonoid[X2]].zero,
			summon[OrderedDifferenceMonoid[X3]].zero,
			summon[OrderedDifferenceMonoid[X4]].zero,
			summon[OrderedDifferenceMonoid[X5]].zero,
			summon[OrderedDifferenceMonoid[X6]].zero)
		override inline def add(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)): (X1, X2, X3, X4, X5, X6) = (
			summon[OrderedDifferenceMonoid[X1]].add(x._1, y._1),
			summon[OrderedDifferenceMonoid[X2]].add(x._2, y._2),
			summon[OrderedDifferenceMonoid[X3]].add(x._3, y._3),
			summon[OrderedDifferenceMonoid[X4]].add(x._4, y._4),
			summon[OrderedDifferenceMonoid[X5]].add(x._5, y._5),
			summon[OrderedDifferenceMonoid[X6]].add(x._6, y._6)
		)
		override inline def subtract(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)): (X1, X2, X3, X4, X5, X6) = (
			summon[OrderedDifferenceMonoid[X1]].subtract(x._1, y._1),
			summon[OrderedDifferenceMonoid[X2]].subtract(x._2, y._2),
			summon[OrderedDifferenceMonoid[X3]].subtract(x._3, y._3),
			summon[OrderedDifferenceMonoid[X4]].subtract(x._4, y._4),
			summon[OrderedDifferenceMonoid[X5]].subtract(x._5, y._5),
			summon[OrderedDifferenceMonoid[X6]].subtract(x._6, y._6)
		)
		override inline def compare(x: (X1, X2, X3, X4, X5, X6), y: (X1, X2, X3, X4, X5, X6)): Int =
			val c1 = summon[OrderedDifferenceMonoid[X1]].compare(x._1, y._1)
			if c1 != 0 then c1 else
				val c2 = summon[OrderedDifferenceMonoid[X2]].compare(x._2, y._2)
				if c2 != 0 then c2 else
					val c3 = summon[OrderedDifferenceMonoid[X3]].compare(x._3, y._3)
					if c3 != 0 then c3 else
						val c4 = summon[OrderedDifferenceMonoid[X4]].compare(x._4, y._4)
						if c4 != 0 then c4 else 
							val c5 = summon[OrderedDifferenceMonoid[X5]].compare(x._5, y._5)
							// The sixth comparison's result is returned as is, so two tuples
							// compare as 0 only when all six positions do.
							if c5 != 0 then c5 else summon[OrderedDifferenceMonoid[X6]].compare(x._6, y._6)
}
