/*
 * Tests the first screen after a new process. Every view field of main must be bound to a view in
 * the layout. The screen must show level zero, five hints, empty health, hidden pictures and a
 * hidden hint panel, and a four-item options menu. The question must show "?" in exactly one of
 * its three numbers, and the rest must agree with main's statics.
 */
package b4a.kidcalcgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

public class StartTest extends GameTestBase {
	@Test
	public void firstRunShowsLevelZeroAndAQuestionWithinTen() throws Exception {
		startNewProcess();
		// Any public field of a ViewWrapper type that LoadLayout left unbound has no parent, and
		// the assert fails with that field's name.
		for (Field f : main.class.getFields()) {
			if (ViewWrapper.class.isAssignableFrom(f.getType()))
				assertNotNull(f.getName(), ((ViewWrapper) f.get(activity)).getObject().getParent());
		}
		assertLevel("0级", 0, 5, 0);
		assertEquals(Color.WHITE, ((TextView) activity._lbllevel.getObject()).getCurrentTextColor());
		assertFalse(activity._imageview4.getVisible());
		assertFalse(activity._imageview5.getVisible());
		assertFalse(activity._lblhelp.getVisible());

		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(4, menu.size());
		assertEquals("恢复上次游戏", menu.getItem(0).getTitle());
		assertEquals("关于儿童算术", menu.getItem(3).getTitle());

		String[] shown = {activity._lblnumber1.getText(), activity._lblnumber2.getText(), activity._lblnumber3.getText()};
		int[] numbers = {main._number1, main._number2, main._number3};
		int hidden = 0;
		for (int i = 0; i < 3; i++) {
			if (shown[i].equals("?"))
				hidden++;
			else
				assertEquals(String.valueOf(numbers[i]), shown[i]);
		}
		assertEquals(1, hidden);
		// At level zero both operands run from 1 to 9, and a difference is never negative.
		assertTrue(main._number1 >= 1 && main._number1 < 10 && main._number2 >= 1 && main._number2 < 10);
		String sign = activity._lblmathsign.getText();
		assertEquals(main._number3, sign.equals("+") ? main._number1 + main._number2 : main._number1 - main._number2);
		assertTrue(main._number3 >= 0);
	}
}
