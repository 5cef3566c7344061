package bellator.energy;

/**
 * One row of figures in millions of dollars: the prior and current quarter, then the prior
 * and current year.
 */
public final class Figures
{
	public final int quarterPrior;
	public final int quarterCurrent;
	public final int yearPrior;
	public final int yearCurrent;

	public Figures(int quarterPrior, int quarterCurrent, int yearPrior, int yearCurrent)
	{
		this.quarterPrior = quarterPrior;
		this.quarterCurrent = quarterCurrent;
		this.yearPrior = yearPrior;
		this.yearCurrent = yearCurrent;
	}
}
