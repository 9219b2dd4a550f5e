/*
 * Animates a sweep-line search for crossing segments in a Swing window: random segments are
 * generated and each left click replays the sweep over one more x-sorted endpoint. crossingLines
 * reruns from the first point every time, stops after m points and leaves its state in fields that
 * the content pane's paint reads, so the picture shows the sweep as it stands after m points.
 */
package qualavo.demo;

import qualavo.geometry.SimpleLine;
import qualavo.geometry.SimplePoint;
import qualavo.geometry.Vectors2D;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class CrossingLinesDemo extends JFrame {

	int n = 100;
	SimpleLine[] lines = null;
	/**
	 * Crossing pairs found so far, each holding the entering segment and the active segment it
	 * crosses.
	 */
	ArrayList<SimpleLine[]> result = null;

	/**
	 * Segments whose x-range contains the sweep position; refers to the list built in
	 * crossingLines.
	 */
	ArrayList<SimpleLine> sss = null;
	SimplePoint actPoint = null;
	SimpleLine actLine = null;

	/**
	 * m counts processed endpoints; the other three feed the text panel.
	 */
	int m = 0, no = 0, nsss = 0, nc = 0;

	private static final long serialVersionUID = 1L;

	/** Launches this application */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				CrossingLinesDemo thisClass = new CrossingLinesDemo();
				thisClass.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				thisClass.setVisible(true);

				String s = JOptionPane.showInputDialog(null, "Anzahl Linien", 100);
				try {
					thisClass.n = Integer.parseInt(s);
				} catch (NumberFormatException e) {
					// Abbruch oder keine Zahl: Vorgabe n behalten
				}

				// Data comes after the dialog, so the first paints of the visible frame see lines
				// as null.
				thisClass.generateData();
				thisClass.repaint();
			}
		});
	}

	/** This is the default constructor */
	public CrossingLinesDemo() {
		super();
		initialize();
	}

	private void initialize() {
		this.setSize(1000, 750);
		this.setContentPane(getJContentPane());

		this.setTitle("Sweep-Line-Algorithmus für Linienschnitte");

		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// each click advances the sweep by one point, capped at the number of points
				if (m++ < lines.length * 2) {
					result = crossingLines(lines);
					repaint();
				} else {
					// Undoes the test's post-increment, e.g. with 100 segments m goes from 200 to
					// 201 and back to 200.
					m = lines.length * 2;
					result = crossingLines(lines);
					repaint();
				}
			}
		});

	}

	private JPanel jContentPane = null;

	/** This method initializes jContentPane */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel() {

				public void paint(Graphics g) {
					Graphics2D g2 = (Graphics2D) g;
					g2.setStroke(new BasicStroke(1f));
					g2.setColor(Color.BLACK);

					if (sss != null) {
						// x-extent of the active segments over both endpoints, filled as a white
						// band beneath everything else.
						double min = Double.MAX_VALUE;
						double max = Double.MIN_VALUE;
						for (int i = 0; i < sss.size(); i++) {
							min = Math.min(min, sss.get(i).get(0).get(SimplePoint.X));
							min = Math.min(min, sss.get(i).get(1).get(SimplePoint.X));
							max = Math.max(max, sss.get(i).get(0).get(SimplePoint.X));
							max = Math.max(max, sss.get(i).get(1).get(SimplePoint.X));
						}
						g2.setColor(Color.WHITE);
						g2.fill(new Rectangle2D.Double(min, 0, max - min, 1000));
					}

					g2.setColor(Color.BLACK);
					if (lines != null) {
						for (int i = 0; i < lines.length; i++) {
							g2.draw(lines[i].toShape());
						}
					}

					// Order sets layering: active segments thick blue, current segment green, then
					// the current point and a vertical sweep line at its x, crossings red on top.
					g2.setStroke(new BasicStroke(4f));
					g2.setColor(new Color(128, 128, 255));
					if (sss != null) {
						for (int i = 0; i < sss.size(); i++) {
							g2.draw(sss.get(i).toShape());
						}
					}

					g2.setColor(Color.GREEN);
					if (actLine != null) {
						g2.draw(actLine.toShape());
					}

					g2.setStroke(new BasicStroke(8f));
					if (actPoint != null) {
						g2.draw(actPoint.toShape());
						g2.setStroke(new BasicStroke(1f));
						g2.draw(new Line2D.Double(actPoint.get(SimplePoint.X), 0, actPoint.get(SimplePoint.X), 1000));
					}

					g2.setColor(Color.RED);
					g2.setStroke(new BasicStroke(2f));
					if (result != null) {
						for (int i = 0; i < result.size(); i++) {
							g2.draw(result.get(i)[0].toShape());
							g2.draw(result.get(i)[1].toShape());
						}
					}

					g2.setColor(Color.BLACK);
					g2.drawString("Numerische Ubersicht", 700, 100);
					g2.drawString("Anz. Linien:", 700, 125);
					g2.drawString(n + "", 850, 125);
					g2.drawString("Anz. besuchter Punkte:", 700, 150);
					g2.drawString(m + "", 850, 150);
					g2.drawString("Anz. Vergleiche (theor.):", 700, 175);
					// All-pairs count for contrast, e.g. 100 segments give 4950.
					g2.drawString((n * (n - 1)) / 2 + "", 850, 175);
					g2.drawString("Anz. Vergleiche bisher:", 700, 200);
					g2.drawString(no + "", 850, 200);
					g2.drawString("Anz. Linien in SSS:", 700, 225);
					g2.drawString(nsss + "", 850, 225);
					g2.drawString("Anz. Schnitte bisher:", 700, 250);
					g2.drawString(nc + "", 850, 250);
					g2.drawString("Weiter - linke Maustaste", 700, 300);
				}
			};
			jContentPane.setLayout(new BorderLayout());
			jContentPane.setBackground(Color.WHITE);
		}
		return jContentPane;
	}

	void generateData() {
		lines = new SimpleLine[n];
		for (int i = 0; i < n; i++) {
			// Start lies in 100..600 per axis; each offset is a difference of two uniforms times
			// 100, so about −100..100, and short segments are likelier than long ones.
			double x = 100 + Math.round(Math.random() * 500);
			double y = 100 + Math.round(Math.random() * 500);
			SimplePoint a = new SimplePoint(x, y);
			double dx = Math.round((Math.random() - Math.random()) * 100);
			double dy = Math.round((Math.random() - Math.random()) * 100);
			SimplePoint b = new SimplePoint(x + dx, y + dy);
			lines[i] = new SimpleLine(a, b);
		}
	}

	void generateData2() {
	}

	// Sweep over only the first m points, recording the state for display
	public ArrayList<SimpleLine[]> crossingLines(SimpleLine[] lines) {

		// Each endpoint maps back to its segment so a sorted point tells which segment it opens or
		// closes.
		SimplePoint[] points = new SimplePoint[lines.length * 2];
		Map<SimplePoint, SimpleLine> ptLine = new HashMap<SimplePoint, SimpleLine>();
		for (int i = 0; i < lines.length; i++) {
			SimplePoint[] lpts = lines[i].getPoints();
			points[2 * i + 0] = lpts[0];
			ptLine.put(lpts[0], lines[i]);
			points[2 * i + 1] = lpts[1];
			ptLine.put(lpts[1], lines[i]);
		}

		// The compare index is static state in SimplePoint, so it is set just before sorting by x.
		SimplePoint.setCompareIndex(SimplePoint.X);
		Arrays.sort(points);

		ArrayList<SimpleLine> sss = new ArrayList<SimpleLine>();
		ArrayList<SimpleLine[]> result = new ArrayList<SimpleLine[]>();

		// Reset because the whole sweep replays from the first point on every call.
		no = 0;

		for (int i = 0; i < m; i++) {
			SimpleLine line = ptLine.get(points[i]);
			this.sss = sss;
			actPoint = points[i];
			actLine = line;
			// The first endpoint met inserts the segment after testing it against each active one;
			// the second removes it. E.g. A over x 100–150, B over 120–200: A enters untested, B
			// enters with one test against A, then both leave.
			if (!sss.contains(line)) {
				for (int j = 0; j < sss.size(); j++) {
					no++;
					boolean cross = Vectors2D.crosses(line.get(0), line.get(1), sss.get(j).get(0), sss.get(j).get(1));
					if (cross) {
						result.add(new SimpleLine[] { line, sss.get(j) });
					}
				}
				sss.add(line);
			} else {
				sss.remove(line);
			}
			nsss = sss.size();
			nc = result.size();
		}

		return result;
	}

}
