package server.util.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The one logger behind Log. Levels arrive as the strings ERROR, WARN, INFO and DEBUG and are
 * written through java.util.logging; any other string is logged at INFO.
 */
public class EncapsulationLog4J {

	private static final EncapsulationLog4J INSTANCE = new EncapsulationLog4J();

	private final Logger logger = Logger.getLogger("server");

	private EncapsulationLog4J() {

	}

	public static EncapsulationLog4J getInstance() {
		return INSTANCE;
	}

	public void log(String level, String message) {
		logger.log(toLevel(level), message);
	}

	public void log(String level, Throwable t) {
		logger.log(toLevel(level), t.getMessage(), t);
	}

	private static Level toLevel(String level) {
		if ("ERROR".equals(level)) {
			return Level.SEVERE;
		} else if ("WARN".equals(level)) {
			return Level.WARNING;
		} else if ("DEBUG".equals(level)) {
			return Level.FINE;
		}
		return Level.INFO;
	}
}
