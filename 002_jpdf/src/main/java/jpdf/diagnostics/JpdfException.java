/*
 * Abstract base exception for the diagnostics classes. It renders its message, its chain of causes
 * and its stack trace as HTML fragments, and picks a title from isWarning. isWarning and
 * isLocalized return false here; subclasses override them, and getDetailedExplanation(boolean,
 * int) builds on whichever getDetailedExplanation() overload is in effect.
 */
package jpdf.diagnostics;

import priritec.system.manage.Diagnostic;
import priritec.system.platform.Platform;

/**
 * Base class for all JPDF exception classes.
 * 
 */
public abstract class JpdfException extends Exception implements Diagnostic
{

   public JpdfException() {}


   public JpdfException(String message)
   {
      super(message);
   }


   public JpdfException(String message, Throwable cause)
   {
      super(message, cause);
   }


   /**
    * Build a HTML string that displays the hierarchy of chained 
    * exceptions.  Only the exception message is included.
    */
   public String buildCausalChainHtml()
   {
      Throwable rootCause = null;

      rootCause = getCause();

      // With no cause the chain is an empty string, not an empty HTML block.
      if (rootCause == null) return "";

      StringBuilder htmlBuilder = new StringBuilder(256);

      // Walks from the direct cause outward; each level adds one line holding only its message,
      // which may be "null".
      while (rootCause != null)
      {
         htmlBuilder.append("<BR><B> ==> " + CAUSED_BY + ":</B> " + rootCause.getMessage());

         rootCause = rootCause.getCause();
      }

      return htmlBuilder.toString();

   }//buildCausalChainHtml()


   public String getDetailedExplanation()
   {
      String explainMessage = null;
      String detailedMessage = "";

      explainMessage = getMessage();

      // replaceAll reads its first argument as a regular expression. A null message, as from the
      // no-argument constructor, throws NullPointerException here unless getMessage is overridden.
      detailedMessage = explainMessage.replaceAll(Platform.lineSeparator, "<BR>");

      detailedMessage = detailedMessage.replaceAll("\\t", "&nbsp; &nbsp; &nbsp;");

      return detailedMessage;
   }


   public String getDetailedExplanation(boolean includeStackTrace, int maxLines)
   {
      String detailedExplanation = getDetailedExplanation();

      // Add stack trace
      if (includeStackTrace)
      {
         detailedExplanation += "<HR><CODE>" + getExceptionTraceHtml(this, maxLines) + "</CODE>";
      }

      return detailedExplanation;
   }


   public static String getExceptionTraceHtml(Throwable exception)
   {
      // 999 frames acts as the default limit.
      return getExceptionTraceHtml(exception, 999);
   }


   public static String getExceptionTraceHtml(Throwable exception, int maxLines)
   {
      StackTraceElement[] stackTraceArray = exception.getStackTrace();

      int elementCount = Math.min(stackTraceArray.length, maxLines);

      StringBuilder sBuilder = new StringBuilder(elementCount * 100);

      for (int index = 0; index < elementCount; ++index)
      {
         // & is escaped before < so the & inside a new &lt; is not escaped twice. Example:
         // maxLines 3 with 10 frames gives three lines and then "... 7 more".
         sBuilder.append("<BR>&nbsp;&nbsp;&nbsp;" + stackTraceArray[index].toString().replace("&", "&amp;").replace("<", "&lt;"));
      }

      if (elementCount < stackTraceArray.length)
      {
         sBuilder.append("<BR>&nbsp;&nbsp;&nbsp;... " + (stackTraceArray.length - elementCount) + " more");
      }

      return sBuilder.toString();

   }//getExceptionTraceHtml


   public String getTitle()
   {
      if (isWarning()) return "System Warning";

      return "System Critical Error";
   }


   public boolean isLocalized()
   {
      return false;
   }


   /**
    * Returns true if the exception is a warning - that is, the JPDF product
    * will still function.  This allows the application to continue
    * even if the exception is thrown.
    */
   public boolean isWarning()
   {
      return false;
   }


   protected static StackTraceElement getExceptionTraceLastElement(Throwable exception)
   {
      StackTraceElement[] stackTraceArray = exception.getStackTrace();

      // Element 0 is the frame where the exception was created; an empty trace returns null.
      if (stackTraceArray.length > 0) return stackTraceArray[0];

      return null;

   }//getExceptionTraceLastElement


} // end JpdfException
