/*
 * Builds an SWT panel of search-condition rows for one of seven record kinds, and turns the
 * filled-in rows into a SQL WHERE clause. getSearchComposit lays out a nine-column grid in three
 * parts: setRequestTitle adds the header, a per-kind setRequest… method calls setRow once for each
 * condition, and a confirm button closes the grid. setRow appends to parallel per-row lists and
 * arrays that all share the row index: the column name, the operator combo, the value field, the
 * relation combo and two type codes. Row order therefore fixes both the layout and how generateCon
 * reads the rows. Pressing the button validates every value field, builds the clause with
 * generateCon and passes it to the ShowResult callback.
 */
package cs.admin.search.combineControl;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.SearchCombineView;
import cs.sydj.sysmanage.hylbmanage.SysHYLBTreeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.hylb.HYLBtreeItem;

/**
 * 
 * <p>Title: 组合查询面板</p>
 * 
 */

public class CombineComposit {
	/**
	 * Owner shell handed to every CombineText and to the industry-category dialog opened from a
	 * picker row.
	 */
	private Shell shell;
	/**
	 * Height hint for the header's vertical separators, and the fixed extra term in the allheight
	 * estimate.
	 */
	private int titleheight=40;
	/**
	 * Height hint for each row's vertical separators, and the per-row term in the allheight
	 * estimate.
	 */
	private int rowheight=30;
	/**
	 * Panel height: first estimated as rownum*rowheight+titleheight (type 4: 4*30+40=160), then
	 * raised to the laid-out height if that is larger.
	 */
	private int allheight;
    /**
     * One value field per row; the list index equals the row index, so it must stay in step with
     * combos, combo_2s and itemnames.
     */
    private ArrayList<CombineText> texts=new ArrayList<CombineText>();
    /**
     * Operator combo per row; each item's data holds the SQL operator fragment that generateCon
     * uses.
     */
    private ArrayList<Combo> combos=new ArrayList<Combo>();
    /**
     * Relation combo per row ("并且"/"或"); generateCon reads it from the previously emitted row to
     * join the next condition.
     */
    private ArrayList<Combo> combo_2s=new ArrayList<Combo>();
    /**
     * Column name per row; "sydw_name" and "jbdw_name" are expanded by generateCon into several
     * OR-ed columns.
     */
    private ArrayList<String> itemnames=new ArrayList<String>();//需要生成条件的项目
    /**
     * Operator type (rowtype1) per row: 0 string, 2 yes/no, 9 equals only, 10 level, others
     * numeric; fixed length 30, so a panel can hold at most 30 rows before setRow overflows.
     */
    private int[] comboints=new int[30];
    /**
     * Value-widget type (rowtype2) per row; 2 and 3 make generateCon wrap the value in to_date
     * with a day or month pattern.
     */
    private int[] comboint_2s=new int[30];
    /**
     * Callback that receives the generated clause when the confirm button passes validation.
     */
    private SearchCombineView.ShowResult showResult;
    private String sqlall="";
    /**
     * Next row index while setRow runs (starts at 0 for a fresh instance); getSearchComposit then
     * overwrites it with a fixed count used only for the height estimate.
     */
    private int rownum=0;
    /**
     * Set by generateCon from the yes/no row: false suppresses the conditions of later rows and
     * turns the type 4 clause into "not in".
     */
    private boolean isannualcheck=true;
    private int type=0;
    /**
     * Marker emitted verbatim in every generated statement; its leading and trailing spaces let it
     * follow "where" or "and" with no extra space.
     */
    private String groupid_condition =" GROUPID_SEARCH_CONDITION ";
    /**
     * 
     * @return 面板总高度
     */
    public int getAllheight() {
		// Holds 0 until getSearchComposit or getSearchComposits has run.
		return allheight;
	}
    
    /**
     * <p>
     * Gets search composit.根据查询类型生成对应的组合查询界面
     * </p>
     * 
     * @param parent the parent
     * @param style the style
     * @param type the type
     * @param showResult 用于显示查询结果的函数接口
     * @return the search composit
     */
    public Composite getSearchComposit(Composite parent,int style,Shell shell,int type,SearchCombineView.ShowResult showResult)
    {
    	this.showResult=showResult;
    	this.shell=shell;
        // Nine columns match the nine cells that setRequestTitle and setRow add on each grid row.
        Composite comp = new Composite(parent, style);
        GridLayout gridLayout = new GridLayout();
        gridLayout.verticalSpacing = 0;
        gridLayout.numColumns = 9;
        gridLayout.marginWidth = 0;
        gridLayout.marginHeight = 0;
        gridLayout.horizontalSpacing = 2;
        comp.setLayout(gridLayout);
        this.type=type;
        // The header goes first, so its cells fill the top grid rows before any condition row.
        setRequestTitle(comp);
        // type picks the row set; any value outside 0–6 falls back to the unit table.
        switch(type){
        case 0://事业单位表
            setRequestSYDWTable(comp);
            rownum=23;
        	// Example: 23 rows give 23*30+40 = 730 pixels before the computeSize check below.
        	allheight=rownum*rowheight+titleheight;
            sqlall="select sydw_id from sydw_info where "+groupid_condition;
            break;
        case 1:
        	setRequestInstTable(comp);//设立登记
        	rownum=28;
        	allheight=rownum*rowheight+titleheight;
        	sqlall="select sydw_id from (select * from  (select * from instauration_log  where  "+groupid_condition+" ) t "
	                +",(select apply_id,apply_date,approve_date "
	                +" from  apply_init_info_middle where apply_type=0 and "+groupid_condition
	                +" union all SElect  apply_id,apply_date,approve_date "
	                +" from apply_init_info_ready where  apply_type=0 and "+groupid_condition+" ) a "
	                +" where t.apply_id=a.apply_id  ) where 1=1 ";
        	break;
        case 2:
        	setRequestFDDBRTable(comp);
        	rownum=12;
        	allheight=rownum*rowheight+titleheight;
        	sqlall="select sydw_id from inst_fddbr_log where"+groupid_condition;
        	break;
        case 3:
            setRequestAlterTable(comp);
            rownum=7;
        	allheight=rownum*rowheight+titleheight;
            sqlall="select sydw_id from (select * from  (select * from alter_item_log t where "+groupid_condition+" ) t,(select apply_id,apply_date,approve_date "
	                +" from  apply_init_info_middle where apply_type=1 and "+groupid_condition
	                +" union all SElect  apply_id,apply_date,approve_date "
	                +" from apply_init_info_ready where  apply_type=1 and "+groupid_condition+" ) a ,"
	                +" (select apply_id, issue_date , issue_media "
	                +" from proclaim_info )p where "
	                +" a.apply_id=t.apply_id and "
	                +" t.apply_id=p.apply_id ) a where 1=1 ";
            break;
        case 4:
            setRequestAnnualTable(comp);
            rownum=4;
        	allheight=rownum*rowheight+titleheight;
        	sqlall="select sydw_id from annual_check where"+groupid_condition;
            break;
        case 5:
            setRequestWFTable(comp);
            rownum=7;
        	allheight=rownum*rowheight+titleheight;
            sqlall="select sydw_id from (select * from  (select * from write_off_log t where "+groupid_condition+" ) t,"
	                +" (select apply_id, issue_date , issue_media "
	                +" from proclaim_info )p where "
	                +" t.apply_id=p.apply_id ) a where 1=1 "; 
            break;
        case 6:
        	setRequestCategoryTable(comp);
        	rownum=1;
        	allheight=rownum*rowheight+titleheight;
        	sqlall="select sydw_id from sydw_info where "+groupid_condition;
            break;
        default:
            setRequestSYDWTable(comp);
            rownum=22;
        	allheight=rownum*rowheight+titleheight;
            sqlall="select sydw_id from sydw_info where "+groupid_condition;
            break;
        }
        //确定按钮
        Button button=new Button(comp, SWT.NONE);
        // The listener uses the type and showResult parameters directly, so each panel generates
        // SQL for its own kind.
        button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean flag=true;
				// flag sits in the loop condition, so checking stops at the first field that
				// fails, and nothing is generated or shown.
				for (int i = 0; i < texts.size() && flag; i++) {
					CombineText tex=texts.get(i);
					flag=flag&&tex.validate();
				}
				if(flag){
	                String sql=generateCon(type);//显示
					showResult.showResult(sql);
				}
			}
		});
        // Spanning all nine columns gives the button its own centred grid row.
        button.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false, 9, 1));
        button.setText("确定");
        // The fixed row counts can underestimate the real layout; taking the computed height keeps
        // the confirm button within the reported height.
        allheight=Math.max(allheight, comp.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);//不小于各行控件的实际高度，确定按钮才显示
        return comp;
    }
    
    /**
     * 根据条件来生成对应的总sql语句
     * @param type
     * @return 生成的总sql语句
     */
	private String  generateCon(int type) 
    {
        // Index meaning depends on type: for type 1, [0]/[1]; for type 3, [1] approval-date rows,
        // [2] proclaim rows, [0] the rest; for type 5, [1] proclaim rows.
        boolean[] tablestate = {false,false,false };//用于标明生成的表格连接方式
    	String sql="";
    	// Index of the last row that actually produced SQL; -1 means no condition was written yet.
    	int prev=-1;//上一个已生成条件的行
    	// Reset on each call, so a yes/no choice from an earlier search does not carry over.
    	isannualcheck=true;
        for (int i = 0; i < texts.size(); i++) 
        {
        	CombineText t=texts.get(i);
            // Empty fields are skipped entirely; a picker left on "请选择" writes "" into its field,
            // so it counts as empty.
            if (t.validate()&&t.getText().length() > 0)
            {
            	String jc="";//链接属性  
            	// The first emitted condition opens a parenthesis; each later one is joined with
            	// the relation chosen on the previous emitted row. Example: row A set to "或", then
            	// row B gives " and (A or B". SQL precedence applies, so AND binds tighter than
            	// OR.
            	if(prev<0)
            	{
            		jc=jc+" and (";
            	}
            	else if(combo_2s.get(prev).getText().equals("并且"))
            	{
            		jc=jc+" and ";
            	}
            	else
            	{
            		jc=jc+" or ";
            	}
	            //获取链接比较符
            	if(comboints[i]==2)
            	{//关于是否完成年检的信息查询
	            	// The yes/no row only sets the flag and writes no SQL, so prev is not advanced
	            	// here.
	            	Combo c=combos.get(i);
	            	String ec=(String)c.getData(c.getText());
	            	// Only "no" (from "否") clears the flag; "是" sets it true.
	            	if(ec.length()>0&&ec.equals("no")){
	            		isannualcheck=false;
	            	}
	            	else{
	            		isannualcheck=true;
	            	}
            	}
            	else{
	                // When the flag is false, rows after the yes/no row add no condition but still
	                // mark tablestate below.
	                if(isannualcheck){
		            	String item=itemnames.get(i);//属性名称
				        String partsql="";
		              	Combo c=combos.get(i);
		            	// The operator fragment is looked up by the visible label, e.g. "不等于" on a
		            	// string row gives " not like '".
		            	String ec=(String)c.getData(c.getText());
			            partsql=partsql+ec;
			            String info=t.getText();
			            // Doubling single quotes keeps a quote typed by the user inside the SQL
			            // string literal.
			            info=info.replace("'", "''");
			            // Date rows become to_date literals, e.g. 2020-01-05 gives
			            // to_date('2020-01-05','yyyy-MM-dd'); a type-2 date row is not quoted
			            // again below.
			            if(comboint_2s[i]==2){
			            	info="to_date('"+info+"','yyyy-MM-dd')";
			            }
			            else if(comboint_2s[i]==3){
			            	info="to_date('"+info+"','yyyy-MM')";
			            }
			            else if(comboints[i]!=0){
			            	// Non-string, non-date values are quoted, e.g. 5 on a numeric row
			            	// gives " = '5'". String rows already carry the opening quote in the
			            	// operator fragment.
			            	info="'"+info+"'";
			            }
		                
			            partsql=partsql+info;
			            // Both "contains" options append %. The two spaces in " like  '" single
			            // out the prefix option, so "abc" gives " like  'abc%'", while the middle
			            // option gives " like '%abc%'".
			            if(ec.equals(" like  '")||ec.contains("%")){
			            	partsql=partsql+"%";
			            }
			            if(comboints[i]==0)
			            {
		            		// Closes the quote that the string operator fragment opened, e.g. "
		            		// like 'abc' " for "等于".
		            		partsql=partsql+"' ";
			            }
			            if(item.equals("sydw_name"))
			            {
		            		// One name condition is tested against four name columns, e.g.
		            		// (SYDW_NAME_FIRST like 'abc'  or SYDW_NAME_second like 'abc'  or …).
		            		sql=sql+jc+"(SYDW_NAME_FIRST"+partsql+" or "+"SYDW_NAME_second"+partsql+" or "+"SYDW_NAME_third"+partsql+" or "+"SYDW_NAME_other"+partsql+")";
			            }
			            else if(item.equals("jbdw_name"))
			            {
		            		sql=sql+jc+"(jbdw_name"+partsql+" or "+"JBDW_DISPLAY_NAME"+partsql+")";
			            }
			            else
			            {
		            		sql=sql+jc+item+partsql;
			            }
			            // prev advances only when SQL was written, so skipped rows never supply
			            // the relation used for the next condition.
			            prev=i;
	                }
            	}
            	//对连接数据表需求进行标记
            	switch(type)
            	{
	            	// Type 1 rows 3–6 (the two 设立日期 rows, 举办单位名称, 举办单位类别) set tablestate[1]; all
	            	// other rows set tablestate[0].
	            	case 1:
	                	if(i>=3&&i<=6)
		           		{
		           			tablestate[1]=true;
		           		}
	                	else
	                	{
		           			tablestate[0]=true;
	                	}    
	                	break;      
	            	// Type 3 rows 0–1 are the approval dates, rows 4–6 the proclaim date and
	            	// media, and rows 2–3 the alter item fields.
	            	case 3:
	                	if(i<=1)
		           		{
		           			tablestate[1]=true;
		           		}
	                	else if(i>=4)
	                	{
	           				tablestate[2]=true;
	                	}
	                	else
	                	{
		           			tablestate[0]=true;
	                	}
	                	break;      
	            	// Type 5 rows 4–6 are the proclaim date and media fields; only they set a
	            	// flag.
	            	case 5:
	                	if(i>3)
		           		{
		           			tablestate[1]=true;
		           		}
	                	break;      
            	}
            }
        }
        // Closes the parenthesis opened by the first emitted condition; with no condition, sql
        // stays "".
        if(prev>=0)
        {
        	sql=sql+")";
        }
        String tablesql="";
        switch(type)
        {
        case 1:

       		//instauration_log
       		if(tablestate[0])   
           		{
               		//apply_init_info_middle	     		 
           			if(tablestate[1])   //必须连接，交集
           			{
           				tablesql="select * from (select * from instauration_log  where  "+groupid_condition+")t  "
               				+",(select apply_id,apply_date,approve_date "
               				+" from  apply_init_info_middle where apply_type=0 and "+groupid_condition
               				+" union all SElect  apply_id,apply_date,approve_date "
               				+" from apply_init_info_ready where  apply_type=0 and "+groupid_condition+" ) a "
               				+" where t.apply_id=a.apply_id  ";
           			}
           			else
           			{
               			 tablesql=" select * from instauration_log  where  "+groupid_condition+"  ";
           			}
           			
           		}
           		else 
           		{
              		//apply_init_info_middle	 
           			if(tablestate[1])   //必须连接，交集
           			{
           				tablesql=" select sydw_id,apply_date,approve_date "
               				+" from  apply_init_info_middle where apply_type=0 and "+groupid_condition
               				+" union all SElect  sydw_id,apply_date,approve_date "
               				+" from apply_init_info_ready where  apply_type=0 and "+groupid_condition+"  ";
           			}
           			else
           			{
           				tablesql=" select * from instauration_log  where  "+groupid_condition+"  ";
           			}	           			
           		}
       		// Type 1 result: " where 1=1 " followed by the conditions and the group marker.
       		sql=" where 1=1 "+sql+"  and "+groupid_condition;//连接，与源数据交集
           break;
        case 2:
    		// Type 2 wraps the conditions in a subquery over inst_fddbr_log, keeping only unit ids
    		// found there.
    		sql=" where "+groupid_condition+" and sydw_id in ( "
    				+" select sydw_id from inst_fddbr_log where "+groupid_condition+sql+") ";
    		break;
        case 3:
        	//alter_item_log
       		if(tablestate[2])  
       		{
       			//apply_init_info_middle
       			if(tablestate[1])   //必须连接，交集
       			{
	           		// Proclaim fields and approval dates were both used: alter_item_log is joined
	           		// with the union of both apply tables and with proclaim_info.
	           		tablesql=" select * from  (select * from alter_item_log t where "+groupid_condition+" ) t,(select apply_id,approve_date "
	               			+" from  apply_init_info_middle where apply_type=1 and "+groupid_condition
	               			+" union all SElect  apply_id,approve_date "
	               			+" from apply_init_info_ready where  apply_type=1 and "+groupid_condition+" ) a ,"
	           				+" (select apply_id, issue_date , issue_media "
	           				+" from proclaim_info )p where "
	           				+" a.apply_id=t.apply_id and "
           					+" t.apply_id=p.apply_id  ";	       
	           	}
       			else
       			{
	           		// Only proclaim fields were used, so only proclaim_info is joined.
	           		tablesql=" select * from  (select * from alter_item_log t where "+groupid_condition+" ) t,"
	           				+" (select apply_id, issue_date , issue_media "
	           				+" from proclaim_info )p where "
       					+" t.apply_id=p.apply_id  ";	       			
       			}
       		}
       		else
       		{
           		//apply_init_info_middle
       			if(tablestate[1])   //必须连接，交集
       			{
	           		// Only approval dates were used, so only the apply-table union is joined.
	           		tablesql=" select * from  (select * from alter_item_log t where "+groupid_condition+" ) t,(select apply_id,approve_date "
	               			+" from  apply_init_info_middle where apply_type=1 and "+groupid_condition
	               			+" union all SElect  apply_id,approve_date "
	               			+" from apply_init_info_ready where  apply_type=1 and "+groupid_condition+" ) a  where "
	           				+" a.apply_id=t.apply_id  ";	       	
	           	}
       			else
       			{
       				// With no approval or proclaim rows filled, the alter log alone is searched.
       				tablesql=" select * from alter_item_log t where "+groupid_condition+"  ";
       			}
       		}
       		// Conditions filter the chosen join inside the subquery, and the outer clause keeps
       		// units whose ids appear in it.
       		sql=" where "+groupid_condition+" and sydw_id in ( "
        					+" select sydw_id from ( "+tablesql+" ) where 1=1 "+sql+" )";
    		break;
        case 4:
        	// When "否" was chosen, the same subquery is used with "not in", so the result lists
        	// units with no matching annual_check row.
        	if(isannualcheck){
        		sql=" where "+groupid_condition+" and sydw_id in ( "
    					+"select sydw_id from annual_check where"+groupid_condition+sql+")";
        	}
        	else{
                sql=" where "+groupid_condition+" and sydw_id not in ( "
                			+"select sydw_id from annual_check where"+groupid_condition+sql+")";
        	}
    		break;
        case 5:
    		// The proclaim_info join is added only when a proclaim row was filled; otherwise
    		// write_off_log is searched alone.
    		if(tablestate[1])   
    		{
           		tablesql=" select * from  (select * from write_off_log t where "+groupid_condition+" ) t,"
                	+" (select apply_id, issue_date , issue_media "
                	+" from proclaim_info )p where "
                	+" t.apply_id=p.apply_id ";

    		}
    		else
    		{
               tablesql=" select * from write_off_log t where "+groupid_condition;        				
    		}
       		sql=" where "+groupid_condition+" and sydw_id in ( "
    					+" select sydw_id from ( "+tablesql+" ) where 1=1 "+sql+" )";
    		break;
        case 6:
        	// Type 6 matches units by industry code: conditions filter hylb_category and its
        	// cat_id values are matched against industry_code.
        	sql=" where "+groupid_condition+" and industry_code in ("
			+"select cat_id from hylb_category "
			+"where 1=1 "+sql+") ";
        	break;
        case 0://事业单位表
        default: 
        	// Types 0 and default apply the conditions directly after the group marker.
        	sql=" where "+groupid_condition+" "+sql;
        }
		return sql;
    }
    
    
    /**
     * <p>
     * Gets search composits.生成多个组合界面
     * </p>
     * 
     * @param comp the comp
     * @param style the style
     * @param showResult 用于显示查询结果的函数接口
     * @return the search composits
     */
    public Composite[] getSearchComposits(Composite comp,int style,Shell shell,SearchCombineView.ShowResult showResult)
    {
    	this.showResult=showResult;
    	// Builds the six panels for types 0–5; the category panel (type 6) is not among them.
    	Composite[] cs1=new Composite[6];
    	for (int i = 0; i <cs1.length; i++) {
    		// A new instance per panel is needed, because rownum and the per-row lists belong to
    		// one panel only.
    		CombineComposit cc=new CombineComposit();
    		cs1[i]=cc.getSearchComposit(comp,style,shell,i,showResult);
    		// This instance's height becomes the tallest of the six panels.
    		allheight=Math.max(allheight, cc.getAllheight());
		}
		return cs1;
    	
    }

    /**
     * <p>
     * Sets the request sydw table.
     * </p>
     * 
     * @param comp the new request sydw table 生成事业单位表需求
     */
    private void setRequestSYDWTable(Composite comp) {
        // Arguments are the label, operator type, value-widget type, column and relation flag. A
        // blank-label row repeats the column so two conditions can target the same field.
        this.setRow(comp, "事业单位名称", 0, 0, "sydw_name", 0);
        this.setRow(comp, "", 0, 0, "sydw_name", 0); 
        this.setRow(comp, "事业单位统一社会信用代码", 0, 0, "UNIFY_CODE", 0);
        this.setRow(comp, "宗旨和业务范围", 0, 0, "TENET_OPERATION", 0);
        this.setRow(comp, "", 0, 0, "TENET_OPERATION", 0);
        this.setRow(comp, "住所", 0, 0, "ADDRESS", 0);
        this.setRow(comp, "经费来源", 0, 5, "ASSETS_SOURCE", 0);
        this.setRow(comp, "补充经费来源", 0, 0, "ASSETS_SOURCE_ADD", 0);
        // Paired numeric rows allow a range, e.g. "大于等于" 100 on the first row and "小于等于" 500 on
        // the second.
        this.setRow(comp, "开办资金", 1, 1, "assets_sum", 0);
        this.setRow(comp, "", 1, 1, "assets_sum", 0);
        this.setRow(comp, "举办单位名称", 0, 0, "jbdw_name", 0);
        // Numeric operators with the industry picker; the field receives the chosen category id.
        this.setRow(comp, "行业类别", 1, 8, "INDUSTRY_CODE", 0);
        this.setRow(comp, "开户银行", 0, 0, "account_bank", 0);
        this.setRow(comp, "银行帐号", 0, 0, "account_number", 0);
        this.setRow(comp, "审批机关", 0, 0, "auth_dept", 0);
        this.setRow(comp, "批准文号", 0, 0, "paper_id", 0);
        // Level operators with the level picker, which writes codes 0–10.
        this.setRow(comp, "机构规格", 10, 6, "sydw_level", 0);
        this.setRow(comp, "人员编制", 1, 1, "auth_staff", 0);
        this.setRow(comp, "", 1, 1, "auth_staff", 0);
        this.setRow(comp, "从业人数", 1, 1, "pract_num", 0);
        this.setRow(comp, "", 1, 1, "pract_num", 0);
        this.setRow(comp, "联系人", 0, 0, "link_man", 0);
        this.setRow(comp, "联系电话", 0, 0, "link_tel", 0);
        // relationFlag 1 hides the relation combo on the last row, since no condition follows it.
        this.setRow(comp, "邮政编码", 0, 1, "post_code", 1); 
    }



    /**
     * <p>
     * Sets the request inst table.
     * </p>
     * 
     * @param comp the new request inst table 生成设立登记需求
     */
    private void setRequestInstTable(Composite comp) 
    {
        // The row order here fixes the indices that generateCon's type 1 branch maps to
        // tablestate.
        this.setRow(comp, "事业单位统一社会信用代码", 0, 0, "UNIFY_CODE", 0);
        this.setRow(comp, "事业单位名称", 0, 0, "sydw_name", 0);
        this.setRow(comp, "", 0, 0, "sydw_name", 0);
        this.setRow(comp, "设立日期", 1, 2, "INST_DATE", 0);
        this.setRow(comp, "", 1, 2, "INST_DATE", 0);
        this.setRow(comp, "举办单位名称", 0, 0, "jbdw_name", 0);
        this.setRow(comp, "举办单位类别", 1, 7, "JBDW_TYPE", 0);
        this.setRow(comp, "经费来源", 0, 5, "ASSETS_SOURCE", 0);
        this.setRow(comp, "开办资金", 1, 1, "ASSETS_SUM", 0);
        this.setRow(comp, "", 1, 1, "ASSETS_SUM", 0);
        this.setRow(comp, "开户银行", 0, 0, "ACCOUNT_BANK", 0);
        this.setRow(comp, "银行帐号", 0, 0, "ACCOUNT_NUMBER", 0);
        this.setRow(comp, "审批机关", 0, 0, "AUTH_DEPT", 0);
        this.setRow(comp, "批准文号", 0, 0, "PAPER_ID", 0);
        this.setRow(comp, "机构规格", 10, 6, "SYDW_LEVEL", 0);
        this.setRow(comp, "人员编制", 1, 1, "AUTH_STAFF", 0);
        this.setRow(comp, "", 1, 1, "AUTH_STAFF", 0);
        this.setRow(comp, "从业人数", 1, 1, "PRACT_NUM", 0);
        this.setRow(comp, "", 1, 1, "PRACT_NUM", 0);
        this.setRow(comp, "宗旨和业务范围", 0, 0, "TENET_OPERATION", 0);
        this.setRow(comp, "行业类别", 1, 8, "INDUSTRY_CODE", 0);
        this.setRow(comp, "副本份数", 1, 1, "CERTIFICATE_COPY", 0);
        this.setRow(comp, "", 1, 1, "CERTIFICATE_COPY", 0);
        this.setRow(comp, "联系人", 0, 0, "LINK_MAN", 0);
        this.setRow(comp, "联系电话", 0, 0, "LINK_TEL", 0);
        this.setRow(comp, "邮政编码", 0, 1, "POST_CODE", 1);
    }
    /**
     * <p>
     * Sets the request FDDBR table.
     * </p>
     * 
     * @param comp the new request FDDBR table  生成法定代表人信息表需求
     */
    private void setRequestFDDBRTable(Composite comp) {
        // Rows for the legal representative log, searched in generateCon through inst_fddbr_log.
        this.setRow(comp, "法定代表人姓名", 0, 0, "fr_name", 0);
        this.setRow(comp, "曾用名", 0, 0, "used_name", 0);
        // Equals-only operators with the sex picker, which writes "0" or "1".
        this.setRow(comp, "性别", 9, 9, "sex", 0);
        // Month-precision date rows, converted with to_date(...,'yyyy-MM').
        this.setRow(comp, "出生年月", 1, 3, "birthday", 0);
        this.setRow(comp, "", 1, 3, "birthday", 0);
        this.setRow(comp, "身份证号", 0, 0, "ID_Number", 0);
        this.setRow(comp, "民族", 0, 0, "race", 0);
        this.setRow(comp, "现任职务", 0, 0, "curr_duty", 0);
        this.setRow(comp, "技术职称", 0, 0, "technical_post", 0);
        this.setRow(comp, "政治面貌", 0, 0, "political_status", 0);
        this.setRow(comp, "文化程度", 0, 0, "education_level", 0);
        this.setRow(comp, "所在单位", 0, 0, "work_enterprise", 1);
    }
    /**
     * <p>
     * Sets the request alter table.
     * </p>
     * 
     * @param comp the new request alter table  生成登记事项变更需求
     */
    private void setRequestAlterTable(Composite comp) {
        // Indices 0–1, 2–3 and 4–6 here are the groups that generateCon's type 3 branch uses to
        // pick the joined tables.
        this.setRow(comp, "变更核准时间", 1, 2, "APPROVE_DATE", 0);
        this.setRow(comp, "", 1, 2, "APPROVE_DATE", 0);
        this.setRow(comp, "变更事项", 0, 0, "item_name", 0);
        this.setRow(comp, "现登记情况", 0, 0, "to_info", 0);
        this.setRow(comp, "公告刊登时间", 1, 2, "issue_date", 0);
        this.setRow(comp, "", 1, 2, "issue_date", 0);
        this.setRow(comp, "公告刊登媒体", 0, 0, "issue_media", 1);
    }
    /**
     * <p>
     * Sets the request annual table.
     * </p>
     * 
     * @param comp the new request annual table 生成年检需求
     */
    private void setRequestAnnualTable(Composite comp) {
        this.setRow(comp, "年检时间", 1, 2, "annual_check_date", 0);
        this.setRow(comp, "", 1, 2, "annual_check_date", 0);
        // Yes/no row at index 2; "否" reverses the query to "not in" and drops the conditions of
        // the row after it.
        this.setRow(comp, "是否完成年检", 2, 4, "annual_check_complete", 0);    
        this.setRow(comp, "年检情况", 0, 0, "annual_check", 1);
    }  
    
    /**
     * <p>
     * Sets the request WF table.
     * </p>
     * 
     * @param comp the new request WF table 生成注销需求
     */
    private void setRequestWFTable(Composite comp) {
        // Indices 4–6 are the proclaim rows that make generateCon join proclaim_info for type 5.
        this.setRow(comp, "注销时间", 1, 2, "state_change_date", 0);
        this.setRow(comp, "", 1, 2, "state_change_date", 0);
        this.setRow(comp, "注销理由", 0, 0, "write_off_reason", 0);
        this.setRow(comp, "证章收缴情况", 0, 0, "turn_in", 0);
        this.setRow(comp, "公告刊登时间", 1, 2, "issue_date", 0);
        this.setRow(comp, "", 1, 2, "issue_date", 0);
        this.setRow(comp, "公告刊登媒体", 0, 0, "issue_media", 1);
    }
    /**
     * <p>
     * Sets the request category table.
     * </p>
     * 
     * @param comp the new request category table 生成行业类别需求
     */
    private void setRequestCategoryTable(Composite comp) {
        // A single string row on the category description, used by the type 6 subquery.
        this.setRow(comp, "行业类别", 0, 0, "descript", 1);
    }

    /**
     * <p>
     * Sets the row.生成一行
     * </p>
     * 
     * @param comp the comp 要添加的panel
     * @param info the info 需要显示的信息
     * @param rowtype1 the rowtype1 比较符类型
     * @param rowtype2 the rowtype2 取值控件类型
     * @param colname the colname 数据库中的列名
     * @param relationFlag 为1时隐藏条件关系选择框
     */
    private void setRow(Composite comp,String info,int rowtype1,int rowtype2,String colname,int relationFlag)
    {
        // Captured for the picker listeners below; their value field is added later in this same
        // call, so texts.get(thisrow) resolves once an event fires.
        final int thisrow=rownum;
        // Records both type codes at this row's index, then advances rownum for the next row.
        comboints[rownum]=rowtype1;
        comboint_2s[rownum++]=rowtype2;
        itemnames.add(colname);
        // First of the nine cells this row adds; each branch below keeps the value area to one
        // cell so the grid stays aligned with the header.
        Label separator_1 = new Label(comp, SWT.SEPARATOR);
        GridData gd_separator_1 = new GridData(SWT.FILL, SWT.FILL, false,
                false);
        gd_separator_1.heightHint = rowheight;
        separator_1.setLayoutData(gd_separator_1);
 
        Label label_name = new Label(comp, SWT.NONE);
        GridData gd_label_name = new GridData(SWT.LEFT, SWT.FILL, false, false);
        label_name.setLayoutData(gd_label_name);
        label_name.setText(info);
 
        Label separator_2 = new Label(comp, SWT.SEPARATOR);
        GridData gd_separator_2 = new GridData(SWT.FILL, SWT.FILL, false,
                false);
        gd_separator_2.heightHint = rowheight;
        separator_2.setLayoutData(gd_separator_2);
 
        // Operator combo: visible labels are the items, and each label's data holds the SQL
        // fragment generateCon appends.
        final Combo combo = new Combo(comp, SWT.READ_ONLY);
        
        combo.setText("等于");
        combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        switch(rowtype1)
        {
        	case 0: //字符串
		        combo.add("等于");
		        combo.add("不等于");
		        combo.add("包含(首部字母)");
		        combo.add("包含(中间字母)");
		        // String "equals" uses like with an open quote; generateCon appends the value and
		        // the closing quote.
		        combo.setData("等于", " like '");
		        combo.setData("不等于", " not like '");
		        combo.setData("包含(首部字母)", " like  '");
		        // The leading % makes the match anywhere in the value; generateCon adds the
		        // trailing %.
		        combo.setData("包含(中间字母)", " like '%");     	
	        	break;
	        case 9://单双选类型
		        combo.add("等于");
		        combo.add("不等于");
		        // Equals-only rows compare directly; generateCon quotes the value because this
		        // type is not 0.
		        combo.setData("等于", " = ");
		        combo.setData("不等于", " != ");
	        	break;
	        case 10://级别，等于那个等级 大于 等于 ，小于等于 ，大于  ，小于
		        // The leading space keeps these labels apart from the numeric ones, which map to
		        // different fragments.
		        combo.add(" 等于");
		        combo.add(" 不等于");
		        combo.add(" 大于等于");
		        combo.add(" 小于等于");
		        combo.add(" 大于");
		        combo.add(" 小于");
		        combo.setData(" 等于", " = ");
		        combo.setData(" 不等于", " != ");
		        // The operators are reversed because the level picker codes rise as the list goes
		        // down (正部级 0 … 副股级 9). So "大于等于" 正处级 gives " <=  '4'".
		        combo.setData(" 大于等于", " <=  ");
		        combo.setData(" 小于等于", " >= ");
		        combo.setData(" 大于", " < ");
		        combo.setData(" 小于", " > ");
		        combo.setVisibleItemCount(6);
	        	break;
	        case 2://判断
        		// Yes/no operator combo; its choice is copied into the value field as "", "no" or
        		// "是".
        		combo.add("请选择");
        		combo.add("否");
        		combo.add("是");
        		combo.setData("请选择", "");
        		combo.setData("否", "no");
        		combo.setData("是", "是");
        		combo.addSelectionListener(new SelectionAdapter() {
        			@Override
        			public void widgetSelected(SelectionEvent e) {
        				// Mirrors the selection into the value field, so validation and the
        				// emptiness check see it.
        				texts.get(thisrow).setText((String)combo.getData(combo.getText()));
        			}
		    	});	        	
	        	break;
        	default: //数字类
		        // Numeric rows (types 1 and any other unlisted type) use the standard comparison
		        // operators.
		        combo.add("等于");
		        combo.add("不等于");
		        combo.add("大于等于");
		        combo.add("小于等于");
		        combo.add("大于");
		        combo.add("小于");
		        combo.setData("等于", " = ");
		        combo.setData("不等于", " != ");
		        combo.setData("大于等于", " >= ");
		        combo.setData("小于等于", " <= ");
		        combo.setData("大于", " > ");
		        combo.setData("小于", " < ");
		        combo.setVisibleItemCount(6);
	        	break;
        }
        // Selecting the first item makes the first label current, so every row starts with a valid
        // data lookup.
        combo.select(0);
        // Added at the row index, so it stays in step with texts and itemnames.
        combos.add(combo);
        
        Label separator_3 = new Label(comp, SWT.SEPARATOR);
        GridData gd_separator_3 = new GridData(SWT.FILL, SWT.FILL, false,
                false);
        gd_separator_3.heightHint = rowheight;
        separator_3.setLayoutData(gd_separator_3);
        
        // Value-widget type decides the cell content; each case adds exactly one CombineText to
        // texts.
        switch(rowtype2)
        {
        	case 2://日期 yyyy-MM-dd
        		// A two-column sub-composite holds the field and a format hint, keeping the value
        		// area to one grid cell.
        		Composite com=new Composite(comp, SWT.NONE);
        		GridLayout gridLayout = new GridLayout();
        		gridLayout.verticalSpacing = 0;
        		gridLayout.numColumns = 2;
        		gridLayout.marginWidth = 0;
        		gridLayout.marginHeight = 0;
        		gridLayout.horizontalSpacing = 2;
        		com.setLayout(gridLayout);
        		com.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        		CombineText text = new CombineText(com,SWT.BORDER,shell, rowtype2);
        		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        		// The hint shows today's date in the expected pattern, e.g. "格式如: 2024-03-07" for
        		// yyyy-MM-dd.
        		Calendar c = Calendar.getInstance();
        		SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        		String d = s.format(c.getTime());
        		Label formatlabel = new Label(com, SWT.WRAP);
        		formatlabel.setText("格式如: "+d);
        		texts.add(text);
	        	break;
	        case 3://日期 yyyy-MM
        		// Same layout as the day-precision date, with a yyyy-MM hint.
        		Composite com1=new Composite(comp, SWT.NONE);
        		GridLayout gridLayout1 = new GridLayout();
        		gridLayout1.verticalSpacing = 0;
        		gridLayout1.numColumns = 2;
        		gridLayout1.marginWidth = 0;
        		gridLayout1.marginHeight = 0;
        		gridLayout1.horizontalSpacing = 2;
        		com1.setLayout(gridLayout1);
        		com1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        		CombineText text1 = new CombineText(com1,SWT.BORDER,shell, rowtype2);
        		text1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        		Calendar c1 = Calendar.getInstance();
        		SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM");
        		String d1 = s1.format(c1.getTime());
        		Label formatlabel1 = new Label(com1, SWT.WRAP);
        		formatlabel1.setText("格式如: "+d1);
        		texts.add(text1);
	        	break;
	        case 5://经费来源
        		// Funding-source picker beside a field; the field receives the matched text for
        		// the string operator.
        		Composite com2=new Composite(comp, SWT.NONE);
        		GridLayout gridLayout2 = new GridLayout();
        		gridLayout2.verticalSpacing = 0;
        		gridLayout2.numColumns = 2;
        		gridLayout2.marginWidth = 0;
        		gridLayout2.marginHeight = 0;
        		gridLayout2.horizontalSpacing = 2;
        		com2.setLayout(gridLayout2);
        		com2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        		final Combo comboinfo=new Combo(com2, SWT.READ_ONLY);
        		comboinfo.add("请选择");
        		comboinfo.add("财政补助收入");
        		comboinfo.add("非财政补助收入");
        		comboinfo.setData("请选择", "");
        		comboinfo.setData("财政补助收入", "财政补助");
        		comboinfo.setData("非财政补助收入", "非财政补助");
        		comboinfo.select(0);
        		comboinfo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        		comboinfo.addSelectionListener(new SelectionAdapter() {
        			@Override
        			public void widgetSelected(SelectionEvent e) {
        				// Copies the picker's mapped value into this row's field, or "" for "请选择".
        				texts.get(thisrow).setText((String)comboinfo.getData(comboinfo.getText()));
        			}
		    	});	        	
        		CombineText text2 = new CombineText(com2,SWT.BORDER,shell, rowtype2);
        		text2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        		texts.add(text2);
	        	break;
	        case 6://机构规格
        		Composite com3=new Composite(comp, SWT.NONE);
        		GridLayout gridLayout3 = new GridLayout();
        		gridLayout3.verticalSpacing = 0;
        		gridLayout3.numColumns = 2;
        		gridLayout3.marginWidth = 0;
        		gridLayout3.marginHeight = 0;
        		gridLayout3.horizontalSpacing = 2;
        		com3.setLayout(gridLayout3);
        		com3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        		// Level picker writing codes "0"–"10" into the field; the level operators treat
        		// smaller codes as higher levels.
        		final Combo comboinfo3=new Combo(com3, SWT.READ_ONLY);
        		comboinfo3.add("请选择");
        		comboinfo3.add("正部级");
        		comboinfo3.add("副部级");
        		comboinfo3.add("正局级");
        		comboinfo3.add("副局级");
        		comboinfo3.add("正处级");
        		comboinfo3.add("副处级");
        		comboinfo3.add("正科级");
        		comboinfo3.add("副科级");
        		comboinfo3.add("正股级");
        		comboinfo3.add("副股级");
        		comboinfo3.add("未定");
        		comboinfo3.setData("请选择", "");
        		comboinfo3.setData("正部级", "0");
        		comboinfo3.setData("副部级", "1");
        		comboinfo3.setData("正局级", "2");
        		comboinfo3.setData("副局级", "3");     	
        		comboinfo3.setData("正处级", "4");
        		comboinfo3.setData("副处级", "5");
        		comboinfo3.setData("正科级", "6");
        		comboinfo3.setData("副科级", "7");
        		comboinfo3.setData("正股级", "8");
        		comboinfo3.setData("副股级", "9");
        		comboinfo3.setData("未定", "10");   
        		comboinfo3.select(0);
        		comboinfo3.setVisibleItemCount(12);
        		comboinfo3.addSelectionListener(new SelectionAdapter() {
        			@Override
        			public void widgetSelected(SelectionEvent e) {
        				texts.get(thisrow).setText((String)comboinfo3.getData(comboinfo3.getText()));
        			}
		    	});	        	
        		comboinfo3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        		CombineText text3 = new CombineText(com3,SWT.BORDER,shell, rowtype2);
        		text3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        		texts.add(text3);
	        	break;
	        case 7://是否国家机关
	        		// Organiser-type picker writing "1" or "2" into the field.
	        		Composite com4=new Composite(comp, SWT.NONE);
	        		GridLayout gridLayout4 = new GridLayout();
	        		gridLayout4.verticalSpacing = 0;
	        		gridLayout4.numColumns = 2;
	        		gridLayout4.marginWidth = 0;
	        		gridLayout4.marginHeight = 0;
	        		gridLayout4.horizontalSpacing = 2;
	        		com4.setLayout(gridLayout4);
	        		com4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	        		final Combo comboinfo4=new Combo(com4, SWT.READ_ONLY);
	        		comboinfo4.add("请选择");
	        		comboinfo4.add("国家机关举办");
	        		comboinfo4.add("其他组织机构利用国有资产举办");
	        		comboinfo4.setData("请选择", "");
	        		comboinfo4.setData("国家机关举办", "1");
	        		comboinfo4.setData("其他组织机构利用国有资产举办", "2");   
	        		comboinfo4.select(0);
	        		comboinfo4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	        		comboinfo4.addSelectionListener(new SelectionAdapter() {
	        			@Override
	        			public void widgetSelected(SelectionEvent e) {
	        				texts.get(thisrow).setText((String)comboinfo4.getData(comboinfo4.getText()));
	        			}
			    	});	        	
	        		CombineText text4 = new CombineText(com4,SWT.BORDER,shell, rowtype2);
	        		text4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
	        		texts.add(text4);
		        	break;
	        case 8://行业类别
		        	// Three-column cell: a read-only description, a choose button and a narrow
		        	// field that holds the category id.
		        	Composite com5=new Composite(comp, SWT.NONE);
		        	GridLayout gridLayout5 = new GridLayout();
		        	gridLayout5.verticalSpacing = 0;
		        	gridLayout5.numColumns = 3;
		        	gridLayout5.marginWidth = 0;
		        	gridLayout5.marginHeight = 0;
		        	gridLayout5.horizontalSpacing = 2;
		        	com5.setLayout(gridLayout5);
		        	com5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		        	final Text texthylb=new Text(com5,SWT.BORDER | SWT.READ_ONLY);
		        	texthylb.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		        	texthylb.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		        	Button buttonhylb=new Button(com5, SWT.NONE);
			        buttonhylb.addSelectionListener(new SelectionAdapter() {
		        			@Override
		        			public void widgetSelected(SelectionEvent e) {
		        				// Opens the category tree dialog, then shows the chosen item's
		        				// description and stores its id as the query value.
		        				SysHYLBTreeDialog d = new SysHYLBTreeDialog(shell,3);
		        	    		HYLBtreeItem parent=(HYLBtreeItem) d.open();
						texthylb.setText(parent.getDescription());
		        				texts.get(thisrow).setText(parent.getId());
		        				// Re-lays out the cell so the new description text is sized.
		        				com5.layout();		        				
		        			}
		    		});
			        buttonhylb.setText("选择");
			        CombineText text5 = new CombineText(com5,SWT.BORDER,shell, rowtype2);
			        GridData gd = new GridData(SWT.FILL, SWT.CENTER, false, false);
			        gd.widthHint=30;
			        text5.setLayoutData(gd);
			        texts.add(text5);
		        	break;
	        case 9://性别
        		// Sex picker writing "0" or "1" into the field.
        		Composite com6=new Composite(comp, SWT.NONE);
        		GridLayout gridLayout6 = new GridLayout();
        		gridLayout6.verticalSpacing = 0;
        		gridLayout6.numColumns = 2;
        		gridLayout6.marginWidth = 0;
        		gridLayout6.marginHeight = 0;
        		gridLayout6.horizontalSpacing = 2;
        		com6.setLayout(gridLayout6);
        		com6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        		final Combo comboinfo6=new Combo(com6, SWT.READ_ONLY);
        		comboinfo6.add("请选择");
        		comboinfo6.add("男");
        		comboinfo6.add("女");
        		comboinfo6.setData("请选择", "");
        		comboinfo6.setData("男", "0");
        		comboinfo6.setData("女", "1");
        		comboinfo6.select(0);
        		comboinfo6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        		comboinfo6.addSelectionListener(new SelectionAdapter() {
        			@Override
        			public void widgetSelected(SelectionEvent e) {
        				texts.get(thisrow).setText((String)comboinfo6.getData(comboinfo6.getText()));
        			}
		    	});	        	
        		CombineText text6 = new CombineText(com6,SWT.BORDER,shell, rowtype2);
        		text6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        		texts.add(text6);
	        	break;
	        default:
	        	// Plain fields go straight into the grid as this row's single value cell.
	        	CombineText text7 = new CombineText(comp,SWT.BORDER,shell, rowtype2);
	        	text7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	        	texts.add(text7);
        }
        
        Label separator_4 = new Label(comp, SWT.SEPARATOR);
        GridData gd_separator_4 = new GridData(SWT.FILL, SWT.FILL, false,
                false);
        gd_separator_4.heightHint = rowheight;
        separator_4.setLayoutData(gd_separator_4);
 
        // Relation to the next condition; generateCon reads it only when a later row emits SQL.
        final Combo combo_2 = new Combo(comp, SWT.READ_ONLY);
        combo_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        combo_2.add("并且");
        combo_2.add("或");
        combo_2.select(0);
        // A hidden combo keeps its grid cell, so the row still has nine cells.
        if(relationFlag==1){
            combo_2.setVisible(false);
        }
        combo_2s.add(combo_2);
 
        Label separator_5 = new Label(comp, SWT.SEPARATOR);
        GridData gd_separator_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_separator_5.heightHint = rowheight;
        separator_5.setLayoutData(gd_separator_5);
        
        // Full-width horizontal line that ends the row, spanning all nine columns.
        Label label_down = new Label(comp, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_down.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
                false, 9, 1));
    }
    
    // 动态生成表格的首部
    /**
     * <p>
     * Sets the request title.
     * </p>
     * 
     * @param comp the new request title
     */
    private void setRequestTitle(Composite comp) {
        // Top border line across all nine columns, in its own grid row.
        Label label_up = new Label(comp, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_up.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
                false, 9, 1));
 
        // Vertical separators use titleheight, so the header row is taller than the condition
        // rows.
        Label separator_1 = new Label(comp, SWT.SEPARATOR);
        GridData gd_separator_1 = new GridData(SWT.FILL, SWT.FILL, false,
                false);
        gd_separator_1.heightHint = titleheight;
        separator_1.setLayoutData(gd_separator_1);
        
        // Heads the label column of each condition row.
        Label label_cxtj = new Label(comp, SWT.CENTER);
        label_cxtj.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true,
                false));
        label_cxtj.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        label_cxtj.setText("查询条件");
 
        Label separator_2 = new Label(comp, SWT.SEPARATOR);
        GridData gd_separator_2 = new GridData(SWT.FILL, SWT.FILL, false,
                false);
        gd_separator_2.heightHint = titleheight;
        separator_2.setLayoutData(gd_separator_2);
 
        // Heads the operator combo column.
        Label label_pptj = new Label(comp, SWT.NONE);
        label_pptj.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        label_pptj.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true,
                false));
        label_pptj.setText("匹配条件");
 
        Label separator_3 = new Label(comp, SWT.SEPARATOR);
        GridData gd_separator_3 = new GridData(SWT.FILL, SWT.FILL, false,
                false);
        gd_separator_3.heightHint = titleheight;
        separator_3.setLayoutData(gd_separator_3);
 
        // Heads the value column.
        Label label_cxqz = new Label(comp, SWT.NONE);
        label_cxqz.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        label_cxqz.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true,
                false));
        label_cxqz.setText("查询取值");
 
        Label separator_4 = new Label(comp, SWT.SEPARATOR);
        GridData gd_separator_4 = new GridData(SWT.FILL, SWT.FILL, false,
                false);
        gd_separator_4.heightHint = titleheight;
        separator_4.setLayoutData(gd_separator_4);
 
        // Heads the relation combo column; SWT.WRAP lets the text wrap if the column is narrow.
        Label label_tjgx = new Label(comp, SWT.WRAP);
        label_tjgx.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        label_tjgx.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true,
                false));
        label_tjgx.setText("条件之间的关系");
 
        Label separator_5 = new Label(comp, SWT.SEPARATOR);
        GridData gd_separator_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_separator_5.heightHint = titleheight;
        separator_5.setLayoutData(gd_separator_5);
 
        // Bottom line that separates the header from the first condition row.
        Label label_down = new Label(comp, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_down.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
                false, 9, 1));
    }
}
