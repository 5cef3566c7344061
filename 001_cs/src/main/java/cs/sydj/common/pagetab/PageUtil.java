/*
 * Every value is computed once in the constructor and exposed through getters, so a new PageUtil
 * is needed for each page or row-count change.
 */
package cs.sydj.common.pagetab;

/**
 * 分页计算：由每页条数、要显示的页和总条数得出总页数、实际的当前页、该页第一条的行号（从1起）
 * 以及有无上一页、下一页。要显示的页超出范围时取最近的有效页。
 */
public class PageUtil {

	private final int totalPages;
	private final int currentPage;
	private final int startNum;
	private final boolean hasNextPage;
	private final boolean hasPreviousPage;

	public PageUtil(int pageSize, int currentPage, int totalRows) {
		// Ceiling division: 25 rows at 10 per page gives (25+9)/10 = 3 pages. No rows, or a page
		// size that is not positive, gives 0 pages.
		this.totalPages = totalRows <= 0 || pageSize <= 0 ? 0 : (totalRows + pageSize - 1) / pageSize;
		// Clamped to the range 1..totalPages, and to 1 when there are no pages; asking for page 5
		// of 3 gives 3.
		this.currentPage = Math.max(1, Math.min(currentPage, totalPages));
		// Page 3 at 10 rows per page starts at row (3-1)*10+1 = 21.
		this.startNum = (this.currentPage - 1) * Math.max(pageSize, 0) + 1;
		this.hasNextPage = this.currentPage < totalPages;
		this.hasPreviousPage = this.currentPage > 1;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getStartNum() {
		return startNum;
	}

	public boolean isHasNextPage() {
		return hasNextPage;
	}

	public boolean isHasPreviousPage() {
		return hasPreviousPage;
	}
}
