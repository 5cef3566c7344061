/*
 * Provides a static front for logging. Each method passes a fixed level name, together with either
 * a message or a Throwable, to one shared EncapsulationLog4J instance.
 */
package server.util.log;

public class Log {

   /**
    * Obtained once when the class initialises and then shared by every logging call.
    */
   private static EncapsulationLog4J log = EncapsulationLog4J.getInstance();

	public static void logError(String message) {
	        log.log("ERROR", message);
	}

	public static void logError(Throwable t) {
	        log.log("ERROR", t);
	}

	public static void logWarn(String message) {
	        log.log("WARN", message);
	}

	public static void logWarn(Throwable t) {
	        log.log("WARN", t);
	}

	public static void logInfo(String message) {
	        log.log("INFO", message);
	}

	public static void logInfo(Throwable t) {
	        log.log("INFO", t);
	}

	public static void logDebug(String message) {
	        log.log("DEBUG", message);
	}

	public static void logDebug(Throwable t) {
	        log.log("DEBUG", t);
	}
}
