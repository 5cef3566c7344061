package priritec.system.log;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerListener;
import java.awt.event.FocusListener;
import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyListener;
import java.awt.event.InputMethodListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.AncestorListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;
import javax.swing.text.Style;
import javax.swing.text.View;
import javax.swing.text.html.StyleSheet;

import priritec.system.image.StringUtility;

/**
 * Construct various types of debug messages as Strings.
 */
public class DebugMessageConstructor
{

	// debug message prefix
	protected static final String DEBUG_MESSAGE_PREFIX = "*** DEBUG: ";


	/**
	 * Get String describing the full message for an action list. The
	 * action list report includes a tab-prefixed list of the actions
	 * where each line describes an action by its name, accelerator
	 * key and short description. For example...
	 *<pre>
	 *   [*Action List*]
	 *          saveAction: accellerator: null, description: Save the current xml definition file
	 *          exitAction: accellerator: Ctl-x, description: Quit
	 *          cutAction: accellerator: null, description: null
	 *          ...
	 *</pre>
	 *
	 * @param actions list of Actions
	 * @return String message containing action detail
	 * @see #buildActionMapMessage
	 */
	public static String buildActionListMessage(Action[] actions)
	{
		String msg = "[*Action List*]\n  ";
		int ix = 0;
		String tab = "\n\t";

		// add actions, if any
		for (ix=0; ix < actions.length; ix++)
			msg += tab + actions[ix].getValue(Action.NAME)
				+ ": accellerator: " + actions[ix].getValue(Action.ACCELERATOR_KEY)
				+ ", description: " + actions[ix].getValue(Action.SHORT_DESCRIPTION);

		return(msg);
	}

	/**
	 * Get String describing the full message for a component ActionMap.
	 * The ActionMap report includes a tab-prefixed list of the component's
	 * action map keys and their mapped actions.
	 *
	 * @param component JComponent having registered actions
	 * @return String message containing action detail
	 * @see #buildActionListMessage
	 */
	public static String buildActionMapMessage(JComponent component)
	{
		String msg = "[*Component Action Map*]\n  ";
		ActionMap actionMap;
		Object[] keys;
		String tab = "\n\t";
		int ix = 0;

		// Focusability is included in the component description so the report shows whether
		// keyboard-bound actions can fire on it.
		msg += describeComponent(component, true);
		actionMap = component.getActionMap();
		// ActionMap.allKeys can return null for a map with no bindings and no parent. In that case
		// only the header and component description are returned.
		if ((keys = actionMap.allKeys())
			!= null)
		{
			for (ix=0; ix < keys.length; ix++)
				msg += tab + keys[ix] + " -> " + actionMap.get(keys[ix]);
		}
		return(msg);
	}

	/**
	 * Get a String representation of all listeners registered with
	 * the specified component. The listeners are grouped under a
	 * heading for each listener class.
	 *
	 * @param component component with registered listeners
	 * @return String message containing component listener detail
	 */
	public static String buildAllComponentListenersMessage(JComponent component)
	{
		String msg = "[*All Component Listeners*]\n  ";

		// Focusability is left out here because the listener listing that follows does not depend
		// on it.
		msg += describeComponent(component, false);

		// add lists by listener class
		msg += buildListenersByClassText(component, javax.swing.event.AncestorListener.class);
		msg += buildListenersByClassText(component, java.awt.event.ComponentListener.class);
		msg += buildListenersByClassText(component, java.awt.event.ContainerListener.class);
		msg += buildListenersByClassText(component, java.awt.event.FocusListener.class);
		msg += buildListenersByClassText(component, java.awt.event.HierarchyBoundsListener.class);
		msg += buildListenersByClassText(component, java.awt.event.HierarchyListener.class);
		msg += buildListenersByClassText(component, java.awt.event.InputMethodListener.class);
		msg += buildListenersByClassText(component, java.awt.event.KeyListener.class);
		msg += buildListenersByClassText(component, java.awt.event.MouseListener.class);
		msg += buildListenersByClassText(component, java.awt.event.MouseMotionListener.class);
		msg += buildListenersByClassText(component, java.beans.PropertyChangeListener.class);
		msg += buildListenersByClassText(component, java.beans.VetoableChangeListener.class);

		return(msg);
	}

	/**
	 * Get a String representation of all components contained in
	 * the specified Container. The components are listed
	 * as a line for each component. Any component found
	 * in the actual components list that is also itself a Container
	 * is recursively evaluated for any of it's components.
	 * A tab prefix indicates the nest level of their containing
	 * container.
	 *
	 * @param container container with components
	 * @return String message containing component detail
	 */
	public static String buildAllContainerComponentsMessage(java.awt.Container container)
	{
		String msg = "[*All Container Components*]\n  ";

		msg += container;
		// Traversal starts at nesting level 0, so the container's direct children get one tab of
		// indentation.
		msg = appendContainerComponents(container, msg, 0);

		return(msg);
	}

	/**
	 * Get a String representation of the system properties, sorted by key.
	 * Each property key-value pair is listed on a separate line.
	 *<pre>
	 *  [*All System Properties Map*]
	 *         java.specification.vendor = Sun Microsystems Inc.
	 *         user.language = en
	 *         ...
	 *</pre>
	 *
	 * @return String message containing system property detail, or null if it could not be built
	 */
	public static String buildAllSystemPropertiesMessage()
	{
		String mapText = null;

		try
		{
			// System properties are sorted by the string form of their keys, so the listing is
			// alphabetical.
			mapText = buildMapMessageSorted(System.getProperties(), "All System Properties");
		}
		catch (Exception ex)
		{
			// Any failure is logged rather than thrown, and null is returned, so callers must
			// accept a null result.
			BasicLogManager.logException(ex);
		}

		return(mapText);
	}

	/**
	 * Get a String representation of an arbitray object array. Each
	 * array element is listed on a separate line in the order
	 * that they appear in the array, prefixed with its index.
	 *
	 * @param items array of objects
	 * @param arrayName name associated with the array
	 * @return String message containing array detail
	 */
	public static String buildArrayMessage(Object[] items, String arrayName)
	{
		// The capacity is only a size hint of 32 characters per element plus one for the header.
		// For 9 items that is 320, and the buffer grows as needed.
		StringBuffer buff = new StringBuffer(32 * (items.length + 1));
		int ix = 0;

		buff.append("[*"+ arrayName +" Array*] ");
		for (ix=0; ix < items.length; ix++)
			buff.append("\n  "+ ix +".\t"+ items[ix]);

		return(buff.toString());
	}

	/**
	 * Get a String representation of AttributeSet attributes for an arbitrary
	 * AttributeSet. Each attribute name and class and it's
	 * value is listed on a separate line.
	 * A passed-in name is displayed to
	 * further identify what the AttributeSet belongs to. For example...
	 *<pre>
	 *  [*MarkupParagraphElement Attribute Set*] javax.swing.text.SimpleAttributeSet
	 *         BidiLevel [java.lang.Integer] = 0
	 *         text-align [java.lang.String] = left
	 *         ...
	 *</pre>
	 *
	 * @param attrs AttributeSet to describe
	 * @param attributeName name associated with the AttributeSet
	 * @return String message containing AttributeSet attribute detail
	 */
	public static String buildAttributeSetMessage(AttributeSet attrs, String attributeName)
	{
		Enumeration attrEnum;
		Object attrName = null;
		String msg;

		attrEnum = attrs.getAttributeNames();
		msg = "[*"+ attributeName +" Attribute Set*] " + attrs.getClass().getName();
		while (attrEnum.hasMoreElements())
		{
			attrName = attrEnum.nextElement();
			// The key class is printed because keys that print the same name can be different
			// objects of different classes.
			msg = msg + "\n\t" + attrName +" [" + attrName.getClass().getName()
			  + "] = " + attrs.getAttribute(attrName);
		}
		return(msg);
	}

	/**
	 * Get a String representation of all listeners registered with
	 * the specified component which are of the specified listener class.
	 *
	 * @param component component with registered listeners
	 * @param listenerClass listener class to list
	 * @return String message containing listener detail
	 */
	public static String buildComponentListenersMessage(JComponent component, Class listenerClass)
	{
		String msg = "[*Component Listeners*]\n  ";

		msg += describeComponent(component, false);
		msg += buildListenersByClassText(component, listenerClass);

		return(msg);
	}

	/**
	 * Get a String representation of the components directly contained in
	 * the specified Container. The components are listed
	 * as a line for each component.
	 *
	 * @param container container with components
	 * @return String message containing component detail
	 */
	public static String buildContainerComponentsMessage(java.awt.Container container)
	{
		String msg = "[*Container Components*]\n  ";

		Component[] comps;
		String tab = "\n\t";

		msg += container;

		comps = container.getComponents();
		for (int ix=0; ix < comps.length; ix++)
			msg += tab + describeComponent(comps[ix], true);

		return(msg);
	}

	/**
	 * Get a String representation of a debug log message.
	 *
	 * @param msg the description of the trace
	 * @param classInfo indicates whether a stack trace is to be included
	 * @return String statement containing the message within the debug prefix
	 */
	public static String buildDebugLogMessage(String msg, boolean classInfo)
	{
		// This is the same text as computeDebugLogMessage, converted to a String.
		return(computeDebugLogMessage(msg, classInfo).toString());
	}

	/**
	 * Get a String representation of a Dictionary.
	 * Each dictionary entry is listed on a separate line.
	 * A passed-in name is displayed to
	 * further identify what the Dictionary belongs to. For example...
	 *<pre>
	 *  [*MarkupParagraphElement Dictionary*]
	 *         BidiLevel = 0
	 *         text-align = left
	 *         ...
	 *</pre>
	 *
	 * @param dict Dictionary to construct message from
	 * @param dictionaryName name associated with the dictionary
	 * @return String message containing Dictionary detail
	 */
	public static String buildDictionaryMessage(Dictionary dict, String dictionaryName)
	{
		Enumeration attrEnum;
		Object attrName = null;
		StringBuffer buff;
		String tab = "\n\t";

		attrEnum = dict.keys();
		buff = new StringBuffer(256);

		buff.append("[*"+ dictionaryName +" Dictionary*] ");

		// Entries appear in the dictionary's own enumeration order, which is unsorted for
		// Hashtable-based dictionaries such as UIDefaults.
		while (attrEnum.hasMoreElements())
		{
			attrName = attrEnum.nextElement();
			buff.append(tab + attrName +" = " + dict.get(attrName));
    	}
		return(buff.toString());
	}

	/**
	 * Get a String representation of a Dictionary.
	 * Only dictionary entries whose keys begin with the specified filter are
	 * listed, each on a separate line.
	 *
	 * @param dict Dictionary to construct message from
	 * @param dictionaryName name associated with the dictionary
	 * @param filter entries having keys which begin with this filter are added to buffer
	 * @return String message containing Dictionary detail
	 */
	public static String buildDictionaryMessage(Dictionary dict, String dictionaryName, String filter)
	{
		Enumeration attrEnum;
		Object attrName = null;
		StringBuffer buff;
		String tab = "\n\t";

		attrEnum = dict.keys();
		buff = new StringBuffer(256);

		buff.append("[*"+ dictionaryName +" Dictionary*] ");

		while (attrEnum.hasMoreElements())
		{
			// The filter is a case-sensitive prefix match on the key's string form.
			if ((attrName = attrEnum.nextElement()).toString().startsWith(filter))
				buff.append(tab + attrName +" = " + dict.get(attrName));
    	}
		return(buff.toString());
	}

	/**
	 * Get a String consisting of the dictionary entries whose values
	 * are instances of the specified class, each on a separate line.
	 *
	 * @param dict Dictionary to construct message from
	 * @param dictionaryName name associated with the dictionary
	 * @param dClass class to match entry values by
 	 * @return String message containing Dictionary detail
	 */
	public static String buildDictionaryMessage(Dictionary dict, String dictionaryName, Class dClass)
	{
		Enumeration attrEnum = dict.keys();
		StringBuffer buff;
		Object attrName = null;
		Object attrValue = null;

		buff = new StringBuffer(256);
		buff.append("[*"+ dictionaryName +" Dictionary*] ");

		while (attrEnum.hasMoreElements())
		{
			attrName = attrEnum.nextElement();
			attrValue = dict.get(attrName);
			// isInstance is false for null and true for subclasses, so entries with null values
			// are never listed and subclass values are.
			if (dClass.isInstance(attrValue))
				buff.append("\n\t"+ attrName +" = " + attrValue);
    	}

		return(buff.toString());
	}

	/**
	 * Get a String representation of a document's element tree,
	 * starting at its default root element.
	 *
	 * @param doc the document
	 * @param withAttrs flag indicating if attribute details should be included
	 * @return String message containing the document element detail
	 */
	public static String buildDocumentElementsMessage(Document doc, boolean withAttrs)
	{
		String msg;
		String text;
		String indent;
		String tab = "\n";
		Element elem;

		msg = "[*Document Elements*]  ";
		msg +=  doc + tab;
		indent = "";
		elem = doc.getDefaultRootElement();

		if (withAttrs)
			text = buildDocumentElementsAndAttributesMessage(msg, indent, elem);
		else
			text = buildDocumentElementsMessage(msg, indent, elem);

		return(text);
	}

	/**
	 * Extend a message with the given element and, recursively,
	 * its child elements, each indented according to its depth.
	 *
	 * @param priorMsg message being extended
	 * @param elementDepth extent of spacer
	 * @param elem the element to describe
	 * @return extended String message
	 */
	static public String buildDocumentElementsMessage(String priorMsg, String elementDepth, Element elem)
	{
		String msg = priorMsg;

		int childCount = elem.getElementCount();
		// No line break is inserted here, unlike in the attribute variant, so elements are
		// separated only by whatever their own toString supplies.
		msg += elementDepth + elem;

		// Strings are immutable, so the deeper indent affects only this call's children. Siblings
		// share one depth, and depth 2 is four spaces.
		elementDepth += "  ";
		for (int ix = 0; ix < childCount; ix++)
		{
			msg = buildDocumentElementsMessage(msg, elementDepth,
			  elem.getElement(ix));
		}
		return(msg);
	}

	/**
	 * Extend a message with the given element, its attributes and,
	 * recursively, its child elements, each indented according to its depth.
	 *
	 * @param priorMsg message being extended
	 * @param elementDepth extent of spacer
	 * @param elem the element to describe
	 * @return extended String message
	 */
	static public String buildDocumentElementsAndAttributesMessage(String priorMsg, String elementDepth, Element elem)
	{
		String msg = priorMsg;
		Enumeration attrEnum;
		Object attrName = null;
		Object attrValue = null;

		int childCount = elem.getElementCount();
		// Each element starts on a new line, and its attributes are indented one level deeper than
		// the element.
		msg += "\n" + elementDepth + elem;

		elementDepth += "  ";
		AttributeSet attrs = elem.getAttributes();
		attrEnum = attrs.getAttributeNames();
		while (attrEnum.hasMoreElements())
		{
			attrName = attrEnum.nextElement();
			attrValue = attrs.getAttribute(attrName);
			msg += "  " + elementDepth + attrName +" [" + attrName.getClass().getName()
			  + "] = " + attrValue + "\n";
		}

		for (int ix = 0; ix < childCount; ix++)
		{
			msg = buildDocumentElementsAndAttributesMessage(msg, elementDepth,
			  elem.getElement(ix));
		}
		return(msg);
	}

	/**
	 * Get a String corresponding to the document's textual content.
	 * If the text cannot be obtained, the exception's description
	 * is returned instead.
	 *
	 * @param doc the document
	 * @return a textual message
	 */
	static public String computeDocumentTextMessage(Document doc)
	{
		String text;
		try
		{
			// Any exception is turned into its description and returned as the text, so this
			// method never throws for a readable document reference.
			text = doc.getText(0, doc.getLength());
		}
		catch (Exception ex)
		{
			text = ex.toString();
		}

		return(text);
	}

	/**
	 * Get a String representation of an Enumeration.
	 * Objects returned by the enumeration are listed on
	 * separate lines.
	 *<pre>
	 *  [*All Actions Enumeration*]
	 *         saveAction
	 *         exitAction
	 *         cutAction
	 *         ...
	 *</pre>
	 *
	 * @param enums Enumeration of contained objects
	 * @param enumerationName descriptive name of enumeration
	 * @return String message containing detail
	 */
	public static String buildEnumerationMessage(Enumeration enums, String enumerationName)
	{
		String msg;
		Object obj;
		String tab = "\n\t";

		msg = "[*"+ enumerationName +" Enumeration*] ";
		while (enums.hasMoreElements())
		{
			obj = enums.nextElement();
			msg += tab + obj;
		}

		return(msg);
	}

	/**
	 * Get a String representation of an InputMap.
	 * Each mapped KeyStroke and associated action key is listed on a
	 * separate line. If inherited keys are indicated, then any mapped keys
	 * that have been inherited from it's parent input map will also be
	 * included.
	 *
	 * @param inputMap Inputmap instance
	 * @param withInherited inicates if inherited keys are to be displayed
	 * @return String message containing detail
	 * @see #buildInputMapsMessage
	 */
	public static String buildInputMapMessage(InputMap inputMap, boolean withInherited)
	{

		// The ternary produces either "with parent keys" or "without parent keys" in the heading.
		String msg = "[*Input Map - with"+ (withInherited ? "" : "out") + " parent keys*]\n  ";

		msg += buildInputMapText(inputMap, withInherited);
		return(msg);
	}

	/**
	 * Get a String representation of an InputMap prefixed with the
	 * specified title. Each mapped KeyStroke and associated action key is
	 * listed on a separate line. If inherited keys are indicated, then
	 * any mapped keys that have been inherited from it's parent
	 * input map will also be included.
	 *
	 * @param inputMap Inputmap instance
	 * @param withInherited inicates if inherited keys are to be displayed
	 * @param title label to prefix message with
	 * @return String message containing detail
	 * @see #buildInputMapsMessage
	 */
	public static String buildInputMapMessage(InputMap inputMap, boolean withInherited, String title)
	{
		// The title is joined directly to the key lines. Every key line starts with its own
		// newline, so no separator is added here.
		return(title
			+ buildInputMapText(inputMap, withInherited));
	}

	/**
	 * Get a String representation of a component's default InputMap.
	 * Each mapped KeyStroke and associated action key is
	 * listed on a separate line. If inherited keys are indicated, then
	 * any mapped keys that have been inherited from it's parent
	 * input map will also be included.
	 *
	 * @param component JComponent instance
	 * @param withInherited inicates if inherited keys are to be displayed
	 * @return String message containing detail
	 * @see #buildInputMapsMessage
	 */
	public static String buildInputMapMessage(JComponent component, boolean withInherited)
	{
		String msg;

		msg = "[*Component Input Map - with"
			  + (withInherited ? "" : "out") + " parent keys*]\n  ";
		msg += describeComponent(component, true);
		// The no-argument getInputMap returns the WHEN_FOCUSED map, so this covers only the first
		// of the three maps listed by buildInputMapsMessage.
		msg += buildInputMapText(component.getInputMap(), withInherited);

		return(msg);
	}

	/**
	 * Get new String describing the full message for all InputMaps
	 * (when focused, when ancestor of focused component and when in
	 * focused window) for the specified JComponent. Each input map is
	 * appended to the display and prefixed with the names as indicated
	 * above.
	 *
	 * @param component component with input maps
	 * @param withInherited flag to indicate if inherited mapped keys are to be included
	 * @return String message containing input map detail
	 */
	public static String buildInputMapsMessage(JComponent component, boolean withInherited)
	{
		String msg;

		msg = "[*Component Input Map - with" + (withInherited ? "" : "out") + " parent keys*]\n  ";
		msg += describeComponent(component, true);
		msg += "\n    When Focused\n    =====================================";
		// The three condition maps are always listed in the same order under fixed headings, each
		// filtered by the same inherited-keys flag.
		msg += buildInputMapText(component.getInputMap(JComponent.WHEN_FOCUSED), withInherited);
		msg += "\n    When Ancestor Of Focused Component\n    =====================================";
		msg += buildInputMapText(component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT), withInherited);
		msg += "\n    When In Focused Window\n    =====================================";
		msg += buildInputMapText(component.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW), withInherited);

		return(msg);
	}

	/**
	 * Get a String representation of a JTextComponent's Keymap.
	 * Each bound KeyStroke and its action is listed on a separate line.
	 *
	 * @param textComp text component with specified Keymap
	 * @return String message containing Keymap detail
	 */
	public static String buildKeymapMessage(JTextComponent textComp)
	{
		String msg;
		KeyStroke[] keys;
		Keymap keymap;

		msg = "[*Text Component Key Map*]\n  " + textComp;
		keymap = textComp.getKeymap();
		// Only key strokes bound locally in this keymap are listed. Bindings that resolve through
		// a parent keymap are not included.
		keys = keymap.getBoundKeyStrokes();

		for (int ix = 0; ix < keys.length; ix++)
			msg += "\n\t" + keys[ix] + " -> " + keymap.getAction(keys[ix]);
		return(msg);
	}

	/**
	 * Return a given map's contents as a String. Entries
	 * are formatted as
	 * <pre>
	 * [*XYZ Map*]
	 *    file name = bookmark2.xml
	 *    ...
	 * </pre>
	 * Keys are sorted prior to constructing the report.
	 *
	 * @param map map to describe
	 * @param name name associated with the map
	 * @return message string version of given map
	 */
	public static String buildMapMessageSorted(Map map, String name)
	{
		StringBuffer buff = new StringBuffer(256);
		Object[] keys;

		keys = map.keySet().toArray();
		// The keys are compared by their toString values, which lets keys of mixed types sort
		// together without ClassCastException. For example, "a" sorts before "b" whatever their
		// classes.
		Arrays.sort(keys, StringUtility.toStringComparator());

		buff.append("[*" + name + " Map*] ");
		for (int ix = 0; ix < keys.length; ix++)
			buff.append("\n\t" + keys[ix] + " = " +  map.get(keys[ix]));
		return(buff.toString());
	}

	/**
	 * Get String representing the class inheritance of an object,
	 * from the topmost superclass below java.lang.Object down to
	 * the object's own class.
	 *
	 * @param object any object
	 * @return String message containing class super class list detail
	 */
	public static String buildObjectAncestryMessage(Object object)
	{
		Class clazz;
		Vector clazzes = new Vector(5);
		String tab = "";
		String msg;
		int ix, superIx;

		if (object == null)
			msg = "[*Object Ancestry*]  null object";
		else
		{
			msg = "[*Object Ancestry*]  " + object.toString();
			clazz = object.getClass();
			// Every class chain ends at java.lang.Object, so this loop always terminates. Object
			// itself is never recorded, and a plain Object instance yields only the header line.
			while (clazz != java.lang.Object.class)
			{
				clazzes.addElement(clazz);
				clazz = clazz.getSuperclass();
			}

			// Classes were collected from the object's own class upward, so walking the vector
			// backwards prints the topmost superclass first, each level two spaces deeper. For a
			// JButton that order is Component, Container, JComponent, AbstractButton, JButton.
			for (ix = superIx = clazzes.size()-1; ix >= 0; ix--)
			{
				msg += "\n\t" + tab + ((Class) clazzes.elementAt(ix)).getName();
				tab += "  ";
			}
		}

		return(msg);
	}

	/**
	 * Get String representing the method and constructor signatures
	 * for the given object's class. Methods declared by
	 * java.lang.Object are omitted.
	 *
	 * @param object any object
	 * @param inheritedMethods if true, the class's declared constructors and methods
	 *                         are listed; otherwise its public ones
	 * @return String message containing class methods and constructors
	 * @see #buildParentTreeMessage
	 */
	public static String buildObjectClassInfoMessage(Object object, boolean inheritedMethods)
	{
		Class clazz;
		Constructor[] cons;
		Method[] meths;
		String msg;
		int ix;

		if (object == null)
			msg = "[*Class Info*]  null object";
		else
		{
			clazz = object.getClass();

			if (inheritedMethods)
			{
				// The declared lists cover every access level but only this class, while the
				// public lists include inherited public members. This is why the java.lang.Object
				// filter further down matters mainly in the public branch.
				cons = clazz.getDeclaredConstructors();
				meths = clazz.getDeclaredMethods();
			}
			else
			{
				cons = clazz.getConstructors();
				meths = clazz.getMethods();
			}

			msg = "[*Class Info*]\n  " + clazz.getName() +" extends "+ clazz.getSuperclass().getName();

			msg += "\n    Constructors\n    -------------";
			for (ix=0; ix < cons.length; ix++)
				msg += "\n\t" + cons[ix];

			msg += "\n    Methods\n    -------------";
			for (ix=0; ix < meths.length; ix++)
				if (meths[ix].getDeclaringClass() != java.lang.Object.class)
					msg += "\n\t" + meths[ix];
		}

		return(msg);
	}

	/**
	 * Get String representing the method and constructor signatures
	 * for the given object's class. Only methods whose declaring class
	 * name begins with the given prefix are listed.
	 *
	 * @param object any object
	 * @param inheritedMethods if true, the class's declared constructors and methods
	 *                         are listed; otherwise its public ones
	 * @param packagePrefix only class methods having this package prefix will be listed
	 * @return String message containing class methods and constructors
	 * @see #buildParentTreeMessage
	 */
	public static String buildObjectClassInfoMessage(Object object, boolean inheritedMethods, String packagePrefix)
	{
		Class clazz;
		Constructor[] cons;
		Method[] meths;
		String msg;
		int ix;

		if (object == null)
			msg = "[*Class Info*]  null object";
		else
		{
			clazz = object.getClass();

			if (inheritedMethods)
			{
				cons = clazz.getDeclaredConstructors();
				meths = clazz.getDeclaredMethods();
			}
			else
			{
				cons = clazz.getConstructors();
				meths = clazz.getMethods();
			}

			msg = "[*Class Info*]\n  " + clazz.getName() +" extends "+ clazz.getSuperclass().getName();

			msg += "\n    Constructors\n    -------------";
			for (ix=0; ix < cons.length; ix++)
				msg += "\n\t" + cons[ix];

			msg += "\n    Methods\n    -------------";
			for (ix=0; ix < meths.length; ix++)
				if (meths[ix].getDeclaringClass().getName().startsWith(packagePrefix))
					msg += "\n\t" + meths[ix];
		}

		return(msg);
	}

	/**
	 * Get String representing the containing container hierarchy of
	 * a component, from the outermost parent down to the component. For example:
	 * <pre>
	 * [*Parent Tree*] javax.swing.JButton[...]
	 *        javax.swing.JDialog
	 *        javax.swing.JRootPane
	 *        javax.swing.JLayeredPane
	 *        javax.swing.JPanel
	 *        javax.swing.JButton
	 * </pre>
	 *
	 * @param component component to obtain parental hierarchy of
	 * @return String message containing component's parents detail
	 * @see #buildObjectClassInfoMessage
	 */
	public static String buildParentTreeMessage(java.awt.Component component)
	{
		java.awt.Container parent;
		String msg;
		String tab = "\n\t";
		Vector parents = new Vector(8);
		int ix;

		msg = "[*Parent Tree*] " + component.toString();
		parent = component.getParent();
		// Parents are gathered from the innermost container outward and printed in reverse, so the
		// outermost window comes first. A component with no parent prints only its own class name.
		while (! (parent == null))
		{
			parents.addElement(parent);
			parent = parent.getParent();
		}

		for (ix=parents.size()-1; ix >= 0; ix--)
			msg += tab + parents.elementAt(ix).getClass().getName();

		msg += tab + component.getClass().getName();

		return(msg);
	}

	/**
	 * Get String describing full message for all showing Frames.
	 * Each showing frame is listed on a tab-prefixed line.
	 *
	 * @return String message containing frame detail
	 */
	public static String buildShowingFramesMessage()
	{

		// The list is filtered to showing frames in the loop below.
		Frame[] frames = Frame.getFrames();
		String msg = "[*All Showing Frames*]";
		String tab = "\n\t";
		int ix = 0;

		for (ix=0; ix < frames.length; ix++)
		{
			// Frame.getFrames also returns frames that are hidden or not yet shown, so only those
			// currently showing are kept.
			if (frames[ix].isShowing())
				msg += tab + frames[ix];
		}
		return(msg);
	}

	/**
	 * Get a String representation of a StyleSheet's styles.
	 * Each Style entry is listed on a separate line as a name-value pair.
     * The name is the style identifier while the value is a bracketed list
     * of style attribute keys and values.
	 *<pre>
	 *  [*Style Sheet*]
	 *         NarrowScreen : {background:green; color:blue; }
	 *         ...
	 * </pre>
	 *
	 * @param styleSheet style sheet to describe
	 * @return String message containing StyleSheet entry detail
	 * @see #buildUIDefaultsMessage()
	 */
	public static String buildStyleSheetMessage(StyleSheet styleSheet)
	{
		Enumeration styleNames;
		Style style;
		Object attrName;
		String styleName = null;
		StringBuffer buff = null;
		String tab = "\n\t";

		styleNames = styleSheet.getStyleNames();
		style = null;
		attrName = null;
		buff = new StringBuffer(256);

		buff.append("[*Style Sheet*] ");
		while (styleNames.hasMoreElements())
		{
			styleName = styleNames.nextElement().toString();
			style = styleSheet.getRule(styleName);
			buff.append(tab + styleName + " : {");

			Enumeration attrNames = style.getAttributeNames();
			while (attrNames.hasMoreElements())
			{
				attrName = attrNames.nextElement();
				// Every attribute is followed by "; ", so a style's list ends with "; }", as in
				// the example above.
				buff.append(attrName +":" + style.getAttribute(attrName) + "; ");
			}
			buff.append("}");
		}

		return(buff.toString());
	}

	/**
	 * Get a String representation of the UIManager defaults.
	 * Each entry is listed on a separate line.
	 *
	 * @return String message containing UIManager entry detail
	 * @see #buildStyleSheetMessage
	 */
	public static String buildUIDefaultsMessage()
	{
		// UIDefaults is a Hashtable, and so a Dictionary, which lets the dictionary builders be
		// reused. Entries come out unsorted.
		return(buildDictionaryMessage(javax.swing.UIManager.getDefaults(), "User Default"));
	}

	/**
	 * Get a String representation of the UIManager defaults.
	 * Only entries having keys beginning with the filter will be included.
	 * Each entry is listed on a separate line.
	 *
	 * @param filter entries having keys beginning with this filter are included
	 * @return String message containing UIManager entry detail
	 * @see #buildStyleSheetMessage
	 */
	public static String buildUIDefaultsMessage(String filter)
	{
		// The filter is also put in the heading so the report shows which subset it holds.
		return(buildDictionaryMessage(javax.swing.UIManager.getDefaults(), filter + " User Default", filter));
	}

	/**
	 * Get a String representation of the UIManager defaults.
	 * Only entries whose values are instances of the specified class are included.
	 * Each entry is listed on a separate line.
	 *
	 * @param clazz entries having values of this class are included
	 * @return String message containing UIManager entry detail
	 * @see #buildStyleSheetMessage
	 */
	public static String buildUIDefaultsMessage(final Class clazz)
	{
		return(buildDictionaryMessage(javax.swing.UIManager.getDefaults(), clazz.getName() + " User Defaults", clazz));
	}

	/**
	 * Get a String representation of all elements contained in
	 * the specified Vector. The elements are listed
	 * as a line for each element, prefixed with its index.
	 *
	 * @param vect Vector with stored objects
	 * @param vectName name associated with the Vector
	 * @return String message containing element detail
	 */
	public static String buildVectorMessage(Vector vect, String vectName)
	{
		String msg;
		String tab = "\n  ";
		int vectLen = vect.size();

		msg = "[*"+ vectName +" Vector*] ";
		// Each element line starts with its index and a tab, in vector order.
		for (int ix=0; ix < vectLen; ix++)
			msg += tab + ix +"\t" + vect.elementAt(ix);

		return(msg);
	}

	/**
	 * Get a String representing the Views within a root view.
	 * This function uses a recursive method to walk the view tree.
	 * Each view is identified on a separate line.
	 *
	 * @param root root view instance
	 * @param showEachContentElement indicates whether views of "content" elements
	 *                        are to be listed
	 * @return String message containing the view tree
	 */
	public static String buildViewsMessage(View root, boolean showEachContentElement)
	{
		// This is also only a starting capacity, larger when content views are included because
		// the output will be longer.
		StringBuffer buff = new StringBuffer(showEachContentElement ? 1024 : 512);
		buff.append("[*Root View Views*]  " + root.getClass().getName() + "\n");

		// The header ends with a newline and each view line begins with one, so a blank line
		// separates the header from the tree.
		buff = appendViewsTree(buff, "", root, showEachContentElement);
		return(buff.toString());
	}

	/**
	 * Get a String representing the Views within a text component's root view.
	 * This function uses a recursive method to walk the view tree.
	 * Each view is identified on a separate line.
	 *
	 * @param textComp text component whose views are listed
	 * @param withContent indicates whether views of "content" elements
	 *                        are to be listed
	 * @return String message containing the view tree
	 */
	public static String buildViewsMessage(JTextComponent textComp, boolean withContent)
	{
		StringBuffer buff = new StringBuffer(withContent ? 1024 : 512);
		// The root view comes from the component's UI delegate, not from the document, so it
		// reflects the views the installed UI actually built.
		View root = textComp.getUI().getRootView(textComp);
		buff.append("[*Text Component Views*]  " + textComp.getClass().getName() + "\n");

		buff = appendViewsTree(buff, "", root, withContent);
		return(buff.toString());
	}

	/**
	 * Get a String representation of the views of a JTextComponent.
	 * Attributes are listed for each View. This method uses a pre-order
	 * recursive strategy to traverse the tree. Results
	 * can be quite large.
	 *
	 * @param textComp JTextComponent whose views are listed
	 * @return String message containing the view tree with attributes
	 */
	public static String buildViewsWithAttributesMessage(JTextComponent textComp)
	{
		StringBuffer buff = new StringBuffer(2048);
		View root = textComp.getUI().getRootView(textComp);
		buff.append("[*Text Component Views*]  " + textComp.getClass().getName() + "\n");

		buff = appendViewsWithAttributes(buff, "", root);
		return(buff.toString());
	}

	/**
	 * Get a String representing the view tree of a text component,
	 * including the text of views that are instances of the given class.
	 *
	 * @param textComp JTextComponent with text components
	 * @param textClass look for text within Views of this class
	 * @param withContent indicates whether views of "content" elements
	 *                        are to be listed
	 * @return String message containing View descriptions
	 */
	public static String buildViewsWithTextMessage(JTextComponent textComp, Class textClass, boolean withContent)
	{
		StringBuffer buff = new StringBuffer(1024);
		View root = textComp.getUI().getRootView(textComp);
		buff.append("[*Text Component Views*]  " + textComp.getClass().getName() + "\n");

		buff = appendViewsWithTextClass(textComp.getDocument(), buff, "", root, textClass, withContent);
		return(buff.toString());
	}

	/**
	 * Get a String representing the view tree of a text component,
	 * including the text of views whose element has the given name
	 * (case-insensitive).
	 *
	 * @param textComp JTextComponent with text components
	 * @param elementName look for the text having this name
	 * @param withElements indicates whether views of "content" elements
	 *                        are to be listed
	 * @return String message containing View descriptions
	 */
	public static String buildViewsWithTextMessage(JTextComponent textComp, String elementName, boolean withElements)
	{
		StringBuffer buff = new StringBuffer(1024);
		View root = textComp.getUI().getRootView(textComp);
		buff.append("[*Text Component Views*]  " + textComp.getClass().getName() + "\n");

		buff = appendViewsWithTextName(textComp.getDocument(), buff, "", root, elementName, withElements);
		return(buff.toString());
	}

	/**
	 * Return the contents of a debug log message as a StringBuffer.
	 *
	 * @param msg the description of the trace
	 * @param classInfo indicates whether a stack trace is to be included
	 * @return StringBuffer statement containing the message within the debug prefix
	 */
	protected static StringBuffer computeDebugLogMessage(String msg, boolean classInfo)
	{
		StringBuffer buff;
		// With classInfo, a leading newline separates the message from preceding output, and a
		// separator line divides the message from the trace text obtained from BasicLogManager.
		// Without it, the result is just the prefix and the message on one line.
		if (classInfo)
		{
			buff = new StringBuffer(
				"\n" + DEBUG_MESSAGE_PREFIX + msg
				+ "\n================================================= \n"
				+ BasicLogManager.getTraceString(3));
		}
		else
			buff = new StringBuffer(DEBUG_MESSAGE_PREFIX + msg);
		return(buff);
	}

	/**
	 * List the keys of an input map, sorted by their string form,
	 * each with its modifiers, key text and mapped action key.
	 */
	private static String buildInputMapText(InputMap inputMap, boolean withInherited)
	{
		StringBuffer buff = new StringBuffer(100);
		KeyStroke[] keys;
		String modifiers;

		// allKeys also walks the parent input maps, while keys covers only this map's own
		// bindings. Either call can return null when there are no bindings, which is why null is
		// checked below rather than relying on an empty array.
		keys = (withInherited ? inputMap.allKeys() : inputMap.keys());

		if (keys != null)
		{
			// The key strokes are sorted by their string form so the listing order is stable
			// between runs, instead of following the map's hash order.
			java.util.Arrays.sort(keys, StringUtility.toStringComparator());

			for (int ix=0; ix < keys.length; ix++)
			{
				// The modifier mask is converted into readable text such as "Ctrl".
				modifiers = java.awt.event.KeyEvent.getKeyModifiersText(
				  keys[ix].getModifiers());
				// getKeyModifiersText returns an empty string for a key stroke with no modifiers.
				// The "+" joiner is written only when there is something in front of it, so Ctrl+S
				// prints as "Ctrl+S" and a bare S prints as "S".
				if (modifiers.length() > 0)
				{
					buff.append("\n\t" + modifiers
					  +"+" + java.awt.event.KeyEvent.getKeyText(keys[ix].getKeyCode())
					  + " -> " + inputMap.get(keys[ix]));
				}
				else
				{
					buff.append("\n\t"
					  + java.awt.event.KeyEvent.getKeyText(keys[ix].getKeyCode())
					  + " -> " + inputMap.get(keys[ix]));
				}
			}
		}
		return(buff.toString());
	}

	/**
	 * Append the class name and element name of the view, then recursively
	 * its child views, each indented farther within the view's indentation.
	 *
	 * @param buff StringBuffer to be built
	 * @param indent string spacer prefix
	 * @param view View to construct indented list for
	 * @param withContentElements whether views of "content" elements are included
	 * @return StringBuffer with views appended
	 */
	private static StringBuffer appendViewsTree(StringBuffer buff, String indent, View view, boolean withContentElements)
	{
		String elementName = view.getElement().getName();
		View subView;
		int ix, viewCount;

		viewCount = view.getViewCount();
		buff.append("\n" + indent + view.getClass().getName() +" ["+ elementName +"]");
		indent += "  ";
		for (ix=0; ix < viewCount; ix++)
		{
			subView = view.getView(ix);
			// A child view is skipped when it belongs to an element named "content", unless those
			// are asked for. The view passed in is always listed, because only children are
			// tested, and a skipped child's whole subtree is dropped with it.
			if (withContentElements
			  || !subView.getElement().getName().equals("content"))
				buff = appendViewsTree(buff, indent, subView, withContentElements);
		}
		return(buff);
	}

	/**
	 * Append the class name and element name of the view together with the
	 * view's attributes, then recursively its child views (skipping views
	 * of "content" elements), each indented farther within the view's indentation.
	 *
	 * @param buff StringBuffer to be built
	 * @param indent string spacer prefix
	 * @param view View to construct indented list for
	 * @return StringBuffer with views appended
	 */
	private static StringBuffer appendViewsWithAttributes(StringBuffer buff, String indent, View view)
	{
		AttributeSet attrs = null;
		Object attrName = null;
		int ix, viewCount;
		// Each view line shows the view's class with its element name in brackets.
		String elemName = view.getElement().getName();
		Enumeration names;
		View subView;

		viewCount = view.getViewCount();
		buff.append("\n" + indent + view.getClass().getName() +" ["+ elemName +"]");
		indent += "  ";

		if ((attrs = view.getAttributes()) != null)
		{
			names = attrs.getAttributeNames();
			while (names.hasMoreElements())
			{
				attrName = names.nextElement();
				buff.append("\n  " + indent + attrName +" ["+ attrName.getClass().getName() + "]"
				  + " = " + attrs.getAttribute(attrName));
			}
		}
		for (ix = 0; ix < viewCount; ix++)
		{
			subView = view.getView(ix);
			// Unlike the other tree walks, this one always prunes "content" children, because
			// listing attributes for every leaf run can make the result very large.
			if (!subView.getElement().getName().equals("content"))
				buff = appendViewsWithAttributes(buff, indent, subView);
		}
		return(buff);
	}

	/**
	 * Append the class name and element name of each view, plus the
	 * associated text of views that are instances of the given class.
	 * Each view is prefixed with indent spaces based on it's
	 * nest level depth within the view tree.
	 *
	 * @param doc document holding the text
	 * @param buff StringBuffer to be built
	 * @param indent string spacer prefix
	 * @param view View to construct indented list for
	 * @param textClass views of this class have their text appended
	 * @param withContentElements whether views of "content" elements are included
	 * @return StringBuffer with views appended
	 */
	private static StringBuffer appendViewsWithTextClass(Document doc, StringBuffer buff, String indent, View view, Class textClass, boolean withContentElements)
	{
		String elementName = view.getElement().getName();
		View subView;
		int ix, viewCount;

		viewCount = view.getViewCount();
		buff.append("\n" + indent + view.getClass().getName() +" ["+ elementName +"]");

		indent += "  ";
		// isInstance also matches subclasses of textClass, and a matching view's text is printed
		// one level deeper than the view line.
		if (textClass.isInstance(view))
			buff.append("\n  " + indent + getViewText(doc, view));

		for (ix=0; ix < viewCount; ix++)
		{
			subView = view.getView(ix);
			if (withContentElements
			    || !subView.getElement().getName().equals("content"))
				buff = appendViewsWithTextClass(doc, buff, indent, subView, textClass, withContentElements);
		}
		return(buff);
	}

	/**
	 * Append the class name and element name of each view, plus the
	 * associated text of views whose element name matches the specified one,
	 * case-insensitive. Each view is prefixed with indent spaces based on it's
	 * nest level depth within the view tree.
	 *
	 * @param doc document holding the text
	 * @param buff StringBuffer to be built
	 * @param indent string spacer prefix
	 * @param view View to construct indented list for
	 * @param elementName views of elements with this name have their text appended
	 * @param withContentElements whether views of "content" elements are included
	 * @return StringBuffer with views appended
	 */
	private static StringBuffer appendViewsWithTextName(Document doc, StringBuffer buff, String indent, View view, String elementName, boolean withContentElements)
	{
		String indexName = view.getElement().getName();
		View subView;
		int ix, viewCount;

		viewCount = view.getViewCount();
		buff.append("\n" + indent + view.getClass().getName() +" ["+ indexName +"]");

		indent += "  ";
		// The element name comparison ignores case. A view that does not match is still listed,
		// just without its text.
		if (indexName.equalsIgnoreCase(elementName))
			buff.append("\n  " + indent + getViewText(doc, view));

		for (ix=0; ix < viewCount; ix++)
		{
			subView = view.getView(ix);
			if (withContentElements
			    || !subView.getElement().getName().equals("content"))
				buff = appendViewsWithTextName(doc, buff, indent, subView, elementName, withContentElements);
		}
		return(buff);
	}

	/**
	 * Append a numbered description of all components to the specified
	 * message. Container components are recursively traversed, each level
	 * indented by one more tab.
	 *
	 * @param container container with components
	 * @param msg String message to encode information into
	 * @param indent nesting level
	 * @return String encoded with detail
	 */
	static private String appendContainerComponents(java.awt.Container container, String msg, int indent)
	{
		Component[] comps;
		String tab = "\n\t";
		String indentTab;

		comps = container.getComponents();
		indentTab = tab;
		// The nesting level sets the number of extra tabs after the newline. Level 0 gives one tab
		// and level 2 gives "\n\t\t\t", so each nested container's children sit one tab deeper
		// than the container itself.
		for (int ix = 1; ix <= indent; ix++)
			indentTab += "\t";

		for (int ix=0; ix < comps.length; ix++)
		{
			// Numbering restarts at 0 within each container, so an index identifies a component
			// only among its siblings.
			msg += indentTab + ix +". "+ describeComponent(comps[ix], true);
			// Every Swing JComponent is itself a Container, so the recursion also descends into
			// buttons, labels and similar components, which usually adds nothing.
			if (comps[ix] instanceof java.awt.Container)
				msg = appendContainerComponents((java.awt.Container) comps[ix], msg, indent + 1);
		}

		return(msg);
	}

	/**
	 * Get a String representation of the listeners of the given class
	 * registered with the specified component, under a class heading.
	 *
	 * @param component component with registered listeners
	 * @param listClass the specific listener interface class to constrain response to
	 * @return String message containing listener detail
	 */
	private static String buildListenersByClassText(JComponent component, Class listClass)
	{
		EventListener[] listeners;
		int ix;
		String msg;
		String tab1 = "\n    ";
		String tab2 = "\n\t";

		// Component.getListeners throws ClassCastException when listClass does not name an
		// interface extending EventListener, so every class passed in here must be a listener
		// interface, as the fixed list in buildAllComponentListenersMessage is.
		listeners = component.getListeners(listClass);

		msg = tab1 + "Class: " + listClass.getName();
		for (ix=0; ix < listeners.length; ix++)
			msg += tab2 + listeners[ix].getClass().getName()
				+ ": " + listeners[ix];

		return(msg);
	}

	/**
	 * Create string description of the identifying fields for the given component.
	 * The class name is followed by the button text (or tooltip when there is no
	 * text), label text or component name, and optionally the focusability,
	 * separated by a comma and terminated by a right-bracket.
	 * For example...
	 * <pre>javax.swing.JButton [text=Done, focusable=yes]
	 *    javax.swing.JComboBox[focusable=no]
	 *    javax.swing.JPanel [name=contentComp, focusable=no]
	 *</pre>
	 *
	 * @param component component to describe
	 * @param focusable indicates if the component's focusability state is to be included
	 * @return String description of the identifying field values
	 */
	private static String describeComponent(Component component, boolean focusable)
	{
		StringBuffer label = new StringBuffer(80);
		boolean buffered = false;
		String text = null;

		label.append(component.getClass().getName());
		if (component instanceof javax.swing.AbstractButton)
		{
			// Button text takes priority over the tooltip. Text that is null or only whitespace
			// counts as absent, so the tooltip is tried next.
			if (((text = ((javax.swing.AbstractButton)component).getText()) != null)
			  && !text.trim().equals(""))
			{
				label.append(" [text="+ text);
				buffered = true;
			}
			else if (((text = ((javax.swing.AbstractButton)component).getToolTipText()) != null)
			  && !text.trim().equals(""))
			{
				label.append(" [tip="+ text);
				buffered = true;
			}
		}
		else if (component instanceof javax.swing.JLabel)
		{
			// A label's text is added even when it is null, which prints as "text=null" and
			// suppresses the name fallback below.
			label.append(" [text="+ ((javax.swing.JLabel)component).getText());
			buffered = true;
		}

		// The component name is used only when nothing more specific was found. getName can be
		// null, in which case no name is shown.
		if (!buffered
		  && (component.getName() != null))
		{
			label.append(" [name="+ component.getName());
			buffered = true;
		}

		if (focusable)
		{
			// When nothing was opened yet, the bracket is written without a leading space, which
			// gives the "JComboBox[focusable=no]" form. Otherwise the field is appended after a
			// comma.
			label.append((buffered ? ", " : "[") +"focusable=");
			label.append(component.isFocusable() ? "yes" : "no");
			buffered = true;
		}

		// A closing bracket is added only if one was opened. A component with no text, tip or name
		// and no focus flag is described by its class name alone.
		if (buffered)
			label.append(']');

		return(label.toString());
	}

	/**
	 * Get the document text covered by the view's element.
	 *
	 * @param doc the text document
	 * @param view the view being queried
	 * @return the view's text or, if it cannot be read, an error-prefixed message
	 */
	private static String getViewText(Document doc, View view)
	{
		int begin, end;
		String text;
		Element elem;

		elem = view.getElement();
		begin = elem.getStartOffset();
		end = elem.getEndOffset();

		try
		{
			// getText takes a start offset and a length, so the element's end offset is turned
			// into a count. For example, an element spanning offsets 10 to 15 yields 5 characters.
			text = doc.getText(begin, (end - begin));
		}
		catch (BadLocationException ex)
		{
			// A bad offset is reported inline in the text, so one unreadable view does not abort
			// the walk of the rest of the tree.
			text = "****ERROR: " + ex.toString();
		}
		return(text);
	}
}
