/*
 * Maps coordinate arrays forward and back; SimplePoint reads three entries from each result.
 */
package qualavo.xgraphics;

public interface GeneralTransform {
    double[] transform(double[] point); 
    double[] inverseTransform(double[] point); 
}
