/*
 * Robolectric tests that start the app from its launcher entry through Launch.start(). They follow
 * each step by reading the next started intent from the shadow of the activity that started it.
 * They cover the loading screen's ad gate, the store links, the back-to-digg flow, the
 * set-wallpaper picker with and without an ad, and the registered wallpaper's drawing.
 */
package com.sytetor.wallpaper;

import static com.sytetor.game.appads.AppConstant.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.service.wallpaper.WallpaperService;
import android.view.*;

import com.sytetor.game.appads.DiggActivity;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Removes and returns the next queued started intent, so each call consumes one; tests call it
	 * bare to discard older intents before the action under test.
	 */
	private static Intent opened(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	private static ViewGroup content(Activity activity) {
		return activity.findViewById(android.R.id.content);
	}

	@Test
	public void startOpensLoadingWhichShowsTheSharedAdOnlyWhenRequested() throws Exception {
		// First pass keeps the flag as the launch left it, so the ad is shown and used up; second
		// pass clears the flag first, so the ad stays loaded.
		for (boolean requested : new boolean[] {true, false}) {
			Intent intent = opened(Launch.start());
			assertEquals(Loading.class.getName(), intent.getComponent().getClassName());
			if (!requested) {
				AdsLoad.resetLoadCal();
			}
			Activity loading = Robolectric.buildActivity(Loading.class, intent).setup().get();
			shadowOf(loading.getMainLooper()).runToEndOfTasks();
			assertTrue(loading.isFinishing());
			assertFalse(AdsLoad.getLoadCal());
			assertEquals(requested, !AdsLoad.getFullAds().isLoaded());
		}
	}

	@Test
	public void storeLinksAndBackToDigg() throws Exception {
		Activity preview = Launch.start();
		ViewGroup screen = (ViewGroup) content(preview).getChildAt(0);
		// Entries line up with the screen's child views; child 1 is skipped, so its null entry is
		// never compared.
		String[] links = {APP_MARKET_DIGG, null, "market://search?q=pub:Example+Studio", APP_MARKET_LINK};
		for (int i : new int[] {0, 2, 3}) {
			opened(preview);
			screen.getChildAt(i).performClick();
			assertEquals(links[i], opened(preview).getDataString());
		}
		// Back must both finish the preview and start DiggActivity, whose first view then opens
		// the same digg link.
		preview.onBackPressed();
		assertTrue(preview.isFinishing());
		Intent intent = opened(preview);
		assertEquals(DiggActivity.class.getName(), intent.getComponent().getClassName());
		Activity digg = Robolectric.buildActivity(DiggActivity.class, intent).setup().get();
		content(digg).getChildAt(0).performClick();
		assertEquals(APP_MARKET_DIGG, opened(digg).getDataString());
	}

	@Test
	public void setWallpaperOpensThePickerAfterTheAdOrWithoutOne() throws Exception {
		WPPreviewFree preview = (WPPreviewFree) Launch.start();
		// Discards the intent queued during launch.
		opened(preview);
		// The first tap opens nothing at once; the picker appears only on the next onResume, the
		// path taken after the ad.
		preview.onSetWallpaper(null);
		assertNull(opened(preview));
		preview.onResume();
		Intent picker = opened(preview);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
		assertEquals(new ComponentName(APP_PKGNAME, WPService.class.getName()), picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		// With the ad already used, a later tap opens the picker directly.
		preview.onSetWallpaper(null);
		assertEquals(picker.getAction(), opened(preview).getAction());
		// With checkActivities on, starting an intent no activity resolves throws, so the tap
		// falls back to the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		preview.onSetWallpaper(null);
		assertEquals("Please find another way to choose live wallpaper !", ShadowToast.getTextOfLatestToast());
		// A cancelled picker result finishes the preview.
		shadowOf(preview).receiveResult(picker, Activity.RESULT_CANCELED, null);
		assertTrue(preview.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theRegisteredWallpaperPaintsThePictureOverTheSurface() throws Exception {
		// Finds the service through the manifest's wallpaper registration rather than by class, so
		// the registration itself is checked.
		String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), 0).get(0).serviceInfo.name;
		WallpaperService service = Robolectric.buildService(Class.forName(name).asSubclass(WallpaperService.class)).create().get();
		Bitmap surface = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		// The proxy returns a Canvas over the 100x100 bitmap for lockCanvas and null for every
		// other call, so unlockCanvasAndPost does nothing.
		service.onCreateEngine().onSurfaceChanged((SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SurfaceHolder.class},
				(proxy, method, args) -> method.getName().equals("lockCanvas") ? new Canvas(surface) : null), 0, 100, 100);
		// The far-corner pixel must hold the picture's expected colour, showing the bitmap was
		// stretched to the edge.
		assertEquals(0xFFD81B60, surface.getPixel(99, 99));
	}
}
