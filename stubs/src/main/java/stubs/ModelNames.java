/*
 * Stand-in for the message server's reading of method names; it is not the real back end. It tells
 * which of the client's model classes (the server.* classes beside Users, proxies and server.util
 * aside) a method of a request names:
 * - named: the longest simple name that the method name holds (getAllHoliday: Holiday);
 * - subject: the CamelCase words after the verb and before By (what follows names conditions),
 *   _ separating too, GENERIC_WORDS aside;
 * - covering: the class whose name's words cover every subject word (equal, or one beginning the
 *   other, three letters at least, case and a plural s aside), the one with the fewest other words,
 *   generic ones weighing half, then the one that holds the subject words as written
 *   (getXzcfWhByGljg: CreditXzcfWh, getNewDoc_AttachsName: DocumentAttachment);
 * - partial: where none covers them, the class that shares a word with the operation and the most
 *   subject words beyond the operation's (getPostRecordList of CertPrint: CertPostModel).
 */
package stubs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import server.sydj.operation.login.Users;

class ModelNames {
	/** Words of method names that tell no subject. */
	static final Set<String> GENERIC_WORDS = new HashSet<String>(Arrays.asList("Info", "List", "Snap", "All", "By", "ID", "Id",
			"Data", "New", "Count", "Infos", "Name", "Names", "Model", "Manage", "System", "Operation", "Conditions", "Condition"));
	/** The client's model classes by simple name. */
	final Map<String, Class<?>> classes = read();

	/** The longest simple name of a model class that the method name holds; null if none. */
	String named(String method) {
		String match = null;
		for (String name : classes.keySet()) {
			if (method.contains(name) && (match == null || name.length() > match.length())) {
				match = name;
			}
		}
		return match;
	}

	/** The CamelCase words of the method name after its verb and before By (what follows names conditions), GENERIC_WORDS aside. */
	static Set<String> subject(String method) {
		Set<String> words = words(method.split("By(?=[A-Z])")[0]);
		words.remove(method.split("(?=[A-Z])")[0]);
		return words;
	}

	/** The CamelCase words of a name, _ separating too, GENERIC_WORDS aside. */
	static Set<String> words(String name) {
		Set<String> words = split(name);
		words.removeAll(GENERIC_WORDS);
		return words;
	}

	/** The CamelCase words of a name, _ separating too. */
	private static Set<String> split(String name) {
		Set<String> words = new HashSet<String>(Arrays.asList(name.split("_|(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])")));
		words.remove("");
		return words;
	}

	/**
	 * The model class whose name's words cover every subject word of the method (equal, or one
	 * beginning the other, case and a plural s aside), the one with the fewest other words; null if none.
	 */
	String covering(String method) {
		Set<String> subject = subject(method);
		String best = null;
		int fewest = Integer.MAX_VALUE;
		for (String name : classes.keySet()) {
			Set<String> other = split(name);
			boolean all = !subject.isEmpty();
			for (String s : subject) {
				boolean covered = false;
				for (String w : split(name)) {
					if (same(s, w)) {
						covered = true;
						other.remove(w);
					}
				}
				all &= covered;
			}
			// fewer other words first (GENERIC_WORDS weigh half), then the name that holds the subject words as written
			int generic = other.size();
			other.removeAll(GENERIC_WORDS);
			int score = other.size() * 4 + (generic - other.size()) * 2 + (words(name).containsAll(subject) ? 0 : 1);
			if (all && (score < fewest || score == fewest && name.compareTo(best) < 0)) {
				best = name;
				fewest = score;
			}
		}
		return best;
	}

	/**
	 * The model class that shares a word with the operation and the most subject words of the method
	 * that are not the operation's (one at least), the one with the fewest words first; null if none
	 * (getPostRecordList of CertPrint: CertPostModel).
	 */
	String partial(String method, String operation) {
		Set<String> beyond = subject(method);
		beyond.removeIf(s -> shares(Collections.singleton(s), words(operation)));
		String best = null;
		int most = 0;
		for (String name : classes.keySet()) {
			int n = count(beyond, name);
			if (shares(words(operation), words(name)) && (n > most || n == most && n > 0 && words(name).size() < words(best).size())) {
				best = name;
				most = n;
			}
		}
		return best;
	}

	/** Whether two words are the same or one begins the other (three letters at least), case and a plural s aside. */
	private static boolean same(String a, String b) {
		a = a.toLowerCase().replaceAll("(?<=...)s$", "");
		b = b.toLowerCase().replaceAll("(?<=...)s$", "");
		String shorter = a.length() < b.length() ? a : b;
		return a.equals(b) || shorter.length() >= 3 && (a.startsWith(b) || b.startsWith(a));
	}

	/** The client's model classes by simple name: the server.* classes beside Users, proxies (*Manage) and server.util aside. */
	private static Map<String, Class<?>> read() {
		Map<String, Class<?>> classes = new HashMap<String, Class<?>>();
		try {
			Path root = Paths.get(Users.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			List<String> names = new ArrayList<String>();
			if (Files.isDirectory(root)) {
				try (Stream<Path> files = Files.walk(root.resolve("server"))) {
					files.forEach(f -> names.add(root.relativize(f).toString().replace(File.separatorChar, '/')));
				}
			} else {
				try (JarFile jar = new JarFile(root.toFile())) {
					jar.stream().forEach(e -> names.add(e.getName()));
				}
			}
			for (String name : names) {
				if (name.startsWith("server/") && !name.startsWith("server/util/") && name.endsWith(".class") && !name.contains("$")
						&& !name.endsWith("Manage.class")) {
					Class<?> c = Class.forName(name.replace('/', '.').replace(".class", ""), false, Users.class.getClassLoader());
					classes.put(c.getSimpleName(), c);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("model classes unreadable", e);
		}
		return classes;
	}

	/** How many of the words the name's words hold, case aside. */
	static int count(Set<String> words, String name) {
		int n = 0;
		for (String w : words) {
			n += shares(Collections.singleton(w), words(name)) ? 1 : 0;
		}
		return n;
	}

	/** Whether two sets of words hold the same word, case aside. */
	static boolean shares(Set<String> a, Set<String> b) {
		for (String x : a) {
			for (String y : b) {
				if (x.equalsIgnoreCase(y)) {
					return true;
				}
			}
		}
		return false;
	}
}
