/*
 * Builds OrderedAdditiveGroup instances for tuples of one to six elements from an instance for
 * each component type. Each given takes its component instances as using parameters, so a tuple
 * type gets an instance only when every component type has one. zero, add and negate work
 * componentwise: position i of the result depends only on position i of the inputs. compare is
 * lexicographic, checking components left to right and returning the first nonzero result. Because
 * the givens sit in a trait, they are in scope only where an object extending it is inherited or
 * imported.
 */
package com.selsanex.scalgebra.evidence.tuple

import com.selsanex.scalgebra.ordered._

/**
 * The givens are anonymous, so callers reach them by type through implicit search rather than by
 * name.
 */
trait TupleIsOrderedAdditiveGroup:
    /**
     * A one-element tuple is written X *: EmptyTuple because Scala has no literal syntax for it;
     * every operation unwraps head, delegates to X, and rewraps.
     */
    given [X](using X: OrderedAdditiveGroup[X]): OrderedAdditiveGroup[X *: EmptyTuple] with
        override def zero = X.zero *: EmptyTuple
        extension (x: X *: EmptyTuple)
            override inline def add(y: X *: EmptyTuple) = X.add(x.head, y.head) *: EmptyTuple
            override inline def negate = X.negate(x.head) *: EmptyTuple
            /**
             * With a single component there is nothing to break ties, so X's result is returned as
             * is.
             */
            override inline def compare(y: X *: EmptyTuple) = X.compare(x.head, y.head)

    /**
     * Pair instance; for example, add on (1, 2) and (3, 4) with integer components gives (4, 6).
     */
    given [X,Y](using X: OrderedAdditiveGroup[X], Y: OrderedAdditiveGroup[Y]): OrderedAdditiveGroup[(X,Y)] with
        override def zero = (X.zero, Y.zero)
        extension (x: (X,Y))
            override inline def add(y: (X,Y)) = (X.add(x._1,y._1), Y.add(x._2,y._2))
            override inline def negate = (X.negate(x._1), Y.negate(x._2))
            /**
             * Lexicographic order: the second component is consulted only when the first ties.
             * Comparing (1, 5) with (1, 3) gives 0 from X, so Y's verdict on 5 versus 3 becomes
             * the result.
             */
            override inline def compare(y: (X,Y)) = 
                val c = X.compare(x._1,y._1)
                if(c != 0) c
                else Y.compare(x._2,y._2)

    /**
     * Same pattern as the pair, extended to three components.
     */
    given [X,Y,Z](using X: OrderedAdditiveGroup[X], Y: OrderedAdditiveGroup[Y], Z: OrderedAdditiveGroup[Z]): OrderedAdditiveGroup[(X,Y,Z)] with
        override def zero = (X.zero, Y.zero, Z.zero)
        extension (x: (X,Y,Z))
            override inline def add(y: (X,Y,Z)) = (X.add(x._1,y._1), Y.add(x._2,y._2), Z.add(x._3,y._3))
            override inline def negate = (X.negate(x._1), Y.negate(x._2), Z.negate(x._3))
            /**
             * A nonzero c1 returns at once, so Y and Z are never called unless the earlier
             * positions tie.
             */
            override inline def compare(y: (X,Y,Z)) = 
                val c1 = X.compare(x._1,y._1)
                if(c1 != 0) c1
                else
                    val c2 = Y.compare(x._2,y._2)
                    if(c2 != 0) c2
                    else Z.compare(x._3,y._3)

    /**
     * Four-component instance. Component instances are named X1 to X4, so each one lines up with
     * the tuple accessor _1 to _4 it serves.
     */
    given [X1,X2,X3,X4](using X1: OrderedAdditiveGroup[X1], X2: OrderedAdditiveGroup[X2], X3: OrderedAdditiveGroup[X3], X4: OrderedAdditiveGroup[X4]): OrderedAdditiveGroup[(X1,X2,X3,X4)] with
        override def zero = (X1.zero, X2.zero, X3.zero, X4.zero)
        extension (x: (X1,X2,X3,X4))
            override inline def add(y: (X1,X2,X3,X4)) = (X1.add(x._1,y._1), X2.add(x._2,y._2), X3.add(x._3,y._3), X4.add(x._4,y._4))
            override inline def negate = (X1.negate(x._1), X2.negate(x._2), X3.negate(x._3), X4.negate(x._4))
            /**
             * Each nested else adds one tie-break level; X4 decides only when X1, X2 and X3 all
             * return 0.
             */
            override inline def compare(y: (X1,X2,X3,X4)) =
                val c1 = X1.compare(x._1,y._1)
                if(c1 != 0) c1
                else
                    val c2 = X2.compare(x._2,y._2)
                    if(c2 != 0) c2
                    else
                        val c3 = X3.compare(x._3,y._3)
                        if(c3 != 0) c3
                        else X4.compare(x._4,y._4)

    /**
     * Five-component instance, following the same componentwise and lexicographic scheme.
     */
    given [X1,X2,X3,X4,X5](using  
        X1: OrderedAdditiveGroup[X1], 
        X2: OrderedAdditiveGroup[X2], 
        X3: OrderedAdditiveGroup[X3], 
        X4: OrderedAdditiveGroup[X4],
        X5: OrderedAdditiveGroup[X5]): OrderedAdditiveGroup[(X1,X2,X3,X4,X5)] with
        override def zero = (X1.zero, X2.zero, X3.zero, X4.zero, X5.zero)
        extension (x: (X1,X2,X3,X4,X5))
            override inline def add(y: (X1,X2,X3,X4,X5)) = (X1.add(x._1,y._1), X2.add(x._2,y._2), X3.add(x._3,y._3), X4.add(x._4,y._4), X5.add(x._5,y._5))
            override inline def negate = (X1.negate(x._1), X2.negate(x._2), X3.negate(x._3), X4.negate(x._4), X5.negate(x._5))
            override inline def compare(y: (X1,X2,X3,X4,X5)) =
                val c1 = X1.compare(x._1,y._1)
                if(c1 != 0) c1
                else
                    val c2 = X2.compare(x._2,y._2)
                    if(c2 != 0) c2
                    else
                        val c3 = X3.compare(x._3,y._3)
                        if(c3 != 0) c3
                        else
                            val c4 = X4.compare(x._4,y._4)
                            if(c4 != 0) c4
                            else X5.compare(x._5,y._5)

    /**
     * Six is the largest arity handled here; a seven-element tuple finds no instance in this
     * trait.
     */
    given [X1,X2,X3,X4,X5,X6](using  
        X1: OrderedAdditiveGroup[X1], 
        X2: OrderedAdditiveGroup[X2], 
        X3: OrderedAdditiveGroup[X3], 
        X4: OrderedAdditiveGroup[X4],
        X5: OrderedAdditiveGroup[X5],
        X6: OrderedAdditiveGroup[X6]): OrderedAdditiveGroup[(X1,X2,X3,X4,X5,X6)] with
        override def zero = (X1.zero, X2.zero, X3.zero, X4.zero, X5.zero, X6.zero)
        extension (x: (X1,X2,X3,X4,X5,X6))
            override inline def add(y: (X1,X2,X3,X4,X5,X6)) = (
                X1.add(x._1,y._1), X2.add(x._2,y._2), X3.add(x._3,y._3), 
                X4.add(x._4,y._4), X5.add(x._5,y._5), X6.add(x._6,y._6))
            override inline def negate = (
                X1.negate(x._1), X2.negate(x._2), X3.negate(x._3), 
                X4.negate(x._4), X5.negate(x._5), X6.negate(x._6))
            override inline def compare(y: (X1,X2,X3,X4,X5,X6)) =
                val c1 = X1.compare(x._1,y._1)
                if(c1 != 0) c1
                else
                    val c2 = X2.compare(x._2,y._2)
                    if(c2 != 0) c2
                    else
                        val c3 = X3.compare(x._3,y._3)
                        if(c3 != 0) c3
                        else
                            val c4 = X4.compare(x._4,y._4)
                            if(c4 != 0) c4
                            else 
                                // X5 is reached only after the first four components tie, and X6
                                // only after X5 also returns 0.
                                val c5 = X5.compare(x._5,y._5)
                                if(c5 != 0) c5
                                else X6.compare(x._6,y._6)
