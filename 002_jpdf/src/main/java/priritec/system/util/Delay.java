package priritec.system.util;

import priritec.system.image.Diagnostics;

/*
*=============================================================================
* FILE/CLASS NAME:
*          Delay - pauses the current thread
*
*=============================================================================
*/
public final class Delay {

  private Delay() {
  }

  /**
  *  Pauses the current thread; an interrupt ends the pause early.
  * @param  seconds   number of seconds to pause
  */
  public static void pause(int seconds) {
    Diagnostics.sleepMillis(seconds * 1000);
  }
}
