/*
 * Reads system properties once in the static initializer to detect the operating system and Java
 * version, and exposes the results as public constants.
 */
package priritec.system.platform;

public final class Platform {
	//who's there?
	public static final boolean isWindows;
	public static final boolean isWindowsXp;
	public static final boolean isLinux;
	public static final boolean isMacOs;
	public static final boolean isJava15;
	public static final boolean isJava16;
	public static final boolean isJava17;
	
	/** info only: this is the system's line separator string. */
	public static final String lineSeparator;


	static {
		lineSeparator	=	System.getProperty("line.separator");

		final String osName;
		String javaVersion;
		
		// The name is lower-cased so the substring tests below ignore case. For example, "Windows
		// XP" sets both isWindows and isWindowsXp.
		osName	=	System.getProperty("os.name").toLowerCase();
		

		javaVersion	=	System.getProperty("java.version");
		// These are prefix tests only, so other version strings leave all three flags false.
		isJava15	=	javaVersion.startsWith("1.5");
		isJava16	=	javaVersion.startsWith("1.6");
		isJava17 =   javaVersion.startsWith("1.7");
		isLinux		=	osName.indexOf("linux") >=	0;	//	   linux
		isMacOs		=	osName.startsWith("mac os x");	//	mac os x
		isWindows	=	osName.indexOf("windows") >= 0;
		isWindowsXp	=	isWindows && (osName.indexOf(" xp") >= 0);
	}
}
