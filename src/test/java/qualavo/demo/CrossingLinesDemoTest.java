/*
 * Drives the sweep-line demo window without a user. Mouse clicks are sent straight to the frame,
 * and the test then reads the demo's public fields to see how far the sweep has got. The second
 * test starts the program through main, closes the count dialog without answering it, and checks
 * the window that opens next.
 */
package qualavo.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import qualavo.geometry.SimpleLine;
import qualavo.geometry.SimplePoint;

class CrossingLinesDemoTest {

	@Test
	void eachClickSweepsOneMorePointAndSetsTheCounters() {
		CrossingLinesDemo demo = new CrossingLinesDemo();
		assertEquals("Sweep-Line-Algorithmus für Linienschnitte", demo.getTitle());
		// Sets the count before generateData, which then builds exactly that many lines.
		demo.n = 5;
		demo.generateData();
		assertEquals(5, demo.lines.length);

		// Lines a and b cross at (5,5). Line c lies at height 20 and meets neither of them.
		SimpleLine a = new SimpleLine(new SimplePoint(0, 0), new SimplePoint(10, 10));
		SimpleLine b = new SimpleLine(new SimplePoint(0, 10), new SimplePoint(10, 0));
		SimpleLine c = new SimpleLine(new SimplePoint(5, 20), new SimplePoint(30, 20));
		// Replacing the generated lines makes the expected counters known in advance.
		demo.lines = new SimpleLine[] { a, b, c };
		for (int i = 0; i < 3; i++) {
			click(demo);
		}
		assertEquals(3, demo.m);
		assertEquals(1, demo.result.size());
		assertSame(b, demo.result.get(0)[0]);
		assertSame(c, demo.actLine);
		assertEquals(3, demo.no);
		assertEquals(3, demo.nsss);
		assertEquals(1, demo.nc);

		// Further clicks go on after the three lines are used up. The expected state here comes
		// from eight clicks in all.
		for (int i = 0; i < 5; i++) {
			click(demo);
		}
		assertEquals(6, demo.m);
		assertEquals(0, demo.nsss);
		assertEquals(1, demo.nc);
		demo.dispose();
	}

	@Test
	void closingTheCountDialogKeepsTheDefaultCount() throws Exception {
		CrossingLinesDemo.main(new String[0]);
		Window dialog = null;
		// The dialog opens on the event thread after main returns, so the test polls for it: up to
		// 100 times, 100 ms apart.
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					dialog = w;
				}
			}
		}
		// Closing the dialog instead of entering a value is the case under test.
		SwingUtilities.invokeAndWait(dialog::dispose);
		// The empty task lets the events still queued behind the dispose run, so the frame exists
		// before the search.
		SwingUtilities.invokeAndWait(() -> {
		});
		CrossingLinesDemo demo = null;
		for (Window w : Window.getWindows()) {
			if (w instanceof CrossingLinesDemo && w.isShowing()) {
				demo = (CrossingLinesDemo) w;
			}
		}
		// With no count entered, 100 lines are generated.
		assertEquals(100, demo.lines.length);
		demo.dispose();
	}

	private static void click(CrossingLinesDemo demo) {
		// One left click at (300,300), sent straight to the frame through dispatchEvent.
		demo.dispatchEvent(new MouseEvent(demo, MouseEvent.MOUSE_CLICKED, 0, 0, 300, 300, 1, false, MouseEvent.BUTTON1));
	}
}
