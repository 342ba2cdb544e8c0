// Stand-in for the anywheresoftware.b4a runtime, written from main.java's calls: not the real library.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/**
 * One options menu item, as the activity builds it in onCreateOptionsMenu.
 */
public class B4AMenuItem {
	public final String title;
	public final Drawable drawable;
	public final String eventName;
	public final boolean addToBar;
	public B4AMenuItem(String title, Drawable drawable, String eventName, boolean addToBar) {
		this.title = title;
		this.drawable = drawable;
		this.eventName = eventName;
		this.addToBar = addToBar;
	}
}
