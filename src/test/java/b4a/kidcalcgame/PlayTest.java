/*
 * Tests playing a question with the keypad, OK and Next. It covers typing and deleting digits, and
 * how right and wrong answers change the stars, health, the comment box's colour and the pictures.
 * It checks the dialogs for a missing answer or a repeated OK. It also checks the end of a
 * 20-question round, which raises the level only when the health bar is full.
 */
package b4a.kidcalcgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

/** Typing an answer, OK and Next. */
public class PlayTest extends GameTestBase {
	@Before
	public void start() throws Exception {
		startNewProcess();
	}
	private int commentColor() {
		// The comment label shows right or wrong by its background colour, read here from its
		// ColorDrawable.
		return ((ColorDrawable) activity._lblcomments.getObject().getBackground()).getColor();
	}
	@Test
	public void keypadTypesIntoTheHiddenNumberAndDeletes() {
		type("12");
		assertEquals("12", answerLabel().getText());
		key("删除");
		assertEquals("1", answerLabel().getText());
		key("删除");
		// The third delete acts on an empty label and leaves it empty.
		key("删除");
		assertEquals("", answerLabel().getText());
	}
	@Test
	public void rightAnswerWinsStarsAndCannotCountTwice() {
		answerRight();
		String equation = activity._lblnumber1.getText() + (main._variety < 3 ? "+" : "-")
				+ activity._lblnumber2.getText() + "=" + activity._lblnumber3.getText();
		assertTrue(activity._lblcomments.getText().startsWith(equation + "\n正确"));
		assertTrue(activity._lblcomments.getText().endsWith("恭喜你赢得1个星星!"));
		assertEquals(Color.rgb(128, 255, 128), commentColor());
		assertTrue(activity._imageview1.getVisible());
		assertLevel("0级", 1, 5, 5);
		// A second OK on an answered question only opens a dialog; the star count stays at 1.
		click(activity._btnaction);
		assertEquals("不可以重复计算", dialogTitle());
		assertEquals(1, main._starnum);
	}
	@Test
	public void wrongAnswerTakesAStarButNeverBelowZero() {
		answerRight();
		click(activity._btnnext);
		answerWrong();
		assertEquals(Color.rgb(255, 128, 128), commentColor());
		assertTrue(activity._lblcomments.getText().startsWith("错了!"));
		assertEquals("?", answerLabel().getText());
		assertTrue(activity._imageview3.getVisible());
		assertFalse(activity._imageview1.getVisible());
		assertLevel("0级", 0, 5, 0);
		// With no stars left, the second wrong answer keeps the count at 0, while the error total
		// still rises to 2.
		answerWrong();
		assertLevel("0级", 0, 5, 0);
		assertEquals(2, main._totalerrnum);
	}
	@Test
	public void okWithTheQuestionMarkLeftAsksForAnAnswer() {
		click(activity._btnaction);
		assertEquals("你没有回答", dialogTitle());
		assertEquals(0, main._totalerrnum + main._totalcorrnum);
	}
	@Test
	public void nextNeedsAnAnswerThenAsksANewQuestion() {
		String question = activity._lblnumber1.getText() + activity._lblnumber2.getText() + activity._lblnumber3.getText();
		click(activity._btnnext);
		assertEquals("你还没有回答", dialogTitle());
		// Next without an answer leaves the same three numbers on screen.
		assertEquals(question, activity._lblnumber1.getText() + activity._lblnumber2.getText() + activity._lblnumber3.getText());
		answerRight();
		click(activity._btnnext);
		assertEquals("?", answerLabel().getText());
		assertEquals("10以内的加减法\n输入结果\n然后按 OK", activity._lblcomments.getText());
		assertFalse(main._ready);
	}
	@Test
	public void twentyRightAnswersWithFullHealthRaiseTheLevel() {
		answerARoundRight();
		assertEquals(100, activity._healthbar.getProgress());
		// The round ends only on the Next after the last answer, so no dialog has appeared yet.
		assertNull(dialogTitle());
		click(activity._btnnext);
		assertEquals("升级", dialogTitle());
		assertLevel("1级", 20, 10, 0);
		assertEquals(Color.rgb(0, 255, 0), ((TextView) activity._lbllevel.getObject()).getCurrentTextColor());
		assertEquals(20, main._range);
		assertEquals(2, main._factor);
		assertEquals(0, main._recentcorrnum);
		// At level 1 a right answer is worth 2 stars, taking the count from 20 to 22, in line with
		// factor 2.
		answerRight();
		assertLevel("1级", 22, 10, 5);
	}
	@Test
	public void twentyRightAnswersWithHealthShortOfFullFailTheRound() {
		// The wrong answers come first, while the star count is 0, so they cost no stars. The
		// round therefore still ends with 20 stars, but with a health of 94, short of 100.
		for (int i = 0; i < 3; i++)
			answerWrong();
		answerARoundRight();
		assertEquals(94, activity._healthbar.getProgress());
		click(activity._btnnext);
		assertEquals("挑战失败", dialogTitle());
		assertLevel("0级", 20, 5, 0);
		assertEquals(10, main._range);
		assertEquals(0, main._recentcorrnum + main._recenterrnum);
	}
}
