package com.quarirex.moshaf;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app from its launcher intent and follows the activities that it starts itself. */
final class AppRun {
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Runs the main looper, letting background work go on, until the app starts an activity. */
	static Activity follow() throws Exception {
		Intent next = null;
		for (int i = 0; i < 1500 && next == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			Thread.sleep(20);
		}
		assertNotNull("no activity started", next);
		return start(next);
	}

	/** From the launcher through the sura list to the reader of the sura in list row position. */
	static Activity openSura(int position) throws Exception {
		launch();
		ListView list = follow().findViewById(R.id.listView1);
		shadowOf(list).performItemClick(position);
		return follow();
	}

	static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
