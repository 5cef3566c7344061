/*
 * Holds one company category's name, company count, and revenue and income figures; label()
 * renders them as the name followed by the count in parentheses.
 */
package bellator.energy;

public final class CompanyGroup
{
	public final Figures revenue;
	public final Figures income;
	private String name;
	public final int companyCount;

	public CompanyGroup(String name, int companyCount, Figures revenue, Figures income)
	{
		this.name = name;
		this.companyCount = companyCount;
		this.revenue = revenue;
		this.income = income;
	}

	public final String label()
	{
		// The leading space indents the label in its table cell, e.g. " Refiners (5)".
		return new StringBuilder(" ").append(name).append(" (").append(companyCount).append(")").toString();
	}
}
