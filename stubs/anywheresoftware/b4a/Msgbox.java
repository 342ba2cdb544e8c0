// Stand-in for the anywheresoftware.b4a runtime, written from main.java's calls: not the real library.
package anywheresoftware.b4a;

import android.app.Dialog;

/**
 * Keeps the message box that is open, so that a pause can close it.
 */
public class Msgbox {
	public static boolean isDismissing;
	/** the dialog that Common.Msgbox showed last */
	public static Dialog open;
	public static void dismiss(boolean cancelled) {
		if (open == null)
			return;
		if (open.isShowing())
			open.dismiss();
		open = null;
	}
}
