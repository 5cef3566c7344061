package priritec.gui.utility;

import java.awt.Image;
import java.awt.image.ImageObserver;

import priritec.system.image.Diagnostics;

/**
 * The flags are set only by imageUpdate and never reset, so use one instance per image.
 */
public final class ImageLoadWaiter implements ImageObserver {

	private boolean loaded = false;
	private boolean errored = false;


	/**
	 * Waits for the specified <code>Image</code> to load.
	 *
	 * @param 	image - <code>Image</code> to wait for
	 * @return	True - image was loaded, False - failure occurred while loading
	 */
	public final boolean waitForImage(Image image) {
		final boolean successful;
		successful =  waitForImageWithRetries(image, 2);
		return successful;
	}


	/**
	 * Wait for <code>Image</code> to load. <code>retries</code> is the number of times the image
	 * loading will be waited for before giving up.
	 * NOTE:  Each retry, will sleep for 1.0 seconds; for 2 (default) retries, the maximum
	 * wait time is 2.0 seconds.
	 *
	 * @param 	image <code>Image</code> to wait for
	 * @param	retries Number of retries to attempt loading of image
	 * @return	True - image was loaded, False - failure occurred while loading
	 */
	public final boolean waitForImageWithRetries(Image image, int retries) {
		// getWidth(this) registers this observer for the image. A positive width is taken as
		// loaded without waiting.
		if (image.getWidth(this) > 0) {
			return true;
		} else {
			// Up to retries * 10 + 1 polls, each one calling Diagnostics.sleepMillis(100). For
			// example, 2 retries gives up to 21 polls.
			final int maxcount = retries * 10;
			int count = 0;
			while (!this.isLoaded()) {
				Diagnostics.sleepMillis(100);
				if (this.isErrored()) {
					return false;
				} else	if (++count > maxcount) {
					break;
				}
			}
			return this.isLoaded();
		}
	}


	/**
	 * These accessors are synchronized because imageUpdate may run on a different thread from the
	 * one that is waiting.
	 */
	private synchronized boolean isErrored() {
		return errored;
	}


	private synchronized boolean isLoaded() {
		return loaded;
	}


	private synchronized void setErrored(boolean error) {
		errored = error;
	}


	private synchronized void setLoaded(boolean load) {
		loaded = true;
	}


	@Override
	public final boolean imageUpdate(Image img, int infoflags, int x, int y,
			int width, int height) {
		// Check the status
		final boolean allBits = (infoflags & ALLBITS) != 0;
		if (allBits) {
			this.setLoaded(true); // ----- Done loading!
		}
		// errored reflects only the most recent update's flags.
		this.setErrored((infoflags & ABORT) != 0 || (infoflags & ERROR) != 0);
		// Returning false tells the image producer that no more updates are wanted.
		if (allBits) { // ----- If the image is complete
			return false;
		} else { // ----- Else, keep loading
			return true;
		}
	}
}
