package bellator;

/**
 * A demo component that can put itself into a known state for tests.
 */
public interface TestConfigurable {
    /**
     * Fills in, expands or selects parts of the component as a test expects them.
     */
    void configureForTest();
}
