package b4a.kidcalcgame;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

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
	public void start() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
		print(activity.getWindow().getDecorView());
	}
	private static void print(View v) {
		if (v instanceof TextView && v.isShown() && v.getId() > 0)
			System.out.println(v.getResources().getResourceEntryName(v.getId()) + ": " + ((TextView) v).getText().toString().replace("\n", " / "));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
