/*
 * Keeps an ordered point array as a polyline and mirrors it in a Path2D that setPath rebuilds
 * whenever the points are replaced, so the shape drawn through toShape follows the points.
 * Transforms map each point and build a new path rather than changing this one.
 */
package qualavo.geometry;

import qualavo.xgraphics.GeneralTransform;
import qualavo.xgraphics.XShape;

import java.awt.Shape;
import java.awt.geom.Path2D;
import java.io.Serializable;

public class SimplePath extends SimpleGeometry implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as given, not copied; at least one point is needed because setPath reads points[0].
	 */
	SimplePoint[] points;

	public SimplePath(SimplePoint[] points) {
		this.points = points;
		setPath();
	}

	public SimplePoint get(int i) {
		return points[i];
	}

	public String toString() {
		String s = "";
		for (int i = 0; i < points.length; i++) {
			s += points[i].toString();
			if (i < points.length - 1) {
				s += ", ";
			}
		}
		return s;
	}

	public String toText() {
		return "PATH(" + toString() + ")";
	}

	/**
	 * Copies the array only; the SimplePoint objects are still shared.
	 */
	public SimplePoint[] getPoints() {
		SimplePoint[] pcopy = new SimplePoint[points.length];
		System.arraycopy(points, 0, pcopy, 0, pcopy.length);
		return pcopy;
	}

	public void setPoints(SimplePoint[] points) throws Exception {
		if (points.length < 2) {
			throw new Exception("Simple Geometry: number(points)<2");
		}
		this.points = points;
		setPath();
	}

	/**
	 * n points give n−1 segments, each with its own point copies.
	 */
	public SimpleLine[] getSegments() {
		SimpleLine[] segments = new SimpleLine[points.length - 1];
		for (int i = 0; i < points.length - 1; i++) {
			segments[i] = new SimpleLine(new SimplePoint(points[i]), new SimplePoint(points[i + 1]));
		}
		return segments;
	}

	public double getLength() {
		double length = 0;
		for (int i = 0; i < points.length - 1; i++) {
			length += Vectors2D.distance(points[i], points[i + 1]);
		}
		return length;
	}

	// Triangle fan from the first point; the last point is taken as closing the ring
	public double getArea() {
		double area = 0;
		// For a closed square stored as five points with the first repeated, i runs 1..2 and sums
		// triangles (p0,p1,p2) and (p0,p2,p3).
		for (int i = 1; i < points.length - 2; i++) {
			area += Vectors2D.area(points[0], points[i], points[i + 1]);
		}
		return area;
	}

	public void setPath() {
		// Open polyline: moveTo the first point and lineTo the rest, with no closing segment.
		path = new Path2D.Double();
		path.moveTo(points[0].get(SimplePoint.X), points[0].get(SimplePoint.Y));
		for (int i = 1; i < points.length; i++) {
			path.lineTo(points[i].get(SimplePoint.X), points[i].get(SimplePoint.Y));
		}
	}

	public int size() {
		return points.length;
	}

	@Override
	public XShape inverse(GeneralTransform gt) {
		SimplePoint[] npts = new SimplePoint[points.length];
		for (int i = 0; i < points.length; i++) {
			npts[i] = (SimplePoint) points[i].inverse(gt);
		}
		return new SimplePath(npts);
	}

	@Override
	public Shape toShape(GeneralTransform gt) {
		SimplePoint[] npts = new SimplePoint[points.length];
		for (int i = 0; i < points.length; i++) {
			npts[i] = (SimplePoint) points[i].transform(gt);
		}
		// Builds a transformed copy only to take its path; this path is left as it is.
		return (new SimplePath(npts)).path;
	}

	@Override
	public XShape transform(GeneralTransform gt) {
		SimplePoint[] npts = new SimplePoint[points.length];
		for (int i = 0; i < points.length; i++) {
			npts[i] = (SimplePoint) points[i].transform(gt);
		}
		return new SimplePath(npts);
	}

}
