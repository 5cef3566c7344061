/*
 * Holds paging state: a total record count, a page size (15 by default), a page count derived from
 * them, and a current page that starts at 1. Only setTotalnum and addTotalnum recompute the page
 * count, the navigation methods move the current page, and the start/end methods turn the current
 * page into row offsets.
 */
package server.sydj.sysmanage.page;

/**
 * 分页vo
 * 
 * 
 */
public class PageInfo {

	private int totalnum = 0;// 总记录数

	private double PAGESIZE = 15;

	private int tpage;// 总页数

	private int cpage = 1;// 当前页

	public int getTpage() {
		return this.tpage;
	}

	public void setTpage(int tpage) {
		this.tpage = tpage;
	}

	public int getCpage() {
		return this.cpage;
	}

	public void setCpage(int cpage) {
		this.cpage = cpage;
	}

	public int getTotalnum() {
		return this.totalnum;
	}

	public void setTotalnum(int totalnum) {
		this.totalnum = totalnum;
		// Rounds up, so 31 records at 15 per page give ceil(2.07) = 3 pages, and 0 records give 0
		// pages. Setting PAGESIZE afterwards does not redo this, so set the size first.
		this.tpage = (int) Math.ceil(totalnum / this.PAGESIZE);
	}

	public void addTotalnum(int num) {
		this.totalnum += num;
		this.tpage = (int) Math.ceil(totalnum / this.PAGESIZE);
	}

	/**
	 * 每页的size
	 */
	public double getPAGESIZE() {
		return this.PAGESIZE;
	}

	public void setPAGESIZE(int PAGESIZE) {
		this.PAGESIZE = PAGESIZE;
	}

	/**
	 * 数据库传输起始条数
	 */
	public int getSqlstart(int temptotal) {
		// Example: page 3, size 15 and temptotal 10 give 30 - 10 = 20; a negative result is
		// clamped to 0.
		int sql = (int) ((this.cpage - 1) * this.PAGESIZE) - temptotal;
		return sql < 0 ? 0 : sql;
	}

	public int getSqlend(int temptotal) {
		return (int) ((this.cpage) * this.PAGESIZE) - temptotal;
	}

	/**
	 * 数据集合的条数
	 * 
	 * 
	 */
	public int getStartNum() {
		int sql = (int) ((this.cpage - 1) * this.PAGESIZE);
		// This clamp keeps page 0, which lastpage can reach, from giving a negative start.
		return sql < 0 ? 0 : sql;
	}

	public int getEndNum() {
		int sql = (int) ((this.cpage) * this.PAGESIZE);
		// Page 3 of 31 records gives 45, which is capped to 31.
		return sql > this.totalnum ? this.totalnum : sql;
	}

	public void setPAGESIZE(double pagesize) {
		this.PAGESIZE = pagesize;
	}

	public void nextpage() {
		// This does not check tpage.
		this.cpage = this.cpage + 1;
	}

	public void prepage() {
		// The floor is 1.
		this.cpage = this.cpage - 1;
		if (this.cpage < 1) {
			this.cpage = 1;
		}
	}

	public void firstpage() {
		this.cpage = 1;
	}

	public void lastpage() {
		this.cpage = this.tpage;
	}

}
