package qualavo.geometry;

import qualavo.xgraphics.XShape;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.io.Serializable;

abstract public class SimpleGeometry implements XShape, Serializable {

	private static final long serialVersionUID = 1L;

	Path2D path = null;

    /**
     * Setzt ein java.awt.geom-Objekt, das z.b. über java.awt.geom.createTransformedShape transformierbar ist.
     */
    abstract public void setPath();

    abstract public int size();

    /**
     * Liefert die geometrischen Daten in Textform, z.B. "SURFACE((1520 0, 1520 2048, 720 2048, 720 0))".
     */
    abstract public String toText();

    /**
     * This returns the internal path object itself. It is null until setPath has run.
     */
    @Override
    public Shape toShape() {
    	return path;
    }

    @Override
    public Shape toShape(AffineTransform at) {
    	return path.createTransformedShape(at);
    }

}
