/*
 * Process-wide source of bitmaps and canvases that tries to reuse memory before allocating. A
 * bitmap request first looks through softly held spare bitmaps for one of exactly the same size
 * and config; otherwise a new one is made, and on OutOfMemoryError the spares are recycled and
 * allocation is retried after collections. Canvases are cached per bitmap in weak maps, so they
 * disappear along with the bitmap. The pool's methods synchronize on the single instance.
 */
package com.appspot.swisscodemonkeys.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class BitmapPool {
	private static BitmapPool instance;
	
	/**
	 * Held softly so the GC may reclaim them; obtainBitmap prunes cleared or recycled entries
	 * while scanning.
	 */
	private final List<SoftReference<Bitmap>> recycledBitmaps;
	/**
	 * Weak keys and weakly held canvases: an entry goes away once its bitmap or canvas is
	 * collected.
	 */
	private final Map<Bitmap, WeakReference<Canvas>> canvasCache;
	private final Map<Bitmap, WeakReference<BitmapShader>> shaderCache;
	private final ReferenceQueue<Bitmap> referenceQueue;
	private final Map<Bitmap, Object> bitmapExtras;
	private final Paint paint;
	private final Paint filterPaint;
	private final List<SoftReference<int[]>> pixelBuffers;
	
	/**
	 * createdCount counts allocation attempts and reusedCount counts pool hits, so together they
	 * show how often reuse succeeds.
	 */
	private int createdCount;
	private int reusedCount;
	
	private BitmapPool() {
		this.canvasCache = new WeakHashMap<Bitmap, WeakReference<Canvas>>();
		this.shaderCache = new WeakHashMap<Bitmap, WeakReference<BitmapShader>>();
		this.recycledBitmaps = new ArrayList<SoftReference<Bitmap>>();
		this.referenceQueue = new ReferenceQueue<Bitmap>();
		this.bitmapExtras = new WeakHashMap<Bitmap, Object>();
		this.paint = new Paint();
		
		this.filterPaint = new Paint();
		filterPaint.setFilterBitmap(true);
		this.pixelBuffers = new LinkedList<SoftReference<int[]>>();
	}
	
	private synchronized Bitmap obtainBitmap(final int w, final int h, Bitmap.Config cfg) {
		Bitmap result;
		// Removing at i and then decrementing i keeps the loop from skipping the element that
		// shifts into slot i.
		for(int i = 0; i < recycledBitmaps.size(); i++) {
			result = recycledBitmaps.get(i).get();
			if(result == null || result.isRecycled()) {
				recycledBitmaps.remove(i--);
				continue;
			}
			// Only an exact match is reused; for example, a 100×100 RGB_565 spare is skipped for a
			// 100×100 ARGB_8888 request.
			if(result.getWidth() == w && result.getHeight() == h && result.getConfig() == cfg) {
				recycledBitmaps.remove(i);
				reusedCount++;
				return result;
			}
		}
		
		try {
			createdCount++;
			result = Bitmap.createBitmap(w, h, cfg);
		}
		catch (OutOfMemoryError e) {
			result = createBitmapAfterGc(w, h, cfg);
		}
		return result;
	}
	
	public static synchronized BitmapPool getInstance() {
		if (instance == null) {
			instance = new BitmapPool();
		}
		return instance;
	}
	
	/**
	 * Recycles every spare so their pixel memory can be freed, empties the list, then makes three
	 * gc-and-allocate attempts.
	 */
	private Bitmap createBitmapAfterGc(final int w, final int h, final Bitmap.Config cfg) {
		for (final SoftReference<Bitmap> ref : recycledBitmaps) {
			// A failure recycling one spare is ignored so the rest still get recycled.
			try {
				final Bitmap bitmap = ref.get();
				if (bitmap != null) {
					bitmap.recycle();
				}
			}
			catch (final Throwable ignored) {}
		}
		recycledBitmaps.clear();
		
		// Pixel count; for example, 1024 × 768 gives 786,432 and sizes the throwaway buffer below.
		final int widthHeight = w * h;
		{
			final Runtime runtime = Runtime.getRuntime();
			@SuppressWarnings("checkstyle:magicnumber") final long mem = runtime.freeMemory() / 1024;
			@SuppressWarnings("checkstyle:magicnumber") final long total = runtime.totalMemory() / 1024;
		}
		
		@SuppressWarnings("checkstyle:magicnumber") final int tries = 3;
		for (int i = 0; i < tries; i++) {
			try {
				try {
					System.gc();
					return Bitmap.createBitmap(w, h, cfg);
				}
				catch (OutOfMemoryError e) {
					// allocate a throwaway buffer of the bitmap's pixel count before collecting again
					int[] dummy = new int[widthHeight];
					System.gc();
				}
			}
			catch (OutOfMemoryError e) {
			}
		}
		// Last attempt sits outside any catch, so an OutOfMemoryError here reaches the caller.
		System.gc();
		return Bitmap.createBitmap(w, h, cfg);
	}
	
	/**
	 * Always ARGB_8888, so this entry point only ever matches spares of that config.
	 */
	public final synchronized Bitmap getBitmap(final int w, final int h) {
		return obtainBitmap(w, h, Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Repeated calls give the same Canvas while it stays reachable; once nothing holds it, it may
	 * be collected and a new one is made. Drawing on it changes the given bitmap.
	 */
	public final synchronized Canvas getCanvas(final Bitmap bitmap) {
		final WeakReference<Canvas> cref = canvasCache.get(bitmap);
		Canvas canvas = cref != null ? cref.get() : null;
		if (canvas == null) {
			canvas = new Canvas(bitmap);
			canvasCache.put(bitmap, new WeakReference<Canvas>(canvas));
		}
		return canvas;
	}
}
