/*
 * Exercises the geometry value types: text form, length, area, segments and the conversion of a
 * SimplePlane to a Shape. It also covers transforms through a caller-supplied GeneralTransform,
 * value equality of points, and the refusal of too few points or curves.
 */
package qualavo.geometry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

import qualavo.xgraphics.GeneralTransform;

class GeometryObjectsTest {

	/**
	 * A closed square: five points, with the first point repeated at the end.
	 */
	static SimplePath square(double x, double y, double s) {
		return new SimplePath(new SimplePoint[] { new SimplePoint(x, y), new SimplePoint(x + s, y),
				new SimplePoint(x + s, y + s), new SimplePoint(x, y + s), new SimplePoint(x, y) });
	}

	@Test
	void textLengthAreaAndSegments() {
		assertEquals("POINT(1.0 2.0 3.0)", new SimplePoint(1, 2, 3).toText());
		SimplePath outer = square(0, 0, 4);
		assertEquals("PATH(0.0 0.0, 4.0 0.0, 4.0 4.0, 0.0 4.0, 0.0 0.0)", outer.toText());
		// The perimeter is 4·4 = 16, and the area is 4·4 = 16.
		assertEquals(16, outer.getLength());
		assertEquals(16, outer.getArea());
		// Five points give four segments. Segment 1 is the right edge.
		SimpleLine[] segments = outer.getSegments();
		assertEquals(4, segments.length);
		assertEquals("PATH(4.0 0.0, 4.0 4.0)", segments[1].toText());

		// The inner unit square is a hole: 16 − 1 = 15.
		SimplePlane plane = new SimplePlane(new SimplePath[] { outer, square(1, 1, 1) });
		assertEquals(15, plane.getArea());
		assertEquals(2, plane.getSurfaces().length);
		assertEquals("SURFACE((0.0 0.0, 4.0 0.0, 4.0 4.0, 0.0 4.0, 0.0 0.0) (1.0 1.0, 2.0 1.0, 2.0 2.0, 1.0 2.0, 1.0 1.0))",
				plane.toText());
		// A 10-unit x shift moves the bounds to x = 10 while the size stays 4×4.
		assertEquals(new Rectangle2D.Double(10, 0, 4, 4),
				plane.toShape(AffineTransform.getTranslateInstance(10, 0)).getBounds2D());
	}

	@Test
	void transformAndInverseThroughTheCallersTransform() {
		// The shift adds 10 to x and 20 to y, and passes z through unchanged.
		GeneralTransform shift = new GeneralTransform() {
			public double[] transform(double[] p) {
				return new double[] { p[0] + 10, p[1] + 20, p[2] };
			}

			public double[] inverseTransform(double[] p) {
				return new double[] { p[0] - 10, p[1] - 20, p[2] };
			}
		};
		SimplePlane plane = new SimplePlane(square(0, 0, 4));
		SimplePlane moved = (SimplePlane) plane.transform(shift);
		assertEquals("SURFACE((10.0 20.0, 14.0 20.0, 14.0 24.0, 10.0 24.0, 10.0 20.0))", moved.toText());
		// Applying inverse to the moved plane gives back the original coordinates.
		assertEquals(plane.toText(), ((SimplePlane) moved.inverse(shift)).toText());
		assertEquals(new Rectangle2D.Double(10, 20, 4, 4), plane.toShape(shift).getBounds2D());
	}

	@Test
	void pointsEqualByValueAndKeepTheirOwnCoordinates() {
		SimplePoint a = new SimplePoint(1, 2);
		assertEquals(new SimplePoint(1, 2), a);
		// A point built with a third coordinate does not equal the 2D point, even when that
		// coordinate is 0.
		assertNotEquals(new SimplePoint(1, 2, 0), a);
		SimplePoint b = new SimplePoint(0, 0);
		// b must hold its own copy of the coordinates: moving a afterwards leaves b at "1.0 2.0".
		b.setPoint(a);
		a.setPoint(5, 6);
		assertEquals("1.0 2.0", b.toString());
	}

	@Test
	void tooFewPointsOrCurvesAreRefused() {
		// One point is too few for a path, and an empty curve array is too few for a plane. Both
		// calls must throw.
		assertThrows(Exception.class, () -> square(0, 0, 1).setPoints(new SimplePoint[] { new SimplePoint(0, 0) }));
		assertThrows(Exception.class, () -> new SimplePlane(square(0, 0, 1)).setCurves(new SimplePath[0]));
	}
}
