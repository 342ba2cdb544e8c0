// Stand-in for the anywheresoftware.b4a runtime, written from main.java's calls: not the real library.
package anywheresoftware.b4a.objects;

import android.view.View;

/**
 * Wraps a view of a loaded layout.
 */
public class ViewWrapper {
	/** main restarts view ids with each new activity */
	public static int lastId;
	protected View view;

	public void setObject(View view) {
		this.view = view;
	}
	/**
	 * Unset gives null here, unlike B4A, which throws.
	 */
	public View getObject() {
		return view;
	}
	public Object getTag() {
		return view.getTag();
	}
	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}
	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}
	public void setEnabled(boolean enabled) {
		view.setEnabled(enabled);
	}
	/** Sets the background colour. */
	public void setColor(int color) {
		view.setBackgroundColor(color);
	}
}
