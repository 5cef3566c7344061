/*
 * Maps function names to shared TableFunction instances and fills itself with the built-in
 * functions when the class loads. Lookups go through retrieve, which lower-cases and trims the
 * name, so isRegistered and the no-overwrite check in register compare normalized names, while put
 * stores the name as given.
 */
package jpdf.report.table.function;

import java.util.HashMap;

public class TableFunctionRegistry {


  private static final HashMap registry = new HashMap();

  static {
    TotalTableFunction totalFunction = new TotalTableFunction();

    register("min", new MinimumTableFunction());
    register("max", new MaximumTableFunction());
    // sum and total name the same instance.
    register("sum", totalFunction);
    register("total", totalFunction);
    register("average", new AverageTableFunction());
    register("count", new CountTableFunction());

    register("first", new FirstTableFunction());
    register("last", new LastTableFunction());
  }

  private TableFunctionRegistry() {
    super();
  }


  public static String[] getNamesList() {
    String[] dummy = {};
    // Names come back as stored, in the map's unspecified iteration order.
    return (String[])registry.keySet().toArray(dummy);
  }

  public static boolean isRegistered(String name) {
    TableFunction tableFunction = retrieve(name);

    if (tableFunction != null) {
      return true;
    }

    return false;
  }

  public static boolean register(String name, TableFunction tableFunction) {
    return register(name, tableFunction, false);
  }

  /**
   * Returns false and keeps the existing entry when the name is taken and overwrite is false; a
   * null function throws before any lookup.
   */
  public static boolean register(String name, TableFunction tableFunction,
                                   boolean overwrite) {
    if (tableFunction == null) {
      throw new NullPointerException("Function cannot be NULL.");
    } else if ((!overwrite) && isRegistered(name)) {
      return false;
    }

    registry.put(name, tableFunction);

    return true;
  }

  public static TableFunction retrieve(String name) {
    if (name == null) {
      throw new NullPointerException("Function Name cannot be NULL.");
    }

    name = name.toLowerCase().trim();

    if (name.length() == 0) {
      throw new IllegalArgumentException("Function Name cannot be empty.");
    }

    // An unknown name gives null instead of throwing.
    return (TableFunction)registry.get(name);
  }


}
