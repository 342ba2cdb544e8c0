// Stand-in for the anywheresoftware.b4a runtime, written from main.java's calls: not the real library.
package anywheresoftware.b4a;

/**
 * An activity that takes the menu items that Activity.AddMenuItem hands on.
 */
public interface B4AActivity {
	public void addMenuItem(B4AMenuItem item);
}
