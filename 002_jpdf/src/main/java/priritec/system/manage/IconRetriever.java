package priritec.system.manage;

import javax.swing.ImageIcon;

/**
 * Description: This class retrieves Icons specific to the application.
 *             <P>
 */

public class IconRetriever
    extends BasicResourceManager
{

    // Methods to Retrieve Icons
    //
        /** Get an ImageIcon suitable for usage within the project
         *	for a left arrow button
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getArrowLeftIcon() {
            // Paths are relative to RESOURCE_URL_PREFIX and use '/' for subdirectories, because
            // they are joined into a URL. Each call builds a new ImageIcon. A malformed URL yields
            // null after handleError.
            return getIconResource("preview/arrowLeft.png");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a left arrow STOP button
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getArrowLeftStopIcon() {
            // This is a separate file from arrowLeft.png in the same preview directory.
            return getIconResource("preview/arrowLeftStop.png");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a right arrow button
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getArrowRightIcon() {
            return getIconResource("preview/arrowRight.png");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a right arrow STOP button
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getArrowRightStopIcon() {
            return getIconResource("preview/arrowRightStop.png");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a background color button
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getBackgroundColorIcon() {
            // The background and foreground color icons are distinct files at the top of the
            // resource directory.
            return getIconResource("colorBackground.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a foreground color button
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getForegroundColorIcon() {
            return getIconResource("colorForeground.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for an execute button
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getExecuteIcon() {
            return getIconResource("execute.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a file/File Close
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getFileCloseIcon() {
            return getIconResource("fileClose.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for an Flush File (usually for streams)
         *
         *  @return The ImageIcon Icon
         */
        public static ImageIcon getFileFlushIcon() {
            return getIconResource("fileFlush.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a file/New File
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getFileNewIcon() {
            return getIconResource("fileNew.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a file/Open File
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getFileOpenIcon() {
            return getIconResource("fileOpen.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a file/Save File
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getFileSaveIcon() {
            return getIconResource("fileSave.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for an font/Font Bigger
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getFontBiggerIcon() {
            return getIconResource("fontBigger.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a font/Font Smaller
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getFontSmallerIcon() {
            return getIconResource("fontSmaller.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a Help Topic
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getHelpTopicIcon() {
            // This file is used on every platform. Mac variants are chosen by the caller through
            // getHelpTopicIcon_Mac.
            return getIconResource("help/helpTopic.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *  on MACINTOSH
         *	for a Help Topic
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getHelpTopicIcon_Mac(boolean isSelected) {
        	// true selects the "helpTopic2_mac.png" file and false the plain one. No platform
        	// check is made here.
        	return isSelected ? getIconResource("help/helpTopic2_mac.png") : // selected
        						getIconResource("help/helpTopic_mac.png");  // not-selected

        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a Null button
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getNullIcon() {
            // "null.gif" is an ordinary resource file name. The method returns null only when
            // loading fails.
            return getIconResource("null.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a Print
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getPrintIcon() {
            // This "print.png" is at the top of the resource directory. getPrinterSmallIcon loads
            // a different file with the same name from "preview/".
            return getIconResource("print.png");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a Printer
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getPrinterIcon() {
            // This is a GIF, distinct from both print.png files.
            return getIconResource("printer.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a (small) Printer
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getPrinterSmallIcon() {
            // This is the preview directory's own print.png, not the one getPrintIcon returns.
            return getIconResource("preview/print.png");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a Print Preview
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getPrintPreviewIcon() {
            return getIconResource("printPreview.png");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a refresh button
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getRefreshIcon() {
            return getIconResource("refresh.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a remove button
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getRemoveIcon() {
            return getIconResource("remove.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a Remove Button
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getRemoveButtonIcon() {
            // This is a separate file from remove.gif.
            return getIconResource("removeButton.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a Maximize Window Button
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getWindowMaximizeIcon() {
            return getIconResource("windowMaximize.gif");
        }
        
        /** Get an ImageIcon suitable for usage within the project
         *	for a Minimize Window Button
         *
         *  @return The ImageIcon icon
         */
        public static ImageIcon getWindowMinimizeIcon() {
            return getIconResource("windowMinimize.gif");
        }
    //
    // End-Methods to Retrieve Icons

}  // end-public class IconRetriever
