package qualavo.xgraphics;

import java.awt.Shape;
import java.awt.geom.AffineTransform;

public interface XShape {

	qualavo.xgraphics.XShape transform(GeneralTransform gt);
	qualavo.xgraphics.XShape inverse(GeneralTransform gt);
	
	Shape toShape(GeneralTransform geotransform);
	Shape toShape();
	Shape toShape(AffineTransform transform);
}
