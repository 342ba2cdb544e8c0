// Stand-in for the anywheresoftware.b4a runtime, written from main.java's calls: not the real library.
package anywheresoftware.b4a.objects;

/**
 * Wraps an ImageView.
 */
public class ImageViewWrapper extends ViewWrapper {
}
