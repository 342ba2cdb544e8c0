/*
 * Base for the game's Robolectric tests. startNewProcess builds main through create, start and
 * resume; the helpers then drive its views with clicks, keypad presses and menu items. After each
 * action they idle the main looper, so that queued work runs before the asserts. startNewProcess
 * sets the controller and activity fields, so every subclass must call it before any other helper.
 * The question helpers read main's static numbers and variety to find the answer, and ask
 * overwrites them to pose a fixed question.
 */
package b4a.kidcalcgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts main as the program does and works its screen as a player would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<main> controller;
	protected main activity;

	/** Starts main as a new process would: statics that live on in the sandbox are reset first. */
	protected void startNewProcess() throws Exception {
		// These static flags stay set in the JVM from one test to the next, so they are cleared
		// here to make main take its first-start path again.
		main.isFirst = true;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.setBoolean(null, false);
		controller = Robolectric.buildActivity(main.class).setup();
		idle();
		activity = controller.get();
	}
	protected static void idle() {
		// Runs whatever the main looper has due within 50 ms of its clock, so that posted clicks,
		// events and dialogs have happened before the caller asserts.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
	}
	protected static void click(ViewWrapper view) {
		view.getObject().performClick();
		idle();
	}
	/** Presses the keypad button with that text. */
	protected void key(String text) {
		ArrayList<View> found = new ArrayList<View>();
		// findViewsWithText matches any view whose text contains the string, ignoring case, so "1"
		// also finds "10". The exact-text and id checks below keep only the keypad button.
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View v : found) {
			if (v instanceof Button && ((Button) v).getText().toString().equals(text)
					&& v.getResources().getResourceEntryName(v.getId()).equals("btnEvent")) {
				v.performClick();
				return;
			}
		}
		throw new AssertionError("no key " + text);
	}
	protected void type(String text) {
		for (char c : text.toCharArray())
			key(String.valueOf(c));
	}
	/** The label that holds the hidden number of the question. */
	protected LabelWrapper answerLabel() {
		// Variety mod 3 picks the hidden number: 0 hides the result, 1 the first number and 2 the
		// second. For variety 4, 4 % 3 = 1 hides the first number.
		switch (main._variety % 3) {
		case 0: return activity._lblnumber3;
		case 1: return activity._lblnumber1;
		default: return activity._lblnumber2;
		}
	}
	protected int answer() {
		switch (main._variety % 3) {
		case 0: return main._number3;
		case 1: return main._number1;
		default: return main._number2;
		}
	}
	protected void answerRight() {
		type(String.valueOf(answer()));
		click(activity._btnaction);
	}
	/** Answers a round of 20 questions right, pressing Next between them but not after the last. */
	protected void answerARoundRight() {
		for (int i = 0; i < 20; i++) {
			answerRight();
			if (i < 19)
				click(activity._btnnext);
		}
	}
	protected void answerWrong() {
		// One more than the answer can never equal it, so this always counts as a wrong answer.
		type(String.valueOf(answer() + 1));
		click(activity._btnaction);
	}
	/** Shows the question as the game would have drawn it. */
	protected void ask(int variety, int number1, int number2) {
		main._variety = variety;
		main._number1 = number1;
		main._number2 = number2;
		// Variety 0 to 2 asks a sum and 3 and up a difference. ask(3, 52, 27) sets number3 to 25
		// and, since 3 % 3 = 0, hides that 25.
		main._number3 = variety < 3 ? number1 + number2 : number1 - number2;
		activity._lblmathsign.setText(variety < 3 ? "+" : "-");
		activity._lblnumber1.setText(number1);
		activity._lblnumber2.setText(number2);
		activity._lblnumber3.setText(main._number3);
		answerLabel().setText("?");
	}
	protected void menu(String title) {
		RoboMenu menu = new RoboMenu(activity);
		// A new menu is filled on each call, so the items are the ones onCreateOptionsMenu adds
		// now.
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().toString().equals(title)) {
				((RoboMenuItem) menu.getItem(i)).click();
				idle();
				return;
			}
		}
		throw new AssertionError("no menu item " + title);
	}
	protected static String dialogTitle() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Null when no alert dialog has been shown yet, which lets a test assert that none
		// appeared.
		return dialog == null ? null : String.valueOf(shadowOf(dialog).getTitle());
	}
	protected static String dialogMessage() {
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
	/**
	 * Checks the level label and the star and hint counts as label text, and the health bar's
	 * progress as a number.
	 */
	protected void assertLevel(String level, int stars, int hints, int health) {
		assertEquals(level, activity._lbllevel.getText());
		assertEquals(String.valueOf(stars), activity._lblstarnum.getText());
		assertEquals(String.valueOf(hints), activity._lblhelpnum.getText());
		assertEquals(health, activity._healthbar.getProgress());
	}
}
