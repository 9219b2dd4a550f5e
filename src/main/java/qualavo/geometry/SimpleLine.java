/*
 * A path of exactly two points, a start and an end.
 */
package qualavo.geometry;

public class SimpleLine extends SimplePath {

	public SimpleLine(SimplePoint s, SimplePoint e) {
		super(new SimplePoint[] { s, e });
	}

}
