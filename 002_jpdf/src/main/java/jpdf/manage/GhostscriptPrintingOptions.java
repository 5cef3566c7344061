package jpdf.manage;

import jpdf.ability.FileProcessor;

/**
 * <p>
 * Class for passing optional configuration settings to Ghostscript to control
 * how PDFs are printed.
 * </p>
 */
public class GhostscriptPrintingOptions
{
    /**
     * <p>
     * Class naming the Ghostscript TIFF output device used to transcode the
     * submitted PDF into a TIFF file.
     * </p>
     */
    public static class TiffFileType
    {
        /**
         * 8-bit grayscale.
         */
        public static final TiffFileType TIFF_GRAY = new TiffFileType("tiffgray");
        /**
         * 12-bit RGB color.
         */
        public static final TiffFileType TIFF_12NC = new TiffFileType("tiff12nc");
        /**
         * 24-bit RGB color.
         */
        public static final TiffFileType TIFF_24NC = new TiffFileType("tiff24nc");
        /**
         * 32-bit CMYK color.
         */
        public static final TiffFileType TIFF_32NC = new TiffFileType("tiff32nc");

        /**
         * CCITT RLE compression.
         */
        public static final TiffFileType TIFF_CRLE = new TiffFileType("tiffcrle");

        /**
         * CCITT Group 3 fax encoding.
         */
        public static final TiffFileType TIFF_G3 = new TiffFileType("tiffg3");
        /**
         * CCITT Group 3, 2-D fax encoding.
         */
        public static final TiffFileType TIFF_G32D = new TiffFileType("tiffg32d");
        /**
         * CCITT Group 4 fax encoding.
         */
        public static final TiffFileType TIFF_G4 = new TiffFileType("tiffg4");

        /**
         * LZW compression.
         */
        public static final TiffFileType TIFF_LZW = new TiffFileType("tifflzw");
        /**
         * PackBits compression.
         */
        public static final TiffFileType TIFF_PACK = new TiffFileType("tiffpack");

        // ---------------------------------------------------------------------

        /**
         * Current Ghostscript name used for this file type.
         */
        final String name;


        /**
         * Creates a file type with the specified Ghostscript device name.
         * @param ghosctriptTiffRipValue exact device name
         */
        private TiffFileType(String ghosctriptTiffRipValue)
        {
            // The constructor is private, so the constants above are the only instances and can be
            // compared by identity. name holds the exact Ghostscript device name, such as
            // "tiffg4".
            name = ghosctriptTiffRipValue;
        }


        /**
         * Returns a descriptive label of this object instance.
         * @return string representing the Tiff file type
         */
        public String toString()
        {
            // Example: TIFF_LZW prints as "TiffFileType [tifflzw]".
            return("TiffFileType [" + name + "]");
        }

    }//inner class

    /**
     * Minimum TIFF image resolution DPI value.
     */
    public static final int MIN_TIFF_IMAGE_RESOLUTION_DPI = 72;

    /**
     * Default TIFF image resolution DPI.
     */
    public static final int DEFAULT_TIFF_IMAGE_RESOLUTION_DPI = 300;

    /**
     * Maximum TIFF image resolution DPI.
     */
    public static final int MAX_TIFF_IMAGE_RESOLUTION_DPI = 600;

    /**
     * Path where the Ghostscript executable may be found, or
     * <code>null</code>.
     */
    public String ghostscriptExePath = null;

    /**
     * Executable file name for the current Ghostscript installation, or
     * <code>null</code>.
     */
    public String ghostscriptExeName = null;

    /**
     * Ghostscript printer name to receive the TIFF images for printing.
     */
    public String ghostscriptPrinterName = null;

    /**
     * <code>true</code> if the Ghostscript printer is to be unregistered,
     * otherwise <code>false</code>.
     */
    public boolean toUnregisterPrinter = false;

    /**
     * <code>true</code> if PDF printing is to be allowed, otherwise
     * <code>false</code>.
     */
    public boolean toAllowPdfPrinting = true;

    /**
     * Ghostscript TIFF file type to be output by Ghostscript.
     */
    public TiffFileType tiffFileType = null;

    /**
     * Desired resolution in DPI for the produced TIFF image.
     */
    public int tiffImageResolutionDpi =
        GhostscriptPrintingOptions.DEFAULT_TIFF_IMAGE_RESOLUTION_DPI;

    /**
     * <code>true</code> if the Ghostscript commands used to transcode the
     * submitted PDFs are to be echoed.
     */
    public boolean toEchoGhostscriptCommands = false;

    /**
     * <code>true</code> if the postscript file generated for the print job
     * is to be deleted, otherwise <code>false</code>.
     */
    public boolean toDeletePostscriptFile = true;

    /**
     * Allows users to process the postscript file for each printed PDF
     * before it is printed, or <code>null</code> for no processing.
     */
    public FileProcessor postscriptFileProcessor = null;

    /**
     * Creates a printing options object with all default Ghostscript
     * printing settings as defined in this class.
     */
    public GhostscriptPrintingOptions()
    {
    }


    /**
     * Creates a new <code>GhostscriptPrintingOptions</code> object with the
     * specified property values.  All other options keep the defaults
     * defined in this class.
     * @param ghostscriptExePathAndName path of the Ghostscript executable;
     * may be <code>null</code>.
     * @param ghostscriptPrinterName target TIFF printer to send the
     * transcoded image or <code>null</code>.
     * @param unregisterPrinter <code>true</code> if the Ghostscript printer
     * is to be unregistered, otherwise <code>false</code>.
     */
    public GhostscriptPrintingOptions(String ghostscriptExePathAndName,
        String ghostscriptPrinterName, boolean unregisterPrinter)
    {
        // The combined path and name go only into ghostscriptExePath, and ghostscriptExeName keeps
        // its null default. tiffImageResolutionDpi stays at 300, within the 72 to 600 range
        // defined above, and tiffFileType stays null.
        ghostscriptExePath = ghostscriptExePathAndName;
        this.ghostscriptPrinterName = ghostscriptPrinterName;
        toUnregisterPrinter = unregisterPrinter;
    }


}//class
