/*
 * Holds a point as a three-slot coordinate array, where NaN in the Z slot means no Z was given. It
 * keeps a two-dimensional Path2D of the point in step: each constructor and setter writes the
 * array and then calls setPath. Transform calls pass the array to a GeneralTransform and wrap the
 * first three results in a new point. Ordering uses one static coordinate index shared by all
 * instances, so setCompareIndex must be called before sorting and changes every later comparison.
 */
package qualavo.geometry;

import qualavo.xgraphics.GeneralTransform;
import qualavo.xgraphics.XShape;

import java.awt.Shape;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.io.Serializable;

/**
 *  A point type object for 3D geometry.
 * 
 * The Z index is partially simulated. (Generated path has only X and Y info )
 * 
 *
 */
public class SimplePoint extends SimpleGeometry implements Comparable<SimplePoint>, Serializable {

    private static final long serialVersionUID = 1L;
	public static final int X = 0, Y = 1, Z = 2;
    double point[];
    /**
     * Shared by every SimplePoint across all threads; compareTo reads it on each call.
     */
    private static int compareIndex = X;

    public SimplePoint(Point2D point) {
        // NaN fills Z so that size, toString and equals treat the point as two-dimensional.
        this.point = new double[]{Double.NaN,Double.NaN,Double.NaN};
        this.point[X] = point.getX();
        this.point[Y] = point.getY();
        setPath();
    }

    public SimplePoint(double x, double y) {
        this.point = new double[]{Double.NaN,Double.NaN,Double.NaN};
        this.point[X] = x;
        this.point[Y] = y;
        setPath();
    }

     public SimplePoint(double x, double y, double z) {
        this.point = new double[]{Double.NaN,Double.NaN,Double.NaN};
        this.point[X] = x;
        this.point[Y] = y;
        this.point[Z] = z;
        setPath();
    }   
     
    public SimplePoint(SimplePoint p) {
        this.point = new double[]{Double.NaN,Double.NaN,Double.NaN};
        this.point[X] = p.point[X];
        this.point[Y] = p.point[Y];
        this.point[Z] = p.point[Z];
        setPath();
    }

    public static int getCompareIndex() {
        return compareIndex;
    }

    /**
     * Sets which coordinate should be used as reference for comparison of two SimplePoints.
     * 
     * Each SimplePoint has X=0, Y=1, Z=2 coordinates. Sets what coordinate should be used as reference for <code>compareTo</code> method  to determine which SimplePoint is before and which after.
     * @param compareIndex index of the coordinate used for comparison
     */
    public static void setCompareIndex(int compareIndex) {
        SimplePoint.compareIndex = compareIndex;
    }

    /**
     * i must be X, Y or Z; any other value throws ArrayIndexOutOfBoundsException.
     */
    public double get(int i) {
        return point[i];
    }

    @Override
    public String toString() {
        // For example, (1, 2) gives "1.0 2.0" and (1, 2, 3) gives "1.0 2.0 3.0".
        if (Double.isNaN(point[Z]))
            return point[X] + " " + point[Y];
        else
            return point[X] + " " + point[Y] + " " + point[Z];
    }
    @Override
    public String toText() {
        return "POINT(" + toString() + ")";
    }

    public Point2D toPoint2D() {
        return new Point2D.Double(point[X], point[Y]);
    }
    /**
     * Sets only Z; passing NaN makes the point two-dimensional again.
     */
    public void setPoint(double z) {
        this.point[Z] = z;
        setPath();        
    }

    public void setPoint(double x, double y) {
        this.point[X] = x;
        this.point[Y] = y;
        setPath();
    }

    public void setPoint(double x, double y, double z) {
        this.point[X] = x;
        this.point[Y] = y;
        this.point[Z] = z;
        setPath();
    }

    public void setPoint(SimplePoint p) {
        // Copies the array so that later changes to p do not reach this point.
        point = p.point.clone();
        setPath();
    }
    @Override
    public void setPath() {
        // The path is a zero-length segment at the point, so it carries only X and Y.
        path = new Path2D.Double();
        path.moveTo(point[X], point[Y]);
        path.lineTo(point[X], point[Y]);
    }

    @Override
    public int size() {
        if (!Double.isNaN(point[Z]))
            return 3;
        else
            return 2;
    }

    @Override
    public int compareTo(SimplePoint p) { // compare by the coordinate chosen with setCompareIndex
        // If either value is NaN, both tests fail and the result is 1.
        int c = getCompareIndex();
        if (point[c] < p.point[c]) {
            return -1;
        } else if (point[c] == p.point[c]) {
            return 0;
        } else { // >
            return 1;
        }
    }

    @Override
    public XShape inverse(GeneralTransform gt) {
        // The result needs at least three entries, because Z is read even for two-dimensional
        // points.
        double tp[] = gt.inverseTransform(point);
        return new SimplePoint(tp[X], tp[Y], tp[Z]);
    }

    @Override
    public Shape toShape(GeneralTransform gt) {
        double tp[] = gt.transform(point);
        return new SimplePoint(tp[X], tp[Y], tp[Z]).path;
    }

    @Override
    public XShape transform(GeneralTransform gt) {
        double tp[] = gt.transform(point);
        return new SimplePoint(tp[X], tp[Y], tp[Z]);
    }
    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Builds a new point instead of calling super.clone, so the array is not shared.
        return new SimplePoint(point[X],point[Y],point[Z]);
    }
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof   SimplePoint){
            SimplePoint p = (SimplePoint) obj;
            // X and Y use ==, so a NaN there never compares equal, while Z counts as equal when
            // both are NaN.
            if ((point[X]== p.point[X])&&
                (point[Y]== p.point[Y])&&
                (point[Z]== p.point[Z] || Double.isNaN(point[Z]) && Double.isNaN(p.point[Z]))     )
                return true;
            else
                return false;
        } else
            return false;
    }
}
