/*
 * Transforms a shape through a GeneralTransform in either direction, or converts it to a drawable
 * java.awt Shape.
 */
package qualavo.xgraphics;

import java.awt.Shape;
import java.awt.geom.AffineTransform;

public interface XShape {

	XShape transform(GeneralTransform gt);
	XShape inverse(GeneralTransform gt);
	
	Shape toShape(GeneralTransform geotransform);
	Shape toShape();
	Shape toShape(AffineTransform transform);
}
