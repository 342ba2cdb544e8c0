// Stand-in for the anywheresoftware.b4a runtime, written from main.java's calls: not the real library.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view group the activity shows; Activity.LoadLayout inflates its layout into it.
 */
public class BALayout extends FrameLayout {
	/** the display density main hands on; the XML layout sizes its views in dp itself */
	private static float deviceScale = 1;
	public BALayout(Context context) {
		super(context);
	}
	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}
}
