package b4a.kidcalcgame;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game in its host here, Robolectric, and prints what the first screen shows:
 * README: mvn -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() throws Exception {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// 100 ms of looper time lets the work posted at start finish before printing.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
		for (View v : statemanager._getallviews(activity._activity.getObject(), new ArrayList<View>())) {
			// Only shown text views with an id are printed, named by that id. Line breaks print as
			// " / " to keep each view on one line.
			if (v instanceof TextView && v.isShown() && v.getId() > 0)
				System.out.println(v.getResources().getResourceEntryName(v.getId()) + ": " + ((TextView) v).getText().toString().replace("\n", " / "));
		}
	}
}
