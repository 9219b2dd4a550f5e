package qualavo.geometry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Algorithms2D {

	/**
	 * Geometrische Aufgabe: Nächste Punkte
	 *
	 * Diese Fassung verwendet nur point.get(0), d.h. die zwei Punkte mit minimalem
	 * Abstand unter den Nachbarn werden als Ergebnis genommen.
	 *
	 * @param points
	 * @return
	 */
	public static SimplePoint[] nearestPoints(SimplePoint[] points) {

		int ix = SimplePoint.X;
		SimplePoint.setCompareIndex(ix);
		// The sort happens in place, so the caller's array is reordered. Its order depends on the
		// static compare index set just before. At least two points are needed.
		Arrays.sort(points);

		SimplePoint[] pair = new SimplePoint[] { points[0], points[1] };
		double dmin = Vectors2D.distance(points[0], points[1]);
		int ss0 = 0;

		for (int i2 = 2; i2 < points.length; i2++) {

			// Points further left in x than dmin cannot be closer than the best pair, so the
			// window start moves right. For example, with dmin = 3 and x = 10, a point at x = 6
			// drops out.
			while (points[i2].get(ix) - points[ss0].get(ix) > dmin) {
				ss0++;
			}

			for (int i = ss0; i < i2; i++) {
				double a = Vectors2D.distance(points[i], points[i2]);
				if (a < dmin) {
					pair = new SimplePoint[] { points[i], points[i2] };
					dmin = a;
				}
			}

		}
		return pair;
	}

	/**
	 * Geometrische Aufgabe: Nächste Punkte
	 *
	 * Diese Fassung verwendet point.get(0) und point.get(1), d.h. die zwei Punkte mit minimalem
	 * Abstand unter den Nachbarn werden als Ergebnis genommen.
	 *
	 * @param points
	 * @return
	 */
	public static SimplePoint[] nearestPointsV1(SimplePoint[] points) {

		int ix = SimplePoint.X;
		int iy = SimplePoint.Y;
		SimplePoint.setCompareIndex(ix);
		Arrays.sort(points);

		SimplePoint[] pair = new SimplePoint[] { points[0], points[1] };
		double dmin = Vectors2D.distance(points[0], points[1]);
		int ss0 = 0;

		for (int i2 = 2; i2 < points.length; i2++) {

			while (points[i2].get(ix) - points[ss0].get(ix) > dmin) {
				ss0++;
			}

			for (int i = ss0; i < i2; i++) {
				// A y gap of at least dmin rules the pair out before the distance is computed.
				if (Math.abs(points[i].get(iy) - points[i2].get(iy)) < dmin) {
					double a = Vectors2D.distance(points[i], points[i2]);
					if (a < dmin) {
						pair = new SimplePoint[] { points[i], points[i2] };
						dmin = a;
					}
				}
			}

		}
		return pair;
	}

	/**
	 * Geometrische Aufgabe: Punkte aus zwei Punktmengen, die die kürzeste Distanz haben
	 *
	 * Beide Mengen werden nach x sortiert und gemeinsam durchlaufen; Punkte, deren
	 * x-Abstand größer als die bisher kleinste Distanz ist, fallen aus dem Suchbereich.
	 */
	public static SimplePoint[] nearestPoints(SimplePoint[] a, SimplePoint[] b) {

		int n = 0;

		int ix = SimplePoint.X;
		SimplePoint.setCompareIndex(ix);
		Arrays.sort(a);
		Arrays.sort(b);

		int ip0, ip1;
		SimplePoint[] p0, p1;
		// p0 is the set whose leftmost x is not smaller. ip0/ip1 keep the result order as pair[0]
		// from a and pair[1] from b, whichever set is p0. Both sets must be non-empty.
		if (a[0].get(ix) >= b[0].get(ix)) {
			p0 = a;
			p1 = b;
			ip0 = 0;
			ip1 = 1;
		} else {
			p0 = b;
			p1 = a;
			ip0 = 1;
			ip1 = 0;
		}

		int i1 = 0;
		while (i1 < p1.length && p1[i1].get(ix) <= p0[0].get(ix)) {
			i1++;
		}

		int ss0 = 0;
		double dmin = Vectors2D.distance(p0[0], p1[0]);
		SimplePoint[] pair = new SimplePoint[2];
		pair[ip0] = p0[0];
		pair[ip1] = p1[0];

		for (int i0 = 0; i0 < p0.length; i0++) {

			// i1 is the exclusive upper end of the window: p1 points with x no more than dmin to
			// the right.
			while (i1 < p1.length && p1[i1].get(ix) <= p0[i0].get(ix) + dmin) {
				i1++;
			}

			while (ss0 < p1.length && p0[i0].get(ix) - p1[ss0].get(ix) > dmin) {
				ss0++;
			}

			// The scan runs leftwards. Each smaller dmin moves ss0 up at once, which shortens the
			// rest of this scan.
			for (int i = i1 - 1; i >= ss0; i--) {
				double d = Vectors2D.distance(p0[i0], p1[i]);
				// n counts distance computations only and is printed at the end.
				n++;
				if (d < dmin) {
					dmin = d;
					pair[ip0] = p0[i0];
					pair[ip1] = p1[i];
					while (ss0 < p1.length && p0[i0].get(ix) - p1[ss0].get(ix) > dmin) {
						ss0++;
					}
				}
			}

		}

		System.out.println(n);
		return pair;
	}

	/**
	 * Geometrische Aufgabe: Überschneidende Linien
	 */
	public static ArrayList<SimpleLine[]> crossingLines(SimpleLine[] lines) {

		SimplePoint[] points = new SimplePoint[lines.length * 2];
		Map<SimplePoint, SimpleLine> ptLine = new HashMap<SimplePoint, SimpleLine>();
		for (int i = 0; i < lines.length; i++) {
			SimplePoint[] lpts = lines[i].getPoints();
			points[2 * i + 0] = lpts[0];
			ptLine.put(lpts[0], lines[i]);
			points[2 * i + 1] = lpts[1];
			ptLine.put(lpts[1], lines[i]);
		}

		SimplePoint.setCompareIndex(SimplePoint.X);
		Arrays.sort(points);

		ArrayList<SimpleLine> sss = new ArrayList<SimpleLine>();
		ArrayList<SimpleLine[]> result = new ArrayList<SimpleLine[]>();

		// The result holds each crossing pair once, as { line at its insertion, line already
		// active }.
		for (int i = 0; i < points.length; i++) {

			SimpleLine line = ptLine.get(points[i]);

			if (!sss.contains(line)) {
				for (int j = 0; j < sss.size(); j++) {
					boolean cross = Vectors2D.crosses(line.get(0), line.get(1),
							sss.get(j).get(0), sss.get(j).get(1));
					if (cross) {
						result.add(new SimpleLine[] { line, sss.get(j) });
					}
				}
				sss.add(line);
			} else {
				sss.remove(line);
			}
		}

		return result;
	}

}
