package jpdf.attribute;

import javax.print.attribute.Attribute;

/**
 * An attribute whose value can change after it is added to an attribute set, so a
 * copy of a set must hold a clone of it rather than the same instance.
 */
public interface CloneableValueAttribute extends Attribute {

    /**
     * Returns an attribute equal to this one that shares no changeable value with it.
     *
     * @return The cloned attribute, or this attribute where nothing needs copying.
     */
    public Attribute cloneAttribute();

}
