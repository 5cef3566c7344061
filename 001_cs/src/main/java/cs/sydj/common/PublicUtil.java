/*
 * Collects static helpers used across the client: date strings built from the system clock,
 * code-to-label lookups for application, annex and rating states, SWT table and text-box
 * behaviours, image watermarking and rotation, and reading and rewriting XML print templates. Most
 * methods compute only from their arguments and the clock. A few read the logged-in user from
 * GljgUserInfo.getInstance(), write flags into StaticVariableClass, or read one-line settings
 * files under outlineDB in the working directory. Template editing runs in a fixed chain:
 * getTemplateInfo parses a file into PrintContentModel entries, addToTemplate edits that list,
 * BuildXMLDoc turns it back into name elements, and doc2XmlFile writes them out in GBK.
 */
package cs.sydj.common;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.quick.annualcheck.QuickAnnualCheckOperation;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.xml.bind.DatatypeConverter;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.PrintContentModel;
import server.sydj.operation.commons.SydwInfo;

/**
 * 项目的公用方法
 *
 */
public class PublicUtil {
    public static String Columns = "";

    /**
     * 获取当前日期
     *
     * @return
     */
    public static String getNowDate() {
        Date tdate = new Date();
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between threads; the other date helpers here follow the same pattern.
        SimpleDateFormat parseTime = new SimpleDateFormat("yyyy-MM-dd");
        return parseTime.format(tdate);
    }

    //获取昨天的日期
    public static String getYesterDay() {
        // yyyy-mm-dd
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Calendar.add with -1 days rolls across month and year boundaries, so the first day of a
        // month yields the last day of the previous month.
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return sdf.format(cal.getTime());
    }


    /**
     * 获取当前年度
     *
     * @return
     */
    public static int getNowYear() {
        java.util.Calendar aCalendar = java.util.Calendar.getInstance();
        return aCalendar.get(java.util.Calendar.YEAR);
    }

    /**
     * 获取当前月度(yyyy-mm)
     *
     * @return
     */
    public static String getMonth() {
        Date tdate = new Date();
        SimpleDateFormat parseTime = new SimpleDateFormat("yyyy-MM-dd");
        // The first seven characters of a yyyy-MM-dd string are the year, a dash and the two-digit
        // month, so the result is always in yyyy-MM form; getAnnualCheckYear and
        // checkWarningAnnual cut the year back out of it.
        return parseTime.format(tdate).substring(0, 7);
    }

    /**
     * 获取当前月度(mm)
     *
     * @return
     */
    public static int getNowMonth() {
        Calendar cale = Calendar.getInstance();
        // Calendar.MONTH is zero-based, with January as 0, so one is added to give 1 to 12.
        return cale.get(Calendar.MONTH) + 1;
    }

    /**
     * 根据导出状态来判断当前时间是否可以导出
     *
     * @return
     */
    public static boolean checkExport(String et) {
        // Starts as allowed, and only the two listed export states can turn it off; any other et
        // value, including null, returns true.
        boolean result = true;
        int nowMonth = getNowMonth();
        // State "2" is blocked from January through April and state "1" from January through
        // March; for example, in April state "2" gives false while state "1" gives true.
        if ("2".equals(et) && (nowMonth == 1 || nowMonth == 2 || nowMonth == 3 || nowMonth == 4)) {
            result = false;
        } else if ("1".equals(et) && (nowMonth == 1 || nowMonth == 2 || nowMonth == 3)) {
            result = false;
        }
        return result;
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getNowtime() {
        Date tdate = new Date();
        // Same clock read as getNowDate, but with 24-hour time to the second.
        SimpleDateFormat parseTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return parseTime.format(tdate);
    }

    /**
     * 格式化日期
     *
     * @return
     */
    public static String formatDate(Date date) {
        String formatDate = "";
        try {
            // The pattern ends with a space, so every non-empty result carries a trailing space
            // that callers may need to trim.
            SimpleDateFormat Simp = new SimpleDateFormat("yyyy年MM月dd日 ");
            formatDate = Simp.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return formatDate;
    }

    public static void setPassEnable(ArrayList list) {
        // All three flags are reset before scanning, so values left from a previous file list
        // never carry into this one; an empty list leaves isWtAdvice and isDealAnnexVisible false
        // and isDeal true.
        StaticVariableClass.isWtAdvice = false;
        StaticVariableClass.isDealAnnexVisible = false;// 处理附件是否显示
        StaticVariableClass.isDeal = true;// 附件是否处理

        for (int i = 0; i < list.size(); i++) {
            // Elements are cast to FileModel, so the raw list must hold only FileModel objects.
            FileModel file = (FileModel) list.get(i);
            // isWtAdvice becomes true on the first non-annex file that asks for advice and whose
            // name contains neither the letter A nor B; the loop stops there because one match
            // settles the flag.
            if (file.isWriteAdvice() && !file.isAnnex() && !file.getFileName().contains("A") && !file.getFileName().contains("B")) {
                StaticVariableClass.isWtAdvice = true;
                break;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            FileModel file = (FileModel) list.get(i);
            // isDealAnnexVisible turns on as soon as one annex sent by fax or mail is not yet
            // marked as dealt with.
            if (file.isAnnex() && file.isFaxOrMail() && !file.isDeal()) {
                StaticVariableClass.isDealAnnexVisible = true;
                break;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            FileModel file = (FileModel) list.get(i);
            // The branch-unit yearly work report is skipped entirely. For every other fax or mail
            // annex, a sub-state other than fax received, mail received or handed over, or not
            // submitted clears isDeal, so one pending annex blocks the whole set.
            if (!"事业单位分支机构年度工作情况".equals(file.getFileName()) && file.isAnnex()) {
                if (file.isFaxOrMail()) {
                    if (!file.getSubStat().equals("传真已收到") && !file.getSubStat().equals("邮件已收到或已面交") && !file.getSubStat().equals("未提交")) {
                        StaticVariableClass.isDeal = false;
                        break;
                    }
                }
            }

        }
    }

    public static String getAnnexStat(int stat) {
        // Codes outside -1 to 7 fall through to the empty string. The wording here matches
        // getAnnexStatInDataBase exactly, so every label returned converts back to its code.
        String annexStat = "";
        switch (stat) {
            case -1:
                annexStat = "未提交";
                break;
            case 0:
                annexStat = "已提交";
                break;
            case 1:
                annexStat = "邮寄或面交";
                break;
            case 2:
                annexStat = "传真";
                break;
            case 3:
                annexStat = "邮件未收到";
                break;
            case 4:
                annexStat = "传真未收到";
                break;
            case 5:
                annexStat = "邮件已收到或已面交";
                break;
            case 6:
                annexStat = "传真已收到";
                break;
            case 7:
                annexStat = "已收到";
                break;
            default:
                break;
        }
        return annexStat;
    }

    public static String getAnnexStat1(int stat) {
        // Uses the same codes as getAnnexStat, but with different wording for 1, 2 and 5;
        // getAnnexStatInDataBase does not recognise those three labels and returns an empty string
        // for them.
        String annexStat = "";
        switch (stat) {
            case -1:
                annexStat = "未提交";
                break;
            case 0:
                annexStat = "已提交";
                break;
            case 1:
                annexStat = "已邮寄";
                break;
            case 2:
                annexStat = "已传真";
                break;
            case 3:
                annexStat = "邮件未收到";
                break;
            case 4:
                annexStat = "传真未收到";
                break;
            case 5:
                annexStat = "邮件已收到";
                break;
            case 6:
                annexStat = "传真已收到";
                break;
            case 7:
                annexStat = "已收到";
                break;
            default:
                break;
        }
        return annexStat;
    }

    public static String getAnnexStatInDataBase(String text) {
        // Each test is a separate if rather than else-if, but the labels are all distinct, so at
        // most one matches; text that matches none, including null, yields an empty string.
        String returnStr = "";
        if ("已提交".equals(text)) {
            returnStr = "0";
        }
        if ("邮寄或面交".equals(text)) {
            returnStr = "1";
        }
        if ("传真".equals(text)) {
            returnStr = "2";
        }
        if ("邮件未收到".equals(text)) {
            returnStr = "3";
        }
        if ("传真未收到".equals(text)) {
            returnStr = "4";
        }
        if ("邮件已收到或已面交".equals(text)) {
            returnStr = "5";
        }
        if ("传真已收到".equals(text)) {
            returnStr = "6";
        }
        if ("已收到".equals(text)) {
            returnStr = "7";
        }
        if ("未提交".equals(text)) {
            returnStr = "-1";
        }
        return returnStr;
    }

    public static String getSYDWLevel(String code) {
        // Codes are compared as strings, so only "0" through "10" are recognised; anything else,
        // such as a code with surrounding spaces or null, returns an empty string.
        String level = "";
        if ("0".equals(code)) {
            level = "正部级";
        } else if ("1".equals(code)) {
            level = "副部级";
        } else if ("2".equals(code)) {
            level = "正局级";
        } else if ("3".equals(code)) {
            level = "副局级";
        } else if ("4".equals(code)) {
            level = "正处级";
        } else if ("5".equals(code)) {
            level = "副处级";
        } else if ("6".equals(code)) {
            level = "正科级";
        } else if ("7".equals(code)) {
            level = "副科级";
        } else if ("8".equals(code)) {
            level = "正股级";
        } else if ("9".equals(code)) {
            level = "副股级";
        } else if ("10".equals(code)) {
            level = "未定";
        }
        return level;
    }

    /**
     * 日期显示以中文显示
     *
     * @param timeEN
     * @return
     */
    public static String getCNTime(String timeEN) {
        // Only the first two hyphens are replaced, so a yyyy-MM-dd value becomes yyyy年MM月dd日; a
        // string with no hyphens just gains the trailing day character.
        if (timeEN != null && timeEN.length() > 0) {
            timeEN = timeEN.replaceFirst("-", "年");
            timeEN = timeEN.replaceFirst("-", "月");
            timeEN = timeEN + "日";
        }
        // Null or empty input yields a blank template, with the year, month and day characters
        // separated by spaces.
        if (timeEN == null || timeEN.length() <= 0) {
            timeEN = "年  月  日";
        }
        return timeEN;
    }

    /**
     * 设置窗口居中
     *
     * @param shell
     */
    public static void setCenter(Shell shell) {
        Point point = null;
        // Centres the shell against the monitor's client area; for example, a 1920 by 1040 area
        // and an 800 by 600 shell give the location (560, 220). The shell size must already be
        // set, since getSize is read here.
        Rectangle rct = shell.getMonitor().getClientArea();
        int width = rct.width;
        int hight = rct.height;
        int x = shell.getSize().x;
        int y = shell.getSize().y;
        point = new Point((width - x) / 2, (hight - y) / 2);
        shell.setLocation(point);
    }

    public static String getRealPath(String ralPath) {
        String path = "";
        try {
            // new File("").getAbsolutePath() resolves to the process working directory, so the
            // result depends on where the program was started; getAnnualCheckMark and
            // getPrintEffectDate locate their outlineDB files this way.
            path = new File("").getAbsolutePath() + File.separator + ralPath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public static String getTitle(String type, String bulNumber) {
        String title = "";
        // Each type from "0" to "6" maps to a preview title; other values, including null, give an
        // empty string.
        if ("0".equals(type)) {
            title = "公告预览>>设立登记 ";
        }
        if ("1".equals(type)) {
            title = "公告预览>>变更登记 ";
        }
        if ("2".equals(type)) {
            title = "公告预览>>年度检验 ";
        }
        if ("3".equals(type)) {
            title = "公告预览>>注销登记";
        }
        if ("4".equals(type)) {
            title = "公告预览>>证书补领 ";
        }
        if ("5".equals(type)) {
            title = "公告预览>>重新申领证书 ";
        }
        if ("6".equals(type)) {
            title = "公告预览>>证书 废止";
        }
        return title;
    }

    public static String getMakeBulletinTitle(String type) {
        String title = "";
        // Uses the same type codes as getTitle, but the titles are for bulletin making.
        if ("0".equals(type)) {
            title = "公告制作>>设立登记 ";
        }
        if ("1".equals(type)) {
            title = "公告制作>>变更登记 ";
        }
        if ("2".equals(type)) {
            title = "公告制作>>年度检验 ";
        }
        if ("3".equals(type)) {
            title = "公告制作>>注销登记";
        }
        if ("4".equals(type)) {
            title = "公告制作>>证书补领 ";
        }
        if ("5".equals(type)) {
            title = "公告制作>>重新申领证书 ";
        }
        if ("6".equals(type)) {
            title = "公告制作>>证书废止 ";
        }
        return title;
    }

    public static int getCharWidth(Composite comp, String text) {
        int width = 0;
        // Sums the advance width of each character using the composite's current font; the GC is a
        // native resource, so it is disposed before returning.
        GC gc = new GC(comp);
        for (int i = 0; i < text.length(); i++) {
            width = width + gc.getCharWidth(text.charAt(i));
        }
        gc.dispose();
        return width;
    }


    /**
     * 判断日期格式是否合理
     *
     * @param date
     * @return
     */
    public static boolean checDate(String date) {
        boolean flag = true;
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-mm");
        try {
            // The literal 至今 is accepted without being parsed. Any other text is valid only if
            // parse raises no exception, and a null date ends in the catch and reports false.
            if (date.equals("至今")) {
                flag = true;
            } else {
                myFormatter.parse(date);
            }

        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }


    /**
     * 判断日期格式是否合理
     *
     * @param date
     * @return
     */
    public static boolean checDate2(String date) {
        boolean flag = true;
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-mm-dd");
        try {
            // Validity means only that parse raised nothing; a null or unparsable date prints the
            // stack trace and returns false.
            myFormatter.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }


    /**
     * 格式化日期
     *
     * @param date
     * @return
     */
    public static String FormatDate(String date) {
        String returnDate = "";
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parsing and then formatting normalises the text: single-digit months and days come
            // back zero-padded, and because the default formatter is lenient, an out-of-range day
            // such as 32 rolls into the next month. Unparsable or null input returns an empty
            // string.
            returnDate = myFormatter.format(myFormatter.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
            returnDate = "";
        }
        return returnDate;
    }

    /**
     * 全角转半角
     *
     * @param text 文本
     * @return String
     */
    public static String Q2B(String text) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Full-width forms from U+FF01 to U+FF5E sit exactly 65248 above their ASCII
            // counterparts from '!' to '~'; for example, the full-width exclamation mark, 65281,
            // becomes 33. The ideographic space U+3000 is outside this range and is kept as it is.
            if (c >= '！' && c <= '～') {
                sb.append((char) (c - 65248));
            } else {
                sb.append(text.charAt(i));
            }
        }
        return sb.toString();
    }


    /**
     * 判断扫描文件大小
     *
     * @param filePath
     * @return
     * @throws FileNotFoundException
     */
    public static boolean checkAttachSize(String filePath)
            throws FileNotFoundException {
        File f = new File(filePath);
        FileInputStream fis = null;
        // A missing path returns false rather than throwing, even though the method declares
        // FileNotFoundException.
        if (f.exists()) {
            fis = new FileInputStream(f);
            try {
                // The limit is 110000 bytes inclusive, as reported by available() on the freshly
                // opened stream; the finally block closes the stream on every path through the
                // try.
                if (fis.available() <= 110000) {
                    return true;
                } else {
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else {
            return false;
        }

    }

    /**
     * 判断是否需要年检-根据设立时间
     *
     * @param instDate 设立时间
     * @return
     */
    public static String annualCheckIfRequired1(String instDate) {
        //判断是否需要年检

        if (instDate != null && instDate.length() > 0) {
            // The year is cut from the yyyy-MM-dd string. The cutoff below is June 30 of the
            // previous year, so with current year N, a unit established after June 30 of N-1 needs
            // no check.
            int nowYear = Integer.parseInt(PublicUtil.getNowDate().substring(0, 4));


            //当前年检有效期起始
            String aa = (nowYear - 1) + "-06-30";

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date1;
            try {
                date1 = sdf.parse(aa);
                Date date2 = sdf.parse(instDate);
                // after is strict, so a unit set up exactly on the cutoff day still needs a check
                // and gets an empty string. An unparsable instDate is printed and also ends in an
                // empty string.
                if (date2.after(date1)) {
                    return "设立时间为" + instDate + "，不需年检，是否继续？";
                } else {
                    return "";
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 判断是否需要年检-根据年检信息
     *
     * @param annualCheckDate 年检时间
     * @return
     */
    public static String annualCheckIfRequired2(String annualCheckDate) {
        //根据年检信息，判断是否需要年检
        if (annualCheckDate != null && annualCheckDate.length() > 0) {
            int nowYear = Integer.parseInt(PublicUtil.getNowDate().substring(0, 4));

            // Only the first four characters of annualCheckDate are read, so any value starting
            // with a four-digit year works; a shorter or non-numeric prefix throws.
            int annualCheckYear = Integer.parseInt(annualCheckDate.substring(0, 4));
            if (nowYear == annualCheckYear) {
                return "今年已年检，是否还要提交年检材料？";
            }
        }
        return "";
    }

    /**
     * 判断年检是否有效
     *
     * @param instDate        设立时间
     * @param annualCheckDate 年检时间
     * @param certiDateTo     有效期止
     * @return
     */
    public static String annualCheckIfRequired(String instDate, String annualCheckDate, String certiDateTo) {
        //判断是否需要年检
        int nowYear = Integer.parseInt(PublicUtil.getNowDate().substring(0, 4));
        // An absent date leaves its year at 0, which never reaches the current year, so the tests
        // that use it fall through.
        int annualCheckYear = 0;
        if (annualCheckDate != null && annualCheckDate.length() > 0) {
            annualCheckYear = Integer.parseInt(annualCheckDate.substring(0, 4));
        }
        int certiDateToYear = 0;
        if (certiDateTo != null && certiDateTo.length() > 0) {
            certiDateToYear = Integer.parseInt(certiDateTo.substring(0, 4));
        }
        //当前年检有效期起始
        String aa = (nowYear - 1) + "-06-30";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date date1 = null;
        Date date2 = null;

        try {
            date1 = sdf.parse(aa);
            date2 = sdf.parse(instDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Checks run in a fixed priority. An annual check dated this year or later wins first,
        // then a certificate valid beyond this year, then an establishment date after the June 30
        // cutoff of last year; when none apply, the empty string means a check is needed.
        if (annualCheckDate != null && annualCheckDate.length() > 0) {
            if (annualCheckYear >= nowYear) {
                return "今年已年检，是否还要提交年检材料？";
            } else {
                if (certiDateTo != null && certiDateTo.length() > 0) {
                    // certiDateToYear must be strictly later than the current year; a certificate
                    // that runs out this year still falls through to the establishment-date test.
                    if (certiDateToYear > nowYear) {
                        return "不需年检，是否继续？";
                    } else {
                        if (instDate != null && instDate.length() > 0) {
                            if (date2.after(date1)) {
                                return "设立时间为" + instDate + "，不需年检，是否继续？";
                            }
                        }
                    }
                } else {
                    if (instDate != null && instDate.length() > 0) {
                        if (date2.after(date1)) {
                            return "设立时间为" + instDate + "，不需年检，是否继续？";
                        }
                    }
                }
            }
        } else {
            if (certiDateTo != null && certiDateTo.length() > 0) {
                if (certiDateToYear > nowYear) {
                    return "不需年检，是否继续？";
                } else {
                    if (instDate != null && instDate.length() > 0) {
                        if (date2.after(date1)) {
                            return "设立时间为" + instDate + "，不需年检，是否继续？";
                        }
                    }
                }
            } else {
                if (instDate != null && instDate.length() > 0) {
                    if (date2.after(date1)) {
                        return "设立时间为" + instDate + "，不需年检，是否继续？";
                    }
                }
            }
        }
        return "";
    }


    public static String getOperationStat2(int stat) {
        // Codes 0 to 10 map to workflow state labels; values outside that range return the empty
        // statName.
        String statName = "";
        switch (stat) {
            case 0:
                return "待受理";
            case 1:
                return "待审核";
            case 2:
                return "待核准";
            case 3:
                return "核准通过";
            case 4:
                return "受理退回";
            case 5:
                return "审核退回";
            case 6:
                return "核准退回";
            case 7:
                return "暂存";
            case 8:
                return "待提交";
            case 9:
                return "已发证";
            case 10:
                return "已公告";
            default:
                break;
        }
        return statName;
    }

    public static String getOperationStat3(int stat) {
        // Extends the getOperationStat2 codes with -1 and 11, words the three return states as not
        // passed, and words 7 as not finished; unknown codes give an empty string.
        String statName = "";

        switch (stat) {
            case -1:
                return "未提交";
            case 0:
                return "待受理";
            case 1:
                return "待审核";
            case 2:
                return "待核准";
            case 3:
                return "核准通过";
            case 4:
                return "受理未通过";
            case 5:
                return "审核未通过";
            case 6:
                return "核准未通过";
            case 7:
                return "未完成";
            case 8:
                return "待提交";
            case 9:
                return "已发证";
            case 10:
                return "已公告";
            case 11:
                return "不予登记";
            default:
                break;
        }
        return statName;
    }


    public static String getAnnexStat2(int stat) {
        // Gives the same labels as getAnnexStat1, written with direct returns; codes outside -1 to
        // 7 give an empty string.
        String annexStat = "";
        switch (stat) {
            case -1:
                return "未提交";
            case 0:
                return "已提交";
            case 1:
                return "已邮寄";
            case 2:
                return "已传真";
            case 3:
                return "邮件未收到";
            case 4:
                return "传真未收到";
            case 5:
                return "邮件已收到";
            case 6:
                return "传真已收到";
            case 7:
                return "已收到";
            default:
                break;
        }
        return annexStat;
    }

    /**
     * 设置表格行高
     *
     * @param table
     */
    public static void setTableHeight(org.eclipse.swt.widgets.Table table) {
        // MeasureItem fires as rows are measured, so forcing event.height to 20 fixes each row at
        // 20 pixels regardless of font.
        table.addListener(SWT.MeasureItem, new Listener() {
            @Override
            public void handleEvent(Event event) {
                event.height = 20;
            }
        });
    }

    /**
     * 设置界面控件大小比例
     *
     * @param comp
     * @param table
     * @param rate  比例
     */
    public static void setTableWidth(final Composite comp, final org.eclipse.swt.widgets.Table table, final String rate) {
        // Column widths are recomputed on each resize of comp, not when the listener is
        // registered, so a caller that needs widths at once must also call setWidth directly.
        comp.addControlListener(new ControlAdapter() {
            public void controlResized(ControlEvent e) {
                setWidth(comp, table, rate);
            }
        });
    }


    /**
     * 设置table宽度
     *
     * @param table
     * @param rate  比例
     */
    public static void setWidth(Composite comp, Table table, String rate) {
        try {
            TableColumn[] col = table.getColumns();
            Float[] rt = new Float[col.length];
            // rate is a colon-separated list of tenths, one per column. Each column except the
            // last gets comp width times its value over 10, and the last takes what remains minus
            // 20 pixels, so its own ratio is not used. Example: width 500 and 2:3:5 over three
            // columns give 100, 150 and 230.
            String[] rts = rate.split(":");
            for (int i = 0; i < rts.length; i++) {
                rt[i] = Float.parseFloat(rts[i]);
            }
            int allWidth = 0;
            for (int i = 0; i != col.length; i++) {
                if (i != col.length - 1) {
                    col[i].setWidth((int) (comp.getBounds().width * (rt[i] / 10)));
                    allWidth += (int) (comp.getBounds().width * (rt[i] / 10));
                } else {
                    col[i].setWidth(comp.getBounds().width - allWidth - 20);
                }
            }

        } catch (Exception e1) {
            // Any failure, such as a malformed number in rate, is printed and leaves the columns
            // already set as they are.
            e1.printStackTrace();
        }
    }

    /**
     * 处理图片水印
     *
     * @param srcPath
     * @param disPath
     * @param groupName
     * @return
     */
    public static boolean logImages(String srcPath, String disPath, String groupName) {
        try {
            //读取原图片信息
            BufferedImage image = ImageIO.read(new File(srcPath));
            // The text is drawn directly onto the decoded image in white at x 595, with its
            // baseline at half the image height. The result is saved as JPG to disPath and srcPath
            // is not written. Any failure, including an unreadable file, returns false.
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.setFont(new Font("华文彩云", Font.BOLD | Font.ITALIC, 25));
            g.drawString(groupName, 595, image.getHeight() / 2);
            g.dispose();
            ImageIO.write(image, "JPG", new File(disPath));
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 处理OA页面水印
     *
     * @param srcPath
     * @param disPath
     * @param groupName
     * @param userName
     * @return
     */
    public static boolean logOAImages(String srcPath, String disPath, String groupName, String userName) {
        try {
            //读取原图片信息
            try {
                // Draws the group name at x 10 and a welcome line with userName at x 500, both
                // with baselines at half the image height, then saves the image as JPG to disPath.
                BufferedImage image = ImageIO.read(new File(srcPath));
                Graphics2D g = image.createGraphics();
                g.setColor(Color.WHITE);
                g.setFont(new Font("华文彩云", Font.BOLD | Font.ITALIC, 20));
                g.drawString(groupName, 10, image.getHeight() / 2);
                g.setFont(new Font("宋体", Font.PLAIN, 12));
                g.drawString("欢迎您，" + userName + "！", 500, image.getHeight() / 2);
                g.dispose();
                ImageIO.write(image, "JPG", new File(disPath));
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 根据不同的状态选择不同的表
     *
     * @param applystate
     * @return
     */
    public static String getApplyTable(String applystate) {
        String tableName = "";

        // The state lists are rebuilt on every call. States 3 and 9 select the middle table and 10
        // the ready table; everything else, listed or not and including null, selects the base
        // APPLY_INIT_INFO table.
        ArrayList<String> APPLY_INIT_INFO = new ArrayList<String>();
        ArrayList<String> APPLY_INIT_INFO_MIDDLE = new ArrayList<String>();
        ArrayList<String> APPLY_INIT_INFO_READY = new ArrayList<String>();
        String[] apply = {"7", "8", "0", "1", "2", "30", "31", "4", "5", "6", "11", "90",
                "91", "92", "93", "94", "95"};
        for (int i = 0; i < apply.length; i++) {
            APPLY_INIT_INFO.add(apply[i]);
        }
        APPLY_INIT_INFO_MIDDLE.add("3");
        APPLY_INIT_INFO_MIDDLE.add("9");
        APPLY_INIT_INFO_READY.add("10");

        if (APPLY_INIT_INFO.contains(applystate)) {
            tableName = "APPLY_INIT_INFO";
        } else if (APPLY_INIT_INFO_MIDDLE.contains(applystate)) {
            tableName = "APPLY_INIT_INFO_MIDDLE";
        } else if (APPLY_INIT_INFO_READY.contains(applystate)) {
            tableName = "APPLY_INIT_INFO_READY";
        } else {
            tableName = "APPLY_INIT_INFO";
        }
        return tableName;
    }

    /**
     * 生成设立有效期至
     *
     * @param certiDateFrom 证书有效期从
     * @return
     */
    public static String createInsExpireDate(String certiDateFrom) {
        // Validity runs five years less one day: the date moves forward five years, then back one
        // day, so a certificate starting on the first of a month ends on the last day of the
        // previous month five years later. Unparsable input returns an empty string.
        java.util.Calendar aCalendar = java.util.Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date tdate;
        try {
            tdate = sdf.parse(certiDateFrom);
            aCalendar.setTime(tdate);
            aCalendar.add(Calendar.YEAR, 5);
            aCalendar.add(Calendar.DATE, -1);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        return sdf.format(aCalendar.getTime());
    }

    /**
     * 生成变更有效期至
     *
     * @param certiDateFrom 证书有效期从
     * @return
     */
    public static String createBianGengExpireDate(String certiDateFrom) {
        // Computes exactly as createInsExpireDate does: five years forward, one day back, and an
        // empty string on a parse failure.
        java.util.Calendar aCalendar = java.util.Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date tdate;
        try {
            tdate = sdf.parse(certiDateFrom);
            aCalendar.setTime(tdate);
            aCalendar.add(Calendar.YEAR, 5);
            aCalendar.add(Calendar.DATE, -1);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        return sdf.format(aCalendar.getTime());
    }

    /**
     * 生成证书有效期至
     *
     * @param certiDateFrom 证书有效期从
     * @return
     */
    public static String createExpireDate(String certiDateFrom, int year) {
        // General form of the two methods above: year can be any count, and a year of 0 gives the
        // day before certiDateFrom.
        java.util.Calendar aCalendar = java.util.Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date tdate;
        try {
            tdate = sdf.parse(certiDateFrom);
            aCalendar.setTime(tdate);
            aCalendar.add(Calendar.YEAR, year);
            aCalendar.add(Calendar.DATE, -1);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        return sdf.format(aCalendar.getTime());
    }

    /**
     * 变更类型转换为数值：11-17
     *
     * @param text
     * @return
     */
    public static String getBianGengApplyType(String text) {
        String returnStr = "";
        // Name changes match by substring, so any text containing 名称的变更 maps to 11; the other six
        // types need an exact match. Unmatched text gives an empty string.
        if (text != null && text.contains("名称的变更")) {
            returnStr = "11";
        }
        if ("住所的变更".equals(text)) {
            returnStr = "12";
        }
        if ("宗旨和业务范围的变更".equals(text)) {
            returnStr = "13";
        }
        if ("法定代表人的变更".equals(text)) {
            returnStr = "14";
        }
        if ("经费来源的变更".equals(text)) {
            returnStr = "15";
        }
        if ("开办资金的变更".equals(text)) {
            returnStr = "16";
        }
        if ("举办单位的变更".equals(text)) {
            returnStr = "17";
        }
        return returnStr;
    }

    /**
     * 根据领证时间获取证书有效期至
     *
     * @param year 有效年限
     * @return
     */
    public static String getCertEffectDate(int year) {
        // Applies the same rule as createExpireDate, counted from today: with year 5, the result
        // is the day before today's date five years ahead.
        java.util.Calendar aCalendar = java.util.Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date tdate = new Date();
        aCalendar.setTime(tdate);
        aCalendar.add(Calendar.YEAR, year);
        aCalendar.add(Calendar.DATE, -1);
        return sdf.format(aCalendar.getTime());
    }

    /**
     * 获取当前年份对应的附件表
     *
     * @return
     */
    public static String annexTableName() {
        // Attachment tables are split by year, so the name is inst_attachment_ followed by the
        // four-digit current year.
        return "inst_attachment_" + PublicUtil.getNowDate().substring(0, 4);
    }

    /**
     * 获取当前年份对应的附件表
     *
     * @return
     */
    public static String annexTableName(String year) {
        // Only the first four characters of year are used, so a full date string selects its
        // year's table; null or empty falls back to the current year, and a non-empty value
        // shorter than four characters throws.
        if (year != null && year.length() > 0) {
            year = "_" + year.substring(0, 4);
        } else {
            year = "_" + PublicUtil.getNowDate().substring(0, 4);
        }
        return "inst_attachment" + year;
    }

    /**
     * 根据鼠标的位置改变鼠标样式
     *
     * @param table
     * @param col
     */
    public static void setMouseHands(final Table table, final String col) {
        // The same check runs on enter, exit and move, so the cursor is re-evaluated at each mouse
        // position. col lists zero-based column indexes separated by #.
        table.addListener(SWT.MouseEnter, new Listener() {
            public void handleEvent(org.eclipse.swt.widgets.Event e) {
                isChangeMouseType(table, e.x, col);
            }
        });
        table.addListener(SWT.MouseExit, new Listener() {
            public void handleEvent(org.eclipse.swt.widgets.Event e) {
                isChangeMouseType(table, e.x, col);
            }
        });
        table.addListener(SWT.MouseMove, new Listener() {
            public void handleEvent(org.eclipse.swt.widgets.Event e) {
                isChangeMouseType(table, e.x, col);
            }
        });
    }

    /**
     * 根据鼠标位置改变鼠标样式
     *
     * @param table
     * @param location
     * @param col
     */
    public static void isChangeMouseType(Table table, int location, String col) {
        boolean flag = false;
        // Each listed column's span starts at the sum of the widths of all columns before it;
        // getColumn indexes follow creation order.
        String[] cols = col.split("#");
        int[] widthLeft = new int[cols.length];
        int[] widthRight = new int[cols.length];
        // Adding the horizontal scroll offset turns the viewport x into a content x, so spans
        // measured from the first column's left edge still line up after scrolling.
        location = location + table.getHorizontalBar().getSelection();
        for (int i = 0; i < cols.length; i++) {
            int colum = Integer.valueOf(cols[i]);
            int widthLefts = 0;
            int widthRights = 0;
            for (int j = 0; j < colum; j++) {
                widthLefts = widthLefts + table.getColumn(j).getWidth();
            }
            widthRights = widthLefts + table.getColumn(colum).getWidth();
            widthLeft[i] = widthLefts;
            widthRight[i] = widthRights;
        }
        for (int i = 0; i < cols.length; i++) {
            // Both ends are inclusive. Example: widths 50, 80 and 60 with col "1" give the span 50
            // to 130, so a mouse at x 40 with the view scrolled by 20 is at 60 and gets the hand
            // cursor.
            if (location >= widthLeft[i] && location <= widthRight[i]) {
                flag = true;
                break;
            }
        }
        if (flag) {
            table.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        } else {
            // Setting null restores the table's default cursor once the pointer is outside every
            // listed column.
            table.setCursor(null);
        }
    }

    /**
     * 根据aflag与进度字段判断状态
     *
     * @param aFlag
     * @param applystate
     * @return
     */
    public static String getStatByAflag(String aFlag, String applystate) {
        String statName = "";
        int stat = 0;
        try {
            // A non-numeric applystate is treated as 0 and reported as waiting for acceptance.
            stat = Integer.parseInt(applystate);
        } catch (NumberFormatException e) {
            stat = 0;
        }
        switch (stat) {
            case 0:
                return "待受理";
            case 1:
                // In states 1 and 2, an aFlag of 1 or 2 respectively reports the previous step as
                // passed. In states 4, 5 and 6, an aFlag of 1, 2 or 3 respectively reports the
                // item as sent back for amendment instead of the plain return label.
                if ("1".equals(aFlag)) {
                    return "受理通过";
                }
                return "待审核";
            case 2:
                if ("2".equals(aFlag)) {
                    return "审核通过";
                }
                return "待核准";
            case 4:
                if ("1".equals(aFlag)) {
                    return "退回修改";
                }
                return "受理退回";
            case 5:
                if ("2".equals(aFlag)) {
                    return "退回修改";
                }
                return "审核退回";
            case 6:
                if ("3".equals(aFlag)) {
                    return "退回修改";
                }
                return "核准退回";
            case 7:
                return "暂存";
            case 8:
                return "待提交";
            case 9:
                return "已发证";
            case 10:
                return "已公告";
            case 30:
                return "核准通过";
            default:
                break;
        }
        // Codes not listed, such as 3 or 11, give an empty string.
        return statName;
    }

    public static boolean checkDistrictCode() {
        GljgUserInfo user = GljgUserInfo.getInstance();
        // Reads the logged-in user's district code from the shared GljgUserInfo instance. A blank
        // code returns false; otherwise the result is whether its first two characters are 10, a
        // test used here by getApplyMessage, checkNameValid and checkSydwNameStart.
        String districtCode = user.getDistrictcode();
        if (districtCode == null || districtCode.trim().equals(""))
            return false;

        if (districtCode.substring(0, 2).equals("10"))
            return true;

        return false;
    }

    public static boolean checkSpecDistrict(String tempDis, int iLen) {
        GljgUserInfo user = GljgUserInfo.getInstance();
        // Compares the first iLen characters of the user's district code with tempDis; an iLen
        // larger than the code's length throws from substring.
        String districtCode = user.getDistrictcode();
        if (districtCode == null || districtCode.trim().equals(""))
            return false;

        if (districtCode.substring(0, iLen).equals(tempDis))
            return true;

        return false;
    }

    public static boolean checkSpecGroup(String tempGroup) {
        GljgUserInfo user = GljgUserInfo.getInstance();
        // Requires an exact, case-sensitive match of the user's group id; a blank id never
        // matches, even when tempGroup is blank too.
        String groupId = user.getGroupid();
        if (groupId == null || groupId.trim().equals(""))
            return false;

        if (groupId.equals(tempGroup))
            return true;

        return false;
    }


    public static String getAnnualCheckMark() {
        String annualCheckMArk = "";
        // Only the first line of the GBK-encoded file is read; a missing file, an empty file or a
        // blank line all give an empty string.
        File file = new File(PublicUtil.getRealPath("outlineDB/annualCheckMark.txt"));
        if (file.isFile() && file.exists()) {
            BufferedReader reader = null;
            String tempString = null;
            try {
                InputStreamReader read = new InputStreamReader(new FileInputStream(file), "GBK");
                reader = new BufferedReader(read);
                if ((tempString = reader.readLine()) != null) {
                    annualCheckMArk = tempString;
                }
                // Closing here and again in finally is harmless, because closing an already closed
                // reader has no effect.
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (annualCheckMArk == null || annualCheckMArk.trim().equals("")) {
            annualCheckMArk = "";
        }
        return annualCheckMArk;
    }


    public static String getPrintEffectDate() {
        String printDate = "";
        // Reads printEffectDate.txt by the same rule as getAnnualCheckMark, except that a
        // whitespace-only first line is returned as it is rather than cleared.
        File file = new File(PublicUtil.getRealPath("outlineDB/printEffectDate.txt"));
        if (file.isFile() && file.exists()) {
            BufferedReader reader = null;
            String tempString = null;
            try {
                InputStreamReader read = new InputStreamReader(new FileInputStream(file), "GBK");
                reader = new BufferedReader(read);
                if ((tempString = reader.readLine()) != null) {
                    printDate = tempString;
                }
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return printDate;
    }

    public static boolean compDate(String date1, String date2) {
        boolean flag = false;
        java.util.Calendar cpcalendar = new GregorianCalendar();
        Date dt1 = null;
        Date dt2 = null;
        long dt11 = 0;
        long dt22 = 0;
        try {
            SimpleDateFormat parseTime = new SimpleDateFormat("yyyy-MM-dd");
            // Returns true when date1 is the same day as date2 or later; for example, comparing a
            // date with itself gives true. Unparsable input prints the error and gives false.
            dt1 = parseTime.parse(date1);
            dt2 = parseTime.parse(date2);
            cpcalendar.setTime(dt1);
            dt11 = cpcalendar.getTimeInMillis();
            cpcalendar.setTime(dt2);
            dt22 = cpcalendar.getTimeInMillis();
            if (dt11 - dt22 >= 0) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return flag;
    }

    public static String getAnnualCheckYear() {
        try {
            // The year is the current year minus one; any failure returns an empty string.
            return String.valueOf(Integer.valueOf(getMonth().substring(0, 4)) - 1);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 判断是否需要预警
     *
     * @param insDate         设立时间
     * @param annualCheckDate 年检时间
     * @return
     */
    public static boolean checkWarningAnnual(String insDate, String annualCheckDate) {
        boolean flag = false;
        java.util.Calendar cpcalendar = new GregorianCalendar();
        Date dt1 = null;
        Date dt2 = null;
        try {
            // Decision order: no establishment date gives a warning, and a unit established in the
            // current calendar year never gets one. Otherwise, a missing annual check date gives a
            // warning, and a check dated this year or later clears it.
            if (insDate == null) {
                flag = true;
            } else {
                SimpleDateFormat parseTime = new SimpleDateFormat("yyyy-MM-dd");
                dt1 = parseTime.parse(insDate);
                cpcalendar.setTime(dt1);
                String insYear = String.valueOf(cpcalendar.get(Calendar.YEAR));
                String currentYear = PublicUtil.getMonth().substring(0, 4);
                if (insYear.equals(currentYear)) {
                    flag = false;
                } else {
                    if (annualCheckDate == null || "".equals(annualCheckDate)) {
                        flag = true;
                    } else {
                        dt2 = parseTime.parse(annualCheckDate);
                        cpcalendar.setTime(dt2);
                        String annualYear = String.valueOf(cpcalendar.get(Calendar.YEAR));
                        // Years are compared as strings, which orders correctly because both are
                        // four-digit values.
                        if (annualYear.compareTo(currentYear) >= 0) {
                            flag = false;
                        } else {
                            flag = true;
                        }
                    }
                }
            }
        } catch (ParseException e) {
            // An unparsable date is printed and leaves flag false, so no warning is raised.
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 录入年检规则
     * 指定地区可录入2013年及以后的年检；其他地区可录入2014年及以后的年检，申请日期不早于2014-09-20时也可录入2013年年检。
     *
     * @param applyDate 申请日期
     * @param checkYear 年检年度
     * @return
     */
    public static boolean checkWithinputAnnual(String applyDate, String checkYear) {
        GljgUserInfo user = GljgUserInfo.getInstance();
        String districtCode = user.getDistrictcode();
        boolean bc = false;

        // checkYear must be numeric; it is parsed before any district test, so a bad value throws
        // even for a user without a district code.
        int cy = Integer.parseInt(checkYear);

        // Districts whose codes start with 10, 11, 3200 or 3206, or equal 360000, get the earlier
        // 2013 threshold; a blank code falls under the general rule.
        if (districtCode == null || districtCode.trim().equals("")) {
            bc = false;
        } else if (districtCode.substring(0, 2).equals("10") || districtCode.substring(0, 2).equals("11") || districtCode.substring(0, 4).equals("3200")
                || districtCode.substring(0, 4).equals("3206") || districtCode.equals("360000")) {
            bc = true;
        }

        if (bc) {
            if (cy >= 2013) {
                return true;
            }
        } else {
            if (cy >= 2014) {
                return true;
            } else {
                // compDate is inclusive, so an application dated exactly on the cutoff day
                // qualifies for the 2013 check.
                if ((cy == 2013) && PublicUtil.compDate(applyDate, "2014-09-20")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断录入时年检是否有效
     *
     * @param year_from
     * @param year_to
     */
    @SuppressWarnings("deprecation")
    public static boolean checkAnnualCerti(int year_from, int year_to) {
        // yearNow is the previous calendar year, and the check is valid when its end year is not
        // after it: with current year N, a year_to of N-1 gives true and N gives false.
        int yearNow = Integer.parseInt(PublicUtil.getAnnualCheckYear());

        //判断当前有效期，有效期在 yearNow以前的为无效年检
        if (yearNow >= year_to) {
            return true;
        } else {
            return false;
        }
    }

    public static String getApplyMessage(String applyType, String applyState) {
        String applyMessage = "";
        // Only state 31 produces a message, and its wording depends on checkDistrictCode; apply
        // types other than 0, 1, 3, 4 and 5 give an empty string even in that state.
        if ("31".equals(applyState)) {
            if (PublicUtil.checkDistrictCode()) {
                if ("0".equals(applyType)) {
                    applyMessage = "您单位设立登记已办结，请携带全部纸质申请材料（务必按 “登记管理预受理”有关要求填写并签字盖章），" +
                            "凭办结短信通知及经办人身份证到国家事业单位登记管理局受理接待大厅，验真全部申请材料后，领取《事业单位法人证书》。";
                } else if ("1".equals(applyType)) {
                    applyMessage = "你单位登记业务已办结，因疫情防控期间我局受理接待大厅关闭，请将《事业单位法人证书》正副本原件及全部纸质申请材料（务必按 “登记管理预受理”有关要求填写并签字盖章）" +
                            "通过中国邮政EMS，邮寄到中央编办登记局对应的业务处。";
                } else if ("3".equals(applyType)) {
                    applyMessage = "您单位注销登记已办结，请携带全部纸质申请材料（务必按“登记管理预受理”有关要求填写并签字盖章），" +
                            "凭办结短信通知及经办人身份证到国家事业单位登记管理局受理接待大厅，验真全部申请材料后，领取注销凭证。";
                } else if ("4".equals(applyType)) {
                    applyMessage = "您单位证书补领已办结，请携带全部纸质申请材料（务必按“登记管理预受理”的要求填写并签字盖章），" +
                            "凭办结短信通知及经办人身份证到国家事业单位登记管理局受理接待大厅，验真全部申请材料后，领取《事业单位法人证书》。";
                } else if ("5".equals(applyType)) {
                    applyMessage = "您单位重新申领已办结，请携带《事业单位法人证书》正本和副本、全部纸质申请材料（务必按“登记管理预受理”有关要求填写并签字盖章），" +
                            "凭办结短信通知及经办人身份证到国家事业单位登记管理局受理接待大厅，验真全部申请材料后，换领《事业单位法人证书》。";
                }
            } else {
                if ("0".equals(applyType)) {
                    applyMessage = "您单位的设立登记申请材料已审理通过，请于10个工作日内携带 单位介绍信 来登记管理机关领取事业单位法人证书。";
                } else if ("1".equals(applyType)) {
                    applyMessage = "您单位的变更登记申请材料已审理通过，请于10个工作日内携带 《事业单位法人证书》正本和全部副本 来登记管理机关领取事业单位法人证书。";
                } else if ("3".equals(applyType)) {
                    applyMessage = "您单位的注销登记申请材料已审理通过，请于10个工作日内携带（1）所有申报材料的纸质件（表格为网上下载的打印件并加盖印章、证明材料应提交原件或加盖单位印章的复印件）（2）单位介绍信（3）《事业单位法人证书》正本和全部副本（4）单位印章到本登记管理机关办理相关手续。";
                } else if ("4".equals(applyType)) {
                    applyMessage = "您单位的证书补领申请已被核准，请于10个工作日内携带 单位介绍信 来登记管理机关领取事业单位法人证书。";
                } else if ("5".equals(applyType)) {
                    applyMessage = "您单位的重新申领证书申请材料已审理通过，请于10个工作日内携带 单位介绍信 来登记管理机关领取事业单位法人证书。";
                }
            }
        }
        return applyMessage;
    }


    public static boolean checkRole() {
        // Passes the full list of acceptance, review and approval roles, plus the notify role, to
        // VerifyRoleRight.haveRoleRight and returns its answer unchanged.
        VerifyRoleRight verifyRole = new VerifyRoleRight();

        String[] arrRole = {"申请受理员", "设立受理员", "变更受理员", "注销受理员", "证书补领受理员", "重新申领证书受理员", "申请审核员", "设立审核员", "变更审核员", "注销审核员", "证书补领审核员", "重新申领证书审核员",
                "申请核准员", "设立核准员", "变更核准员", "注销核准员", "证书补领核准员", "重新申领证书核准员", "通知事业单位"};
        boolean bc = verifyRole.haveRoleRight(arrRole);
        if (bc) {
            return true;
        }
        return false;
    }


    public static boolean checkSpecLeaderRole(int type) {
        VerifyRoleRight verifyRole = new VerifyRoleRight();
        String[] arrRole = null;

        // Type 0 checks the widest set of four leader roles, while types 1 and 2 each check a
        // two-role subset; for any other type, arrRole stays null and is passed to haveRoleRight
        // as null.
        if (type == 0)
            arrRole = new String[]{"编办领导", "局领导", "编办纪委", "监督检查处"};
        else if (type == 1)
            arrRole = new String[]{"编办领导", "编办纪委"};
        else if (type == 2)
            arrRole = new String[]{"局领导", "监督检查处"};

        boolean bc = verifyRole.haveRoleRight(arrRole);
        if (bc) {
            return true;
        }

        return false;
    }

    public static boolean checkLeaderRole(String[] arrRole) {
        // Works the same way as checkRole, but with the caller's role list.
        VerifyRoleRight verifyRole = new VerifyRoleRight();
        boolean bc = verifyRole.haveRoleRight(arrRole);
        if (bc) {
            return true;
        }
        return false;
    }


    public static String checkNameValid(String frName, boolean isOld) {
        String strResult = "";
        WithinputDataManage dataManage = new WithinputDataManage();
        // The name check is skipped, returning an empty string, when the user's district code
        // starts with 10. Otherwise, WithinputDataManage.checkSydwName is called with the flags 1
        // and 2 and with isOld passed as the string true or false.
        if (!checkDistrictCode()) {
            strResult = dataManage.checkSydwName(frName, "1", "2", isOld ? "true" : "false");
        }
        return strResult;

    }


    public static String checkSydwNameStart(String sydwName) {
        String result = "";
        WithinputDataManage dataManage = new WithinputDataManage();
        // Uses the same district gate as checkNameValid, but calls checkSydwName with the flags 2
        // and 1 and an empty fourth argument.
        if (!checkDistrictCode()) {
            result = dataManage.checkSydwName(sydwName, "2", "1", "");
        }
        return result;
    }

    public static int getDateYear() {
        Calendar cal = Calendar.getInstance();
        int nowMonth = cal.get(Calendar.MONTH) + 1;
        int year = 0;
        // January to March still count as the previous year and April to December as the current
        // one; for example, in February of year N the result is N-1.
        if (nowMonth >= 1 && nowMonth <= 3) {
            year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1;
        } else if (nowMonth >= 4 && nowMonth <= 12) {
            year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        }
        return year;
    }

    public static boolean isNull(String text) {
        // Whitespace-only text counts as empty, so a string of spaces returns true.
        if (text == null || "".equals(text.trim())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取本机IP地址
     *
     * @return
     */
    public static String getIpAddress() {
        String ip = "";
        try {
            // Returns the address the local host name resolves to, which may be a loopback
            // address; a resolution failure gives an empty string.
            ip = InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return ip;
    }

    public static String indexOfArr(boolean[] arr) {
        // Collects the indexes of true entries, each followed by a comma; for example, {true,
        // false, true} gives "0,2,". An empty or all-false array gives an empty string.
        if (arr.length != 0) {
            String result = "";
            for (int i = 0; i < arr.length; i++) {
                if (arr[i]) {
                    result = result + i + ",";
                }
            }
            return result;
        } else {
            return "";
        }

    }


    /**
     * @param arr         数组值
     * @param targetValue 寻找的对象
     * @return
     */
    public static boolean ByForLoop(String[] arr, String targetValue) {
        // Linear search with equals: returns true at the first element equal to targetValue and
        // false for an empty array.
        for (String s : arr) {
            if (s.equals(targetValue))
                return true;
        }
        return false;
    }


    //计算两个时间相差多少天时间
    public static long getBetweenDays(Date from, Date to) {

        long days = 0L;

        // The product 86,400,000 fits in an int before widening to long. The difference is taken
        // as an absolute value and integer division drops partial days, so 36 hours apart gives 1
        // in either argument order.
        long dayTime = 1000 * 60 * 60 * 24; //一天的时间

        long fromTime = from.getTime(); //开始时间毫秒数

        long toTime = to.getTime();

        long times = Math.abs(fromTime - toTime);

        days = times / dayTime;

        return days;
    }

    //String转Date
    public static Date parseDateFormat(String string, String format) {

        // A parse failure returns null instead of throwing, so callers must check the result.
        DateFormat df = new SimpleDateFormat(format);

        try {
            return df.parse(string);
        } catch (ParseException e) {
            return null;
        }

    }

    /**
     * 根据身份证号获取出生年月
     *
     * @param idCard
     * @return
     */
    @SuppressWarnings("unused")
    public static String getBirthMonth(String idCard) {
        String result = "";
        // For 15-character numbers, the two-digit year at positions 7 and 8 is prefixed with 19
        // and followed by the month at 9 and 10; 18-character numbers carry the four-digit year at
        // 7 to 10 and the month at 11 and 12. Other lengths and null give an empty string, and
        // only the length is checked.
        if (idCard != null) {
            if (idCard.length() == 15) {
                result = "19" + idCard.substring(6, 8) + "-" + idCard.substring(8, 10);
            } else if (idCard.length() == 18) {
                result = idCard.substring(6, 10) + "-" + idCard.substring(10, 12);
            }
        }
        ;
        return result;
    }

    public static String convertS(String text) {
        if (text == null || text.trim().length() == 0) {
            return "";
        }
        // Encodes the platform-default byte form of text as Base64; returnS reverses it, so the
        // pair round-trips only when both run with the same default charset. Blank text gives an
        // empty string.
        return DatatypeConverter.printBase64Binary(text.getBytes());
    }

    public static String returnS(String text) {
        if (text == null || text.trim().length() == 0) {
            return "";
        }
        // Decodes Base64 and builds a string with the platform default charset, reversing
        // convertS.
        return new String(DatatypeConverter.parseBase64Binary(text));
    }

    public static boolean isNum(String text) {
        // The pattern allows zero digits, so an empty string counts as numeric, while a sign or
        // decimal point does not.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(text).matches();
    }

    /**
     * 检查是否有右下角年检标记记录
     *
     * @param path
     * @param fileName
     * @return
     */
    public static int checkTemplate(String path, String fileName) {
        ArrayList list = new ArrayList();
        int nTag = 0;
        try {
            File file = new File(path + fileName);
            // Returns -1 when the template file is missing or parses to no entries, 1 when any
            // entry id contains annualMark, and 0 otherwise; an exception while parsing is printed
            // and returns 0.
            if (!file.exists()) {
                return -1;
            }
            list = getTemplateInfo(path, fileName);
            if (list == null || list.size() == 0) {
                return -1;
            }

            for (int i = 0; i < list.size(); i++) {
                PrintContentModel model = (PrintContentModel) list.get(i);
                if (model.getId().indexOf("annualMark") >= 0) {
                    nTag = 1;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return nTag;
    }

    /**
     * 添加右下角的年检标记
     *
     * @param path
     * @param fileName
     * @param pcm
     * @param templateType 模板 0证书电子印章模板 1 证书复本模板
     */
    public static void addToTemplate(String path, String fileName, PrintContentModel pcm, String templateType) {
        ArrayList list = new ArrayList();
        Point point = null;
        int nTag = 0;
        int n = 0;
        try {
            File file = new File(path + fileName);
            if (!file.exists()) {
                return;
            }
            list = getTemplateInfo(path, fileName);
            if (list == null || list.size() == 0) {
                return;
            }

            // The last entry whose id contains parent supplies the point written back as the first
            // line, and any id containing annualMark marks the mark as already present.
            for (int i = 0; i < list.size(); i++) {
                PrintContentModel model = (PrintContentModel) list.get(i);
                if (model.getId().indexOf("parent") >= 0) {
                    point = new Point(model.getX(), model.getY());
                }
                if (model.getId().indexOf("annualMark") >= 0) {
                    nTag = 1;
                }
            }
            if (nTag == 0) {
                // For the copy template, the new mark is inserted at position 11 and entries are
                // written without a suffix; for the electronic-seal template, it is appended and
                // each entry ends with a newline. Inserting at position 11 needs at least 11
                // entries in the list.
                if ("1".equals(templateType)) {                //复本
                    list.add(11, pcm);
                    BuildXMLDoc(list, path + fileName, point, "");
                } else if ("0".equals(templateType)) {            //证书电子印章模板
                    list.add(pcm);
                    BuildXMLDoc(list, path + fileName, point, "\n");
                }
            }
            if (nTag == 1) {
                if ("1".equals(templateType)) {
                    // When the mark already exists in a copy template, entries from index 13
                    // onward whose id contains idcode are removed, and i-- keeps the loop on the
                    // element that moved into the freed slot. The file is rewritten only if
                    // something was removed.
                    for (int i = 13; i < list.size(); i++) {
                        PrintContentModel model = (PrintContentModel) list.get(i);
                        if (model.getId().indexOf("idcode") >= 0) {
                            n = 1;
                            list.remove(i--);
                        }
                    }
                    if (n == 1) {
                        BuildXMLDoc(list, path + fileName, point, "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取模板文件的信息
     *
     * @param path
     * @return
     */
    public static ArrayList getTemplateInfo(String path, String fileName) throws Exception {
        ArrayList list = new ArrayList();
        String realPath = path + fileName;
        File file = new File(realPath);
        if (file.exists()) {
            // Backslashes are turned into forward slashes before the path reaches
            // ReadTemplate.parserXml; a missing file yields an empty list rather than an
            // exception.
            list = new ReadTemplate().parserXml(realPath.replace("\\", "/"));
        }
        return list;
    }

    /**
     * 生成配置文件
     *
     * @param list
     * @param pathName
     * @throws IOException
     * @throws ParserConfigurationException
     */
    public static void BuildXMLDoc(ArrayList list, String pathName, Point point, String suffix) throws IOException, ParserConfigurationException {
        try {
            File file = new File(pathName);
            // The output file is deleted first and recreated by doc2XmlFile. The first name
            // element is always built from point as parent, with size 0, the point's x and y, and
            // zero width, height and content, and it ends in a newline.
            if (file.exists()) {
                file.delete();
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element root = doc.createElement("root");
            Element name = doc.createElement("name");
            String content = "parent,0," + point.x + "," + point.y + ",0,0,0\n";
            name.setTextContent(content);
            root.appendChild(name);
            for (int i = 0; i < list.size(); i++) {
                PrintContentModel model = (PrintContentModel) list.get(i);
                // Entries whose id is exactly parent are skipped because the parent line was
                // already written from point. Every other entry is written as id, size, x, y,
                // width, height and content, separated by commas, with suffix appended.
                if (!model.getId().equals("parent")) {
                    name = doc.createElement("name");
                    content = model.getId() + "," + model.getSize() + "," + model.getX() + "," + model.getY() + "," + model.getWidth() + "," + model.getHeight() + "," + model.getContent() + suffix;
                    name.setTextContent(content);
                    root.appendChild(name);
                }
            }
            doc.appendChild(root);
            doc2XmlFile(doc, pathName);
        } catch (Exception e) {
            // Errors are printed and not rethrown, so callers see no failure despite the declared
            // exceptions.
            e.printStackTrace();
        }

    }

    public static boolean doc2XmlFile(Document document, String filename) {
        boolean flag = true;
        try {
            String path = filename;
            File file = new File(path);
            // The existing file is removed before writing; the transformer then writes the whole
            // document with GBK declared as the encoding, and any failure returns false.
            if (file.exists()) {
                file.delete();
            }
            file = new File(path);
            // 将文档写入到指定的xml文件
            TransformerFactory tFactory = TransformerFactory.newInstance();
            Transformer transformer = tFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "GBK");
            DOMSource source = new DOMSource(document);
            StreamResult result = new StreamResult(file);
            transformer.transform(source, result);
        } catch (Exception ex) {
            flag = false;
            ex.printStackTrace();
        }
        return flag;
    }


    /**
     * 获取相隔几个月的日期
     *
     * @param startDate
     * @param iMonth
     * @return
     */
    public static String getDateByMonth(String startDate, int iMonth) {
        java.util.Calendar aCalendar = java.util.Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date tdate;
        try {
            tdate = sdf.parse(startDate);
            aCalendar.setTime(tdate);
            // iMonth may be negative. Calendar clamps the day when the target month is shorter, so
            // the 31st plus one month lands on that month's last day.
            aCalendar.add(Calendar.MONTH, iMonth);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return sdf.format(aCalendar.getTime());
    }

    /**
     * 年度财务检查考核
     *
     * @param djkhjg
     * @return
     */
    public static String getDjkhjgName(String djkhjg) {
        String strName = "";
        // Codes 1 to 5 map to rating labels; anything else gives an empty string.
        if ("1".equals(djkhjg)) {
            strName = "特别优秀";
        } else if ("2".equals(djkhjg)) {
            strName = "优秀";
        } else if ("3".equals(djkhjg)) {
            strName = "达标";
        } else if ("4".equals(djkhjg)) {
            strName = "不达标";
        } else if ("5".equals(djkhjg)) {
            strName = "无";
        }
        return strName;
    }

    /**
     * 年检账户随机抽取结果
     *
     * @param szpyjg
     * @return
     */
    public static String getSzpyjgName(String szpyjg) {
        String strName = "";
        // Follows the same 1-to-5 scheme as getDjkhjgName, with its own labels.
        if ("1".equals(szpyjg)) {
            strName = "好";
        } else if ("2".equals(szpyjg)) {
            strName = "较好";
        } else if ("3".equals(szpyjg)) {
            strName = "一般";
        } else if ("4".equals(szpyjg)) {
            strName = "差";
        } else if ("5".equals(szpyjg)) {
            strName = "无";
        }
        return strName;
    }

    /**
     * 业绩考核结果
     *
     * @param jxkhjg
     * @return
     */
    public static String getJxkhjgName(String jxkhjg) {
        String strName = "";
        // Follows the same 1-to-5 scheme as getDjkhjgName, with its own labels.
        if ("1".equals(jxkhjg)) {
            strName = "优秀";
        } else if ("2".equals(jxkhjg)) {
            strName = "良好";
        } else if ("3".equals(jxkhjg)) {
            strName = "合格";
        } else if ("4".equals(jxkhjg)) {
            strName = "不合格";
        } else if ("5".equals(jxkhjg)) {
            strName = "无";
        }
        return strName;
    }

    /**
     * 密码强度等级判断
     *
     * @param sPW 密码
     * @return 密码安全等级
     */
    public static int checkPasswdRate(String sPW) {
        int Modes = 0;
        // Each character contributes one class bit from CharMode, and OR-ing keeps each class
        // once, so the score is how many of the four classes appear, from 0 to 4. Example: abc123
        // sets bits 4 and 1, giving 5 and a score of 2.
        for (int i = 0; i < sPW.length(); i++) {
            //测试每一个字符的类别并统计一共有多少种模式.
            Modes |= CharMode(sPW.charAt(i));
        }
        return bitTotal(Modes);
    }

    /**
     * 返回某一个整数,居二进制形式下bit为1的总数
     *
     * @param num 整数
     * @return 出现的总次数
     */
    private static int bitTotal(int num) {
        int modes = 0;
        // Only the lowest four bits are counted, one for each class CharMode can return.
        for (int i = 0; i < 4; i++) {
            if ((num & 1) == 1) {
                modes++;
            }
            num >>>= 1;
        }
        return modes;
    }

    /**
     * 测试某个字符是属于哪一类
     *
     * @param iN 字符的ASCII码
     * @return 数字1类、2大写、4小写、8特字符
     */
    private static int CharMode(int iN) {
        // Only ASCII digits and letters get their own classes; every other char, including spaces,
        // punctuation and non-ASCII letters, is class 8.
        if (iN >= 48 && iN <= 57) {
            return 1;
        }
        if (iN >= 65 && iN <= 90) {
            return 2;
        }
        if (iN >= 97 && iN <= 122) {
            return 4;
        } else {
            return 8;
        }
    }

    /**
     * 获取层级间的空格数
     *
     * @return
     */
    public static String getLevelBlank(String level) {
        String strName = "";
        int iLoop = 0;
        if (level != null && !"".equals(level)) {
            // Returns two spaces per level below the first, so level 3 gives four spaces; null,
            // empty, 1 or any lower value gives an empty string, and a non-numeric level throws.
            iLoop = Integer.parseInt(level) - 1;
        }
        for (int i = 0; i < iLoop; i++) {
            strName = strName + "  ";
        }
        return strName;
    }

    /**
     * 图片旋转
     *
     * @param src
     * @param angel
     * @return
     */
    public static BufferedImage rotate(Image src, double angel) {
        // getWidth and getHeight with a null observer return -1 while the size is not yet known,
        // so src should already be fully loaded.
        int src_width = src.getWidth(null);
        int src_height = src.getHeight(null);
        // calculate the new image size
        java.awt.Rectangle rect_des = calcRotatedSize(new java.awt.Rectangle(new Dimension(
                src_width, src_height)), angel);

        BufferedImage res = null;
        // The canvas has the rotated bounding size from calcRotatedSize; new pixels start at zero,
        // so corners that the rotated image does not cover stay black.
        res = new BufferedImage(rect_des.width, rect_des.height,
                BufferedImage.TYPE_3BYTE_BGR);
        Graphics2D g2 = res.createGraphics();
        // transform
        g2.translate((rect_des.width - src_width) / 2,
                (rect_des.height - src_height) / 2);
        // The translate centres the source in the larger canvas and the rotation turns about the
        // source's own centre, so the image rotates in place within the new bounds. angel is in
        // degrees, and positive values turn clockwise in the default Java 2D space.
        g2.rotate(Math.toRadians(angel), src_width / 2, src_height / 2);

        g2.drawImage(src, null, null);
        return res;
    }

    /**
     * 计算旋转的大小
     *
     * @param src
     * @param angel
     * @return
     */
    public static java.awt.Rectangle calcRotatedSize(java.awt.Rectangle src, double angel) {
        // if angel is greater than 90 degree, we need to do some conversion
        if (angel >= 90) {
            // Angles of 90 or more are reduced modulo 90, and width and height are swapped when
            // angel/90 is exactly an odd number, such as 90 or 270. src is modified in place;
            // rotate passes a new Rectangle, so its caller's data is untouched.
            if (angel / 90 % 2 == 1) {
                int temp = src.height;
                src.height = src.width;
                src.width = temp;
            }
            angel = angel % 90;
        }
        // r is half the diagonal and len is the chord a corner sweeps through the angle;
        // projecting that chord onto each axis gives how far the box grows on each side. Example:
        // 100 by 50 at 90 degrees swaps to 50 by 100 with angle 0, so len is 0 and the result is
        // 50 by 100.
        double r = Math.sqrt(src.height * src.height + src.width * src.width)
                / 2;
        double len = 2 * Math.sin(Math.toRadians(angel) / 2) * r;
        double angel_alpha = (Math.PI - Math.toRadians(angel)) / 2;
        double angel_dalta_width = Math.atan((double) src.height / src.width);
        double angel_dalta_height = Math.atan((double) src.width / src.height);

        int len_dalta_width = (int) (len * Math.cos(Math.PI - angel_alpha
                - angel_dalta_width));
        len_dalta_width = len_dalta_width > 0 ? len_dalta_width
                : -len_dalta_width;
        int len_dalta_height = (int) (len * Math.cos(Math.PI - angel_alpha
                - angel_dalta_height));
        len_dalta_height = len_dalta_height > 0 ? len_dalta_height
                : -len_dalta_height;
        int des_width = src.width + len_dalta_width * 2;
        int des_height = src.height + len_dalta_height * 2;
        // Taking absolute values keeps the size positive whatever sign the trigonometry produces.
        des_width = des_width > 0 ? des_width : -des_width;
        des_height = des_height > 0 ? des_height : -des_height;
        return new java.awt.Rectangle(new Dimension(des_width, des_height));
    }


    /**
     * 校验总资产是否小于固定资产、流动资产、其他资产总和
     *
     * @param sum
     * @param fixed
     * @param floating
     * @param other
     * @return
     */
    public static boolean checkAssetsSum(double sum, double fixed, double floating, double other) {
        // BigDecimal.valueOf goes through the shortest decimal string of each double, so a sum of
        // 0.3 against parts 0.1, 0.2 and 0 compares equal and returns false, where plain double
        // addition would give 0.30000000000000004 and return true.
        BigDecimal bdSum = BigDecimal.valueOf(sum);
        BigDecimal bdFixed = BigDecimal.valueOf(fixed);
        BigDecimal bdFloating = BigDecimal.valueOf(floating);
        BigDecimal bdOther = BigDecimal.valueOf(other);
        //判断总资产是否小于固定资产、流动资产、其他资产总和
        if (bdSum.compareTo(bdFixed.add(bdFloating).add(bdOther)) == -1) {
            return true;
        }
        return false;
    }

    public static void addHintForText(final Text text, final String hintContent) {
        // A null text is ignored. The hint is written into the field itself in red, so the hint
        // and real input equal to it cannot be told apart.
        if (text != null) {
            //判断文本框内容是否为空
            if (text.getText().equals("")) {
                text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
                text.setText(hintContent);
            } else {
                if (text.getText().equals(hintContent)) {
                    text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
                    text.setText(hintContent);
                }
            }
            // Each call adds another focus listener, so calling twice on one field registers the
            // behaviour twice. The listeners use Display.getCurrent(), which works because SWT
            // delivers focus events on the UI thread.
            text.addFocusListener(new FocusListener() {

                @Override
                public void focusLost(FocusEvent e) {
                    if (text.getText().equals(hintContent) || text.getText().equals("")) {
                        text.setText(hintContent);
                        text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
                    }
                }

                @Override
                public void focusGained(FocusEvent e) {
                    // On focus, the hint is cleared and the colour switched to black for real
                    // input; on leaving, an empty field gets the hint back in red.
                    if (text.getText().equals(hintContent)) {
                        text.setText("");
                        text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
                    }
                }
            });
        }
    }

    public static final boolean isEmpty(final List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * 名称检索结果-登记状态名称的转换
     *
     * @param state
     * @return
     */
    public static String getSydwState(String state) {
        // Starts as 正常, so null and any code other than 1, 2 or 3 return that label.
        String returnStr = "正常";
        if ("0".equals(state)) {
            returnStr = "正常";
        }
        if ("1".equals(state)) {
            returnStr = "已废止";
        }
        if ("2".equals(state)) {
            returnStr = "已吊销";
        }
        if ("3".equals(state)) {
            returnStr = "冻结";
        }
        ;
        return returnStr;
    }

    /**
     * 返回申请类型
     *
     * @param src
     * @return
     */
    public static String getApplyType(String src) {
        String dst = "";
        // Integer.valueOf throws NumberFormatException for null or non-numeric src; numeric codes
        // outside 0 to 5 give 无.
        switch (Integer.valueOf(src)) {
            case 0:
                dst = "设立登记";
                break;
            case 1:
                dst = "变更登记";
                break;
            case 2:
                dst = "年度检验";
                break;
            case 3:
                dst = "注销登记";
                break;
            case 4:
                dst = "证书补领";
                break;
            case 5:
                dst = "重新申领证书";
                break;
            default:
                dst = "无";
        }

        return dst;
    }

    /**
     * 返回申请状态
     *
     * @param src
     * @return
     */
    public static String getApplyState(String src) {
        String dst = "";
        // Uses the same parsing rule as getApplyType. Codes 91 and 94 reuse the labels of 0 and 4
        // and 95 that of 11, while unlisted numbers such as 3 give 无.
        switch (Integer.valueOf(src)) {
            case 0:
                dst = "待受理";
                break;
            case 1:
                dst = "待审核";
                break;
            case 2:
                dst = "待核准";
                break;
            case 4:
                dst = "受理退回";
                break;
            case 5:
                dst = "审核退回";
                break;
            case 6:
                dst = "核准退回";
                break;
            case 7:
                dst = "暂存";
                break;
            case 8:
                dst = "待提交";
                break;
            case 11:
                dst = "不予登记";
                break;
            case 30:
                dst = "待通知事业单位";
                break;
            case 31:
                dst = "待复核";
                break;
            case 90:
                dst = "举办单位待受理";
                break;

            case 91:
                dst = "待受理";
                break;

            case 92:
                dst = "举办单位受理退回";
                break;

            case 93:
                dst = "举办单位不予受理";
                break;

            case 94:
                dst = "受理退回";
                break;

            case 95:
                dst = "不予登记";
                break;
            default:
                dst = "无";
        }

        return dst;
    }

    /**
     * 判断特殊字符数据是否合法
     *
     * @param checkStr
     * @return 如果arg返回为空则表示合法，不为空则表示输入的数据不合法
     */
    public static String checkWordValid(String checkStr) {
        // Only the first forbidden character found, in the order single quote, double quote,
        // semicolon, opening parenthesis, closing parenthesis and period, decides the message; a
        // string with none returns empty.
        if (checkStr.indexOf("'") >= 0) {
            return "您输入了英文单引号，请更改为中文单引号或其他符号！";
        } else if (checkStr.indexOf("\"") >= 0) {
            return "您输入了英文双引号，请更改为中文双引号或其他符号！";
        } else if (checkStr.indexOf(";") >= 0) {
            return "您输入了英文分号，请更改为中文分号或其他符号！";
        } else if (checkStr.indexOf("(") >= 0) {
            return "您输入了英文括号，请更改为中文括号或其他符号！";
        } else if (checkStr.indexOf(")") >= 0) {
            return "您输入了英文括号，请更改为中文括号或其他符号！";
        } else if (checkStr.indexOf(".") >= 0) {
            return "您输入了英文句号，请更改为中文句号或其他符号！";
        }
        return "";
    }

    /**
     * 检查字数是否超长
     *
     * @param checkStr  检查字符串
     * @param maxLength 最大长度
     * @return true-> 在长度限度内，false-> 字数超过maxLength
     */
    public static boolean checkWordLength(String checkStr, int maxLength) {
        int totalLen = 0;
        int enLen = 0;
        int cnLen = 0;
        for (int i = 0; i < checkStr.length(); i++) {
            char tempChar = checkStr.charAt(i);
            // Characters above 255 and newlines count twice, carriage returns not at all, and all
            // others once; for example, ab中 followed by \r\n totals 2 plus 2 times 2, which is 6.
            if (tempChar > 255 || tempChar == '\n') {
                cnLen++;
            } else if (tempChar != '\r') {
                enLen++;
            }
        }
        totalLen = enLen + 2 * cnLen;
        if (totalLen > maxLength) {
            return false;
        }
        return true;
    }

    public static String annualIfRequired(SydwInfo sydwInfo) {
        try {
            //设立时间判断是否需要年检
            int instDate = Integer.parseInt(sydwInfo.getINST_DATE().substring(0, 4));
            // Only the first four characters of INST_DATE are parsed, so only the establishment
            // year matters here, unlike the June 30 cutoff used in annualCheckIfRequired.
            String annualCheckDate = sydwInfo.getANNUAL_CHECK_DATE();

            int nowYear = Integer.parseInt(PublicUtil.getNowDate().substring(0, 4));
            int annualCheckYear = 0;

            QuickAnnualCheckOperation check = new QuickAnnualCheckOperation();
            //根据年检信息，判断是否需要年检
            if (!PublicUtil.isNull(annualCheckDate)) {
                annualCheckYear = Integer.parseInt(annualCheckDate.substring(0, 4));
                // An annual check recorded this year or later stops the submission first; after
                // that, a unit set up this year is told it needs no check.
                if (annualCheckYear >= nowYear) {
                    return "今年已年检，请不要重复提交年检材料！";
                }

            }
            if (instDate == nowYear) {
                return "设立时间为" + instDate + "年，不需年检！";
            }
            // The remaining cases are decided by
            // QuickAnnualCheckOperation.annualIfRequiredBySydwInfo for the current year. Any
            // answer other than the exact string true returns an empty string, and true returns
            // the already-checked message.
            String flag = check.annualIfRequiredBySydwInfo(sydwInfo, String.valueOf(nowYear));
            if (!(flag.equals("true"))) {
                return "";
            }
            return "今年已年检，请不要提交年检材料！";
        } catch(Exception e) {
            // Any exception, such as a missing or short INST_DATE, is printed and returns the same
            // empty string as the case that allows submission.
            e.printStackTrace();
        }
        return "";
    }

}
