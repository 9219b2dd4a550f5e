/*
 * Groups closed curves into one area: the first curve bounds it and each further one is taken as a
 * hole, which getArea subtracts. setPath closes each curve's own path in place and appends it to
 * one combined Path2D, so building a plane also changes the curves it was given.
 */
package qualavo.geometry;

import qualavo.xgraphics.GeneralTransform;
import qualavo.xgraphics.XShape;

import java.awt.Shape;
import java.awt.geom.Path2D;

public class SimplePlane extends SimpleGeometry {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as given, not copied; index 0 is the outer boundary.
	 */
	SimplePath[] curves;

	public SimplePlane(SimplePath curve) {
		curves = new SimplePath[] { curve };
		setPath();
	}

	public SimplePlane(SimplePath[] curves) {
		this.curves = curves;
		setPath();
	}

	public SimplePath get(int i) {
		return curves[i];
	}

	public String toString() {
		String s = "";
		for (int i = 0; i < curves.length; i++) {
			s += "(" + curves[i].toString() + ")";
			if (i < curves.length - 1) {
				s += " ";
			}
		}
		return s;
	}

	public String toText() {
		return "SURFACE(" + toString() + ")";
	}

	public SimplePath[] getCurves() {
		SimplePath[] ccopy = new SimplePath[curves.length];
		System.arraycopy(curves, 0, ccopy, 0, ccopy.length);
		return ccopy;
	}

	public void setCurves(SimplePath[] curves) throws Exception {
		if (curves == null || curves.length < 1) {
			throw new Exception("Simple Geometry: number(curves)<1");
		}
		this.curves = curves;
		setPath();
	}

	/**
	 * Each curve becomes a separate one-curve plane, so holes are returned as filled surfaces.
	 */
	public SimplePlane[] getSurfaces() {
		SimplePlane[] surfaces = new SimplePlane[curves.length];
		for (int i = 0; i < curves.length; i++) {
			surfaces[i] = new SimplePlane(curves[i]);
		}
		return surfaces;
	}

	public double getArea() {
		// Absolute values are taken of each ring, e.g. outer area 100 and one hole of 20 give 80.
		double area = Math.abs(curves[0].getArea());
		for (int i = 1; i < curves.length; i++) {
			area -= Math.abs(curves[i].getArea());
		}
		return area;
	}

	public void setPath() {
		path = new Path2D.Double();
		for (int j = 0; j < curves.length; j++) {
			curves[j].path.closePath();
			// The false flag keeps each curve a separate subpath, so curves are not joined by a
			// connecting line.
			path.append(curves[j].path, false);
		}
	}

	public int size() {
		return curves.length;
	}

	@Override
	public XShape inverse(GeneralTransform gt) {
		SimplePath[] ncvs = new SimplePath[curves.length];
		for (int i = 0; i < curves.length; i++) {
			ncvs[i] = (SimplePath) curves[i].inverse(gt);
		}
		return new SimplePlane(ncvs);
	}

	@Override
	public Shape toShape(GeneralTransform gt) {
		SimplePath[] ncvs = new SimplePath[curves.length];
		for (int i = 0; i < curves.length; i++) {
			ncvs[i] = (SimplePath) curves[i].transform(gt);
		}
		return (new SimplePlane(ncvs)).path;
	}

	@Override
	public XShape transform(GeneralTransform gt) {
		SimplePath[] ncvs = new SimplePath[curves.length];
		for (int i = 0; i < curves.length; i++) {
			ncvs[i] = (SimplePath) curves[i].transform(gt);
		}
		return new SimplePlane(ncvs);
	}

}
