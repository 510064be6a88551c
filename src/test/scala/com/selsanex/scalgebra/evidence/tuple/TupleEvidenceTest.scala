/*
 * Checks the tuple instances that the traits mixed into Tuples build from the Int instances in
 * Components and Example, on tuples of one to six Ints. The tests expect add, subtract, multiply,
 * negate and divide to act component by component, and zero and one to repeat the component value.
 * They expect compare to be decided by the first component that differs. The class imports the
 * component givens and the tuple givens before any summon, so each summon depends on those imports
 * being in scope.
 */
package com.selsanex.scalgebra.evidence.tuple

import com.selsanex.scalgebra.ordered._
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a caller brings the tuple instances into scope. */
object Tuples
    extends TupleIsOrderedAdditiveSemigroup, TupleIsOrderedDifferenceMonoid, TupleIsOrderedAdditiveGroup,
      TupleIsOrderedMultiplicativeSemigroup, TupleIsOrderedEuclideanMonoid, TupleIsOrderedEuclideanRing

/** The component instances a caller hands in; the example's serves for OrderedEuclideanRing. */
object Components {
  /**
   * Integer.compare returns exactly -1, 0 or 1, which the assertEquals checks on compare results
   * rely on.
   */
  given OrderedAdditiveSemigroup[Int] with {
    def add(x: Int, y: Int) = x + y
    def compare(x: Int, y: Int) = Integer.compare(x, y)
  }
  given OrderedDifferenceMonoid[Int] with {
    def zero = 0
    def add(x: Int, y: Int) = x + y
    def subtract(x: Int, y: Int) = x - y
    def compare(x: Int, y: Int) = Integer.compare(x, y)
  }
  /**
   * Here the operations are extensions on Int, and the trait supplies the two-argument add and
   * compare.
   */
  given OrderedAdditiveGroup[Int] with {
    def zero = 0
    extension (x: Int) {
      def add(y: Int) = x + y
      def negate = -x
      def compare(y: Int) = Integer.compare(x, y)
    }
  }
  given OrderedMultiplicativeSemigroup[Int] with {
    def multiply(x: Int, y: Int) = x * y
    def compare(x: Int, y: Int) = Integer.compare(x, y)
  }
  given OrderedEuclideanMonoid[Int] with {
    def one = 1
    def multiply(x: Int, y: Int) = x * y
    /**
     * Truncating division, so the one-element test gets 3 from 7 and 2.
     */
    def divide(x: Int, y: Int) = x / y
    def compare(x: Int, y: Int) = Integer.compare(x, y)
  }
}

class TupleEvidenceTest {
  import Components.given
  import com.selsanex.scalgebra.Example.{given OrderedEuclideanRing[Int]}
  import Tuples.given

  type Six = (Int, Int, Int, Int, Int, Int)

  @Test def additiveSemigroupAddsPairs(): Unit = {
    val s = summon[OrderedAdditiveSemigroup[(Int, Int)]]
    assertEquals((11, 22), s.add((1, 2), (10, 20)))
    // The first components tie at 1, so 5 against 3 decides and the result is 1.
    assertEquals(1, s.compare((1, 5), (1, 3)))
  }

  @Test def differenceMonoidSubtractsTriples(): Unit = {
    val m = summon[OrderedDifferenceMonoid[(Int, Int, Int)]]
    assertEquals((0, 0, 0), m.zero)
    assertEquals((6, 7, 8), m.add((5, 5, 5), (1, 2, 3)))
    // Component by component: 5-1, 5-2, 5-3.
    assertEquals((4, 3, 2), m.subtract((5, 5, 5), (1, 2, 3)))
    assertEquals(-1, m.compare((1, 2, 3), (1, 2, 4)))
  }

  @Test def additiveGroupNegatesQuadruples(): Unit = {
    assertEquals((0, 0, 0, 0), summon[OrderedAdditiveGroup[(Int, Int, Int, Int)]].zero)
    // add and negate are extension methods, found through the OrderedAdditiveGroup instance for
    // the quadruple type.
    assertEquals((2, 3, 4, 5), (1, 2, 3, 4).add((1, 1, 1, 1)))
    assertEquals((-1, 2, -3, 4), (1, -2, 3, -4).negate)
    assertEquals(1, (1, 2, 3, 5).compare((1, 2, 3, 4)))
  }

  @Test def multiplicativeSemigroupMultipliesQuintuples(): Unit = {
    val s = summon[OrderedMultiplicativeSemigroup[(Int, Int, Int, Int, Int)]]
    assertEquals((2, 6, 12, 20, 30), s.multiply((1, 2, 3, 4, 5), (2, 3, 4, 5, 6)))
    assertEquals(-1, s.compare((1, 2, 3, 4, 5), (1, 2, 3, 4, 6)))
  }

  @Test def euclideanMonoidDividesSextuples(): Unit = {
    val m = summon[OrderedEuclideanMonoid[Six]]
    assertEquals((1, 1, 1, 1, 1, 1), m.one)
    assertEquals((2, 4, 6, 8, 10, 12), m.multiply((1, 2, 3, 4, 5, 6), (2, 2, 2, 2, 2, 2)))
    // Each component truncates: 8/2=4, 9/3=3, 8/4=2, 7/5=1, 6/6=1.
    assertEquals((7, 4, 3, 2, 1, 1), m.divide((7, 8, 9, 8, 7, 6), (1, 2, 3, 4, 5, 6)))
  }

  @Test def euclideanRingWorksOnPairs(): Unit = {
    val r = summon[OrderedEuclideanRing[(Int, Int)]]
    assertEquals((0, 0), r.zero)
    assertEquals((1, 1), r.one)
    assertEquals((5, 7), r.add((2, 3), (3, 4)))
    assertEquals((6, 12), r.multiply((2, 3), (3, 4)))
    assertEquals((-2, 3), r.negate((2, -3)))
    // 7/2 truncates to 3 and 9/4 to 2.
    assertEquals((3, 2), r.divide((7, 9), (2, 4)))
    assertEquals(-1, r.compare((1, 9), (2, 0)))
  }

  @Test def firstDifferingComponentDecidesTheCompare(): Unit = {
    // The additive group's compare goes through a lambda, because that trait has both an extension
    // compare and a two-argument one.
    val compares: List[(Six, Six) => Int] = List(
      summon[OrderedAdditiveSemigroup[Six]].compare,
      summon[OrderedDifferenceMonoid[Six]].compare,
      (x, y) => summon[OrderedAdditiveGroup[Six]].compare(x, y),
      summon[OrderedMultiplicativeSemigroup[Six]].compare,
      summon[OrderedEuclideanMonoid[Six]].compare,
      summon[OrderedEuclideanRing[Six]].compare
    )
    for (compare <- compares) {
      // 2 beats 1 in the first position, so the trailing 9s have no effect.
      assertEquals(1, compare((2, 0, 0, 0, 0, 0), (1, 9, 9, 9, 9, 9)))
      assertEquals(-1, compare((1, 2, 3, 4, 0, 0), (1, 2, 3, 5, 0, 0)))
      // Only the sixth component differs, which checks that compare reaches the last position.
      assertEquals(-1, compare((1, 2, 3, 4, 5, 6), (1, 2, 3, 4, 5, 7)))
      assertEquals(0, compare((1, 2, 3, 4, 5, 6), (1, 2, 3, 4, 5, 6)))
    }
  }

  @Test def oneElementTuplesActAsTheirComponent(): Unit = {
    // Builds the one-element tuple explicitly, because (x) is just an Int and not a tuple.
    def one(x: Int): Int *: EmptyTuple = x *: EmptyTuple
    assertEquals(one(5), summon[OrderedAdditiveSemigroup[Int *: EmptyTuple]].add(one(2), one(3)))
    // 2 - 3 gives -1, so the Int subtraction result passes through unchanged.
    assertEquals(one(-1), summon[OrderedDifferenceMonoid[Int *: EmptyTuple]].subtract(one(2), one(3)))
    assertEquals(one(-2), one(2).negate)
    assertEquals(one(6), summon[OrderedMultiplicativeSemigroup[Int *: EmptyTuple]].multiply(one(2), one(3)))
    assertEquals(one(3), summon[OrderedEuclideanMonoid[Int *: EmptyTuple]].divide(one(7), one(2)))
    assertEquals(one(1), summon[OrderedEuclideanRing[Int *: EmptyTuple]].one)
    assertEquals(-1, summon[OrderedEuclideanRing[Int *: EmptyTuple]].compare(one(2), one(3)))
  }
}
