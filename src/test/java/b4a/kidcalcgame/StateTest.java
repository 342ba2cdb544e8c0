/*
 * Tests saving on pause and restoring the state: in a new process, from the resume menu item,
 * after a NewGame, with nothing saved, and when the saved state is too old. playThenPause leaves
 * one star, four hints and health 5 in the saved state, which the tests expect back.
 */
package b4a.kidcalcgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Pause, a new start, Resume and the age of a saved state. */
public class StateTest extends GameTestBase {
	/** One right answer and one hint, then a pause. */
	private void playThenPause() throws Exception {
		startNewProcess();
		answerRight();
		click(activity._btnnext);
		// 8 + 5 carries, so this hint costs one and leaves four.
		ask(0, 8, 5);
		click(activity._btnhelp);
		controller.pause();
	}
	@Test
	public void aNewProcessRestoresCountersLabelsAndHealth() throws Exception {
		playThenPause();
		controller.stop().destroy();
		startNewProcess();
		assertLevel("0级", 1, 4, 5);
		assertEquals(1, main._starnum);
		assertEquals(4, main._helpnum);
		assertEquals(1, main._totalcorrnum);
		assertEquals(1, main._recentcorrnum);
		assertEquals(10, main._range);
		assertFalse(activity._imageview4.getVisible());
		assertFalse(activity._lblhelp.getVisible());
		assertEquals("?", answerLabel().getText());
	}
	@Test
	public void aNewGameAfterALevelUpStaysNewAfterARestart() throws Exception {
		startNewProcess();
		answerARoundRight();
		click(activity._btnnext);
		assertEquals(20, main._range);
		menu("重新开始游戏");
		controller.pause().stop().destroy();
		startNewProcess();
		assertLevel("0级", 0, 5, 0);
		assertEquals(10, main._range);
		assertEquals(1, main._factor);
		assertEquals(0, main._starnum);
		assertEquals(5, main._helpnum);
		assertEquals(0, main._totalcorrnum);
		assertEquals("10以内的加减法\n输入结果\n然后按 OK", activity._lblcomments.getText());
	}
	@Test
	public void resumeBringsBackThePausedGame() throws Exception {
		playThenPause();
		controller.resume();
		idle();
		answerRight();
		assertLevel("0级", 2, 4, 11);
		// The resume menu item brings back the paused state and undoes the right answer given
		// since: 2 stars and health 11 go back to 1 and 5.
		menu("恢复上次游戏");
		assertLevel("0级", 1, 4, 5);
		assertEquals("?", answerLabel().getText());
	}
	@Test
	public void resumeWithNothingSavedStartsOver() throws Exception {
		startNewProcess();
		answerRight();
		menu("恢复上次游戏");
		// Nothing was paused in this process, so the restore is refused and the game starts over,
		// dropping the right answer.
		assertEquals("恢复失败", dialogTitle());
		assertLevel("0级", 0, 5, 0);
		assertEquals(0, main._totalcorrnum);
		assertEquals("?", answerLabel().getText());
	}
	@Test
	public void anExpiredStateIsRefused() throws Exception {
		playThenPause();
		activity._lblstarnum.setText("9");
		// The record under "main" starts with its save time. Moving that time 11 minutes back
		// makes the state 660000 ms old, more than the 600000 ms that a 10-minute period allows.
		statemanager._states.get("main")[0] = System.currentTimeMillis() - 11 * 60000L;
		assertFalse(statemanager._restorestate(activity.activityBA, activity._activity, "Main", 10));
		assertEquals("9", activity._lblstarnum.getText());
		// A period of 0 skips the age check, so the same state is restored and the star label goes
		// from the 9 set above back to 1.
		assertTrue(statemanager._restorestate(activity.activityBA, activity._activity, "Main", 0));
		assertEquals("1", activity._lblstarnum.getText());
	}
}
