// Stand-in for the anywheresoftware.b4a runtime, written from main.java's calls: not the real library.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * Wraps a TextView.
 */
public class LabelWrapper extends ViewWrapper {
	public String getText() {
		return ((TextView) view).getText().toString();
	}
	/** Numbers show as B4A prints them: 5, not 5.0. */
	public void setText(Object text) {
		((TextView) view).setText(text instanceof Number ? BA.NumberToString(((Number) text).doubleValue()) : String.valueOf(text));
	}
	public void setTextColor(int color) {
		((TextView) view).setTextColor(color);
	}
}
