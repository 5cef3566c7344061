package jpdf.diagnostics;

import priritec.system.image.Diagnostics;

public class JpdfUnsupportedJreVersionException extends JpdfInitializationException
{
	/**
	* Constructor for this class.
	*/
	public JpdfUnsupportedJreVersionException()
	{
		super("The JPDF requires JRE version 1.4 or greater.");
	}

	public String getDetailedExplanation()
	{
		// Reports the running VM's java.vm.version property alongside the required version.
		return("The JPDF (Java Print Dialog Framework) requires JRE (Java Runtime"
		  + " Environment) version 1.4 or greater.\nThe executing JRE Version is: "
		  + System.getProperty("java.vm.version"));
	}

	/**
	* Checks the current run-time JVM version and reports whether it is supported
	*  and therefore, whether JPDF can be used.
	* @return true if the JVM version is supported; false otherwise
	*/
	public static boolean isJreVersionSupported()
	{
		// The 1.4f threshold matches the version stated in the messages above.
		return(Diagnostics.isJavaAtLeast14(1.4f));
	}
}
