/*
 * Looks up strings in two resource bundles loaded at class initialization, one of system settings
 * and one of SQL text, re-decoding each key's default-charset bytes as UTF-8 first.
 */
package cs.sydj.sys.messageconf;

import java.io.UnsupportedEncodingException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageProxy {
	private static final ResourceBundle RESOURCE_SYSTEM_ENV = ResourceBundle.getBundle("cs.sydj.sys.messageconf.systemenv");
	private static final ResourceBundle BULLETIN_SQL = ResourceBundle.getBundle("cs.outline.bulletin.operation.sql");
	public static String getSystemenv(final String key) {
		try {
			return RESOURCE_SYSTEM_ENV.getString(new String(key.getBytes(), "UTF-8"));
		} catch (final MissingResourceException e) {
			// A missing key returns the key wrapped in '!', so "x" gives "!x!".
			return new StringBuilder(String.valueOf('!')).append(key).append('!').toString();
		} catch (final UnsupportedEncodingException e) {
			return new StringBuilder(String.valueOf('!')).append(key).append('!').toString();
		}
	}
	public static String getSqls(final String key)  {
		String sql="";
		try {
			sql =  BULLETIN_SQL.getString(new String(key.getBytes(), "UTF-8"));
		} catch (final Exception e) {
			e.printStackTrace();
		} 
		return sql;
	}
}
