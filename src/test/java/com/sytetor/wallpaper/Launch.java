/*
 * Shared launcher for the tests plus a printing test. start() resolves the package's launch intent
 * and builds that activity through its full setup, so callers reach the real entry screen without
 * naming its class. run() prints the activity, its view tree and the activity it started.
 */
package com.sytetor.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.sytetor.game.appads.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The start: opens the app as a launcher does and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	static Activity start() throws Exception {
		Intent main = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(AppConstant.APP_PKGNAME);
		// The cast assumes the launch component is an Activity; setup() takes it through create,
		// start and resume.
		return Robolectric.buildActivity((Class<Activity>) Class.forName(main.getComponent().getClassName()), main).setup().get();
	}

	@Test
	public void run() throws Exception {
		Activity preview = start();
		System.out.println(preview.getLocalClassName());
		print(preview.findViewById(android.R.id.content), "");
		// Reads the first intent the entry activity started; this fails if it started none.
		System.out.println("opened " + shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Prints depth-first, indenting two spaces per level; views with id 0 or less print no
	 * resource name.
	 */
	private static void print(View view, String indent) {
		System.out.println(indent + view.getClass().getSimpleName() + (view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "")
				+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
