// Stand-in for the anywheresoftware.b4a runtime, written from main.java's calls: not the real library.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

/**
 * The activity as generated code sees it: it wraps the activity's BALayout.
 */
public class ActivityWrapper extends ViewWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}
	public void AddMenuItem(String title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
	}
	/**
	 * Inflates the layout resource of that name in lower case. Each view with an id goes to the
	 * activity's field "_" + the id's name in lower case, and a click on it raises the sub
	 * "<name>_click" where that sub exists.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		// Unlike B4A, which loads a designer .bal file, this stub inflates an Android layout
		// resource.
		Resources res = ba.context.getResources();
		int layoutId = res.getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", ba.context.getPackageName());
		View root = LayoutInflater.from(ba.context).inflate(layoutId, ba.vg, false);
		ba.vg.addView(root);
		bind(root, ba, res);
	}
	private void bind(View v, final BA ba, Resources res) throws Exception {
		if (v.getId() != View.NO_ID) {
			final String name = res.getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			try {
				Field f = ba.activity.getClass().getField("_" + name);
				ViewWrapper wrapper = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
				wrapper.setObject(v);
				f.set(ba.activity, wrapper);
			} catch (NoSuchFieldException e) {
				// views that share one event name, such as the keypad, have no field of their own
			}
			if (ba.subExists(name + "_click"))
				v.setOnClickListener(view -> ba.raiseEvent(view, name + "_click"));
		}
		if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			for (int i = 0; i < group.getChildCount(); i++)
				bind(group.getChildAt(i), ba, res);
		}
	}
}
