/*
 * A spinner for sizes that raises any numeric value below the model's minimum to that minimum. The
 * float constructor makes the spinner work in inches, so float input is rounded to thousandths as
 * a Float; with the int constructor it is rounded to a whole Integer. setMinimum moves the current
 * value up when the new minimum passes it. setValue(float), setMinimum and setValueToMinimum all
 * pass through the setValue(Object) check.
 */
package jpdf.gui.component;

import java.awt.Dimension;

import priritec.gui.component.spinner.BoundedSpinnerModel;
import priritec.gui.component.spinner.DeltaSpinner;

/**
 * A subclass of <code>{@link DeltaSpinner}</code> that keeps a
 * <code>Number</code> value from going below the minimum.<br>
 * With the <code>float</code> constructor, the value and minimum values are
 * inches, rounded to 1/1000. With the <code>int</code> constructor, they are
 * whole numbers.
 *
 */
public class MeasurementSpinner extends DeltaSpinner
{
	private final boolean IN_INCHES;


	public MeasurementSpinner(final int startingValue, final int min,
		final int max, final int step)
	{
		super(startingValue, min, max, step);
		IN_INCHES = false;
		setDefaultSize();
	}

	public MeasurementSpinner(final float startingValue, final float min,
		final float max, final float step)
	{
		super(startingValue, min, max, step);
		IN_INCHES = true;
		setDefaultSize();
	}

	public float getMinimum()
	{
		final Number min =
			(Number) ((BoundedSpinnerModel) getModel()).getMinimum();
		// A model without a minimum counts as 0, so negative values are then raised to 0 as well.
		return min == null
			? 0.0f
			: min.floatValue();
	}

	public void setMinimum(final float minimum)
	{
		final Number min = toDisplayValue(minimum);
		((BoundedSpinnerModel) getModel()).setMinimum((Comparable) min);

		// Reset the value if necessary.
		final Number value = ((Number) getValue());
		if (value.floatValue() < min.floatValue())
		{
			setValue(min);
		}
	}

	public void setValue(final float value)
	{
		setValue(toDisplayValue(value));
	}

	@Override
	public void setValue(final Object value)
	{
		if (value instanceof Number)
		{
			final Number number = (Number) value;
			if (number.floatValue() < getMinimum())
			{
				// setValueToMinimum calls back into this method with the minimum itself, which is
				// not below the minimum, so the call returns after one step.
				setValueToMinimum();
				return;
			}
		}
		super.setValue(value);
	}

	public void setValueToMinimum()
	{
		Number min = (Number) ((BoundedSpinnerModel) getModel()).getMinimum();
		if (min == null)
		{
			min = IN_INCHES
				? (Number) Float.valueOf(0.0f)
				: Integer.valueOf(0);
		}
		setValue(min);
	}

	@SuppressWarnings("boxing")
	private Number toDisplayValue(final float value)
	{
		final Number displayValue;
		if (IN_INCHES)
		{
			// Round to 1/1000:
			final float inches_1000 = Math.round(value * 1000) / 1000.0f;
			displayValue = new Float(inches_1000);
		}
		else
		{
			displayValue = Math.round(value);
		}
		return displayValue;
	}

	private void setDefaultSize()
	{
		setPreferredSize(new Dimension(70, 26));
	}
}
