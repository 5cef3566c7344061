package priritec.gui.component.colorpopup;

import java.lang.reflect.Field;

/**
 * The values shown on a copyright registration form. Built from any object: each of its
 * fields whose name and type match a field here is copied; the other values stay empty.
 */
public final class CopyrightFormData {
	public String title = "";
	public String name = "";
	public String street = "";
	public String city = "";
	public String state = "";
	public String zip = "";
	public String country = "";
	public String phone = "";
	public String fax = "";
	public String email = "";
	public String copyrightOwner = "";
	public String date = "";
	public String nation = "";
	public String registrationNumber = "";
	public String effectiveDate = "";
	public String applicationReceived = "";
	public String feeReceived = "";
	public String depositReceived = "";
	public String examinedBy = "";
	public boolean includesText = false;
	public boolean includesIllustrations = false;

	/**
	 * @param source the object holding the form's values in fields of the same names.
	 */
	public CopyrightFormData(Object source) {
		for (Field field : CopyrightFormData.class.getFields()) {
			try {
				Field value = source.getClass().getDeclaredField(field.getName());
				if (value.getType() == field.getType()) {
					value.setAccessible(true);
					field.set(this, value.get(source));
				}
			} catch (NoSuchFieldException e) {
				// not on the source: the value stays empty
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
