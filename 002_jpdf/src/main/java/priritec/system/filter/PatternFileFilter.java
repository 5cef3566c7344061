package priritec.system.filter;

import java.io.File;

/**
 * Accepts files whose lower-cased name fully matches a DOS-style pattern converted to a regex; a
 * null pattern accepts every file that passes the visibility check.
 */
public final class PatternFileFilter extends FileVisibilityFilter {
	private String	acceptedFileNamePattern	=	null;
	
	public PatternFileFilter() {
		super();
	}
	
	
	/**
	 * Constructor with the accepted file name pattern.  Uses
	 * DOS style patterns.  Example of pattern:  '*.exe'.
	 */
	public PatternFileFilter(boolean acceptDirectories,
							 boolean acceptHidden,
							 String fileNamePattern) {
		super(acceptDirectories, acceptHidden);
		
		if (fileNamePattern == null) {
			acceptedFileNamePattern =	null;
		} else {
			//convert file name pattern to regex 
			final String acceptedFileNamePattern;
			
			// '@' serves below as a temporary marker for the backslash, so a literal '@' in the
			// pattern would turn into a backslash.
			if (fileNamePattern.indexOf('@') >= 0) {
				throw new IllegalArgumentException(
					"Invalid File Name Pattern: " + fileNamePattern);
			}

			acceptedFileNamePattern =	fileNamePattern.trim().toLowerCase();
			this.acceptedFileNamePattern =	
					acceptedFileNamePattern;
	
			//first escape any periods, using '@' as a temporary marker for the backslash
			this.acceptedFileNamePattern =
					this.acceptedFileNamePattern.replaceAll("\\.", "@.");
			this.acceptedFileNamePattern =
					this.acceptedFileNamePattern.replace('@', '\\');
				
			//second, translate star into 'any run of spaces or non-whitespace characters'
			this.acceptedFileNamePattern =
					this.acceptedFileNamePattern.replaceAll("\\*", "[ @S]*");
			// Must follow the star translation; for example '*.exe' ends up as '[ \S]*\.exe'.
			this.acceptedFileNamePattern =
					this.acceptedFileNamePattern.replace('@', '\\');
		}
	}


	@Override
	public final boolean accept(File file) {
		boolean accepted;
		
		accepted	=	super.accept(file);
		if (accepted == false) {
			return false;
		}

		if (file.isDirectory() == true) {
			return true;
		} else if (acceptedFileNamePattern == null) {
			return true;
		} else {
			// matches() requires the whole name to fit, so '*.exe' rejects 'a.exe.bak'.
			return (file.getName().toLowerCase().matches(acceptedFileNamePattern));
		}
	}


	@Override
	public final String toString() {
		return acceptedFileNamePattern;
	}
}
