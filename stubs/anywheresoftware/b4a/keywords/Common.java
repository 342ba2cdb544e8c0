// Stand-in for the anywheresoftware.b4a runtime, written from main.java's calls: not the real library.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * The keywords that generated code calls.
 */
public class Common {
	public static final String CRLF = "\n";
	public static final boolean True = true;
	public static final boolean False = false;
	private static final Random random = new Random();

	public static class Colors {
		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}
	public static boolean Not(boolean value) {
		return !value;
	}
	public static double Floor(double value) {
		return Math.floor(value);
	}
	public static double Max(double value1, double value2) {
		return Math.max(value1, value2);
	}
	public static double Min(double value1, double value2) {
		return Math.min(value1, value2);
	}
	/** A random integer from min up to, but not including, max. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		DecimalFormat format = new DecimalFormat();
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		return format.format(number);
	}
	/** The object that raised the event whose sub is running. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}
	/** Shows a message box with an OK button on the activity of the BA. */
	public static void Msgbox(String message, String title, BA ba) {
		Msgbox.dismiss(false);
		AlertDialog dialog = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create();
		// Returns at once, unlike B4A, whose Msgbox waits until the box is closed.
		dialog.show();
		Msgbox.open = dialog;
	}
}
