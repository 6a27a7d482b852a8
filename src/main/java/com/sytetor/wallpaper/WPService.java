/*
 * A live wallpaper whose engine decodes the flowers drawable once, when the engine is created. It
 * paints that picture stretched over the whole surface whenever the surface changes and whenever
 * the wallpaper becomes visible. No drawing loop runs between those callbacks.
 */
package com.sytetor.wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.sytetor.wallpaper.natureflowers.R;

public class WPService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new WPEngine();
	}

	class WPEngine extends Engine {
		private final Bitmap picture = BitmapFactory.decodeResource(getResources(), R.drawable.flowers);

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			draw(holder);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				draw(getSurfaceHolder());
			}
		}

		private void draw(SurfaceHolder holder) {
			Canvas canvas = holder.lockCanvas();
			// lockCanvas may return null when the surface is not ready; then nothing is drawn or
			// posted.
			if (canvas != null) {
				// A null source rect takes the whole bitmap and scales it to the canvas, so a
				// 100x100 canvas gets Rect(0,0,100,100) whatever the picture's aspect ratio.
				canvas.drawBitmap(picture, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}
}
