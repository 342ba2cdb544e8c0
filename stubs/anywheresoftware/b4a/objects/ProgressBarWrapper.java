// Stand-in for the anywheresoftware.b4a runtime, written from main.java's calls: not the real library.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

/**
 * Wraps a ProgressBar.
 */
public class ProgressBarWrapper extends ViewWrapper {
	public int getProgress() {
		return ((ProgressBar) view).getProgress();
	}
	public void setProgress(int progress) {
		((ProgressBar) view).setProgress(progress);
	}
}
