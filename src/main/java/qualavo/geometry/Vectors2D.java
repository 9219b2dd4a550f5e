package qualavo.geometry;

/**
 * Every method reads only X and Y; Z is ignored.
 */
public class Vectors2D {

	public static double distance(SimplePoint a, SimplePoint b) {
		double dx = b.get(SimplePoint.X) - a.get(SimplePoint.X);
		double dy = b.get(SimplePoint.Y) - a.get(SimplePoint.Y);
		return Math.sqrt(dx * dx + dy * dy);
	}

	/** Gets an area of triangle */
	public static double area(SimplePoint origin, SimplePoint first, SimplePoint second) {
		double dx1 = first.get(SimplePoint.X) - origin.get(SimplePoint.X);
		double dy1 = first.get(SimplePoint.Y) - origin.get(SimplePoint.Y);
		double dx2 = second.get(SimplePoint.X) - origin.get(SimplePoint.X);
		double dy2 = second.get(SimplePoint.Y) - origin.get(SimplePoint.Y);
		// Signed: origin (0,0), first (2,0), second (0,2) gives (4-0)/2 = 2, and swapping first
		// and second gives -2.
		return (dx1 * dy2 - dx2 * dy1) / 2;
	}

	/** Gets a distance to a line from a point */
	public static double distance(SimplePoint origin, SimplePoint first, SimplePoint second) {
		double area = area(origin, first, second);
		double distance = distance(origin, first);
		// Height over base, so the result is signed. Origin (0,0), first (2,0), second (0,3) gives
		// 2*3/2 = 3. It divides by zero when origin equals first.
		return 2 * area / distance;
	}

	/**
	 * projection - calculates a signed length of the projection of second
	 * onto the vector from origin to first.
	 * 
	 * Projection value is returned for the sign of values. In case of zero
	 * point projects exactly at origin.
	 * 
	 * @see #projParameter(SimplePoint, SimplePoint, SimplePoint)
	 */
	public static double projection(SimplePoint origin, SimplePoint first,
			SimplePoint second) {
		double dx1 = first.get(SimplePoint.X) - origin.get(SimplePoint.X);
		double dy1 = first.get(SimplePoint.Y) - origin.get(SimplePoint.Y);
		double dx2 = second.get(SimplePoint.X) - origin.get(SimplePoint.X);
		double dy2 = second.get(SimplePoint.Y) - origin.get(SimplePoint.Y);
		return (dx1 * dx2 + dy1 * dy2) / Math.sqrt(dx1 * dx1 + dy1 * dy1);
	}

	/**
	 * Calculates a projection parameter.
	 * 
	 * @see #projection(SimplePoint, SimplePoint, SimplePoint)
	 */
	public static double projParameter(SimplePoint origin, SimplePoint first,
			SimplePoint second) {
		double dx1 = first.get(SimplePoint.X) - origin.get(SimplePoint.X);
		double dy1 = first.get(SimplePoint.Y) - origin.get(SimplePoint.Y);
		double dx2 = second.get(SimplePoint.X) - origin.get(SimplePoint.X);
		double dy2 = second.get(SimplePoint.Y) - origin.get(SimplePoint.Y);
		// Origin (0,0), first (4,0), second (1,5) gives 4/16 = 0.25; linePoint(origin, first,
		// 0.25) is the foot at (1,0).
		return (dx1 * dx2 + dy1 * dy2) / (dx1 * dx1 + dy1 * dy1);
	}

	public static SimplePoint linePoint(SimplePoint a, SimplePoint b, double t) {

		// t=0 gives a and t=1 gives b; the result has no Z.
		return new SimplePoint(a.get(SimplePoint.X) * (1 - t)
				+ b.get(SimplePoint.X) * t, a.get(SimplePoint.Y) * (1 - t)
				+ b.get(SimplePoint.Y) * t);
	}

	public static double[] crossParameters(SimplePoint startA,
			SimplePoint endA, SimplePoint startB, SimplePoint endB) {
		double rx = endA.get(SimplePoint.X) - startA.get(SimplePoint.X);
		double ry = endA.get(SimplePoint.Y) - startA.get(SimplePoint.Y);
		double sx = endB.get(SimplePoint.X) - startB.get(SimplePoint.X);
		double sy = endB.get(SimplePoint.Y) - startB.get(SimplePoint.Y);
		double dx = startA.get(SimplePoint.X) - startB.get(SimplePoint.X);
		double dy = startA.get(SimplePoint.Y) - startB.get(SimplePoint.Y);
		double det = sx * ry - sy * rx;
		// Parallel, collinear or zero-length segments all give null.
		if (det == 0)
			return null;
		double res[] = new double[] { 0, 0 };
		// res[0] is along A and res[1] along B. A (0,0)-(2,0) and B (1,-1)-(1,1) give det -4 and
		// res {0.5, 0.5}.
		res[0] = (dx * sy - dy * sx) / det;
		res[1] = (dx * ry - dy * rx) / det;
		return res;
	}

	
	/** 
	 * Determines if two segments cross in a middle of at least one segments. 
	 */
	public static boolean crosses (SimplePoint startA,
			SimplePoint endA, SimplePoint startB, SimplePoint endB) {
		double res[] = crossParameters (startA,endA,startB,endB);
		if (res ==null )
			return false;
		if ((res[0] > 0) && (res[0] < 1) && (res[1] > 0) &&( res[1] < 1))
			return true;
		// An endpoint of one segment inside the other counts; two endpoints meeting does not. The
		// == checks are exact.
		if (((res[0] == 0) ||(res[0] == 1) )&& (res[1] > 0) &&( res[1] < 1))
			return true;
		if ((res[0] > 0) && (res[0] < 1) && ((res[1] == 0) ||(res[1] == 1) ))
			return true;
		return false;
	}
	
	/** 
	 * Determines if two segments touch. Touching is not detected; always
	 * returns false.
	 */
	public static boolean touches (SimplePoint startA,
			SimplePoint endA, SimplePoint startB, SimplePoint endB) {
		double res[] = crossParameters (startA,endA,startB,endB);
		if (res != null)
			return false;
		return false;
	}
	
	/**
	 * Determines if two segments have common endpoint.
	 */
	public static boolean connects(SimplePoint startA,
			SimplePoint endA, SimplePoint startB, SimplePoint endB) {
		// Exact zero, so points that differ only by rounding do not connect.
		if (distance(startA,startB)==0)
			return true;
		if (distance(startA,endB)==0)
			return true;
		if (distance(endA,startB)==0)
			return true;
		if (distance(endA,endB)==0)
			return true;
		return false;
	}

	
	
}
