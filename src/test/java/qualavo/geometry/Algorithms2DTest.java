/*
 * Checks the closest-pair and line-crossing routines in Algorithms2D on small hand-picked inputs.
 * Results are compared by identity, so the tests pin down which input objects come back and in
 * what order.
 */
package qualavo.geometry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class Algorithms2DTest {

	@Test
	void nearestPointsFindsThePairThatIsNotNeighbourInX() {
		// The distance from p to q is √5. Sorted by x, the point (1,50) falls between them, so the
		// closest pair are not neighbours in that order.
		SimplePoint p = new SimplePoint(0, 0), q = new SimplePoint(2, 1);
		SimplePoint[] points = { new SimplePoint(1, 50), q, new SimplePoint(40, 0), p };
		// Each version gets its own copy of the array.
		for (SimplePoint[] pair : new SimplePoint[][] { Algorithms2D.nearestPoints(points.clone()),
				Algorithms2D.nearestPointsV1(points.clone()) }) {
			assertSame(p, pair[0]);
			assertSame(q, pair[1]);
		}
	}

	@Test
	void nearestPointsOfTwoSetsKeepsTheOrderOfTheSets() {
		// The nearest pair is a0 and b1, one unit apart.
		SimplePoint a0 = new SimplePoint(0, 0), b1 = new SimplePoint(1, 0);
		SimplePoint[] a = { a0, new SimplePoint(100, 0) };
		SimplePoint[] b = { new SimplePoint(-1, 50), b1 };
		SimplePoint[] pair = Algorithms2D.nearestPoints(a, b);
		assertSame(a0, pair[0]);
		assertSame(b1, pair[1]);

		// Swapping the arguments swaps the pair: the first element always comes from the first
		// set.
		pair = Algorithms2D.nearestPoints(b, a);
		assertSame(b1, pair[0]);
		assertSame(a0, pair[1]);
	}

	@Test
	void crossingLinesFindsCrossingsAndEndsInTheMiddle() {
		// l1 and l2 cross at (2,2). l4 starts on the middle of l3 at (12,0). The last two lines
		// are parallel and never meet.
		SimpleLine l1 = line(0, 0, 4, 4), l2 = line(0, 4, 4, 0);
		SimpleLine l3 = line(10, 0, 14, 0), l4 = line(12, 0, 12, 3);
		SimpleLine[] lines = { l1, l2, l3, l4, line(20, 0, 24, 0), line(20, 1, 24, 1) };
		ArrayList<SimpleLine[]> result = Algorithms2D.crossingLines(lines);
		assertEquals(2, result.size());
		assertSame(l2, result.get(0)[0]);
		assertSame(l1, result.get(0)[1]);
		assertSame(l4, result.get(1)[0]);
		assertSame(l3, result.get(1)[1]);
	}

	static SimpleLine line(double x0, double y0, double x1, double y1) {
		return new SimpleLine(new SimplePoint(x0, y0), new SimplePoint(x1, y1));
	}
}
