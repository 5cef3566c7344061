/*
 * Decides whether a file passes a listing. Directories and hidden files are rejected unless their
 * flag is set, and every other file passes.
 */
package priritec.system.filter;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;

public class FileVisibilityFilter implements FileFilter, Serializable {
	private static final long serialVersionUID	=	120L;

	private boolean directoryAccepted	=	false;
	private boolean hiddenAccepted		=	false;


	public FileVisibilityFilter() {}


	public FileVisibilityFilter(boolean acceptDirectories, boolean acceptHidden) {
		directoryAccepted	=	acceptDirectories;
		hiddenAccepted		=	acceptHidden;
	}

	
	@Override
	public boolean accept(File file) {
		// A hidden directory must pass both checks, so it is accepted only when both flags are
		// true.
		if (file.isDirectory() == true) {
			if (directoryAccepted == false) {
				return false;
			}
		}
		
		if (file.isHidden() == true) {
			if (hiddenAccepted == false) {
				return false;
			}
		}
		
		return true;
	}
	

	@Override
	public String toString() {
		return "*";
	}
}
