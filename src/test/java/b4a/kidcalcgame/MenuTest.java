/*
 * Tests that the NewGame item resets the level, counters, range and question. Also tests that the
 * Achievement and About items each open a message box with the expected title and text.
 */
package b4a.kidcalcgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The menus NewGame, Achievement and About. */
public class MenuTest extends GameTestBase {
	@Before
	public void start() throws Exception {
		startNewProcess();
	}
	@Test
	public void newGameGoesBackToLevelZero() {
		answerRight();
		click(activity._btnnext);
		click(activity._btnhelp);
		// The range is forced up so that the reset back to 10 can be seen.
		main._range = 20;
		menu("重新开始游戏");
		assertLevel("0级", 0, 5, 0);
		assertEquals(10, main._range);
		assertEquals(0, main._totalcorrnum);
		assertEquals("?", answerLabel().getText());
		assertTrue(main._number1 < 10 && main._number2 < 10);
	}
	@Test
	public void achievementAndAboutShowTheirMessageBoxes() {
		answerRight();
		click(activity._btnnext);
		// The wrong answer takes back the one star and the next right answer wins it again, so the
		// message reports one star after three answers, one of them wrong.
		answerWrong();
		answerRight();
		menu("当前级别战况");
		assertEquals("成绩", dialogTitle());
		assertEquals("获得星星数：1\n剩余提示次数：5\n当前级别：10以内的加减法\n已答3题\n答错1次\n正确率50%\n"
				+ "20题为一组，一组内正确率>90%才能升级", dialogMessage());
		menu("关于儿童算术");
		assertEquals("About", dialogTitle());
		assertTrue(dialogMessage().startsWith("Kid Calculator Game\nVer 1.3.0.0"));
	}
}
