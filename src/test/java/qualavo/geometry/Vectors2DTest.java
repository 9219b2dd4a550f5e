/*
 * Checks the 2D vector helpers on a fixed base segment o–e along the x-axis and a point p above
 * it. Distances, area and projections are checked first, then the crossing, connecting and
 * touching tests on segment pairs.
 */
package qualavo.geometry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class Vectors2DTest {

	SimplePoint o = new SimplePoint(0, 0), e = new SimplePoint(4, 0), p = new SimplePoint(1, 3);

	@Test
	void distancesAndProjections() {
		assertEquals(5, Vectors2D.distance(new SimplePoint(3, 0), new SimplePoint(0, 4)));
		// Base 4 and height 3 give a triangle area of 4·3/2 = 6.
		assertEquals(6, Vectors2D.area(o, e, p));
		assertEquals(3, Vectors2D.distance(o, e, p));
		// Dropping p onto the axis lands at x = 1, which is 1/4 of the way along the length of 4.
		assertEquals(1, Vectors2D.projection(o, e, p));
		assertEquals(0.25, Vectors2D.projParameter(o, e, p));
		assertEquals("POINT(1.0 0.0)", Vectors2D.linePoint(o, e, 0.25).toText());
	}

	@Test
	void crossesConnectsAndTouches() {
		SimplePoint m = new SimplePoint(2, 0), up = new SimplePoint(2, 5);
		// The two diagonals cross at (1,1).
		assertTrue(Vectors2D.crosses(o, new SimplePoint(2, 2), new SimplePoint(0, 2), m));
		// A T-junction counts as a crossing in both argument orders: up starts at m, which lies on
		// o–e.
		assertTrue(Vectors2D.crosses(m, up, o, e));
		assertTrue(Vectors2D.crosses(o, e, m, up));
		assertNull(Vectors2D.crossParameters(o, e, new SimplePoint(0, 1), new SimplePoint(4, 1)));
		assertFalse(Vectors2D.crosses(o, e, new SimplePoint(0, 1), new SimplePoint(4, 1)));
		// This vertical segment at x = 5 passes beyond e, the end of o–e.
		assertFalse(Vectors2D.crosses(o, e, new SimplePoint(5, -1), new SimplePoint(5, 1)));
		// Two segments that only share the end point o do not cross.
		assertFalse(Vectors2D.crosses(o, e, o, p));
		// The point (4,0) is equal in value to e, so the segments connect.
		assertTrue(Vectors2D.connects(o, e, p, new SimplePoint(4, 0)));
		assertFalse(Vectors2D.connects(o, e, p, up));
		// A proper crossing is not reported as touching.
		assertFalse(Vectors2D.touches(o, new SimplePoint(2, 2), new SimplePoint(0, 2), m));
	}
}
