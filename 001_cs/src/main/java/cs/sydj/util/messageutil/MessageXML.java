/*
 * Converts between Java values and dom4j XML for client–server messages. MessageToXML and
 * getReplyXML build documents, and XMLToMessage, XMLToObject and XMLToList parse them. Every value
 * passes through the recursive pair writeValue and readValue: writing dispatches on the runtime
 * type and reading on the class attribute. Bean properties are found by the same properties and
 * setter lookups on both sides, so written names match what can be read back. The class keeps no
 * state, and read failures surface as null.
 */
package cs.sydj.util.messageutil;

import cs.sydj.sys.messageconf.MessageServerContant;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 消息XML的组装与解析。
 * <p>
 * 请求（MessageToXML，XMLToMessage 解析）:
 * <pre>
 * &lt;sydjmessage&gt;
 *   &lt;operation&gt;SystemManage_HYLBManage&lt;/operation&gt;
 *   &lt;method&gt;addHYLBInfo&lt;/method&gt;
 *   &lt;parameter&gt;
 *     &lt;info&gt;...getReplyXML 的结果，作为文本...&lt;/info&gt;
 *     &lt;startNo class="java.lang.Integer"&gt;0&lt;/startNo&gt;
 *   &lt;/parameter&gt;
 * &lt;/sydjmessage&gt;
 * </pre>
 * 元素名取自 MessageServerContant；parameter 下每个参数一个元素，元素名是参数名，内容是下面的值。
 * <p>
 * 返回（getReplyXML，XMLToList / XMLToObject 解析）: 列表的根元素是 list，其他对象是 object，
 * null 整体写成 &lt;null/&gt;。
 * <p>
 * 值: 元素的 class 属性给出类型。
 * <ul>
 * <li>无 class: 字符串，即元素文本</li>
 * <li>class="null": null</li>
 * <li>java.lang.Integer、Long、Short、Byte、Double、Float、Boolean、Character、java.math.BigDecimal、
 * BigInteger: 文本</li>
 * <li>java.util.Date 及其子类: 毫秒数</li>
 * <li>class="list": 任何 Collection，子元素 item 各为一个值，读回为 ArrayList</li>
 * <li>class="map": 子元素 entry，各含 key、value 两个值，读回为 HashMap</li>
 * <li>数组: class 为数组类名，如 [Ljava.lang.String;，子元素 item；byte[]（[B）为 Base64 文本</li>
 * <li>其他类名: 模型对象，每个成对的 getX()/isX() 与 setX(..) 一个子元素 X，读回时只取 cs.、server. 包中的类，用公有无参构造方法生成，再调用 setX</li>
 * </ul>
 */
public class MessageXML {

	/**
	 * readValue checks these marker values before Class.forName, so they take precedence over any
	 * class name.
	 */
	private static final String NULL = "null";
	private static final String LIST = "list";
	private static final String MAP = "map";
	private static final String CLASS = "class";

	/**
	 * 组装请求消息。
	 * @param operation 业务操作
	 * @param method 方法名
	 * @param parameter 参数，参数名对应参数值
	 */
	public static String MessageToXML(String operation, String method, Map parameter) {
		Document doc = DocumentHelper.createDocument();
		Element root = doc.addElement(MessageServerContant.REQUEST_MSG_ROOT);
		root.addElement(MessageServerContant.REQUEST_MSG_OPERATION).setText(operation == null ? "" : operation);
		root.addElement(MessageServerContant.REQUEST_MSG_METHOD).setText(method == null ? "" : method);
		Element params = root.addElement(MessageServerContant.REQUEST_MSG_PARAMETER);
		if (parameter != null) {
			for (Iterator it = parameter.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				writeValue(params.addElement(String.valueOf(entry.getKey())), entry.getValue());
			}
		}
		return doc.asXML();
	}

	/**
	 * 解析请求消息: operation、method 及根下其他元素（如 manager、sysversion）为字符串，
	 * parameter 为参数名对应参数值的 HashMap。不是请求消息时返回 null。
	 */
	public static HashMap XMLToMessage(String xml) {
		Element root = parse(xml);
		if (root == null || !MessageServerContant.REQUEST_MSG_ROOT.equals(root.getName())) {
			return null;
		}
		HashMap message = new HashMap();
		try {
			for (Iterator it = root.elementIterator(); it.hasNext();) {
				Element e = (Element) it.next();
				if (MessageServerContant.REQUEST_MSG_PARAMETER.equals(e.getName())) {
					HashMap params = new HashMap();
					for (Iterator pi = e.elementIterator(); pi.hasNext();) {
						Element p = (Element) pi.next();
						params.put(p.getName(), readValue(p));
					}
					message.put(e.getName(), params);
				} else {
					message.put(e.getName(), e.getText());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return message;
	}

	/**
	 * 把模型对象或列表转成XML。
	 */
	public static String getReplyXML(Object object) {
		if (object == null) {
			return "<null/>";
		}
		Element root = DocumentHelper.createElement(object instanceof Collection ? LIST : "object");
		writeValue(root, object);
		return root.asXML();
	}

	/**
	 * 把返回的XML转成列表；文本为空、为 &lt;null/&gt;、不是XML或不是列表时返回 null。
	 */
	public static ArrayList XMLToList(String xml) {
		// Any Collection is read back as an ArrayList, so this returns null only for replies that
		// hold a single object, a map, an array or null.
		Object o = XMLToObject(xml);
		return o instanceof ArrayList ? (ArrayList) o : null;
	}

	/**
	 * 把返回的XML转成对象；文本为空、为 &lt;null/&gt; 或不是XML时返回 null。
	 */
	public static Object XMLToObject(String xml) {
		Element root = parse(xml);
		if (root == null || NULL.equals(root.getName())) {
			return null;
		}
		try {
			return readValue(root);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Blank or unparsable text yields null without printing anything.
	 */
	private static Element parse(String xml) {
		if (xml == null || xml.trim().length() == 0) {
			return null;
		}
		try {
			return DocumentHelper.parseText(xml).getRootElement();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The order of the branches matters. String is caught before the simple types, so it carries
	 * no class attribute. byte[] is caught before other arrays, so the bytes become one Base64
	 * text rather than one item per byte. Date subclasses keep their own class name; for example,
	 * a java.sql.Timestamp is written as epoch milliseconds and later rebuilt through its long
	 * constructor.
	 */
	private static void writeValue(Element e, Object value) {
		if (value == null) {
			e.addAttribute(CLASS, NULL);
		} else if (value instanceof String) {
			e.setText((String) value);
		} else if (isSimple(value.getClass())) {
			e.addAttribute(CLASS, value.getClass().getName());
			e.setText(value.toString());
		} else if (value instanceof Date) {
			e.addAttribute(CLASS, value.getClass().getName());
			e.setText(String.valueOf(((Date) value).getTime()));
		} else if (value instanceof Collection) {
			e.addAttribute(CLASS, LIST);
			for (Iterator it = ((Collection) value).iterator(); it.hasNext();) {
				writeValue(e.addElement("item"), it.next());
			}
		} else if (value instanceof Map) {
			e.addAttribute(CLASS, MAP);
			for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				Element en = e.addElement("entry");
				writeValue(en.addElement("key"), entry.getKey());
				writeValue(en.addElement("value"), entry.getValue());
			}
		} else if (value instanceof byte[]) {
			e.addAttribute(CLASS, value.getClass().getName());
			// For example, the bytes 1, 2, 3 become "AQID".
			e.setText(Base64.getEncoder().encodeToString((byte[]) value));
		} else if (value.getClass().isArray()) {
			e.addAttribute(CLASS, value.getClass().getName());
			// Primitive arrays work through boxing in Array.get, so int[]{5} becomes class "[I"
			// with one Integer item.
			for (int i = 0; i < Array.getLength(value); i++) {
				writeValue(e.addElement("item"), Array.get(value, i));
			}
		} else {
			e.addAttribute(CLASS, value.getClass().getName());
			// Properties come from a TreeMap, so child elements appear in name order, and a getter
			// that throws leaves its element out.
			for (Iterator it = properties(value.getClass()).entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				try {
					Object v = ((Method) entry.getValue()).invoke(value);
					writeValue(e.addElement((String) entry.getKey()), v);
				} catch (Exception ex) {
					// 取值失败的属性不写
				}
			}
		}
	}

	/**
	 * Elements without a class attribute are strings, which also covers hand-written XML. Any
	 * exception here, such as an unknown class, a bad number or a missing constructor, propagates,
	 * and the public callers then discard the whole document.
	 */
	private static Object readValue(Element e) throws Exception {
		String type = e.attributeValue(CLASS);
		String text = e.getText();
		if (type == null) {
			return text;
		}
		if (NULL.equals(type)) {
			return null;
		}
		if (LIST.equals(type)) {
			ArrayList list = new ArrayList();
			for (Iterator it = e.elementIterator(); it.hasNext();) {
				list.add(readValue((Element) it.next()));
			}
			return list;
		}
		if (MAP.equals(type)) {
			HashMap map = new HashMap();
			for (Iterator it = e.elementIterator("entry"); it.hasNext();) {
				Element en = (Element) it.next();
				// An entry lacking its key or value element passes null to readValue and makes the
				// whole read fail.
				map.put(readValue(en.element("key")), readValue(en.element("value")));
			}
			return map;
		}
		// 类先不初始化；模型对象只取本项目的 cs.、server. 包中的类
		Class c = Class.forName(type, false, MessageXML.class.getClassLoader());
		if (isSimple(c)) {
			return simple(c, text);
		}
		if (Date.class.isAssignableFrom(c)) {
			// The Date subclass needs a public constructor taking a long, which java.util.Date and
			// java.sql.Timestamp both have.
			return c.getConstructor(long.class).newInstance(Long.valueOf(text.trim()));
		}
		if (c == byte[].class) {
			return Base64.getDecoder().decode(text.trim());
		}
		if (c.isArray()) {
			List items = e.elements();
			Object array = Array.newInstance(c.getComponentType(), items.size());
			for (int i = 0; i < items.size(); i++) {
				// Each item is converted to the component type first; a null item in a primitive
				// array makes Array.set throw and fails the read.
				Array.set(array, i, convert(readValue((Element) items.get(i)), c.getComponentType()));
			}
			return array;
		}
		// This prefix rule runs after the simple, date and array cases, so it limits only which
		// classes can be built as beans, and those need a public no-argument constructor.
		if (!type.startsWith("cs.") && !type.startsWith("server.")) {
			throw new ClassNotFoundException(type);
		}
		Object bean = c.getConstructor().newInstance();
		Map read = properties(c);
		for (Iterator it = e.elementIterator(); it.hasNext();) {
			Element p = (Element) it.next();
			try {
				// 有多个 setX 时取与读方法同类型的一个（setHasChild(boolean) 而非 setHasChild(int)）
				Method setter = setter(c, p.getName(), read.containsKey(p.getName()) ? ((Method) read.get(p.getName())).getReturnType() : null);
				if (setter != null) {
					Object v = convert(readValue(p), setter.getParameterTypes()[0]);
					// A null value for a primitive parameter is not passed, leaving that field at
					// its default. For example, a Double 20.0 read for setPAGESIZE(int) arrives as
					// Integer 20.
					if (v != null || !setter.getParameterTypes()[0].isPrimitive()) {
						setter.invoke(bean, v);
					}
				}
			} catch (Exception ex) {
				// 无法设置的属性保持默认值
			}
		}
		return bean;
	}

	/** 成对的 getX()/isX() 与 setX(..)：X 对应读方法，按名称排序 */
	private static Map properties(Class c) {
		Map props = new TreeMap();
		Method[] methods = c.getMethods();
		for (int i = 0; i < methods.length; i++) {
			Method m = methods[i];
			String name = m.getName();
			if (m.getParameterTypes().length != 0 || Modifier.isStatic(m.getModifiers())
					|| m.getReturnType() == void.class || "getClass".equals(name)) {
				continue;
			}
			String prop = null;
			if (name.startsWith("get") && name.length() > 3) {
				prop = name.substring(3);
			} else if (name.startsWith("is") && name.length() > 2
					&& (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
				prop = name.substring(2);
			}
			if (prop != null && setter(c, prop, m.getReturnType()) != null) {
				props.put(prop, m);
			}
		}
		return props;
	}

	/** setX(..)，有多个时取参数类型与 type 相同的一个 */
	private static Method setter(Class c, String prop, Class type) {
		Method found = null;
		Method[] methods = c.getMethods();
		for (int i = 0; i < methods.length; i++) {
			Method m = methods[i];
			if (m.getName().equals("set" + prop) && m.getParameterTypes().length == 1
					&& !Modifier.isStatic(m.getModifiers())) {
				if (found == null || m.getParameterTypes()[0] == type) {
					found = m;
				}
			}
		}
		return found;
	}

	/**
	 * Classes are compared exactly, so subclasses of BigDecimal or BigInteger fall through to the
	 * other branches.
	 */
	private static boolean isSimple(Class c) {
		return c == Integer.class || c == Long.class || c == Short.class || c == Byte.class || c == Double.class
				|| c == Float.class || c == Boolean.class || c == Character.class || c == BigDecimal.class
				|| c == BigInteger.class;
	}

	/**
	 * Numeric text is trimmed, and a bad value throws NumberFormatException. Boolean gives true
	 * only for "true" in any case. Character takes the first character of the untrimmed text, and
	 * empty text throws. The last line serves BigInteger because isSimple admits only these ten
	 * classes.
	 */
	private static Object simple(Class c, String text) {
		String t = text.trim();
		if (c == Integer.class) return Integer.valueOf(t);
		if (c == Long.class) return Long.valueOf(t);
		if (c == Short.class) return Short.valueOf(t);
		if (c == Byte.class) return Byte.valueOf(t);
		if (c == Double.class) return Double.valueOf(t);
		if (c == Float.class) return Float.valueOf(t);
		if (c == Boolean.class) return Boolean.valueOf(t);
		if (c == Character.class) return Character.valueOf(text.charAt(0));
		if (c == BigDecimal.class) return new BigDecimal(t);
		return new BigInteger(t);
	}

	/** 数值换成 setter 的参数类型，例如 getPAGESIZE() 为 double 而 setPAGESIZE(int) */
	private static Object convert(Object v, Class type) {
		if (!(v instanceof Number) || type.isInstance(v)) {
			return v;
		}
		Number n = (Number) v;
		if (type == int.class || type == Integer.class) return Integer.valueOf(n.intValue());
		if (type == long.class || type == Long.class) return Long.valueOf(n.longValue());
		if (type == double.class || type == Double.class) return Double.valueOf(n.doubleValue());
		if (type == float.class || type == Float.class) return Float.valueOf(n.floatValue());
		if (type == short.class || type == Short.class) return Short.valueOf(n.shortValue());
		if (type == byte.class || type == Byte.class) return Byte.valueOf(n.byteValue());
		return v;
	}
}
