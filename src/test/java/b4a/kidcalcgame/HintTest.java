/*
 * Tests the hint button on fixed questions posed with ask. It covers the hint's cost, the hint
 * text and number breakdown shown, the hint given back on an easy sum, and the message when no
 * hints are left. It also covers how later presses reveal the hidden answer's digits.
 */
package b4a.kidcalcgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The hint button, its count and the reveal of the answer's digits. */
public class HintTest extends GameTestBase {
	@Before
	public void start() throws Exception {
		startNewProcess();
	}
	private String revealed() {
		// Lists the visible answer-digit labels in the order units, tens, hundreds, so "ut" means
		// the units and tens are showing.
		return (activity._lblnum3u.getVisible() ? "u" : "") + (activity._lblnum3t.getVisible() ? "t" : "")
				+ (activity._lblnum3h.getVisible() ? "h" : "");
	}
	@Test
	public void firstPressCostsAHintAndShowsTheMakeTenHint() throws Exception {
		// 8 + 5 = 13 carries past ten, so the hint costs one of the five hints, and the new count
		// is also saved as the HelpNum setting.
		ask(0, 8, 5);
		click(activity._btnhelp);
		assertEquals("4", activity._lblhelpnum.getText());
		assertTrue(activity._lblhelp.getText().startsWith("8=10-2\n5=3+2"));
		assertTrue(activity._lblhelp.getVisible());
		assertTrue(activity._lblnum1.getVisible() && activity._imageview6.getVisible());
		assertEquals("8", activity._lblnum1.getText());
		assertEquals("5", activity._lblnum2.getText());
		assertEquals("+", activity._lblsign3.getText());
		assertEquals("13", activity._lblnum3u.getText());
		assertEquals("", revealed());
		assertEquals("4", statemanager._getsetting2(activity.activityBA, "HelpNum", ""));
	}
	@Test
	public void anEasySumGivesTheHintBackAndNoHintsLeftSaysSo() throws Exception {
		// 3 + 7 = 10 needs no make-ten hint, so the hint count stays at 5.
		ask(0, 3, 7);
		click(activity._btnhelp);
		assertEquals("5", activity._lblhelpnum.getText());
		assertTrue(activity._lblhelp.getText().startsWith("思考一下"));

		click(activity._btnnext);
		// Both the static count and its label are set to 0, as for a player who has spent every
		// hint.
		main._helpnum = 0;
		activity._lblhelpnum.setText(0);
		click(activity._btnhelp);
		assertTrue(activity._lblhelp.getText().startsWith("提示已经用完了；\n"));
		assertTrue(activity._lblhelp.getVisible());
		assertFalse(activity._lblnum1.getVisible());
		assertEquals("0", activity._lblhelpnum.getText());
	}
	@Test
	public void pressesRevealUnitsTensHundredsThenHideAndImageView6DoesTheSame() {
		// The first press shows the hint. Each later press reveals one more digit place, a fourth
		// hides them all, and then the cycle starts again.
		click(activity._btnhelp);
		click(activity._btnhelp);
		assertEquals("u", revealed());
		click(activity._btnhelp);
		assertEquals("ut", revealed());
		click(activity._imageview6);
		assertEquals("uth", revealed());
		click(activity._imageview6);
		assertEquals("", revealed());
		click(activity._btnhelp);
		assertEquals("u", revealed());
	}
	@Test
	public void subtractionHintsBorrowFromTensOrHundreds() throws Exception {
		// 52 - 27 borrows a ten: the 50 is split into 40, and the units become 2 + 10 = 12.
		ask(3, 52, 27);
		click(activity._btnhelp);
		assertEquals("40", activity._lblnum1t.getText());
		assertEquals("12", activity._lblnum1u.getText());
		assertTrue(activity._lblhelp.getText().startsWith("52=27+25\n"));
		click(activity._btnnext);
		// Variety 1 hides the first number of 298 + 7 = 305, so the hint works back from 305 and
		// 7. The 19 characters cover both hint lines.
		ask(1, 298, 7);
		click(activity._btnhelp);
		assertEquals("200", activity._lblnum1h.getText());
		assertEquals("90", activity._lblnum1t.getText());
		assertEquals("15", activity._lblnum1u.getText());
		assertEquals("?=305-7\n?=300+5-(7)", activity._lblhelp.getText().substring(0, 19));
	}
}
