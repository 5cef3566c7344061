package jpdf;

/**
 * Defineste constantele pentru proprietatile Jpdf .
 * 
 */

public class JpdfConstant {

  public final static String VERSION_NO = "3.0.0";
  public final static String COPYRIGHT_NOTICE = "Copyright \u00A9 2003-2012 "+
     "Acme Print Labs.";
  public final static String COPYRIGHT_RIGHTS_RESERVED = "All rights "+
     "reserved.";

  public final static String WEB_SITE_URL = "www.acmeprintlabs.example";

}
