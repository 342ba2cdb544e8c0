// Stand-in for the anywheresoftware.b4a runtime, written from main.java's calls: not the real library.
package anywheresoftware.b4a.objects;

/**
 * Wraps a Button; a Button is a TextView, so its text works as a label's.
 */
public class ButtonWrapper extends LabelWrapper {
}
