/*
 * Stand-in for the message server's business logic; it is not the real back end. LOGIN checks the
 * kept users (a record with that username and password, in its group as users.txt tells it, else as the kept group, GLJGInfo, tells it, one row
 * per role paired with it, else with no role; a row carries the password's MD5, as the server keeps
 * it, and no parentid, which the client reads as the account's state; the users of users.txt are kept from the start as added ones, GLJGUser), every other operation keeps the model objects sent to it, and blob requests
 * keep and hand back files (a file request, blob or bytes, is answered with the bytes of the kept file of the
 * record it names, with its extension, EXT_NAME: the record's, else its name's; an export, EXPORTS, with the data it exports; else with the path of the operation's last
 * upload as text; an upload of an application's attachment, *Attach* with an InsAttachmentInfo, keeps the file as an AttachModel
 * numbered in attachId, or replacing the one whose attachid it sends, and answers its group, ATTACH_GROUP_ID: the one sent, else a
 * new one; ATTACH_FILES lists those of the applyId and attachGroupId asked, or of its condition's; a delete of an InsAttachmentInfo drops the one of its attachid). Requests are decoded and replies encoded with the client's MessageXML.
 *
 * A method whose name starts with get, search, query, check or intercept only asks: the model
 * objects of its request are search conditions and are not kept; so does a certificate's print data (print*ViewAndDown,
 * and an organ's print noted, printFfrRecord: the list rows it sends are not kept, or the organ lists would answer them, of any kind and
 * stage, in the state they showed); nor is the person that a resume's save names (saveCheckPersonResume: saveCreditCheckPerson keeps it). Nor is a parameter whose name
 * starts with before: it is the state before an edit that the other parameter carries, whose
 * record takes its own numbers, and the text properties that the edit's form leaves unset, and so
 * replaces it, unless a text parameter says new. A slip
 * (SLIP_METHODS) is numbered in JBDW_ID, its key for deletes, and stamped with the day and the
 * userName and groupId that saved it (its group's lists show it, not its unit's form's group's). A penalty (saveXzcf) is stamped with its unit's name and code (its
 * offender's), the day and the saver. A kept record's empty own numbers (its class's name and id, as NBJC_RECORD_ID
 * of NbjcRecord, a word of its class and id, as WSJB_ID of SyWsjbInfo, then OWN_IDS, a penalty's cfId before its unit's SYDW_ID, an enforcement person's ccpId, an organ's form's (*FRInfo) UNIFY_CODE last: its codes as a unit's, of its kind, see ApplicationRows; no form's PAPER_ID; for a tree's node with a parent
 * and none of those, its first declared id, GROUP_ID of GLJGInfo) get new ones, as the server
 * numbers what it stores (the representative's form, *FddbrInfo, takes its APPLY_ID from the
 * application's form and gets none of its own; what a request sends with an application's form,
 * numbered first, takes its SYDW_ID and APPLY_ID: the transfer record, a change's items (its form's class with an ITEM_NAME: they replace those kept of it; not the log of an edit, ItemChangeInfo), the representative's resume
 * rows; one that names a known application takes its form's SYDW_ID); a record with the same
 * class and own number replaces the kept one (one that none numbers, sent by an update*, the one with the
 * same ids: a group's penalty document numbers, CreditXzcfWh)
 * (an update*, and an application's form, keeps the kept one's text properties that it leaves unset; one sent with an
 * INDUSTRY_CODE and no INDUSTRY_NAME, 永久库信息修改's, takes the name of that industry category, HYLBtreeItem). A pre-registration (PRE_METHODS) gets
 * no unit (SYDW_ID) but ApplicationRows' unified code of the districtCode sent (an edit keeps the one before), its
 * key for deletes, the state 有效, the day, the saver's userName (checkPerson) and groupId and its competent unit's name, that of
 * the operation's record numbered JBDW_ID. A method whose name, or a text parameter, says delete or remove drops
 * (del*: delNbjcOpt) the objects sent, not one under a save* name (an earlier save's, that the proxy's shared map still sends: saveCreditCheckPerson); one that sends none drops the records that hold every text parameter (an id).
 * A draw (内部检查, DRAWS) keeps a record of its class (NbjcOpt: the office officeGroupId, the kind officeType,
 * the user's real name, the day, the period startdate 至 enddate as its name) and one of the drawn class per unit
 * drawn, as the application's row with the draw's number, office and kind: of the units of applications
 * approved or registered (ApplicationRows.REGISTERED; establishments, kind 0) applied for in the period (any without a day), the share rate (a fraction), rounded
 * up, at random; it answers "false" when it draws none. Its lists answer the draws, and the drawn records of
 * the draw (nbjcId), office (group) and kind (type) asked, where set, whose unit's name holds the firtName and whose
 * application's day lies from startDate to endDate (any without a day).
 * A roster (ROSTERS: 名录库, 抽查) saved (flg save) keeps a new list of its class (numbered in its id
 * parameter, the day its name where none is sent, the saver) and a row of its row class per unit: the units
 * sent (sydwList), else a check's directory's (mingluId) drawn at the rate (percentStr) with the persons
 * drawn, else the group's of the kind asked (comType all, or a unit state); it answers the page asked of the
 * rows of the new or asked list. A get*Selected* list that sends personNum answers as many rows at random.
 * An add* that sends no model object keeps one built from its text parameters, of the class sharing
 * a subject word with the most text properties named like them, the fewest properties first (addUser: GLJGUser).
 * An update* that sends no model object sets, on the kept records whose properties named like its ids
 * (text parameters ending in id) hold them, the properties named like its other text parameters, or
 * those TEXT_NAMES give (updateUserNamebyID: name is REAL_NAME; they name an add's values too, and a list's conditions: creditId
 * is the MINGLU_ID of 名录库's 查看, getMingLuSydwInfo, and its Excel). PAIRS
 * keep an owner's ids with listed ids: an add or remove method of the operation pairs/unpairs the owner
 * with each id of the list, as does an add elsewhere that sends the list, for the owner its record names;
 * a get* that sends the owner answers the operation's records whose own number is paired with it (a
 * user's roles: addActors, addUser, getActorsbyID; users.txt pairs each user with its roles from the start).
 * A search of users by name (USER_BY_NAME: searchUserName) answers a UserResult (user name, real name, group
 * name) per user (GLJGUser) of that user name in the asking group or a group under it (GLJGInfo's PARENT_ID);
 * a password reset by name (updateUserPINbyName) sets the PASSWORD of those users and answers 1, or 0 if none;
 * searchZgdwUserName answers the competent unit's user (ZgdwUserInfo) of that user name there as text (用户名称, 主管单位), else "".
 * The users' groups of users.txt are kept from the start: the group and its standards (GLJGInfo,
 * GljgExtInfo, DeptManage), the root of its trees (InfoEntity, TreeInfoManage), the roots of its
 * sponsor and competent units with the ROUTES kinds of unit under them (UNIT_TREES, answered when
 * named or as tree nodes), the roles
 * (UserActor, UserActorManage) and the year's penalty document numbers (CreditXzcfWh,
 * CreditPunishOperation); a group added (addGLJGInfo) gets those roots too. A group (GLJGInfo) keeps its own name, the last part of the GROUP_NAME sent ("A//B//C"),
 * and is answered with its path from the top, the names of the groups above it before its own, as the client reads it.
 *
 * Replies, by rule:
 * - short: the client's proxies read a short reply in one of two ways. Those of the operations in
 *   NUMBER_OPERATIONS (system management, supervision, the switches of OtherHandle, the offline
 *   upload) and the methods in NUMBER_METHODS parse a number; all others compare with "true"
 *   (TRUE_METHODS are the methods of number operations whose proxies compare with "true"). A
 *   question, a method whose name holds "Exist" or "Count" or one of QUESTIONS (reminders and
 *   warnings whose "true" reports a match), is answered from the store: the
 *   number of the operation's kept records that hold every text parameter of the request, or
 *   "true"/"false" whether there is one. A method whose name holds Child counts the records whose
 *   parent is the asked id (with the tree nodes of the xml rule). Any other request is a command
 *   carried out on the store and answers success: "1" or "true"; an add of EXISTS_METHODS answers 0 when added, 1 when it was kept; a
 *   creation (creat*) in a number operation answers the number given to the record of the class it names.
 *   checkOrgCodeExist answers "true" when no kept record holds the organisation code asked.
 *   The switches of OtherHandle answer their settings, kept in switches.txt; SWITCH_SETTERS set them and answer 0.
 *   Short replies that the caller reads otherwise: an asking method whose name names a model class
 *   answers that object's XML (the kept one that holds a text parameter of the request, else one
 *   with the properties of another kept record that does, else an empty one; querySydwInfo's without a
 *   slip number, PAPER_ID, its registered unit's form's, not a slip's of its name: a name that only slips hold, an empty one); isNew answers a
 *   WithinputIsNew, "true" when a new unit's name (applytype 0) is held by no record of another
 *   application (one with an APPLY_ID), or when the unit of another kind of application is held
 *   by a record of a registered unit (an approved establishment's, ApplicationRows.REGISTERED; not by slips or pending applications only), or, where the request sends a unit (sydwid: a unit's form's names), when no
 *   record of another unit holds the name, else "false_1" and why; WARNING_METHODS answer "" (nothing to show); REMINDERS answer
 *   whether the list that their dialog shows, asked with their parameters and those it adds from the
 *   user's group (GLJGInfo: the district code), has rows; validIdnumber
 *   answers "一致" for a well-formed id number; get<Property>By* of a text property of a model class
 *   (getOrgCodeByName: ORG_CODE) answers that property of a kept record that holds every text parameter,
 *   else ""; an asking method whose name ends with Opinion answers the
 *   application's form (InstaurationFRInfo) that holds a text parameter, as the stages' opinions stand on it.
 *   checkTheSYDW tells what hangs under the asked group (groupid: "groups#units' records#users")
 *   or sponsor or competent unit (1 units, 2 sponsor units, 3 both). getNewSydwCode (新证书号) proposes a certificate
 *   number: the sponsor type sent (jbdw_type), the asking group's district code, one more than the kept ones of that start.
 *   getNewCertCode proposes one of the unit's (unitId) type, its number's first digit, and the district sent (districtCode); changeCertId sets the new one (certId) where the unit's
 *   records hold the old (oldCertId) and answers "modSuccess", or "exist" when another unit holds it.
 * - xml: the kept objects of the operation, narrowed to the model class that the method name names,
 *   else that no class covers but one names partly (ModelNames tells named, subject, covering and
 *   partial; LIST_CLASSES name it where the name tells nothing or another class than its caller reads; APPLY_INFO_FORMS answer the
 *   application's forms, InstaurationFRInfo, in place of the ApplyInfo that they name), none if
 *   nothing kept is of it. Where the name names no class, to the records kept by methods that share
 *   a subject word with it (the operation's own words aside where it has others, here and below);
 *   where none does, to those of the class that covers its subject words;
 *   where none is kept, to those whose class shares a word with the operation or the subject, the
 *   classes of the request's own objects (its search conditions) aside; else the operation's seeded
 *   records of its first seeded class (the users' groups), else none. Of several classes, those
 *   that share the most subject words stay. The searches over every unit (SEARCH_OPERATIONS, and a
 *   search* that sends a condition object of the class it names) that find none of the class
 *   named (else of their condition's class, else of the covering one), and the UNIT_LISTS that find none of theirs, answer one object of it
 *   per unit (sydwid) that any operation keeps (not a slip's, SLIP_METHODS; registered: not one of an establishment not yet approved, an organ's aside; nor an organ, as SydwInfo or CertPrintModel or in a search of SYDWInfo: 单位名称查询, 基本情况简表; an organ being a unit that a record
 *   of the organs' entry, saveSnapFfrInfo and ORGAN_KEEPERS, or of an organ's kind, SYDW_JGLB a code: 1, 11, 12, 13 ..., names, not a unit's 机构类别 of 数据整理:
 *   公益一类, 请选择; the transfers' pickers, getSYDW and searchSYDW, list the organs where the organs' SYDWFfrcetiInfoManage asks, else the units), built from the record that tells most of it, that
 *   holds the set text properties of the request's condition object of that class (SEARCH_FLAGS
 *   aside; its groupid whole; an id parameter narrows none; a sydwnameStr its names, sydwname*; the unit of an application approved, 30, 31, 3, 9 or 10, as the application's row; of the unit state asked, sydwState;
 *   its state in Is_Off, and a CertPrintModel's in appDate (状态, 单位状态 of 全库查询, 数据整理, 事业单位排序, 本级授权): 正常, 已废止, 已注销; specficSYDW, 精确查询, the unit whose name or code, as searchType says, is the searchText, its state's code, 1 已废止); a
 *   list of ORGAN_LISTS holds only the organs of the kind (SYDW_JGLB) that its type begins (0 any; ORGAN_KINDS: 垂管机关's 12 and 121 the kinds 12 and 13;
 *   a stage's list of an operation, operType 1 变更, 4 补领, 5 换领, 2 撤销, whose type names the list, those applying for it, ASSETS_SOURCE, 变更's those of no other), of records that requests sharing a subject word with it
 *   kept, none before such a request (getWithinputFfrInfo: the organs of saveSnapFfrInfo, not the
 *   establishment forms; ORGAN_KEEPERS: the 垂管机关 of saveCzglInfo and changeCzglLevel as those), of the group asked (本级垂管机关管理, 12, or under it: their 授权地; so does 本级及其下级, searchFlag 1),
 *   a row naming its group (赋码机关) where it tells none, and its group's district (districtCode), its 机构性质 (applyname) its form's ANNUAL_CHECK; a list asked for one of STAGES_IN_ORDER holds the units that passed the
 *   stage before it and not it, a stage being passed when a request that named it kept a record
 *   of the unit (an organ's application saved, saveSnapFfrInfo of 变更, 补领 or 换领, passes them anew; QueryFfrInfo answers the organ as registered, its form before it, till noticeFfr), or a UNIT_STAGES step named the unit (noticeFfr: notice, then 正常; backSydwFfr: a return, BACKS, puts the organ back in 受理, its form keeping the reason, RESPONSE, and the return's SydwState, an organ's form saved 0; logOutSydwFfr: revoked, 已撤销: its state, and
 *   Is_Off of the simple tables; listed by UNIT_STAGE_LISTS for 证书收缴, with the day and, as 证书号, an organ's unified code; its proof, proofId its id, downloaded, proofState 1 and downDate, once updateFfrProofState names it; 打印状态 已打印, applystatename 1, once printed: printFfrRecord, or printFfrViewAndDown of a printType other than -1), and a row without a realid takes its unit's. TRANSFERS keep an organ's
 *   transfer (上划 to receive by the group of its level's district, DestGroupName 1 中央 ..., received by saveCzglTransfer, which replaces it and, received (1), moves the organ to the receiving group; 下划 received, which moves the organ to the destination group); TRANSFER_LISTS list them, each those of its own request
 *   (the 下划 list, getChuiguanDownApplyInfo, names a received one's receiving group as 现登记管理机关, its applying group's column);
 *   CODED_COUNTS count the group's organs by kind into the stock numbers kept (赋码情况统计), GROUP_COUNTS the units
 *   and organs of each authority (登记管理数据统计; 事业单位法人登记数量汇总表: its units by their state), INDUSTRY_COUNTS the units registered of each group by the code that their
 *   industry category begins with (行业分类统计; INDUSTRY_LISTS the units a count opens, by the SQL condition sent, their state as appDate, 备注), SUMMARY_COUNTS the units registered in the period (their certificates' first day)
 *   and their representatives, and the changes and cancellations approved in the period, into a row per industry category (HYLBtreeItem,
 *   as IndustryCat: 基本情况汇总表, 设立登记汇总表, 法定代表人汇总表, 变更登记汇总表, 注销登记汇总表),
 *   KIND_STATISTICS list the applications of a kind approved (30, notified 31, 3, 9, 10; 变更, 注销, 证书补领, 重新申领证书简表) in the period asked,
 *   the day approved as WRITE_OFF_DATE (补领证书时间, 注销时间) and ALTER_TIME (变更核准时间), a reissue's reason and a cancellation's (logReason) as WRITE_OFF_REASON,
 *   a change's row per item it changes with their count, with their group's name, and the yearly reports
 *   re-checked or announced of the group asked entered in the period, under the row's names (年度报告公示情况简表), searchSydwJianCha (监察数据统计)
 *   the units' applications (not an organ's) of the kind asked (type, 9 any) of the groupid (and under it, searchFlag 1) handed in from stime to etime, with their kind
 *   (APPLY_ITEM) and each stage's person, day (else the day it passed) and opinion as their form names them (else as ADVICES do);
 *   REPORTED_DATA (报送统计数据) the group's units registered, changed or cancelled in the half-year asked, of the kinds of the table
 *   (410 and J409-1 all), each with its day, change type, a change's items and the name and representative before it, a cancellation's reason,
 *   its branches' number. HISTORY_METHODS (历史记录 of each kind) answer the application's (applyId) row, a HistoryModel: its submissions, day
 *   handed in, the sponsor's, acceptor's, auditor's and approver's opinions on its form (HISTORY_OPINIONS), the day approved, its kind. A
 *   method whose name holds By answers those that hold its text parameters (OWN_NUMBER_METHODS, By or not, getCheckPersonInfo, the one whose own number is the id sent; a *name parameter that the
 *   record has no property of aside: the proxies' shared maps carry an earlier request's), a search*Name (通讯录's *FromView) those whose name (a
 *   property named like name or descript) holds the name sent (groups, GLJGInfo: under the parentid sent, at any
 *   depth), one sent a name of a list (sydwnameStr; not one of NAME_SEARCHES) those whose names (sydwname*) hold it, one whose name holds
 *   Child those whose parent is the asked id (in an operation of tree nodes, InfoEntity, also a
 *   branch node for each record of any operation whose parent it is and whose class's words the
 *   parameters' names hold: onlyGLJG GLJGInfo, jbdw_id JBDWInfo, zgdwId ZgdwInfo, level 2, but a unit of UNIT_TREES, not
 *   a root nor kind, level 1 (the pickers choose below 2); unless only* is set, also a leaf for each record of a class sharing
 *   such a word that holds the asked id under its name (a bare id: under a name ending in id that neither
 *   numbers the record nor names its parent, GROUP_ID of GLJGUser): ZgdwUserInfo, GLJGUser; there, a method whose
 *   subject word begins the name of a class of tree items
 *   (children and a parent id: getHylbRoot, HYLBtreeItem) answers that class's records of any
 *   operation, those without a parent or, for Child, those of the asked parent, as does one of any
 *   operation that asks a parentid (getHylbTree), each item telling whether it has children, hasChild (the industry
 *   categories' root, id 1, and the categories of industries.txt under it are kept from the start); rows whose id (a property named like a text
 *   parameter ending in id, unitId the sydwid and holdUnit the sponsor's jbdwid where the row has no such property) is set and differs are left out, as are those of
 *   another apply type than a type parameter asks (proofs of a kind), and those that have properties named for
 *   a SEARCH_TEXTS parameter set (name: unitName, a category's description, a unit's SYDW_NAME_FIRST; title: DOC_TITLE) none of which holds it. NAME_SEARCHES keep the rows one
 *   of whose names (or persons) holds the name that their parameter sends; 邮寄通知's (getPostRecordList) those whose unit's name holds
 *   the sydwName sent, mailed (postDate) from startDate to endDate; a UNIT_LISTS
 *   entry named operation.method overrides the method's. Rows with a totalRows
 *   property carry the row count (those of ROW_NUMBERS their number; an AbolishModel, 证书废止's, in count: the rows that the name and code asked leave), those with a num (but an application's stage row, whose num is its submissions) their place in the answer (序号, on a copy; an authorization, CzglTransferInfo, the row count; an object sent back
 *   equals the kept one whatever its num), those with a route the descriptions of their tree's ancestors under the root
 *   and their own, joined by >> (JBDWInfo.insertRoute). Where
 *   the request carries a PageInfo, the reply starts with a PageInfo of the real row count and the
 *   requested page, followed by that page's rows; where it carries startNo (1 the first row) and
 *   maxCount, it answers those rows. A method whose name holds Count, in an operation
 *   that begins a model class's name (TrackAndCheckModel), answers one object of that class: its
 *   wait<Stage><Kind> counts are the home page's queue sizes (getResultCount's waitAccept ones
 *   the announced applications of each kind, RESULT_KINDS, as 办理结果 reads them), its text *Count properties "0". An
 *   application's files (query*StartAttach, ATTACH_METHODS, a method whose name holds Attach sent an
 *   applyid; a cancellation's or reissue's stages and history rows, FILE_METHODS, as FileModel rows, each file's state as subStat and, 核准's 提交状态, annexStat), bulletin entries (view*Bulltin) and certificates' print data (printViewAndDown*, an organ's printFfrViewAndDown: of the rows, 预览, or ids, 打印, sent) are
 *   built by ApplicationRows from the kept records.
 *   USER_NAME_LISTS answer the real names of the asked group's kept users (GLJGUser, those of users.txt among them), once each;
 *   TEXT_LISTS the lines of their data file (getSydwJglbList: the units' 机构类别 of 数据整理, jglbs.txt).
 *   PRINTED_LISTS answer a CertPrintModel per application printed or announced (9, 10) whose sponsor holds the jbdwName sent,
 *   and, asked isAccurate, whose name and unified code hold varOne and varTwo, else whose code's last five lie between them.
 *   OFFLINE_DATA (同步离线数据's download, a full one or one of the changes) answer the sent group's (groupid) sponsor units, the
 *   root and kinds of its tree among them, as the local database keeps them, JbdwCategoryInfo; the request is kept nowhere.
 *   GROUP_NODES answer the kept groups (GLJGInfo) of the asked groupId and under it, once each, as OrgnizationTreeModel nodes (a name's last part).
 *   searchSydwDetailInfo answers a unit's details (SydwAllInfoModel): the form that holds the certificate
 *   number (SYDW_CODE) asked (the unit as the searches' rows tell it, its approved application's row), and its representative's form where asked, and of its applications approved (30, 31, 3, 9, 10;
 *   DETAIL_LISTS) a row per item of its changes (变更情况), its yearly reports, reissues and cancellation, each with its day approved.
 *   searchByCombine (组合智能查询) answers the units' rows (SYDWInfo) that meet its SQL's conditions (see where).
 *   ORDER_METHODS (事业单位排序's 前移, 后移) move a unit (sydwId) pos places in the order of the units, which
 *   the lists of every unit follow (the units it did not place after, by their unified codes; an organ list's, with subject words, as kept), and answer "true", "false" past an end.
 *   REFERENCE_LISTS answer the rows of their data file that hold the text parameters named like its columns
 *   (getCzglCatList: the authorization types of a kind, czglcats.txt; of 70, 特殊授权's 全部, or of none, every authorization kind's, 8x). TRANSFERS keep an authorization's CzglTransferInfo per unit
 *   moved (SYDWs) too, with its type (authType), the type's kind and its district (destCode); an application up (executeAuthorizeUp: its reason sent as
 *   sourceGroupName, its level as destGroupName) waits with no group in its level's district (1 100000, 2 the province, 3 the city)
 *   until 已授权确认 answers it (saveAuthorizeTransfer, stamped with the day and the answering user's real name); TRANSFER_LISTS
 *   answer those of their own request (getAuthorizeApplyInfo the applications up, getAuthorizeDownApplyInfo those down) the group applied for or receives or that wait in its district, AUTHORIZED_LISTS (本级授权, 特殊授权) the units authorized, each by its latest authorization (its type, its groups), as applyId (登记管理机关, 赋码机关) their group's name. AUTHORIZATION_COUNTS (授权事业单位统计) answer a total row (合计), then a CountCgjgInfo per
 *   group asked (and under it, searchFlag 1), its name the 省份: its authorized units (executeAuthorizeUp, Down: state 1, by the applying group; a unit once, by its latest) of the kind
 *   asked (0 any) and scope (0 国家级, 1 省级: those put under 100000, under the group's district: owner()) and, per column that searchCgjgCode answers (the kinds, czglcats.txt), those whose type begins its code; of
 *   sydw_ffr (垂直管理机关统计) its organs of the kind asked (12), each once, a revoked one aside, per column (垂管部门) those whose name holds its display name;
 *   searchCommonSydwInfo* of sydw_ffr (a number's list) answer the organs whose values, their 垂管部门 as industry_code, meet its condition (see where);
 *   of v_sydw_czgl_info (a count's list) the CertPrintModel rows of the units counted whose authorization, its type, its applying group's
 *   district and owner() as chuiguan_code, district_code and owner_district_code, meets it.
 *   A document (creatDocument) goes to the groups of its receivers, and with a flag set (all of a level, all under)
 *   to every group under the sender's (GLJGInfo.PARENT_ID), each receiver taking its DOC_ID and a DOC_RECEIVE_ID;
 *   DOCUMENT_LISTS answer the documents sent to the asking group (groupid; from upgroupid where set), each
 *   with its DEST_GROUP_ID and DOC_RECEIVE_ID, or those that it sent (SOURCE_GROUP_ID). A receipt opened from 最新公文
 *   (getNewDoc_AttachsName) is read: it takes the reader (DEST_USER_NAME) and the day; checkReceiveNewDocument answers
 *   whether one sent to the group (groupId) is unread.
 *   SENDS with a sendType send a message: it is kept, built from the text parameters (the user's real
 *   name its sender, now its time), and listed with those sent before; a group send (a sendType other
 *   than 1) one to each unit of the group (groupId): its name (its representative's for 3) and LINK_TEL.
 *   TEMPLATES answer the group's SMS templates (NoticeModel, from smstemplates.txt) and edit the one of the
 *   apply source (id) and type (sender) sent, answering how many were edited.
 * - Applications (设立登记, and by the same rules 变更登记: each kind, apply type, as the request's apply_type or
 *   applytype names it, else by its form's class, ApplicationRows.FORM_KINDS): a form (*FRInfo, *FddbrInfo) that holds an APPLY_ID and is sent to another
 *   operation replaces the one kept first (the stages share an application's forms). ApplicationRows
 *   keeps each application's state: 8 (to submit) when the window entry (WithinputOperation) keeps
 *   its form first, 0 (to accept) when another operation does (handed in online: no client request
 *   files one; Portal, the portal's stand-in, does; an organ's form is none: the organs' stages list it). STEPS move the applications a request names (text ids, lists of them, the applyid of
 *   its objects) on (approved, 30, also by the window entry's acceptPassWithInput: its form gets its codes, see ApplicationRows; an
 *   application notified, 31: to re-check its paper materials, as the notice's text (PublicUtil.getApplyMessage of 31) tells the unit;
 *   re-checked (insFuHeOK, biangengFuHeOK, the 复核 acceptPass), 3: to print (a step "30|3": 30 from to submit, 8, else 3); printRecord and deleteUnit of the print list, 9: printed, to announce (the day printed: printRecord's, or a print of printViewAndDown, a printType other than -1, see ApplicationRows); makeBulletin, 10:
 *   announced, with the bulletin's number, day, items, kind and group; getBulletinNum proposes one more than the
 *   bulletins made, isExistBulletinNumByGroup tells whether the group made one of the bullNumber sent, BULLETINS_MADE list
 *   them (see ApplicationRows), and a view*Bulltin that sends no applications views those of the bulletin bulNum; a change approved, 30, changes its unit's form by its items (so does 永久库信息修改's save of one approved, saveBianGengInfo, and its first name's proof takes the name), a cancellation cancels its
 *   unit (4, as UNIT_STATE_LISTS list it), and an approval's SydwInfo
 *   gives the unit's form its validity dates, an empty one keeping the day's); APPLICATION_LISTS answer one row per application in the state listed (the applyId and currentId that a proxy's shared map still holds narrow none) (a list
 *   that says isPrint: 9, isBulltin: 10, difFlag 1, 办理结果's: 10) of the kind that an appType, type or applytype parameter names, else that
 *   a word of the list's name names (KIND_WORDS; an entry list sent an APPLY_SOURCE, those saved with it, one
 *   sent a sydwnameStr, or a stage list of establishments, re-applications or changes a sydwname, those of names that hold it; the leader's count dialog, TrackAndCheck's, those whose name, code and sponsor hold the unitName, certId and holdUnit sent), else of establishments (0; getDataModifyList, a unit's to modify: of every kind; the state words of the lists of
 *   cancellations and reissues, wtAccept, acptPass, bckModify and backOff, name the state by the stage, STATE_WORDS;
 *   their stages' proxies send each list with all that their earlier requests sent, and it reads only its name, days, state and group;
 *   NOTICE_DAY_LISTS, 通知事业单位's (of establishments, re-applications, changes, cancellations, reissues), the day handed in as subCount and the day approved as subDate, as their label provider reads them),
 *   A yearly report (年度报告公示, kind 2: an AnnualCheckModel) entered (8) is handed to acceptance by its submit (acceptPassGJJ, 0),
 *   accepted (1, listed to re-check), re-checked (9, to announce: a list whose state parameter says false; true the
 *   announced) and announced by finishProclaimGJJ (10; ids joined by commas); REPORTS count the group's (and under it)
 *   registered units (ApplicationRows.REGISTERED) by the state of their report of the year before the one sent (REPORT_COUNTS), or tell
 *   whether a unit has one, or list a count's units (getAnnualPublishInfo: their forms as SydwInfo; 年度报告公示情况统计, getStatisticsAnnualPublish:
 *   of the annualYear's reports, as SYDWInfo, its annualType by REPORT_COUNTS); its contents (getAnnualCheckTable, a list of them: the Word form of 审后公示) are its model's (REPORT_TABLE).
 *   UNIT_STEPS set the state of the units a request names (证书废止: abolished 1, undone 2: normal again; an edit, modify, the unitId's) and note
 *   the operator, reason and date on their abolition, UNIT_STATE_LISTS list the units of the state
 *   asked (see ApplicationRows; the abolition bulletin's made list none), ABOLITIONS a unit's
 *   abolitions; an approval (30) keeps the proofs it gives (see ApplicationRows) with the window entry's
 *   operation, and updateProofState marks the proof of the proofId downloaded (proofState 1, downDate the day), FORM_METHODS
 *   the application's forms (asked by applyid, or by the unit: unitId, its latest approved form first; a legal person's form with unset text ""; a change's form has no item, ITEM_NAME, its items one;
 *   getAdviceInfo: a cancellation's or reissue's, on which setAdviceInfo writes the stage's opinion, ADVICES, and the items it changed, ADVICE_ITEMS, or a yearly report's) whichever
 *   operation kept them, FORM_OBJECTS an object built from its form (a list's with the representative's name, FR_NAME of his form; queryCertcode: the new unit's
 *   SydwInfo, unset text "", of a form without validity dates those its approval gives, of one without a code its unit's; of another kind's application, its unit's), one per application (or unit) named in a list reply.
 * - Transfers (MOVES, 管辖变更数据移交): executeMove gives every kept record of each unit sent the target group and
 *   keeps a SYDWMoveInfo of it (names and code before, groups, operator, day), answering 1; searchMoveSYDW lists those
 *   of the asked group (source, target or operator's) that hold the condition's set values.
 * - HomePage: one HomePageModel whose queues list the records that name a unit and an application (applyid) kept by the
 *   operations of each stage (ShouLi: to accept, ShenHe: to check, HeZhun: to approve, FuHe: to
 *   re-check, NoticeUnit: to notify, CertPrint: to print, Bulletin: to announce), by the kind that
 *   the rest of the operation's name (or the record's class) names, counts being the lists' sizes;
 *   each kind's queues (KINDS, 重新申领证书 among them) list its applications in the stage's state too (0, 1, 2, 31, 30,
 *   3 to print, 9 to announce, as the track-and-check lists name them; the establishment queues only these), with
 *   the days approved and informed, and the records of a known
 *   application are not listed again; a record's row tells the stage's state where it tells none. A search
 *   (getUnitInfos) keeps the rows whose unit name, code (certId: certificate number or unified code) and sponsor hold those sent.
 *   The queues of what a later stage sent back stay empty.
 */
package stubs;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.abolish.CertAblolishUnit;
import cs.sydj.operation.supervise.SupervisePublic;
import cs.sydj.sys.messageconf.MessageServerContant;
import cs.sydj.sysmanage.selfupdate.SysSelfUpdateController;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jms.BytesMessage;
import javax.jms.Message;
import javax.jms.TextMessage;

import server.admin.statistic.StatisticTableInfo;
import server.other.GljgExtInfo;
import server.sydj.documenttransport.Document;
import server.sydj.documenttransport.DocumentReceiver;
import server.sydj.operation.commons.AbolishModel;
import server.sydj.operation.commons.AttachModel;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.CountCgjgInfo;
import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.commons.HomePageFiveProceduresModel;
import server.sydj.operation.commons.HomePageModel;
import server.sydj.operation.commons.HomePageUnitInfosModel;
import server.sydj.operation.commons.OrgnizationTreeModel;
import server.sydj.operation.commons.QuickAnnualCheckModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.credit.check.CreditCheckPerson;
import server.sydj.operation.credit.message.CreditMessage;
import server.sydj.operation.credit.punish.CreditXzcf;
import server.sydj.operation.credit.punish.CreditXzcfWh;
import server.sydj.operation.login.Users;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import server.sydj.sysmanage.gljg.GLJGInfo;
import server.sydj.sysmanage.hylb.HYLBtreeItem;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWMoveInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfo;
import server.sydj.sysmanage.user.GLJGUser;
import server.sydj.sysmanage.user.UserActor;
import server.sydj.sysmanage.user.UserResult;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.sydj.sysmanage.zgdw.ZgdwUserInfo;
import server.tableinfo.common.CzglTransferInfo;
import server.tableinfo.common.FddbrInfo;
import server.tableinfo.common.IndustryCat;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.SydwAllInfoModel;
import server.tableinfo.common.WriteoffInfo;

public class Responder {
	/** Operations whose proxies parse short replies as numbers (prefixes). */
	static final String[] NUMBER_OPERATIONS = { "SystemManage_", "SystemAdmin_", "SuperviseManage", "OtherHandle", "OutlineUpdate" };
	/** Operations that search every unit that the others keep (prefix). */
	static final String SEARCH_OPERATIONS = "SystemAdmin_";
	/** Properties of a search's condition that tell the kind of search (its type, the export's "download"), not what is sought. */
	static final Set<String> SEARCH_FLAGS = new HashSet<String>(Arrays.asList("applytype", "applyitem", "notes"));
	/** Methods whose name holds ApplyInfo but that list the application's forms (InstaurationFRInfo). */
	static final Set<String> APPLY_INFO_FORMS = new HashSet<String>(Arrays.asList("queryFfrApplyInfo"));
	/** Methods of other operations that list every unit that the operations keep, and the class of their rows. */
	static final Map<String, Class<?>> UNIT_LISTS = new HashMap<String, Class<?>>();
	static {
		UNIT_LISTS.put("getWithinputFfrInfo", WithinputInfo.class); // the Party-group organs' stages
		UNIT_LISTS.put("getSYDW", SYDWcetiInfo.class); // the units of a group to transfer (its organs, asked by SYDWFfrcetiInfoManage)
		UNIT_LISTS.put("SystemManage_SYDWFfrcetiInfoManage.searchSYDW", SYDWcetiInfo.class); // those of its condition's code and name (点击这里搜索)
		UNIT_LISTS.put("SystemManage_SYDWcetiInfoManage.searchSYDW", SYDWcetiInfo.class);
		UNIT_LISTS.put("searchAuthorizeSYDW", SYDWcetiInfo.class); // the units to authorize up or down (授权申请)
		UNIT_LISTS.put("getUnitInfos", CertPrintModel.class); // the whole store (全库查询)
		UNIT_LISTS.put("getAuthorizeLocalUnitInfos", CertPrintModel.class); // the group's authorized units (本级授权, 特殊授权: AUTHORIZED_LISTS)
		UNIT_LISTS.put("getSydwInfoByName", SydwInfo.class); // a unit by its name or id (信用: 行政处罚 录入), with its representative
		UNIT_LISTS.put("getSydwInfoBySydwId", SydwInfo.class);
		UNIT_LISTS.put("getSydwInfoFddbrBySydwId", SydwInfo.class);
		UNIT_LISTS.put("CreditMessageOperation.getSydwInfoByName", CreditMessage.class); // 网站信息录入
		UNIT_LISTS.put("getJbdwUnitInfos", CertPrintModel.class); // the units of a sponsor, in their order (事业单位排序)
		UNIT_LISTS.put("searchSydwList", SydwInfo.class); // the group's units to mail a notice to (邮寄通知), by name or code
		UNIT_LISTS.put("getCustomizeSydwList", SydwInfo.class); // the group's units to make a directory of (名录库's 自定义筛选), by name and code
		UNIT_LISTS.put("searchFfr", SYDWInfo.class); // the organs of a kind (统计分析's 机关基本情况简表 ...), not the coding counts kept (StatisticSydwFfrNum)
	}
	/** Text parameters of searches (全库查询, 公文接受, 自定义筛选) that narrow a list to the rows holding them (a part) in a property whose name ends with a word after them. */
	static final String[][] SEARCH_TEXTS = { { "name", "name", "description", "sydwnamefirst" }, { "certId", "certid", "unifycode" }, { "title", "title" } };
	/** Lists whose rows carry their number (序号) in totalRows instead of the count. */
	static final Set<String> ROW_NUMBERS = new HashSet<String>(Arrays.asList("searchSydwList"));
	/** UNIT_LISTS of only the units whose records requests sharing a subject word kept (the organs of saveSnapFfrInfo). */
	static final Set<String> ORGAN_LISTS = new HashSet<String>(Arrays.asList("getWithinputFfrInfo", "searchFfr"));
	/** Methods that keep organs as those of saveSnapFfrInfo (垂管机关 entered and their 权限移交: one table), so the organ lists and QueryFfrInfo answer them. */
	static final Map<String, String> ORGAN_KEEPERS = Map.of("saveCzglInfo", "saveSnapFfrInfo", "changeCzglLevel", "saveSnapFfrInfo");
	/** Organ lists' types that ask other kinds than those they begin: 垂管机关 (12 法人, 13 特殊情形) of 本级垂管机关管理 and 上级授权垂管机关 (121). */
	static final Map<String, List<String>> ORGAN_KINDS = new HashMap<String, List<String>>();
	static {
		ORGAN_KINDS.put("12", Arrays.asList("12", "13"));
		ORGAN_KINDS.put("121", Arrays.asList("12", "13"));
	}
	/** The stages of an organ's application in order, as the lists ask for them and the opinions are saved. */
	static final List<String> STAGES_IN_ORDER = Arrays.asList("accept", "audit", "notice");
	/** Methods of other operations whose proxies parse short replies as numbers. */
	static final Set<String> NUMBER_METHODS = new HashSet<String>(Arrays.asList("executeAuthorizeUp", "executeAuthorizeDown",
			"doBackAnnualCheckNote", "updateGroupSmsTemplate", "getSydwReleteInfoCounts", "getWszxCount", "getAnnualCheckAlterNum",
			"getExtYear"));
	/** Methods of number operations whose proxies compare short replies with "true". */
	static final Set<String> TRUE_METHODS = new HashSet<String>(Arrays.asList("saveZgdwPreInsInfo", "deleteZgdwPreInsInfo",
			"moveZgdwSydwOrder", "checkExistPreIns", "checkReceiveNewDocument"));
	/**
	 * Questions whose names tell nothing: is there a freeze
	 * or relation of a unit, a name's extended years, an organ's application in progress.
	 */
	static final Set<String> QUESTIONS = new HashSet<String>(Arrays.asList("checkDongJieSYDJ",
			"checkRelation", "getExtYear", "getDqjgFfrApplySydwState"));
	/**
	 * The home page's reminders whose "true" opens a dialog, and the list that the dialog shows (法人到期, 法人拦截),
	 * with the parameters that it adds from the user's group.
	 */
	static final Map<String, String> REMINDERS = new HashMap<String, String>();
	static {
		REMINDERS.put("checkSydwFddbrValid", "getSydwInfoByFddbrValid districtCode");
		REMINDERS.put("checkInterceptSydwFddbr", "getInterceptSydwFddbrInfo");
	}
	/** Methods whose short reply is a warning or text to show (a reason to append, a leader's suggestion); "" shows none. */
	static final Set<String> WARNING_METHODS = new HashSet<String>(Arrays.asList("checkSydwName", "queryBackAppendStr", "queryBackLeaderSuggest"));
	/** Adds whose short reply tells whether the object was kept already (1) or is added (0). */
	static final Set<String> EXISTS_METHODS = new HashSet<String>(Arrays.asList("addHoliday"));
	/** Methods whose names tell nothing of the model class that their lists hold: the units' matters in hand (abolition's check), groups by name. */
	static final Map<String, String> LIST_CLASSES = new HashMap<String, String>();
	static {
		LIST_CLASSES.put("check", "UnitInfoModel");
		LIST_CLASSES.put("searchDeptName", "GLJGInfo");
		LIST_CLASSES.put("searchDeptNameFromView", "GLJGInfo"); // 通讯录's
		LIST_CLASSES.put("getAllXzcfList", "CreditXzcf"); // the penalties, not the year's document numbers, and those numbers
		LIST_CLASSES.put("getXzcfWhByGljg", "CreditXzcfWh");
		LIST_CLASSES.put("getGjjXzcfWhByGljg", "CreditXzcfWh");
		LIST_CLASSES.put("getMingLuIds", "MingLuInfo"); // the directories (名录库), not the persons
		LIST_CLASSES.put("getSydwMingLuList", "MingLuInfo");
		LIST_CLASSES.put("getCheckSydwInfoByIdCard", "CreditCheckSydw"); // 执法经历列表: the checked units' rows, not the units
		LIST_CLASSES.put("getSydwInfoByFddbrValid", "CertPrintModel"); // 法人身份信息不一致 (the home page's reminder), the rows its dialog reads
		LIST_CLASSES.put("getSydwInfoExcelByFddbrValid", "CertPrintModel");
	}
	/** Methods that ask a record by its own number (id): 行政处罚's 修改 and 详情 read the penalty of its cfId, 执法人员名录库's the person of its ccpId. */
	static final Set<String> OWN_NUMBER_METHODS = new HashSet<String>(Arrays.asList("getXzcfById", "getCheckPersonInfo"));
	/** Lists searched by name, and the parameter that carries it: the rows with a name holding it stay. */
	static final Map<String, String> NAME_SEARCHES = new HashMap<String, String>();
	static {
		NAME_SEARCHES.put("getAllXzcfList", "sydwName"); // 行政处罚
		NAME_SEARCHES.put("getSydwInfoByName", "sydwName");
		NAME_SEARCHES.put("getCheckPerson", "name"); // 执法人员名录库
		NAME_SEARCHES.put("getCheckRecord", "sydwnameStr"); // 公示信息抽查's records, by the persons drawn
		NAME_SEARCHES.put("getSydwMingLuList", "sydwnameStr"); // 事业单位名录库
		NAME_SEARCHES.put("getMingLuSydwInfo", "sydwnameStr"); // a directory's units (名录库's 查看, its Excel), by SYDW_FIRST_NAME
		NAME_SEARCHES.put("getExcelMingLuSydwInfo", "sydwnameStr");
	}
	/** Saves of slips (受理单, 审核单): the server keys a slip by JBDW_ID, which deletes name, and stamps its day and operator. */
	static final Set<String> SLIP_METHODS = new HashSet<String>(Arrays.asList("saveSnapTicketInfo", "saveShenHeDanInfo"));
	/** Saves of pre-registrations (新设立预登记): a unit not yet set up, keyed by a unified code, which deletes name. */
	static final Set<String> PRE_METHODS = new HashSet<String>(Arrays.asList("saveZgdwPreInsInfo"));
	/** Lists of the real names of the asked group's kept users (GLJGUser): 受理人, 审核人, 负责人. */
	static final Set<String> USER_NAME_LISTS = new HashSet<String>(Arrays.asList("queryGljgUsers"));
	/** Lists of text from a data file beside users.txt: the method and the file. */
	static final Map<String, String> TEXT_LISTS = Map.of("getSydwJglbList", "jglbs.txt");
	/** Lists of the printed certificates (证书重打, 批量打印, 证书延期): the units of applications printed or announced (9, 10). */
	static final Set<String> PRINTED_LISTS = new HashSet<String>(Arrays.asList("rePrint", "rePrintBatch", "searchCert"));
	/** Lists of the bulletins made (查看制作), by ApplicationRows. */
	static final Set<String> BULLETINS_MADE = new HashSet<String>(Arrays.asList("Bulletin.getBulltinNums", "Bulletin.searchBulltinName"));
	/** Offline data downloads: operation.method, the class of the group's records sent and the class they are sent as. */
	static final String[][] OFFLINE_DATA = { { "OutlineUpdate.updateLocalDataBase", "JBDWInfo", "JbdwCategoryInfo" } };
	/** Lists of the asked group and the groups under it as tree nodes (OrgnizationTreeModel): 年度报告公示情况统计's and 材料退回's 行政区. */
	static final Set<String> GROUP_NODES = new HashSet<String>(Arrays.asList("getManagerOrgnization"));
	/** The operation that lists the attachment files (AttachModel) that an application's uploads keep. */
	static final String ATTACH_FILES = "getAttachInfo";
	/** Methods answered with the files of an application. */
	static final Set<String> ATTACH_METHODS = new HashSet<String>(Arrays.asList("saveSnapInsInfo", "saveSnapInsFddbrInfo",
			"queryInsAttach", "changeAttachsState", "saveSnapBianGengInfo", "saveSnapLogOutInfo", "saveSnapCertInfo", "saveSnapAnnualCheckInfo"));
	/** Methods answered with the files of a cancellation's or reissue's stages and history rows, FileModel rows (see ApplicationRows.files). */
	static final Set<String> FILE_METHODS = new HashSet<String>(Arrays.asList("getLogoutFileInfo", "getLogOutFileInfo", "getCertFileInfo",
			"getAnnualCheckFileInfo", "getAnnualCheckHistoryFileInfo", "getLogOutHistoryFileInfo", "getCertHistoryFileInfo"));
	/** Steps of an application (设立登记): method (or operation.method) and the state it moves the applications it names to. */
	static final String[][] STEPS = { { "insShouliOK", "1" }, { "ShouLiInstauration.backModify", "4" }, { "insShenHeOK", "2" },
			{ "ShenHeInstauration.backModify", "5" }, { "insHeZhunOK", "30" }, { "HeZhunInstauration.backModify", "6" },
			{ "insFuHeOK", "3" }, { "acceptPassWithInput", "30" }, { "dealNotAccept", "11" }, { "InstaurationNoticeUnit.NoticeUnit", "31" },
			{ "CertPrint.printRecord", "9" }, { "CertPrint.deleteUnit", "9" }, { "Bulletin.makeBulletin", "10" },
			{ "biangengShouliOK", "1" }, { "ShouLiBianGeng.backModify", "4" }, { "biangengShenHeOK", "2" }, { "ShenHeBianGeng.backModify", "5" },
			{ "biangengHeZhunOK", "30" }, { "HeZhunBianGeng.backModify", "6" }, { "biangengFuHeOK", "3" }, { "BianGengNoticeUnit.NoticeUnit", "31" },
			{ "LogOutShouLi.acceptPass", "1" }, { "LogOutShouLi.backModify", "4" }, { "LogOutShenHe.acceptPass", "2" }, { "LogOutShenHe.backModify", "5" },
			{ "LogOutHeZhun.acceptPass", "30" }, { "LogOutHeZhun.backModify", "6" }, { "LogOutFuHe.acceptPass", "30|3" }, { "LogOutNoticeUnit.NoticeUnit", "31" },
			{ "CertShouLi.acceptPass", "1" }, { "CertShouLi.backModify", "4" }, { "CertShenHe.acceptPass", "2" }, { "CertShenHe.backModify", "5" },
			{ "CertHeZhun.acceptPass", "30" }, { "CertFuHe.acceptPass", "3" }, { "CertNoticeUnit.NoticeUnit", "31" },
			{ "AnnualCheckShouLi.acceptPassGJJ", "0" }, { "acceptPassGJJNew", "1" }, { "AnnualCheckShouLi.backModify", "4" },
			{ "AnnualCheckFuHe.acceptPassGJJ", "9" }, { "AnnualCheckFuHe.notAccept", "4" }, { "finishProclaimGJJ", "10" } };
	/** Stage lists of applications: method (or operation.method), the class of its rows, the state listed (the parameter naming it, or the state; "" any). */
	static final String[][] APPLICATION_LISTS = { { "getWithinputInstauration", "WithinputInfo", "" },
			{ "getConditionsShouLiInstauration", "InstaurationShouLiInfo", "applystate" },
			{ "getConditionsShenheInstauration", "InstaurationShouLiInfo", "applystate" },
			{ "getConditionsHeZhunInstauration", "InstaurationShouLiInfo", "applystate" },
			{ "getFuHeInstauration", "InstaurationShouLiInfo", "31" }, { "InstaurationNoticeUnit.getUnitInfo", "UnitInfoModel", "30" },
			{ "TrackAndCheck.getUnitsInfo", "FileModel", "appState" }, { "CertPrint.getCertPrintUnits", "CertPrintModel", "3" },
			{ "CertPrint.deleteUnit", "CertPrintModel", "3" }, { "Bulletin.getBulltinUnits", "BulltinModel", "9" },
			{ "Bulletin.makeBulletin", "BulltinModel", "9" }, { "getWithinput", "WithinputInfo", "" },
			{ "getConditionsShouLiBianGeng", "InstaurationShouLiInfo", "applystate" }, { "getConditionsShenHeBianGeng", "InstaurationShouLiInfo", "applystate" },
			{ "getConditionsHeZhunBianGeng", "InstaurationShouLiInfo", "applystate" }, { "getFuHeBianGeng", "InstaurationShouLiInfo", "31" },
			{ "BianGengNoticeUnit.getUnitInfo", "UnitInfoModel", "30" }, { "getWithinputReInst", "WithinputInfo", "" },
			{ "getConditionsShouLiReInstauration", "InstaurationShouLiInfo", "applystate" },
			{ "getConditionsShenheReInstauration", "InstaurationShouLiInfo", "applystate" },
			{ "getConditionsHeZhunReInstauration", "InstaurationShouLiInfo", "applystate" },
			{ "getFuHeReInstauration", "InstaurationShouLiInfo", "31" }, { "getReInsUnitInfo", "UnitInfoModel", "30" },
			{ "getLogoutInfo", "UnitInfoModel", "state" }, { "LogOutFuHe.getLogOutInfo", "UnitInfoModel", "31" },
			{ "LogOutNoticeUnit.getUnitInfo", "UnitInfoModel", "30" }, { "CertShouLi.getCertInfo", "UnitInfoModel", "state" },
			{ "CertShenHe.getCertInfo", "UnitInfoModel", "state" }, { "CertHeZhun.getCertInfo", "UnitInfoModel", "state" },
			{ "CertFuHe.getCertInfo", "UnitInfoModel", "31" }, { "CertNoticeUnit.getUnitInfo", "UnitInfoModel", "30" },
			{ "getDataModifyList", "DataModifyModel", "" }, { "AnnualCheckShouLi.getAnnualCheckInfo", "UnitInfoModel", "state" },
			{ "AnnualCheckFuHe.getAnnualCheckInfo", "UnitInfoModel", "1" }, { "getBulltinUnitsGJJ", "BulltinModel", "isBulltin" } };
	/** 通知事业单位's lists, whose rows NoticeUnitInstLabelProvider (establishments, re-applications) and NoticeUnitTableViewerLabelProvider (changes, cancellations, reissues) show: subCount under 提交时间, subDate under 核准时间. */
	static final Set<String> NOTICE_DAY_LISTS = new HashSet<String>(Arrays.asList("InstaurationNoticeUnit.getUnitInfo", "InstaurationNoticeUnit.getReInsUnitInfo",
			"BianGengNoticeUnit.getUnitInfo", "LogOutNoticeUnit.getUnitInfo", "CertNoticeUnit.getUnitInfo"));
	/** The state words of the stage lists of cancellations and reissues (wtAccept, acptPass, bckModify, backOff) by the stage in the operation's name. */
	static final String[][] STATE_WORDS = { { "ShouLi", "0", "1", "4", "5" }, { "ShenHe", "1", "2", "5", "6" }, { "HeZhun", "2", "30", "6", "-" } };
	/** The kinds (apply types) of the lists whose names hold a word and whose request names none. */
	static final String[][] KIND_WORDS = { { "BianGeng", "1" }, { "ReIns", "5" }, { "LogOut", "3" }, { "Cert", "4" }, { "AnnualCheck", "2" } };
	/** Reference lists from a data file beside users.txt: the method, the class of its rows, the file and its columns (授权类型). */
	static final String[][] REFERENCE_LISTS = { { "getCzglCatList", "CzglCategory", "czglcats.txt", "sydwJglb chuiguanId chuiguanCode chuiguanName chuiguanNameDisplay" },
			{ "searchCgjgCode", "IndustryCat", "czglcats.txt", "sydwJglb catId NAME DESCRIPT DESCRIPT" } };
	/** Counts of authorizations (授权事业单位统计) and of 垂管机关 (垂直管理机关统计): operation.method, and the tables (tableName) whose counts it answers. */
	static final String[][] AUTHORIZATION_COUNTS = { { "SystemAdmin_Search.searchCgjgInfo", "v_sydw_czgl_info", "sydw_ffr" } };
	/** Exports of data (导出数据): their file is the kept units' forms, or annual reports, as the client's MessageXML. */
	static final Set<String> EXPORTS = new HashSet<String>(Arrays.asList("doExport"));
	/** Moves of a unit (sydwId) pos places in the units' order (事业单位排序). */
	static final Set<String> ORDER_METHODS = new HashSet<String>(Arrays.asList("moveSydwOrder"));
	/** Steps of units (证书废止): operation.method and the state it sets the units it names (their ids) to. */
	static final String[][] UNIT_STEPS = { { "CertAbolish.abolish", "1" }, { "CertAbolish.remove", "2" }, { "CertAbolish.modify", "1" } };
	/** Steps of organs (党群机关): the method, the stage that the units it names (their ids) pass and the state their rows show then. */
	static final String[][] UNIT_STAGES = { { "noticeFfr", "notice", "正常" }, { "logOutSydwFfr", "logout", "已撤销" } };
	/** Returns of an organ (backSydwFfr) by the returning stage (its type: 受理 accept, 审查 shencha, 复核 audit): the state (SydwState) its form keeps, 0 an organ not returned. */
	static final Map<String, String> BACKS = Map.of("accept", "21", "shencha", "31", "audit", "71");
	/** Lists of the units that passed a stage of UNIT_STAGES: the method, the class of its rows and the stage (证书收缴: the revoked organs). */
	static final String[][] UNIT_STAGE_LISTS = { { "getFfrProofListInfo", "PrintProof", "logout" } };
	/**
	 * Transfers of organs (普通机关上划, 下划) and authorizations of units (授权): the method, the state of the transfer
	 * (CzglTransferInfo) that it keeps per organ or unit sent (SYDWs; 0 to receive, 1 received), the parameters that
	 * give its reason and the destination's name (none: an application up, whose destGroupName is its level), "moves"
	 * where one received moves the organ's records to the destination group (moveID), and the list (TRANSFER_LISTS) that holds it.
	 */
	static final String[][] TRANSFERS = { { "executeUpperMoveCzgl", "0", "SourceGroupName", "", "", "getChuiguanApplyInfo" },
			{ "executeMoveCzgl", "1", "", "DestGroupName", "moves", "getChuiguanDownApplyInfo" },
			{ "executeAuthorizeDown", "1", "applyReason", "destGroupName", "", "getAuthorizeDownApplyInfo" },
			{ "executeAuthorizeUp", "0", "sourceGroupName", "", "", "getAuthorizeApplyInfo" } };
	/** Lists of transfers and authorizations: those of their kind (the request that made them, TRANSFERS) of the state asked (9 any, 移交记录) that the asking group (groupId) applied for or receives, or that wait with no group in its district (districtCode), by name (sydwnameStr). */
	static final Set<String> TRANSFER_LISTS = new HashSet<String>(Arrays.asList("getChuiguanApplyInfo", "getChuiguanDownApplyInfo",
			"getAuthorizeDownApplyInfo", "getAuthorizeApplyInfo"));
	/** Lists of authorized units (本级授权, 特殊授权): the units whose latest authorization (state 1, latest()) the asking group (groupId) gave or got, whose name holds sydwName, of the type asked (authType: 0 and 70 any, else a kind or a type's code that begins theirs). */
	static final Set<String> AUTHORIZED_LISTS = new HashSet<String>(Arrays.asList("getAuthorizeLocalUnitInfos"));
	/**
	 * The organs' coding counts (赋码情况统计): the method, the class kept with the stock numbers typed (its last one
	 * of the asked groupId, else a new one), and per kind (SYDW_JGLB) the number that counts the group's organs of it.
	 */
	static final String[][] CODED_COUNTS = { { "getStatisticFfrByGroupId", "StatisticSydwFfrNum", "1 JgFrDjNum", "11 JgFfrDjNum",
			"12 CgjgFrDjNum", "21 SyFfrDjNum", "22 SyFzjgDjNum", "3 QtFrDjNum", "31 QtFfrDjNum", "9 QitaFrDjNum", "91 QitaFfrDjNum" } };
	/**
	 * Counts per registration authority (登记管理数据统计): the method and the class of its rows, one per kept group
	 * (GLJGInfo) that is the asked groupid or under it (but searchFlag 0: the asked one): its units of establishments approved
	 * (30, 31, 3, 9, 10; AllSum with its organs, revoked ones aside; AllGovOrgCount) and, per count,
	 * those whose unit state (0 正常, 1 已废止, 3 冻结, 4 已注销, as the client reads them; 2, its abolition lifted, 正常 again)
	 * matches its pattern (事业单位法人登记数量汇总表's 登记总数 is AllCount and WriteOffCount; no step revokes one, 已吊销).
	 */
	static final String[][] GROUP_COUNTS = { { "amountAllFRData", "CountFRInfo", "[0-4] AllCount" },
			{ "countAllSydwFRData", "CountFRInfo", "[0-3] AllCount", "[02] NowCount", "1 AbolishCount", "3 DonjieCount", "4 WriteOffCount" } };
	/**
	 * Counts per industry (行业分类统计): the method and the class of its rows, a total (合计), then one per group asked
	 * (groupid; and under it, searchFlag 1), its 省份: its units of establishments approved (30, 31, 3, 9, 10; allSum), and in
	 * hylbNN those whose industry category's code (its name, the ID of 行业类别管理) begins with NN, as the view's list asks.
	 */
	static final String[][] INDUSTRY_COUNTS = { { "searchHylbInfo", "CountHylbInfo" } };
	/** The units that a count of those tables opens (CommonSydwInfoListDialog of sydw_info, and its Excel): the units registered whose form meets the SQL condition sent, its industry_NAME their category's code, as CertPrintModel rows. */
	static final Set<String> INDUSTRY_LISTS = new HashSet<String>(Arrays.asList("searchCommonSydwInfoList", "searchCommonSydwInfoExcel"));
	/**
	 * Summary tables of the registered units by industry category (基本情况汇总表, 设立登记汇总表, 法定代表人汇总表; 变更登记汇总表 and
	 * 注销登记汇总表 of the applications of their kind approved in the period): the method, the class of a row's counts (and the kind,
	 * else 0), and each count: its name, then the properties of the unit's or its application's forms (ITEMS: a change's items)
	 * and the pattern each matches (age: 55岁以上 or 55岁以下, by the BIRTHDAY), or a +property whose number it sums; a name
	 * with ? is counted as one, of the units that state organs sponsor (JBDW_TYPE 1), and as two, of the others (2).
	 */
	static final String[][] SUMMARY_COUNTS = { { "getStatisicAllSYDW", "StatisticSYDWNum", "totalnum", "typeonenum JBDW_TYPE 1" },
			{ "getStatisicAllInst", "StatisticInstaurationNum", "totalnum", "?totalnum", "?assetssum +ASSETS_SUM", "?practnum +PRACT_NUM",
					"?financialnum ASSETS_SOURCE 财政补助", "?levelbunum SYDW_LEVEL [01]", "?leveljvnum SYDW_LEVEL [23]", "?levelchunum SYDW_LEVEL [45]",
					"?levelkenum SYDW_LEVEL [67]", "?levelgunum SYDW_LEVEL [89]" },
			{ "getStatisicAllFDDBR", "StatisticFDDBRNum", "totalnum", "?totalnum", "?techsnum TECHNICAL_POST 高级.*", "?techmnum TECHNICAL_POST 中级.*",
					"?techjnum TECHNICAL_POST 初级.*", "?policnum POLITICAL_STATUS 中共党员", "?polianum POLITICAL_STATUS 民主党派",
					"?eduboshinum EDUCATION_LEVEL 博士.*", "?edushuoshinum EDUCATION_LEVEL 硕士", "?eduyanjiunum EDUCATION_LEVEL 研究生",
					"?edubenkenum EDUCATION_LEVEL 本科", "?eduzhuankenum EDUCATION_LEVEL 大专", "?ageshangnum AGE 55岁以上", "?agexianum AGE 55岁以下" },
			{ "getStatisicAllAlter", "StatisticAlterNum 1", "totalnum", "namealternum ITEMS .*名称.*", "addressalternum ITEMS .*住所.*",
					"fddbralternum ITEMS .*法定代表人.*", "assetssourcealternum ITEMS .*经费来源.*", "assetssumalternum ITEMS .*开办资金.*",
					"jbdwalternum ITEMS .*举办单位.*", "operationalternum ITEMS .*宗旨和业务范围.*" },
			{ "getStatisicAllWrittenoff", "StatisticWrittenoffNum 3", "totalnum", "?totalnum", "?jbdwreasonnum LOG_TYPE 举办单位决定解散",
					"?uinonreasonnum LOG_TYPE 因合并、分立解散", "?selfreasonnum LOG_TYPE .*自行决定解散", "?orderreasonnum LOG_TYPE .*责令解散",
					"?removereasonnum LOG_TYPE .*撤销.*" } };
	/**
	 * Simple tables of the applications of a kind approved (30, 31, 3, 9, 10; 变更, 注销, 证书补领, 重新申领证书简表): the method, the class of its rows (unset text "") and the kind;
	 * then, for the yearly reports re-checked or announced (9, 10; 年度报告公示情况简表) of the group asked (groupid) entered in the period (stime to etime),
	 * the report's (AnnualCheckModel) properties and the row's they fill, its state's name (state) and the day it was entered (day), and its group's name.
	 */
	static final String[][] KIND_STATISTICS = { { "statisticofAlteration", "AlterInfoforSta", "1" }, { "statisticofWrittenoff", "SYDWInfo", "3" },
			{ "statisticofReissue", "SYDWInfo", "4" }, { "statisticofReins", "SYDWInfo", "5" },
			{ "statisticofAnnualCheck", "AnnualCheckInfo", "2", "currAddress CURR_ADDR", "currLawyerName CURR_FDDBR", "currFinSource CURR_ASSETS_SOURCE",
					"renewBalance CURR_ASSETS_SOURCE_ADD", "currOpenMoney CURR_ASSETS_SUM", "remBalance THIS_BALANCE", "inSum THIS_IN_SUM",
					"inFinance THIS_FINANCE_IN", "outBalance THIS_OUT_SUM", "personFee THIS_PERSON_FEE", "accountNum ACCOUNT_NUMBER",
					"currJbdwName JBDW_Name", "state ANNUAL_CHECK", "day STATE_CHANGE_DATE" } };
	/** 报送统计数据 (statisticData, paged, and statisticAllData, its Excel): the methods, then per table (tableselection: 410, 251, 252, 253, J409-1) the kinds it lists. */
	static final String[][] REPORTED_DATA = { { "statisticData", "statisticAllData" }, { "013", "0", "1", "3", "013" } };
	/** Lists of units: operation.method, the class of its rows, the state listed (the parameter naming it, or the state: 0 normal, 1 abolished, 2 revoked). */
	static final String[][] UNIT_STATE_LISTS = { { "CertAbolish.getUnits", "AbolishModel", "state" }, { "CertAbolish.getExcelUnits", "AbolishModel", "state" },
			{ "Bulletin.getAbolishBulltinUnitsInfo", "BulltinModel", "1" } };
	/** A unit's abolitions: operation.method and the class it answers them as (its records, or the edit's state of the open one). */
	static final String[][] ABOLITIONS = { { "CertAbolish.detail", "OverSeeModel" }, { "CertAbolish.beforeModify", "UnitInfoModel" } };
	/** An application's forms: the method, the classes of the form it reads and a property the form sets (branches: BRANCH_NAME; after ! one it leaves unset). */
	static final String[][] FORM_METHODS = { { "QueryInstaurationInfo", "InstaurationFRInfo", "sydwnamefirst" },
			{ "QueryFddbrInfo", "InstaurationFddbrInfo", "applyid" }, { "QueryInstBranch", "InstaurationFRInfo", "branchname" },
			{ "WithinputOperation.getLogOutInfo", "LogOutAdviseModel", "applyid" }, { "WithinputOperation.getCertInfo", "CertFileInfoModel", "applyid" },
			{ "WithinputOperation.getAnnualCheckInfo", "AnnualCheckModel", "applyid" },
			{ "QueryBianGengInfo", "BianGengFRInfo", "!itemname" }, { "QueryBianGengItems", "BianGengFRInfo", "itemname" },
			{ "getAdviceInfo", "LogOutAdviseModel|CertFileInfoModel|AnnualCheckModel", "applyid" } };
	/** An application's history row (HistoryModel): its opinions and the form's properties that hold them (举办单位, 受理人, 审核人, 核准人意见; a cancellation's or reissue's as ADVICES write them). */
	static final String[][] HISTORY_OPINIONS = { { "holdopinion", "jbdwopinion", "holdunitadvice" }, { "acptopinion", "acceptoropinion", "acptadvice" },
			{ "chopinion", "auditoropinoin", "chadvice", "chkadvice" }, { "appopinion", "approveopinion", "chargeadvice" } };
	/** 历史记录 of each kind: an establishment's and a re-application's, a change's, a reissue's, a cancellation's. */
	static final Set<String> HISTORY_METHODS = new HashSet<String>(Arrays.asList("getShouLiInsHisInfo", "getShouLiBianGengHisInfo", "getCertHistoryInfo",
			"getLogoutHistoryInfo", "getLogOutHistoryInfo"));
	/** Yearly reports (年度报告公示情况统计): the counts of the group's units by their report (QuickAnnualCheckModel), and whether a unit has reported. */
	static final String[] REPORTS = { "getQuickAnnualPublishCount", "annualIfRequiredBySydwInfo", "getAnnualPublishInfo", "getStatisticsAnnualPublish" };
	/** A yearly report's contents (申报内容, the Word form: getAnnualCheckTable, and a list of them) by its AnnualCheckModel: the model's property, the content's. */
	static final String[][] REPORT_TABLE = { { "checkYear", "year" }, { "currName", "unitName" }, { "currLawyerName", "legalRepresentative" },
			{ "report", "devBusState" }, { "currAddress", "address" }, { "currFinSource", "outlayOrigin" }, { "currOpenMoney", "initiaFund" },
			{ "lastBalance", "lastSurplus" }, { "remBalance", "thisSurplus" }, { "rewardAndPunish", "punAndAssessment" },
			{ "endowUsed", "donAndimbUseState" }, { "thisPractNum", "thisJobholder" }, { "holdUnitOpnion", "holdUnitOpinion" },
			{ "acptAdvice", "acptOpinion" }, { "notes", "note" } };
	/**
	 * The count that each state of a unit's yearly report adds to ("" none: 从未提交; 8 准备提交; 4, 11 年报退回; 0, 1 待受理复核; 9 待公示;
	 * 10 已公示), and the type that lists its units (getAnnualPublishInfo; 0 all), and the statistic's where another (getStatisticsAnnualPublish: 9 待受理, 10 待审核).
	 */
	static final String[][] REPORT_COUNTS = { { "", "noCheckCount", "6" }, { "8", "preparedCount", "7" }, { "4", "returnedCount", "8" },
			{ "11", "returnedCount", "8" }, { "0", "wtCount", "2", "9" }, { "1", "wtCount", "2", "10" }, { "9", "notQualifiedCount", "3" },
			{ "10", "qualifiedCount", "4" }, { "-", "notCheckCount", "5" } };
	/** A stage's opinion on a cancellation's or reissue's form (setAdviceInfo): the operation and the form's properties of the advice, sign and signDate sent. */
	static final String[][] ADVICES = { { "LogOutShouLi", "acptAdvice", "acptSign", "acptDate" }, { "LogOutShenHe", "chAdvice", "chSign", "chDate" },
			{ "LogOutHeZhun", "chargeAdvice", "chargeSign", "chargeDate" }, { "CertShouLi", "acptAdvice", "acptSign", "acptSignDate" },
			{ "CertShenHe", "chkAdvice", "chkSign", "chkSignDate" }, { "CertHeZhun", "chargeAdvice", "chargeSign", "chargeSignDate" } };
	/** The items that a stage's form dialog of a cancellation or reissue changes (setAdviceInfo's itemChange, ItemChangeModel) and the form's property each sets. */
	static final String[][] ADVICE_ITEMS = { { "注销原因", "logType" }, { "注销理由", "logReason" }, { "清算组织负责人意见", "chOrgAdvice" },
			{ "举办单位意见", "holdUnitAdvice" }, { "审批机关意见", "mngOrgAdvice" }, { "补领原因", "reason" } };
	/** Short replies built from the form of the application the request names: the method and the class (its unset text ""). */
	static final String[][] FORM_OBJECTS = { { "queryCertcode", "SydwInfo" }, { "TrackAndCheck.getDownExcelData", "SydwInfo" },
			{ "queryBianGengStartEndDate", "SydwInfo" } };
	/**
	 * A unit's details' lists (searchSydwDetailInfo) of its applications approved: the kind, the class of its rows, and a row's
	 * properties with the form's value each takes (day: the day approved; state: the application's state's name).
	 */
	static final String[][] DETAIL_LISTS = { { "1", "AlterInfoforSta", "altertime day" }, { "2", "AnnualCheckInfo", "annualcheckdate day", "annualcheck state" },
			{ "4", "ReissueInfo", "statechangedate day" },
			{ "3", "WriteoffInfo", "statechangedate day", "reason logreason", "lqdorgchropinion chorgadvice", "badgehandinstate stampstat" } };
	/** Sends that answer the list of what was sent: the method and the class of a message sent. */
	static final String[][] SENDS = { { "getDuanxinInfo", "NoticeModel" } };
	/** The SMS templates' list and edit (短信模板): a group's start from smstemplates.txt. */
	static final String[] TEMPLATES = { "getDuanxinTemplate", "updateGroupSmsTemplate" };
	/** Lists made from units (信用: 名录库, 抽查): the method, the class of the list and of its rows, and the parameter naming the list. */
	static final String[][] ROSTERS = { { "getSaveMingLuSydwInfo", "MingLuInfo", "MingLuSydw", "mingluId" },
			{ "getSaveInputCheckSydwInfo", "CreditCheckRecord", "CreditCheckSydw", "recordId" } };
	/** Transfers of units to another group (管辖变更数据移交), and the search of the transfers kept (移交单位查询). */
	static final String[][] MOVES = { { "executeMove", "searchMoveSYDW" } };
	/** Lists of documents (公文): those sent to the asking group (公文接受, 最新公文; true) or sent by it (公文管理; false). */
	static final Map<String, Boolean> DOCUMENT_LISTS = new HashMap<String, Boolean>();
	static {
		for (String m : new String[] { "getReceiveDocuments", "getNewDocuments", "searchReceiveDocument" }) {
			DOCUMENT_LISTS.put(m, true);
		}
		DOCUMENT_LISTS.put("getDocuments", false);
		DOCUMENT_LISTS.put("searchDocument", false);
	}
	/** Draws: the method, the class of the draw and of the records it draws, and the lists of each. */
	static final String[][] DRAWS = { { "createCheckRecord", "NbjcOpt", "NbjcRecord", "queryCheckApply", "queryCheckRecord" } };
	/** Setters of the switches (switches.txt): the method, the switch it sets and the parameter that holds the value. */
	static final String[][] SWITCH_SETTERS = { { "oprtJdyjState", "checkJdyj", "oprtState" },
			{ "oprtSydwffrDisplayState", "checkSydwFfrDisplay", "sydwffrDisplay" } };
	/** Pairs of an owner's id with the ids of an operation's records: the operation, the owner's parameter and the list of ids. */
	static final String[][] PAIRS = { { "SystemManage_UserActorManage", "userid", "actorids" } };
	/** Requests of the users (GLJGUser) of a user name within the asking group and the groups under it (operation.method): a search, a password reset. */
	static final Set<String> USER_BY_NAME = new HashSet<String>(Arrays.asList("SystemManage_UserManage.searchUserName",
			"SystemManage_UserManage.updateUserPINbyName"));
	/** Values of an add* or update* that sends only text, or a list's conditions, whose names name no property: the method, the name sent and the property. */
	static final String[][] TEXT_NAMES = { { "updateUserNamebyID", "name", "REAL_NAME" }, { "updateUserMobileById", "mobile", "phone" },
			{ "updateUserPINbyID", "userpin", "PASSWORD" }, { "addUser", "mobile", "phone" },
			{ "getMingLuSydwInfo", "creditId", "MINGLU_ID" }, { "getExcelMingLuSydwInfo", "creditId", "MINGLU_ID" } }; // 名录库's 查看, its Excel: the directory's rows
	/** Properties that number a record itself. */
	static final String[] OWN_IDS = { "ID", "cfId", "ccpId", "APPLY_ID", "FR_ID", "PAPER_ID", "SYDW_ID", "attachid", "ATTACHMENT_DOC_ID", "DOC_ID", "AbId",
			"UNIFY_CODE" };
	/** A row's serial number (getNum) in its MessageXML form. */
	static final String SERIAL = "<Num( class=\"[^\"]*\")?>[^<]*</Num>";
	/** The operation, class and root kind of the group's trees of sponsor and of competent units. */
	static final String[][] UNIT_TREES = { { "SystemManage_JBDWManage", "JBDWInfo", "举办单位" }, { "SystemManage_ZgdwManage", "ZgdwInfo", "主管单位" } };
	/** The kinds of unit under the root of those trees (JBDWInfo.isDefaultRoute, ZgdwInfo.isDefaultRoute). */
	static final String[] ROUTES = { "党委", "人大", "政府", "政协", "法院", "检察院", "民主党派", "社会团体", "国有企业及金融机构", "其他" };
	/** Home page stages: the word in the operation name, the HomePageModel queue it fills and the state of the applications in it ("" none). */
	static final String[][] STAGES = { { "ShouLi", "WaitAccept", "0" }, { "ShenHe", "WaitCheck", "1" }, { "HeZhun", "WaitApprove", "2" },
			{ "FuHe", "WaitReCheck", "31" }, { "NoticeUnit", "WaitNotice", "30" }, { "CertPrint", "WaitPrint", "3" }, { "Bulletin", "WaitBulletin", "9" } };
	/** 办理结果's kinds (getResultCount): the word of TrackAndCheckModel's waitAccept count and the apply type. */
	static final String[][] RESULT_KINDS = { { "Install", "0" }, { "Alter", "1" }, { "LogOut", "3" }, { "Cert", "4" }, { "ReCert", "5" } };
	/** Kinds of procedure: the word in the operation or class name, the list/count of the queue, the apply type and the word of TrackAndCheckModel's counts. */
	static final String[][] KINDS = { { "Instauration", "Install", "IstallCount", "0", "Install" }, { "BianGeng", "Alter", "AlterCount", "1", "Alter" },
			{ "AnnualCheck", "AnnualCheck", "AnnualCheckCount", "2", "AnnualCheck" }, { "LogOut", "LogOut", "LogOutCount", "3", "LogOut" },
			{ "Cert", "Cert", "CertCount", "4", "Cert" }, { "ReCert", "RepAppCerts", "RepAppCert", "5", "ReCert" } };

	/** Kept model objects per operation. */
	private final Map<String, List<Object>> records = new HashMap<String, List<Object>>();
	/** The SMS templates (NoticeModel: apply source id, apply type sender) per group. */
	private final Map<String, List<Object>> templates = new HashMap<String, List<Object>>();
	/** The application and group (applyid ATTACH_GROUP_ID) of each attachment file kept (AttachModel of ATTACH_FILES). */
	private final Map<Object, String> attached = new IdentityHashMap<Object, String>();
	/** Path of the file uploaded with each kept record (its condition). */
	private final Map<Object, String> stored = new IdentityHashMap<Object, String>();
	/** The extension of the kept file that the last file request answered (EXT_NAME), null if none. */
	String extension;
	/** Path of the file last uploaded per operation. */
	private final Map<String, String> files = new HashMap<String, String>();
	/** The method that kept each record. */
	private final Map<Object, String> keepers = new IdentityHashMap<Object, String>();
	/** The records that the last request kept. */
	private final List<Object> lastKept = new ArrayList<Object>();
	/** The stages (STAGES_IN_ORDER) that the requests keeping each record named, by class and own number. */
	private final Map<String, Set<String>> passed = new HashMap<String, Set<String>>();
	/** An organ's form as registered (its unit's id) while an application of it (变更, 补领, 换领) is in progress, till noticeFfr. */
	private final Map<String, Object> registered = new HashMap<String, Object>();
	/** The day each unit passed a stage of UNIT_STAGES (its id and the stage), its proof was downloaded (its id and "download") or its certificate printed (its id and "print"). */
	private final Map<String, String> stageDays = new HashMap<String, String>();
	private final List<Users> users = readUsers();
	/** The PAIRS kept: an owner's id and the ids paired with it (a user's roles, those of users.txt from the start). */
	private final Map<String, Set<String>> pairs = new HashMap<String, Set<String>>();
	/** The transfers made (SYDWMoveInfo), one per unit moved. */
	private final List<Object> moves = new ArrayList<Object>();
	/** The server's switches that OtherHandle asks, from switches.txt, as their setters set them. */
	private final Map<String, String> switches = new HashMap<String, String>();
	private final ModelNames names = new ModelNames();
	private final ApplicationRows applicationRows = new ApplicationRows();
	/** The units (sydwid) in the order that ORDER_METHODS set; the lists of units follow it. */
	private final List<String> order = new ArrayList<String>();
	private int nextId = 1000;
	private File fileDir;

	public Responder() {
		for (String[] f : ApplicationRows.read("switches.txt")) {
			switches.put(f[0], f[1]);
		}
		HYLBtreeItem industries = new HYLBtreeItem();
		industries.setId("1");
		industries.setName("行业类别");
		industries.setDescription("行业类别");
		keep("SystemManage_HYLBManage", "root", Arrays.asList(blank(industries)), false);
		for (String[] f : ApplicationRows.read("industries.txt")) {
			HYLBtreeItem section = new HYLBtreeItem();
			section.setId(f[0]);
			section.setName(f[0]);
			section.setDescription(f[1]);
			section.setParentid(industries.getId());
			keep("SystemManage_HYLBManage", "root", Arrays.asList(blank(section)), false);
		}
		for (Users u : users) {
			GLJGInfo group = new GLJGInfo();
			group.setGROUP_ID(u.getGroupid());
			group.setGROUP_NAME(u.getGroupname());
			group.setDISTRICT_CODE(u.getDistrictcode());
			group.setPARENT_ID(u.getParentid());
			UserActor actor = new UserActor();
			actor.setACTOR_ID(u.getRolename());
			actor.setACTOR_NAME(u.getRolename());
			GljgExtInfo standards = new GljgExtInfo();
			standards.setGroupId(u.getGroupid());
			standards.setGroupName(u.getGroupname());
			standards.setDistrictCode(u.getDistrictcode());
			standards.setParentId(u.getParentid());
			keep("SystemManage_DeptManage", "seed", Arrays.asList(blank(group), blank(standards)), false);
			trees(u);
			keep("SystemManage_UserActorManage", "seed", Arrays.asList((Object) actor), false);
			GLJGUser user = new GLJGUser();
			user.setUSER_ID(u.getUserid());
			user.setGROUP_ID(u.getGroupid());
			user.setUSER_NAME(u.getUsername());
			user.setREAL_NAME(u.getRealname());
			user.setPASSWORD(u.getPassword());
			keep("SystemManage_UserManage", "addUser", Arrays.asList((Object) user), false);
			pairs.computeIfAbsent(u.getUserid(), k -> new LinkedHashSet<String>()).add(u.getRolename());
			CreditXzcfWh numbers = new CreditXzcfWh();
			numbers.setGroupId(u.getGroupid());
			numbers.setDistrictCode(u.getDistrictcode());
			numbers.setXzcyYear(String.valueOf(PublicUtil.getNowYear()));
			numbers.setSeqGzsWh("0");
			numbers.setSeqWshWh("0");
			keep("CreditPunishOperation", "seed", Arrays.asList((Object) numbers), false);
		}
	}

	/** The roots of the group's trees (InfoEntity) and of its sponsor and competent units with the ROUTES kinds under them (UNIT_TREES). */
	private void trees(Users u) {
		InfoEntity root = new InfoEntity();
		root.setId(u.getGroupid());
		root.setGroupid(u.getGroupid());
		root.setName(u.getGroupname());
		root.setWholeName(u.getGroupname());
		root.setDistrictCode(u.getDistrictcode());
		root.setLevel(1);
		root.setDJGLJG(true);
		root.setChildren(new ArrayList<InfoEntity>());
		keep("SystemManage_TreeInfoManage", "seed", Arrays.asList((Object) root), false);
		for (String[] units : UNIT_TREES) {
			Class<?> type = names.classes.get(units[1]);
			keep(units[0], "root", Arrays.asList(unit(type, u.getGroupid(), "", u.getGroupname(), units[2], u.getGroupid())), false);
			for (int i = 0; i < ROUTES.length; i++) {
				String id = u.getGroupid() + "." + (i + 1);
				keep(units[0], "root", Arrays.asList(unit(type, id, u.getGroupid(), ROUTES[i], ROUTES[i], u.getGroupid())), false);
			}
		}
	}

	/** A unit of UNIT_TREES: its own id, parent, name, kind (descript) and group; other text "". */
	private static Object unit(Class<?> type, String... values) {
		try {
			Object unit = type.getDeclaredConstructor().newInstance();
			List<String> keys = Arrays.asList(ownIds(unit).get(0), "parentid", "name", "descript", "groupid");
			for (int i = 0; i < keys.size(); i++) {
				setText(unit, keys.get(i), values[i]);
			}
			return blank(unit);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The object with its unset text properties "" (the group's forms show each one). */
	static Object blank(Object record) {
		for (Map.Entry<String, String> e : values(record).entrySet()) {
			if (e.getValue() == null) {
				setText(record, e.getKey(), "");
			}
		}
		return record;
	}

	/** Returns the text that answers the request. */
	public synchronized String answer(Message request) throws Exception {
		if (request instanceof BytesMessage) {
			return upload((BytesMessage) request);
		}
		String type = request.getStringProperty("Msg_Type");
		HashMap message = MessageXML.XMLToMessage(((TextMessage) request).getText());
		if (message == null) {
			return "<null/>";
		}
		String operation = (String) message.get(MessageServerContant.REQUEST_MSG_OPERATION);
		String method = (String) message.get(MessageServerContant.REQUEST_MSG_METHOD);
		Map parameter = (Map) message.get(MessageServerContant.REQUEST_MSG_PARAMETER);
		String[] reminder = MessageServerContant.MSG_TYPE_SHORT.equals(type) && REMINDERS.containsKey(method) ? REMINDERS.get(method).split(" ") : null;
		if (reminder != null) {
			// a reminder tells whether its dialog's list, asked as the dialog asks it, has rows
			method = reminder[0];
			type = MessageServerContant.MSG_TYPE_XML;
			for (Object o : all()) {
				for (int i = 1; o instanceof GLJGInfo && parameter.containsValue(((GLJGInfo) o).getGROUP_ID()) && i < reminder.length; i++) {
					parameter.put(reminder[i], values(o).get(reminder[i].toLowerCase()));
				}
			}
		}
		if ("LOGIN".equals(operation)) {
			return "logout".equals(method) ? "1" : MessageXML.getReplyXML(login(parameter));
		}
		if (MessageServerContant.MSG_TYPE_BLOB.equals(type) || MessageServerContant.MSG_TYPE_BYTES.equals(type)) {
			String path = files.get(operation);
			return path == null ? "" : path;
		}
		if ("HomePage".equals(operation)) {
			ArrayList<Object> reply = new ArrayList<Object>();
			reply.add(homePage(parameter));
			return MessageXML.getReplyXML(reply);
		}
		if (USER_BY_NAME.contains(operation + "." + method)) {
			// a reset sends the user's name, group and new password as a GLJGUser
			List<Object> sent = models(values(parameter));
			GLJGUser reset = sent.isEmpty() ? new GLJGUser() : (GLJGUser) sent.get(0);
			ArrayList<Object> found = usersByName(operation, sent.isEmpty() ? (String) parameter.get("name") : reset.getUSER_NAME(),
					sent.isEmpty() ? (String) parameter.get("groupid") : reset.getGROUP_ID(), reset.getPASSWORD());
			return sent.isEmpty() ? MessageXML.getReplyXML(found) : found.isEmpty() ? "0" : "1";
		}
		if ("SystemManage_ZgdwUserManage.searchZgdwUserName".equals(operation + "." + method)) {
			// 单位用户管理's 查询 shows the text as it comes: the competent unit's user of that name, "" none
			for (Object o : records.getOrDefault(operation, new ArrayList<Object>())) {
				if (o instanceof ZgdwUserInfo && text(parameter, "name").equals(((ZgdwUserInfo) o).getUserName())
						&& within(((ZgdwUserInfo) o).getGroupId(), (String) parameter.get("groupId"))) {
					return "用户名称：" + ((ZgdwUserInfo) o).getUserName() + "\n主管单位：" + ((ZgdwUserInfo) o).getZgdwName();
				}
			}
			return "";
		}
		String[] offline = entry(OFFLINE_DATA, operation, method);
		if (offline != null) {
			ArrayList<Object> rows = new ArrayList<Object>();
			String group = values(models(values(parameter)).get(0)).get("groupid");
			for (Object o : all()) {
				if (o.getClass().getSimpleName().equals(offline[1]) && group != null && group.equals(values(o).get("groupid"))) {
					rows.add(copy(o, names.classes.get(offline[2])));
				}
			}
			return MessageXML.getReplyXML(rows);
		}
		String[] pair = null;
		for (String[] p : PAIRS) {
			pair = p[0].equals(operation) ? p : pair;
		}
		if (pair != null && method.matches("(add|remove)\\w*") && parameter.get(pair[2]) instanceof String) {
			pair((String) parameter.get(pair[1]), (String) parameter.get(pair[2]), method.startsWith("add"));
			return "1";
		}
		if (pair != null && method.startsWith("get") && parameter.get(pair[1]) != null) {
			ArrayList<Object> rows = new ArrayList<Object>();
			for (Object o : records.getOrDefault(operation, new ArrayList<Object>())) {
				if (pairs.getOrDefault(parameter.get(pair[1]), new HashSet<String>()).contains(ownNumber(o))) {
					rows.add(o);
				}
			}
			return MessageXML.getReplyXML(rows);
		}
		for (String[] m : MOVES) {
			if (m[0].equals(method)) {
				return move(parameter);
			}
		}
		if (ORDER_METHODS.contains(method)) {
			return move((String) parameter.get("sydwId"), (Integer) parameter.get("pos"));
		}
		String[] drawList = null;
		for (String[] draw : DRAWS) {
			if (draw[0].equals(method)) {
				return draw(operation, draw, parameter);
			}
			drawList = draw[3].equals(method) || draw[4].equals(method) ? draw : drawList;
		}
		if (method.equals(TEMPLATES[0]) || method.equals(TEMPLATES[1])) {
			// the group's SMS templates (smstemplates.txt), and an edit of the one of its apply source (id) and type (sender)
			List<Object> own = templates.computeIfAbsent((String) parameter.get("groupId"), k -> new ArrayList<Object>());
			for (String[] t : own.isEmpty() ? ApplicationRows.read("smstemplates.txt") : new ArrayList<String[]>()) {
				own.add(copy(Map.of("id", t[0], "sender", t[1], "content", t[2]), names.classes.get("NoticeModel")));
			}
			int edited = 0;
			for (Object t : method.equals(TEMPLATES[1]) ? own : new ArrayList<Object>()) {
				if (values(t).get("id").equals(parameter.get("applySource")) && values(t).get("sender").equals(parameter.get("applyType"))) {
					setText(t, "content", (String) parameter.get("smsContent"));
					setText(t, "phone", (String) parameter.get("note"));
					setText(t, "username", (String) parameter.get("userName"));
					setText(t, "statedate", PublicUtil.getNowtime());
					edited++;
				}
			}
			return method.equals(TEMPLATES[1]) ? String.valueOf(edited) : MessageXML.getReplyXML(new ArrayList<Object>(own));
		}
		if ("getConditionsSupervise".equals(method)) {
			// 监督管理: the group's applications in progress by their stage days and limits (ApplicationRows.supervise)
			return MessageXML.getReplyXML(applicationRows.supervise(parameter, all()));
		}
		if (Arrays.asList(REPORTED_DATA[0]).contains(method)) {
			// the group's units registered (新增: their certificates' first day), changed or cancelled (the day approved) in the half-year asked
			String year = "" + parameter.get("yearinput");
			boolean first = Integer.valueOf(0).equals(parameter.get("yearselection"));
			ArrayList<Object> rows = new ArrayList<Object>();
			for (char kind : REPORTED_DATA[1][(Integer) parameter.get("tableselection")].toCharArray()) {
				for (Object u : registered(InstaurationFRInfo.class, "" + kind)) {
					Map<String, String> v = values(u);
					String day = kind == '0' ? String.valueOf(v.get("certidatefrom")) : applicationRows.approved(v.get("applyid"));
					if (!String.valueOf(parameter.get("groupid")).equals(v.get("groupid")) || !ApplicationRows.within(day, year + (first ? "-01-01" : "-07-01"), year + (first ? "-06-30" : "-12-31"))) {
						continue;
					}
					// its other forms tell the cancellation's reason (LOG_TYPE), a change's items (ApplicationRows.item, not the log of an edit) and the name and representative before them;
					// the unit's branches (BRANCH_NAME) their number
					Set<String> branches = new HashSet<String>();
					for (Object f : all()) {
						Map<String, String> item = values(f);
						branches.add(String.valueOf(v.get("sydwid")).equals(item.get("sydwid")) && !String.valueOf(item.get("branchname")).matches("null|") ? item.get("branchname") : null);
						if (!v.get("applyid").equals(item.get("applyid"))) {
							continue;
						}
						for (String[] c : ApplicationRows.read("changeitems.txt")) {
							if (ApplicationRows.item(f) && c[0].equals(item.get("itemname"))) {
								v.put("alteritem", (v.get("alteritem") == null ? "" : v.get("alteritem") + ",") + c[0]);
								v.put("ex" + c[1].replaceAll("_|FIRST", "").toLowerCase(), item.get("frominfo"));
							}
						}
						item.forEach(v::putIfAbsent);
					}
					v.putIfAbsent("exsydwname", v.get("sydwnamefirst"));
					v.putIfAbsent("exfddbrname", v.get("fddbrname"));
					v.put("writeoffreason", v.get("logtype"));
					v.put("assestsum", v.get("assetssum"));
					branches.remove(null);
					v.put("brunchnum", "" + branches.size());
					v.put("alterdate", day);
					// 变动类型代码 as the row's setter gives it, here and again on the client: a change's 1 and a cancellation's 3 are 2 and 3, a new unit's none (0) is 1
					v.put("applytype", kind == '0' ? "" : "" + kind);
					Object row = copy(v, StatisticTableInfo.class);
					((StatisticTableInfo) row).setNum(rows.size() + 1);
					rows.add(row);
				}
			}
			PageInfo page = page(parameter);
			return MessageXML.getReplyXML(page == null ? rows : page(rows, page));
		}
		if (Arrays.asList(REPORTS).contains(method)) {
			// of the year before the one sent (the year the reports are handed in)
			String year = parameter.containsKey("annualYear") ? String.valueOf(parameter.get("annualYear"))
					: String.valueOf(Integer.parseInt(String.valueOf(parameter.getOrDefault("year", parameter.get("nowDate")))) - 1);
			String asked = String.valueOf(parameter.getOrDefault("annualType", parameter.get("type")));
			if (REPORTS[1].equals(method)) {
				String unit = ((SydwInfo) models(values(parameter)).get(0)).getSYDW_ID();
				return String.valueOf(!applicationRows.reports(year, null, all()).getOrDefault(unit, "").isEmpty());
			}
			Set<String> groups = new HashSet<String>();
			for (Object o : all()) {
				groups.add(o instanceof GLJGInfo && within(((GLJGInfo) o).getGROUP_ID(), (String) parameter.get("groupId")) ? ((GLJGInfo) o).getGROUP_ID() : null);
			}
			groups.remove(null);
			Map<String, String> units = applicationRows.reports(year, groups, all());
			ArrayList<Object> listed = new ArrayList<Object>();
			for (Map.Entry<String, String> u : !REPORTS[0].equals(method) ? units.entrySet() : new HashSet<Map.Entry<String, String>>()) {
				for (String[] c : REPORT_COUNTS) {
					// the units of the type's count (0 all), each its unit's form with its report's state
					if (c[0].equals(u.getValue()) && ("0".equals(asked) || c[c.length > 3 && REPORTS[3].equals(method) ? 3 : 2].equals(asked))) {
						Map<String, String> v = values(applicationRows.form(Arrays.asList(u.getKey()), all()));
						v.put("annualcheck", u.getValue().isEmpty() ? "未提交" : PublicUtil.getOperationStat3(Integer.parseInt(u.getValue())));
						listed.add(copy(v, REPORTS[3].equals(method) ? SYDWInfo.class : SydwInfo.class));
					}
				}
			}
			for (Object row : REPORTS[2].equals(method) ? listed : new ArrayList<Object>()) {
				((SydwInfo) row).setTotalRows(listed.size());
			}
			if (!REPORTS[0].equals(method)) {
				return MessageXML.getReplyXML(page(parameter) == null ? rows(listed, parameter) : page(listed, page(parameter)));
			}
			Collection<String> reports = units.values();
			Object counts = new QuickAnnualCheckModel();
			setText(counts, "allunitcount", String.valueOf(reports.size()));
			for (String[] c : REPORT_COUNTS) {
				String before = values(counts).get(c[1].toLowerCase());
				setText(counts, c[1].toLowerCase(), String.valueOf((before == null ? 0 : Integer.parseInt(before)) + Collections.frequency(reports, c[0])));
			}
			return MessageXML.getReplyXML(new ArrayList<Object>(Arrays.asList(counts)));
		}
		String[] roster = entry(ROSTERS, operation, method);
		if (roster != null) {
			return roster(operation, roster, parameter);
		}
		boolean existed = EXISTS_METHODS.contains(method) && !models(values(parameter)).isEmpty()
				&& indexOf(records.getOrDefault(operation, new ArrayList<Object>()), models(values(parameter)).get(0)) >= 0;
		List<Object> kept = keep(operation, method, parameter);
		for (String[] p : method.startsWith("add") ? PAIRS : new String[0][]) {
			for (Object o : parameter.get(p[2]) instanceof String && !p[0].equals(operation) ? lastKept : new ArrayList<Object>()) {
				// an added record that names the owner (addUser: its USER_ID) with the list
				pair(values(o).get(p[1]), (String) parameter.get(p[2]), true);
			}
		}
		// a form of the window entry starts an application to submit, one kept first elsewhere came in to accept
		Object kind = parameter.getOrDefault("apply_type", parameter.get("applytype"));
		// an organ's form (saveSnapFfrInfo) is no unit's application: the organs' stages list it (getWithinputFfrInfo)
		applicationRows.note(lastKept.stream().filter(o -> !organ(o)).toList(), "WithinputOperation".equals(operation) ? "8" : "0", kind instanceof String && ((String) kind).matches("\\d") ? (String) kind : null,
				(String) parameter.get("APPLY_SOURCE"));
		for (Object g : method.startsWith("add") ? new ArrayList<Object>(lastKept) : new ArrayList<Object>()) {
			// a group added (登记管理机关管理: addGLJGInfo) gets the roots of its trees, as a group of users.txt (初领录入's 机构类别)
			if (g instanceof GLJGInfo) {
				trees((Users) copy(g, Users.class));
			}
		}
		String[] step = entry(STEPS, operation, method);
		if (step != null) {
			applicationRows.move(ids(parameter), step[1]);
			if (step[1].startsWith("30")) {
				applicationRows.codes(ids(parameter), (String) parameter.get("orgCode"), all());
				// the proofs of what is approved are listed by the window entry's operation (getProofListInfo)
				List<Object> proofs = applicationRows.change(ids(parameter), all(), Arrays.asList("30"));
				if (!proofs.isEmpty()) {
					keep("WithinputOperation", "proof", proofs, false);
				}
				for (Object o : models(values(parameter))) {
					// the unit's form takes the certificate's validity dates that the approval sends (one left empty keeps the day's)
					Object unit = o instanceof SydwInfo ? applicationRows.form(ids(parameter), all()) : null;
					for (String date : unit != null ? new String[] { "certidatefrom", "certidateto" } : new String[0]) {
						setText(unit, date, values(o).get(date) != null && !values(o).get(date).isEmpty() ? values(o).get(date) : values(unit).get(date));
					}
				}
			} else if ("10".equals(step[1])) {
				applicationRows.announce(ids(parameter), (String) parameter.get("bullNumber"), (String) parameter.get("bullDate"),
						(String) parameter.get("items"), (String) parameter.get("type"), (String) parameter.get("groupId"));
			}
		}
		if ("saveBianGengInfo".equals(method)) {
			// 永久库信息修改's save of an approved change changes its unit's form by its items as its approval did, and the proof given then (a
			// first name's) takes the name of the one it makes now (报送统计数据's 变更后单位名称 reads it)
			for (Object proof : applicationRows.change(ids(parameter), all(), ApplicationRows.REGISTERED)) {
				for (Object given : all()) {
					if (given.getClass() == proof.getClass() && values(proof).get("applyid").equals(values(given).get("applyid"))) {
						setText(given, "sydwname", values(proof).get("sydwname"));
					}
				}
			}
		}
		if ("creatDocument".equals(method)) {
			deliver(parameter);
		}
		String[] send = entry(SENDS, operation, method);
		if (send != null && parameter.get("sendType") != null && !"".equals(parameter.get("sendType"))) {
			Map<String, String> v = new HashMap<String, String>();
			for (Object e : parameter.entrySet()) {
				v.put(String.valueOf(((Map.Entry) e).getKey()).toLowerCase(), String.valueOf(((Map.Entry) e).getValue()));
			}
			v.put("sender", v.get("gljguserrealname"));
			v.put("statedate", PublicUtil.getNowtime());
			// a group send (sendType 2 units, 3 their representatives, 5 ...) sends one to each unit's contact
			List<Object> to = "1".equals(v.get("sendtype")) ? Arrays.asList((Object) null)
					: units(SydwInfo.class, Collections.singletonMap("groupid", v.get("groupid")), new HashSet<String>());
			for (Object unit : to) {
				Map<String, String> u = unit == null ? new HashMap<String, String>() : values(unit);
				v.put("username", unit == null ? v.get("username") : "3".equals(v.get("sendtype")) ? u.get("fddbrname") : u.get("sydwnamefirst"));
				v.put("phone", unit == null ? v.get("phone") : u.get("linktel"));
				Object sent = copy(v, names.classes.get(send[1]));
				kept.add(sent);
				keepers.put(sent, method);
			}
		}
		for (Object o : "getNewDoc_AttachsName".equals(method) ? kept : new ArrayList<Object>()) {
			// a document opened from 最新公文 is read: its receipt takes the reader's name and the day
			if (o instanceof DocumentReceiver && String.valueOf(parameter.get("docreceiveid")).equals(((DocumentReceiver) o).getDOC_RECEIVE_ID())) {
				((DocumentReceiver) o).setDEST_USER_NAME((String) parameter.get("username"));
				((DocumentReceiver) o).setDEST_APPLY_DATE(PublicUtil.getNowDate());
			}
		}
		for (Object o : "updateProofState".equals(method) ? kept : new ArrayList<Object>()) {
			// a proof downloaded (证书领取) is marked so, with the day
			if (o.getClass().getSimpleName().equals("PrintProof") && values(o).get("proofid").equals(parameter.get("proofId"))) {
				setText(o, "proofstate", "1");
				setText(o, "downdate", PublicUtil.getNowDate());
			}
		}
		if ("updateFfrProofState".equals(method)) {
			stageDays.put(parameter.get("proofId") + "download", PublicUtil.getNowDate());
		}
		for (Object u : "printFfrRecord".equals(method) || "printFfrViewAndDown".equals(method) && !"-1".equals(parameter.get("printType"))
				? (Collection) MessageXML.XMLToObject((String) parameter.get("units")) : new ArrayList<Object>()) {
			// an organ's certificate printed (打印 its id; 预览's 打印, printFfrRecord, its row)
			stageDays.put((u instanceof String ? u : values(u).get("sydwid")) + "print", PublicUtil.getNowDate());
		}
		if ("printRecord".equals(method) || "printViewAndDown".equals(method) && !"-1".equals(parameter.get("printType"))) {
			// an application's certificate printed (预览's 打印 noted, printRecord; 批量打印, 证书重打)
			applicationRows.printed(ids(parameter));
		}
		String[] unitStep = entry(UNIT_STEPS, operation, method);
		if (unitStep != null) {
			// the units sent (their ids), the one edited (unitId) by an edit: the proxy's shared map still holds an earlier request's units
			List<String> units = ids(Collections.singletonMap("units", parameter.get(method.equals("modify") ? "unitId" : "units")));
			applicationRows.moveUnits(units, unitStep[1], (String) parameter.get("oper"), (String) parameter.get("reason"), (String) parameter.get("date"));
		}
		for (Object o : "backSydwFfr".equals(method) ? all() : new ArrayList<Object>()) {
			// a returned organ stands again in 受理 (the stage before 审查 and 复核; 受理's own stays there), its form keeping the reason and the return's state
			if (!String.valueOf(parameter.get("sydwId")).equals(values(o).get("sydwid"))) {
				continue;
			}
			passed.getOrDefault(o.getClass().getSimpleName() + ownId(o), new HashSet<String>()).removeAll(STAGES_IN_ORDER);
			if (o instanceof InstaurationFRInfo) {
				((InstaurationFRInfo) o).setRESPONSE((String) parameter.get("response"));
				((InstaurationFRInfo) o).setSydwState(BACKS.getOrDefault(parameter.get("type"), "0"));
			}
		}
		String[] unitStage = entry(UNIT_STAGES, operation, method);
		for (Object o : unitStage != null ? all() : new ArrayList<Object>()) {
			if (ids(parameter).contains(values(o).get("sydwid")) && ownId(o) != null) {
				passed.computeIfAbsent(o.getClass().getSimpleName() + ownId(o), k -> new HashSet<String>()).add(unitStage[1]);
			}
		}
		for (String id : unitStage != null ? ids(parameter) : new ArrayList<String>()) {
			stageDays.put(id + unitStage[1], PublicUtil.getNowDate());
			if ("notice".equals(unitStage[1])) {
				registered.remove(id); // notified, the organ's application is its registered form
			}
		}
		String[] transfer = entry(TRANSFERS, operation, method);
		List<Object> transfers = new ArrayList<Object>();
		for (Object unit : transfer == null ? new ArrayList<Object>() : models(Arrays.asList(parameter.get("SYDWs")))) {
			// one record per unit moved: the unit, the applying user and group, the group it goes to, the reason
			Map<String, String> u = values(unit);
			Map<String, String> user = values(models(Arrays.asList(parameter.get("user"))).get(0));
			Map<String, String> v = new HashMap<String, String>();
			for (String key : new String[] { "userid", "realname", "groupid", "groupname", "districtcode" }) {
				v.put("apply" + key.replace("realname", "username"), user.get(key));
			}
			v.put("applygroupname", (String) parameter.getOrDefault(transfer[2].equals("sourceGroupName") ? "" : "sourceGroupName", user.get("groupname")));
			v.put("sydwid", u.get("sydwid"));
			v.put("unifycode", u.get("unifycode"));
			v.put("sydwnamefirst", u.get("sydwname"));
			v.put("applyreason", transfer[2].isEmpty() ? "" : (String) parameter.get(transfer[2]));
			v.put("replygroupid", (String) parameter.get("moveID"));
			v.put("replygroupname", (String) parameter.get(transfer[3]));
			v.put("replydistrictcode", (String) parameter.getOrDefault("destcode", parameter.get("destCode")));
			if (transfer[3].isEmpty()) {
				// an application up (授权申请; 上划's DestGroupName) goes to the district of its level (destGroupName: 1 中央, 2 the province, 3 the city), to its group where one is kept
				String level = (String) parameter.getOrDefault("destGroupName", parameter.get("DestGroupName")), district = user.get("districtcode");
				v.put("replygroupid", null);
				v.put("replygroupname", "");
				v.put("replydistrictcode", "1".equals(level) ? "100000" : district.substring(0, "2".equals(level) ? 2 : 4) + ("2".equals(level) ? "0000" : "00"));
				for (Object g : "executeUpperMoveCzgl".equals(method) ? all() : new ArrayList<Object>()) {
					if (g instanceof GLJGInfo && v.get("replydistrictcode").equals(((GLJGInfo) g).getDISTRICT_CODE())) {
						v.put("replygroupid", ((GLJGInfo) g).getGROUP_ID());
						v.put("replygroupname", ((GLJGInfo) g).getGROUP_NAME());
					}
				}
			}
			// an authorization's type (authType) is an authorization type's code; its kind (80, 81, 82) is the one czglcats.txt gives it
			v.put("chuiguancode", (String) parameter.get("authType"));
			for (String[] czgl : ApplicationRows.read(REFERENCE_LISTS[0][2])) {
				v.put("sydwjglb", czgl[2].equals(parameter.get("authType")) ? czgl[0] : v.get("sydwjglb"));
			}
			v.put("applydate", PublicUtil.getNowDate());
			v.put("state", transfer[1]);
			transfers.add(copy(v, CzglTransferInfo.class));
			for (Object o : "moves".equals(transfer[4]) ? all() : new ArrayList<Object>()) {
				if (u.get("sydwid").equals(values(o).get("sydwid"))) {
					setText(o, "groupid", (String) parameter.get("moveID"));
				}
			}
		}
		if (transfer != null) {
			keep(operation, method, transfers, false);
		}
		for (String[] advice : "setAdviceInfo".equals(method) ? ADVICES : new String[0][]) {
			for (Object o : advice[0].equals(operation) ? all() : new ArrayList<Object>()) {
				for (int i = 1; o.getClass().getSimpleName().matches("LogOutAdviseModel|CertFileInfoModel") && String.valueOf(parameter.get("applyId")).equals(values(o).get("applyid")) && i < 4; i++) {
					setText(o, advice[i].toLowerCase(), (String) parameter.get(new String[] { "", "advice", "sign", "signDate" }[i]));
				}
				// the items it changed (注销原因 ...) take their new values
				for (Object change : o.getClass().getSimpleName().matches("LogOutAdviseModel|CertFileInfoModel") && String.valueOf(parameter.get("applyId")).equals(values(o).get("applyid"))
						? models(Arrays.asList(parameter.get("itemChange"))) : new ArrayList<Object>()) {
					for (String[] item : ADVICE_ITEMS) {
						setText(o, item[0].equals(values(change).get("itemname")) ? item[1].toLowerCase() : "", values(change).get("infafter"));
					}
				}
			}
		}
		String[] list = entry(APPLICATION_LISTS, operation, method);
		String[] unitList = entry(UNIT_STATE_LISTS, operation, method);
		String[] abolitions = entry(ABOLITIONS, operation, method);
		String[] form = entry(FORM_METHODS, operation, method);
		String[] built = entry(FORM_OBJECTS, operation, method);
		if (MessageServerContant.MSG_TYPE_SHORT.equals(type)) {
			return EXISTS_METHODS.contains(method) ? (existed ? "1" : "0") : shortReply(operation, method, kept, parameter);
		}
		Class<?> item = treeItem(operation, method, parameter.containsKey("parentid"));
		ArrayList<Object> rows;
		if (drawList != null) {
			rows = new ArrayList<Object>();
			for (Object o : records.getOrDefault(operation, new ArrayList<Object>())) {
				Map<String, String> v = values(o);
				// 检查记录 asks a unit name (firtName) and a period (startDate 至 endDate) of the applications' days, as the draw took them
				String name = (String) parameter.get("firtName"), from = (String) parameter.get("startDate"), to = (String) parameter.get("endDate");
				String day = String.valueOf(v.get("applydate")).replace("null", "");
				if (o.getClass().getSimpleName().equals(drawList[drawList[3].equals(method) ? 1 : 2]) && holds(v, "nbjcid", parameter.get("nbjcId"))
						&& holds(v, "groupid", parameter.get("group")) && holds(v, "applytype", parameter.get("type"))
						&& (name == null || String.valueOf(v.get("sydwnamefirst")).contains(name))
						&& (day.isEmpty() || ApplicationRows.within(day.substring(0, Math.min(10, day.length())), from, to))) {
					rows.add(o);
				}
			}
		} else if ("getAnnualCheckTableList".equals(method)) {
			rows = reportTables(ids(parameter));
		} else if (PRINTED_LISTS.contains(method)) {
			rows = applicationRows.list(CertPrintModel.class, "9", null, all());
			rows.addAll(applicationRows.list(CertPrintModel.class, "10", null, all()));
			String one = String.valueOf(parameter.getOrDefault("varOne", "")), two = String.valueOf(parameter.getOrDefault("varTwo", ""));
			rows.removeIf(o -> {
				CertPrintModel c = (CertPrintModel) o;
				String code = String.valueOf(c.getUnifyCode()), last = code.substring(Math.max(0, code.length() - 5));
				return !String.valueOf(c.getHoldUnit()).contains(String.valueOf(parameter.getOrDefault("jbdwName", "")))
						|| (Boolean.FALSE.equals(parameter.get("isAccurate")) ? !one.isEmpty() && last.compareTo(one) < 0 || !two.isEmpty() && last.compareTo(two) > 0
								: !String.valueOf(c.getUnitName()).contains(one) || !code.contains(two));
			});
		} else if (USER_NAME_LISTS.contains(method)) {
			Set<Object> realNames = new LinkedHashSet<Object>();
			for (Object u : all()) {
				Map<String, String> v = values(u);
				if (u instanceof GLJGUser && v.get("realname") != null && String.valueOf(parameter.get("groupid")).equals(v.get("groupid"))) {
					realNames.add(v.get("realname"));
				}
			}
			rows = new ArrayList<Object>(realNames);
		} else if (TEXT_LISTS.containsKey(method)) {
			rows = new ArrayList<Object>();
			for (String[] line : ApplicationRows.read(TEXT_LISTS.get(method))) {
				rows.add(line[0]);
			}
		} else if (GROUP_NODES.contains(method)) {
			Map<String, Object> groups = new LinkedHashMap<String, Object>();
			for (Object o : all()) {
				if (o instanceof GLJGInfo && within(((GLJGInfo) o).getGROUP_ID(), (String) parameter.get("groupId"))) {
					OrgnizationTreeModel node = new OrgnizationTreeModel();
					node.setGroupId(((GLJGInfo) o).getGROUP_ID());
					node.setName(((GLJGInfo) o).getGROUP_NAME().substring(((GLJGInfo) o).getGROUP_NAME().lastIndexOf('/') + 1));
					groups.putIfAbsent(node.getGroupId(), node);
				}
			}
			rows = new ArrayList<Object>(groups.values());
		} else if (BULLETINS_MADE.contains(operation + "." + method)) {
			rows = applicationRows.made(parameter, method.startsWith("search"), all());
		} else if (MOVES[0][1].equals(method)) {
			rows = moved(parameter);
		} else if (method.matches("query\\w*StartAttach")) {
			rows = applicationRows.start((String) parameter.get("applytype"), (String) parameter.get("groupid"));
		} else if (list != null) {
			// a request that says isPrint lists the printed certificates (已发证) instead, one that says isBulltin the announced (已公告)
			String state = parameter.containsKey(list[2]) ? (String) parameter.get(list[2])
					: Boolean.TRUE.equals(parameter.get("isPrint")) ? "9" : Boolean.TRUE.equals(parameter.get("isBulltin")) ? "10" : list[2];
			// a state parameter that says true lists the announced (10), false those to announce (9)
			state = "true".equals(state) ? "10" : "false".equals(state) ? "9" : state;
			// 办理结果's list (difFlag 1) holds the applications carried through (announced, 10), those its count counts
			state = "1".equals(parameter.get("difFlag")) ? "10" : state;
			for (String[] words : STATE_WORDS) {
				int at = Arrays.asList("", "wtAccept", "acptPass", "bckModify", "backOff").indexOf(state);
				state = at > 0 && operation.contains(words[0]) ? words[at] : state;
			}
			Map asked = new HashMap(parameter);
			asked.keySet().removeIf(k -> operation.matches("(LogOut|Cert)(ShouLi|ShenHe|HeZhun|FuHe|NoticeUnit)") && !String.valueOf(k).matches("name|bnDate|enDate|state|groupId"));
			// of the kind that a type parameter asks, else that the list's name names (KIND_WORDS), else establishments (a unit's
			// applications to modify, getDataModifyList: of every kind)
			kind = asked.getOrDefault("appType", asked.getOrDefault("type", asked.get("applytype")));
			for (String[] k : KIND_WORDS) {
				kind = kind instanceof String || !(operation + method).contains(k[0]) ? kind : k[1];
			}
			rows = applicationRows.list(names.classes.get(list[1]), state, kind instanceof String ? (String) kind : "getDataModifyList".equals(method) ? null : "0", all());
			// a stage's queue: the application an earlier request of the proxy's shared map named (applyId, currentId) narrows none
			asked.keySet().removeIf(k -> String.valueOf(k).toLowerCase().matches("applyid|currentid"));
			rows.removeIf(o -> !matches(o, asked));
			// an entry list of a source (APPLY_SOURCE: 移交录入) lists those entered so, one asked a name (sydwnameStr; a stage list of
			// establishments, re-applications or changes sydwname) those of names that hold it
			Object source = parameter.get("APPLY_SOURCE"), name = parameter.getOrDefault("sydwnameStr", parameter.get("sydwname"));
			rows.removeIf(o -> source instanceof String && !((String) source).isEmpty() && !source.equals(applicationRows.source(values(o)))
					|| name instanceof String && !String.valueOf(values(o).get("sydwname")).contains((String) name));
			// the leader's count dialog (TrackAndCheck) asks a unit's name (unitName) and sponsor (holdUnit, its form's): those that hold them
			for (Object o : "TrackAndCheck".equals(operation) ? new ArrayList<Object>(rows) : new ArrayList<Object>()) {
				Object f = applicationRows.form(Arrays.asList(values(o).get("applyid"), values(o).get("unitid")), all());
				if (!String.valueOf(values(o).get("filename")).contains(text(parameter, "unitName"))
						|| !String.valueOf(f == null ? null : values(f).get("jbdwname")).contains(text(parameter, "holdUnit"))) {
					rows.remove(o);
				}
			}
			for (Object o : NOTICE_DAY_LISTS.contains(operation + "." + method) ? rows : new ArrayList<Object>()) {
				// the day handed in as subCount, the day approved (its own form's, not its unit's, else the day it passed 核准) as subDate
				Object f = applicationRows.form(Arrays.asList(((UnitInfoModel) o).getApplyId()), all());
				((UnitInfoModel) o).setSubCount(((UnitInfoModel) o).getSubDate());
				((UnitInfoModel) o).setSubDate(f != null && ((UnitInfoModel) o).getApplyId().equals(values(f).get("applyid")) && !String.valueOf(values(f).get("approvedate")).matches("null|") ? values(f).get("approvedate") : applicationRows.approved(((UnitInfoModel) o).getApplyId()));
			}
		} else if (unitList != null) {
			// the abolition bulletins made (isBulltin) are none
			rows = Boolean.TRUE.equals(parameter.get("isBulltin")) ? new ArrayList<Object>()
					: applicationRows.units(names.classes.get(unitList[1]), (String) parameter.getOrDefault(unitList[2], unitList[2]), all());
		} else if (abolitions != null) {
			rows = applicationRows.abolitions((String) parameter.get("unitId"), names.classes.get(abolitions[1]));
		} else if (form != null) {
			rows = new ArrayList<Object>();
			Object unit = applicationRows.form(Arrays.asList(String.valueOf(parameter.get("unitId"))), all());
			for (Object o : all()) {
				Map<String, String> v = values(o);
				// asked by the application (applyid) or by its unit (unitId: 全库查询, 数据整理: the unit's latest approved form first, as the client shows the first)
				if (o.getClass().getSimpleName().matches(form[1]) && (String.valueOf(parameter.getOrDefault("applyid", parameter.get("applyId"))).equals(v.get("applyid"))
						|| String.valueOf(parameter.get("unitId")).equals(v.get("sydwid"))) && !String.valueOf(v.get(form[2].replace("!", ""))).matches("null|") != form[2].startsWith("!")) {
					// a legal person's form with its unset text "" (详细's InstallApplyDialog stops filling at a null: a window form's 副本份数)
					rows.add(o == unit ? 0 : rows.size(), o instanceof InstaurationFRInfo ? blank(copy(o, o.getClass())) : o);
				}
			}
		} else if (built != null) {
			rows = new ArrayList<Object>();
			for (String id : ids(parameter)) {
				Object f = applicationRows.form(Arrays.asList(id), all());
				Map<String, String> v = f == null ? null : values(f);
				for (Object r : f == null ? new ArrayList<Object>() : all()) {
					// the legal representative as the representative's form names him
					if (r.getClass().getSimpleName().endsWith("FddbrInfo") && v.get("applyid").equals(values(r).get("applyid"))) {
						v.put("fddbrname", values(r).get("frname"));
					}
				}
				if (f != null) {
					rows.add(blank(copy(v, names.classes.get(built[1]))));
				}
			}
		} else if (method.contains("Count") && countsClass(operation) != null) {
			rows = new ArrayList<Object>(Arrays.asList(counts(countsClass(operation))));
			for (String[] result : "getResultCount".equals(method) ? RESULT_KINDS : new String[0][]) {
				// 办理结果: the applications of each kind carried through (announced, 10), in the to-accept counts that the view reads
				rows.get(0).getClass().getMethod("setWaitAccept" + result[0], int.class).invoke(rows.get(0), applicationRows.count(result[1], "10"));
			}
		} else if (FILE_METHODS.contains(method)) {
			rows = applicationRows.files((String) parameter.get("applyId"), (String) parameter.get("currentId"), all());
		} else if (ATTACH_METHODS.contains(method)) {
			String applyid = (String) parameter.get("applyid");
			for (Object o : lastKept) {
				// the application's own form or files name it
				if (applyid == null && (ApplicationRows.application(o) || o.getClass().getSimpleName().matches(".*(FRInfo|FddbrInfo|InsAttachmentInfo)"))) {
					applyid = values(o).get("applyid");
				}
			}
			rows = applicationRows.of(applyid, applicationRows.kind(applyid), all());
		} else if (method.contains("Attach") && parameter.get("applyid") instanceof String) {
			rows = applicationRows.of((String) parameter.get("applyid"), applicationRows.kind((String) parameter.get("applyid")), all());
		} else if (ATTACH_FILES.equals(operation)) {
			// the files of the application and group asked (applyId, attachGroupId), or of those of the condition sent (getFrrAttachs)
			Map<String, String> asked = new HashMap<String, String>();
			for (Object c : models(values(parameter))) {
				asked.putAll(values(c));
			}
			String files = parameter.getOrDefault("applyId", asked.get("applyid")) + " " + parameter.getOrDefault("attachGroupId", asked.get("attachgroupid"));
			rows = new ArrayList<Object>();
			for (Object o : all()) {
				if (files.equals(attached.get(o))) {
					rows.add(o);
				}
			}
		} else if (entry(REFERENCE_LISTS, operation, method) != null) {
			String[] reference = entry(REFERENCE_LISTS, operation, method);
			List<String> columns = Arrays.asList(reference[3].split(" "));
			rows = new ArrayList<Object>();
			for (String[] f : ApplicationRows.read(reference[2])) {
				Map<String, String> v = new HashMap<String, String>();
				boolean holds = true;
				for (int i = 0; i < columns.size(); i++) {
					v.put(columns.get(i).toLowerCase(), f[i]);
					// 70, and getCzglCatList without a kind (已授权确认's 处理 of an application up): every authorization kind's types (特殊授权's 全部)
					Object asked = i == 0 && REFERENCE_LISTS[0][0].equals(method) && !(parameter.get(columns.get(i)) instanceof String) ? "70" : parameter.get(columns.get(i));
					holds &= !(asked instanceof String) || f[i].equals(asked) || "70".equals(asked) && f[i].startsWith("8");
				}
				if (holds) {
					rows.add(copy(v, names.classes.get(reference[1])));
				}
			}
		} else if (TRANSFER_LISTS.contains(method)) {
			rows = new ArrayList<Object>();
			for (Object o : all()) {
				Map<String, String> v = values(o);
				Object group = parameter.get("groupId"), state = String.valueOf(parameter.get("state")), name = parameter.get("sydwnameStr"), asker = method;
				if (o.getClass().getSimpleName().equals("CzglTransferInfo") && Arrays.stream(TRANSFERS).anyMatch(t -> t[0].equals(keepers.get(o)) && t[5].equals(asker)) && (group.equals(v.get("applygroupid")) || group.equals(v.get("replygroupid"))
						|| v.get("replygroupid") == null && v.get("replydistrictcode") != null && v.get("replydistrictcode").equals(parameter.get("districtCode")))
						&& ("9".equals(state) || state.equals(v.get("state"))) && (name == null || v.get("sydwnamefirst") != null && v.get("sydwnamefirst").contains((String) name))) {
					// the 下划 list's 现登记管理机关 (its applying group's column): the receiving group, once received
					v.put("applygroupname", "getChuiguanDownApplyInfo".equals(method) && "1".equals(v.get("state")) ? v.get("replygroupname") : v.get("applygroupname"));
					rows.add(copy(v, o.getClass()));
				}
			}
		} else if (AUTHORIZED_LISTS.contains(method)) {
			String authType = String.valueOf(parameter.get("authType"));
			Map<String, Boolean> authorized = latest(v -> (parameter.get("groupId").equals(v.get("applygroupid")) || parameter.get("groupId").equals(v.get("replygroupid")))
					&& (authType.matches("0|70") || String.valueOf(v.get("chuiguancode")).startsWith(authType)));
			Map<Object, Object> asked = new HashMap<Object, Object>(parameter);
			asked.remove("groupId");
			rows = units(UNIT_LISTS.get(method), asked, new HashSet<String>());
			rows.removeIf(o -> !authorized.getOrDefault(values(o).get("unitid"), false) || !String.valueOf(values(o).get("unitname")).contains((String) parameter.get("sydwName")));
			// 登记管理机关 (赋码机关, applyId): the name of the unit's group
			rows.forEach(o -> setText(o, "applyid", group(values(o).get("groupid")) != null ? group(values(o).get("groupid")).getGROUP_NAME() : values(o).get("applyid")));
		} else if (entry(AUTHORIZATION_COUNTS, operation, method) != null && Arrays.asList(entry(AUTHORIZATION_COUNTS, operation, method)).contains(parameter.get("tableName"))) {
			// a total row (合计), then a row per group asked (and under it, searchFlag 1): its authorized units (state 1, by the
			// applying group; authorizations, not the organs' transfers) of the kind asked (0 any), and per column of searchCgjgCode those whose type begins its code;
			// of sydw_ffr its organs of the kind asked (垂管机关, 12), each once, a revoked one aside, by the 垂管部门 whose display name their name holds
			List<String[]> codes = new ArrayList<String[]>();
			Map<String, String[]> counted = new HashMap<String, String[]>();
			for (String[] czgl : ApplicationRows.read(REFERENCE_LISTS[0][2])) {
				codes.addAll(czgl[0].equals(parameter.get("sydwJglb")) ? Arrays.asList(new String[][] { czgl }) : new ArrayList<String[]>());
			}
			for (Object o : all()) {
				Map<String, String> v = values(o);
				if ("sydw_ffr".equals(parameter.get("tableName")) ? parameter.get("sydwJglb").equals(v.get("sydwjglb")) && v.get("sydwid") != null
						&& !passed.getOrDefault(o.getClass().getSimpleName() + ownId(o), new HashSet<String>()).contains("logout")
						: o instanceof CzglTransferInfo && String.valueOf(keepers.get(o)).startsWith("executeAuthorize") && "1".equals(v.get("state"))) {
					// a unit once, by its latest authorization, where that is of the kind asked
					boolean asked = "0".equals(parameter.get("sydwJglb")) || ("" + v.get("chuiguancode")).startsWith((String) parameter.get("sydwJglb"));
					counted.put(v.get("sydwid"), !(o instanceof CzglTransferInfo) ? new String[] { v.get("groupid"), department(v), null }
							: asked ? new String[] { v.get("applygroupid"), "" + v.get("chuiguancode"), owner(v) } : null);
				}
			}
			CountCgjgInfo total = new CountCgjgInfo(codes.size());
			total.setProvince("合计");
			total.setAllSum("0");
			rows = new ArrayList<Object>(Arrays.asList(total));
			for (Object g : all()) {
				if (g instanceof GLJGInfo && (parameter.get("groupid").equals(((GLJGInfo) g).getGROUP_ID())
						|| Integer.valueOf(1).equals(parameter.get("searchFlag")) && parameter.get("groupid").equals(((GLJGInfo) g).getPARENT_ID()))) {
					CountCgjgInfo row = new CountCgjgInfo(codes.size());
					row.setGroupId(((GLJGInfo) g).getGROUP_ID());
					row.setDistrictCode(((GLJGInfo) g).getDISTRICT_CODE());
					row.setProvince(((GLJGInfo) g).getGROUP_NAME());
					row.setAllSum("0");
					for (String[] c : counted.values()) {
						// of a scope (0 国家级, 1 省级) those it puts under 100000, under the row's district
						if (c != null && row.getGroupId().equals(c[0]) && (("" + parameter.get("scope")).matches("|null") || ("0".equals(parameter.get("scope")) ? "100000" : row.getDistrictCode()).equals(c[2]))) {
							for (CountCgjgInfo r : Arrays.asList(row, total)) {
								r.setAllSum("" + (Integer.parseInt(r.getAllSum()) + 1));
								for (int i = 0; i < codes.size(); i++) {
									r.getHylbList().set(i, "" + (Integer.parseInt(r.getHylbList().get(i)) + (c[1].startsWith(codes.get(i)[2]) ? 1 : 0)));
								}
							}
						}
					}
					rows.add(row);
				}
			}
		} else if (method.startsWith("searchCommonSydwInfo") && "sydw_ffr".equals(parameter.get("tableName"))) {
			// a count's organs (垂直管理机关统计's numbers): each organ once, a revoked one aside, whose values, its 垂管部门 as
			// industry_code, meet the condition's SQL (see where), as CertPrintModel rows
			Map<String, Object> organs = new LinkedHashMap<String, Object>();
			for (Object o : all()) {
				Map<String, String> v = values(o);
				if (organ(o) && v.get("sydwid") != null
						&& !passed.getOrDefault(o.getClass().getSimpleName() + ownId(o), new HashSet<String>()).contains("logout")) {
					v.put("industrycode", department(v));
					v.putIfAbsent("certid", v.get("sydwcode"));
					organs.put(v.get("sydwid"), where((String) parameter.get("condition"), v) ? copy(v, CertPrintModel.class) : null);
				}
			}
			rows = new ArrayList<Object>(organs.values());
			rows.removeIf(o -> o == null);
		} else if (method.startsWith("searchCommonSydwInfo") && "v_sydw_czgl_info".equals(parameter.get("tableName"))) {
			// a count's units (授权事业单位统计's numbers): those counted whose authorization, its type as chuiguan_code, its
			// applying group's district as district_code and owner() as owner_district_code, meets the condition, as CertPrintModel rows
			Map<String, Boolean> meet = latest(v -> where((String) parameter.get("condition"), v));
			rows = units(CertPrintModel.class, new HashMap<Object, Object>(), new HashSet<String>());
			rows.removeIf(o -> !meet.getOrDefault(values(o).get("unitid"), false));
		} else if (DOCUMENT_LISTS.containsKey(method)) {
			rows = documents(parameter, DOCUMENT_LISTS.get(method));
		} else if (method.startsWith("printViewAndDown")) {
			rows = applicationRows.printItems(models(values(parameter)), all());
		} else if (method.equals("printFfrViewAndDown")) {
			// 预览 sends the organs' rows, 打印 their ids (sydwid)
			List<Object> units = new ArrayList<Object>();
			for (Object u : (Collection) MessageXML.XMLToObject((String) parameter.get("units"))) {
				units.add(u instanceof String ? copy(Map.of("sydwid", (String) u), WithinputInfo.class) : u);
			}
			rows = applicationRows.printItems(units, all());
		} else if (entry(GROUP_COUNTS, operation, method) != null) {
			Class<?> counted = names.classes.get(entry(GROUP_COUNTS, operation, method)[1]);
			Map<String, Object> groups = new LinkedHashMap<String, Object>();
			for (Object o : all()) {
				if (o instanceof GLJGInfo && (parameter.get("groupid").equals(((GLJGInfo) o).getGROUP_ID())
						|| !Integer.valueOf(0).equals(parameter.get("searchFlag")) && parameter.get("groupid").equals(((GLJGInfo) o).getPARENT_ID()))) {
					groups.putIfAbsent(((GLJGInfo) o).getGROUP_ID(), copy(o, counted));
				}
			}
			Map<String, String> organs = new HashMap<String, String>();
			for (Object o : all()) {
				Map<String, String> v = values(o);
				if (organ(o) && v.get("sydwid") != null
						&& !passed.getOrDefault(o.getClass().getSimpleName() + ownId(o), new HashSet<String>()).contains("logout")) {
					organs.put(v.get("sydwid"), v.get("groupid"));
				}
			}
			List<Object> units = new ArrayList<Object>();
			units.addAll(registered(InstaurationFRInfo.class, "0")); // each unit once, by its establishment, not its changes or cancellation
			rows = new ArrayList<Object>();
			for (Map.Entry<String, Object> g : groups.entrySet()) {
				int n = 0;
				for (Object u : units) {
					n += g.getKey().equals(values(u).get("groupid")) ? 1 : 0;
					for (int i = 2; g.getKey().equals(values(u).get("groupid")) && i < entry(GROUP_COUNTS, operation, method).length; i++) {
						String[] c = entry(GROUP_COUNTS, operation, method)[i].split(" ");
						counted.getMethod("set" + c[1], int.class).invoke(g.getValue(), (int) counted.getMethod("get" + c[1]).invoke(g.getValue()) + (applicationRows.unitState(values(u).get("sydwid")).matches(c[0]) ? 1 : 0));
					}
				}
				int organsOf = Collections.frequency(organs.values(), g.getKey());
				for (String[] count : new String[][] { { "AllGovOrgCount", "" + organsOf }, { "AllSum", "" + (n + organsOf) }, { "Num", "" + (rows.size() + 1) } }) {
					counted.getMethod("set" + count[0], int.class).invoke(g.getValue(), Integer.parseInt(count[1]));
				}
				rows.add(g.getValue());
			}
		} else if (entry(INDUSTRY_COUNTS, operation, method) != null) {
			Map<String, Map<String, String>> groups = new LinkedHashMap<String, Map<String, String>>();
			groups.put("合计", new HashMap<String, String>(Map.of("province", "合计", "allsum", "0")));
			for (Object o : all()) {
				Map<String, String> v = values(o);
				if (o instanceof GLJGInfo && (parameter.get("groupid").equals(v.get("groupid")) || Integer.valueOf(1).equals(parameter.get("searchFlag")) && parameter.get("groupid").equals(v.get("parentid")))) {
					v.put("province", v.get("groupname"));
					v.put("allsum", "0");
					groups.putIfAbsent(v.get("groupid"), v);
				}
			}
			for (Object u : registered(InstaurationFRInfo.class, "0")) {
				Map<String, String> v = industry(values(u));
				String code = String.valueOf(v.get("industryname"));
				for (String g : groups.containsKey(v.get("groupid")) ? new String[] { "合计", v.get("groupid") } : new String[0]) {
					for (String count : code.matches("(0[1-9]|1\\d|2[0-7]).*") ? new String[] { "allsum", "hylb" + code.substring(0, 2) } : new String[] { "allsum" }) {
						groups.get(g).merge(count, "1", (a, b) -> "" + (Integer.parseInt(a) + 1));
					}
				}
			}
			rows = new ArrayList<Object>();
			for (Map<String, String> g : groups.values()) {
				rows.add(copy(g, names.classes.get(entry(INDUSTRY_COUNTS, operation, method)[1])));
			}
		} else if (INDUSTRY_LISTS.contains(method) && "sydw_info".equals(parameter.get("tableName"))) {
			Set<String> meet = new HashSet<String>();
			rows = new ArrayList<Object>();
			for (Object u : registered(InstaurationFRInfo.class, "0")) {
				meet.add(where((String) parameter.get("condition"), industry(values(u))) ? values(u).get("applyid") : null);
			}
			for (Object r : registered(CertPrintModel.class, "0")) {
				((CertPrintModel) r).setAppDate(state(((CertPrintModel) r).getUnitId())); // 备注: its state, as the list's handler reads it
				rows.addAll(meet.contains(((CertPrintModel) r).getApplyId()) ? Arrays.asList(r) : new ArrayList<Object>());
			}
		} else if (entry(SUMMARY_COUNTS, operation, method) != null) {
			String[] summary = entry(SUMMARY_COUNTS, operation, method);
			String counted = (summary[1] + " 0").split(" ")[1];
			Set<String> groups = new HashSet<String>(Arrays.asList((String) parameter.get("groupid")));
			Map<String, String> parents = new HashMap<String, String>();
			String root = null;
			for (Object o : all()) {
				if (o instanceof GLJGInfo && Integer.valueOf(1).equals(parameter.get("searchFlag")) && parameter.get("groupid").equals(((GLJGInfo) o).getPARENT_ID())) {
					groups.add(((GLJGInfo) o).getGROUP_ID());
				} else if (o instanceof HYLBtreeItem) {
					parents.put(((HYLBtreeItem) o).getId(), ((HYLBtreeItem) o).getParentid());
				}
			}
			for (Map.Entry<String, String> c : parents.entrySet()) {
				root = parents.containsKey(c.getValue()) ? root : c.getKey();
			}
			// each unit registered (30, 31, 3, 9, 10) in the groups from stime to etime (its certificate's first day), with its
			// representative, counted in its category and those above it (one of no known category in the root)
			Map<String, Map<String, Integer>> counts = new HashMap<String, Map<String, Integer>>();
			String old = (Integer.parseInt(PublicUtil.getNowDate().substring(0, 4)) - 55) + PublicUtil.getNowDate().substring(4);
			for (Object u : registered(InstaurationFRInfo.class, counted)) {
				Map<String, String> v = values(u);
				String day = "0".equals(counted) ? String.valueOf(v.get("certidatefrom")) : applicationRows.approved(v.get("applyid"));
				if (!groups.contains(v.get("groupid")) || !ApplicationRows.within(day, parameter.get("stime"), parameter.get("etime"))) {
					continue;
				}
				// the application's other forms (representative, cancellation) tell what its form does not, its items (ApplicationRows.item, not the log of an edit) what it changes
				for (Object f : all()) {
					if (v.get("applyid").equals(values(f).get("applyid"))) {
						v.put("items", v.getOrDefault("items", "") + "," + (ApplicationRows.item(f) ? values(f).get("itemname") : ""));
						values(f).forEach(v::putIfAbsent);
					}
				}
				v.put("age", v.get("birthday") == null || v.get("birthday").isEmpty() ? null : v.get("birthday").compareTo(old) <= 0 ? "55岁以上" : "55岁以下");
				for (int i = 2; i < summary.length; i++) {
					String[] count = summary[i].split(" ");
					for (String part : count[0].startsWith("?") ? new String[] { "one", "two" } : new String[] { "" }) {
						boolean meets = part.isEmpty() || (part.equals("one") ? "1" : "2").equals(v.get("jbdwtype"));
						for (int j = 1; j + 1 < count.length; j += 2) {
							meets &= String.valueOf(v.get(count[j].replace("_", "").toLowerCase())).matches(count[j + 1]);
						}
						String sum = count.length == 2 ? String.valueOf(v.get(count[1].replaceAll("[+_]", "").toLowerCase())).trim() : "1";
						for (String c = parents.containsKey(v.get("industrycode")) ? v.get("industrycode") : root; meets && parents.containsKey(c); c = parents.get(c)) {
							counts.computeIfAbsent(c, k -> new HashMap<String, Integer>()).merge(part + count[0].replace("?", ""), sum.matches("\\d{1,9}") ? Integer.parseInt(sum) : 0, Integer::sum);
						}
					}
				}
			}
			// a row (IndustryCat) per category, under its parent's, with its counts
			Map<String, IndustryCat> cats = new LinkedHashMap<String, IndustryCat>();
			for (Object o : all()) {
				if (o instanceof HYLBtreeItem) {
					IndustryCat cat = new IndustryCat();
					cat.setCAT_ID(((HYLBtreeItem) o).getId());
					cat.setPARENT_ID(((HYLBtreeItem) o).getParentid());
					cat.setNAME(((HYLBtreeItem) o).getName());
					cat.setDESCRIPT(((HYLBtreeItem) o).getDescription());
					Map<String, String> n = new HashMap<String, String>();
					counts.getOrDefault(cat.getCAT_ID(), new HashMap<String, Integer>()).forEach((k, x) -> n.put(k, "" + x));
					cat.setNumObject(copy(n, names.classes.get(summary[1].split(" ")[0])));
					cats.put(cat.getCAT_ID(), cat);
				}
			}
			rows = new ArrayList<Object>();
			for (IndustryCat cat : cats.values()) {
				if (cats.containsKey(cat.getPARENT_ID())) {
					cats.get(cat.getPARENT_ID()).addChildren(cat);
				} else {
					rows.add(cat);
				}
			}
		} else if (entry(KIND_STATISTICS, operation, method) != null) {
			String[] simple = entry(KIND_STATISTICS, operation, method);
			rows = new ArrayList<Object>();
			for (String state : ApplicationRows.REGISTERED) {
				List<Object> forms = applicationRows.list(SYDWInfo.class, state, simple[2], all());
				int at = 0;
				for (Object row : applicationRows.list(names.classes.get(simple[1]), state, simple[2], all())) {
					String applyid = ((SYDWInfo) forms.get(at++)).getAPPLY_ID(); // the same application's row, in the same order
					// approved in the period asked (stime to etime), that day its time (WRITE_OFF_DATE: 补领证书时间, 重新申领证书时间, 注销时间)
					String day = applicationRows.approved(applyid);
					setText(row, "writeoffdate", day);
					for (Object o : all()) {
						// a yearly report's properties under the row's names, and its group's name (登记管理机关)
						Map<String, String> r = values(o);
						setText(row, "groupname", o instanceof GLJGInfo && String.valueOf(values(row).get("groupid")).equals(r.get("groupid")) ? r.get("groupname") : values(row).get("groupname"));
						r.put("state", SupervisePublic.getApplyStateCn(state));
						r.put("day", applicationRows.approved(values(row).get("applyid")));
						for (int i = 3; ApplicationRows.application(o) && r.get("applyid").equals(values(row).get("applyid")) && i < simple.length; i++) {
							String[] n = simple[i].toLowerCase().replace("_", "").split(" ");
							setText(row, n[1], r.get(n[0]) != null ? r.get(n[0]) : values(row).get(n[1]));
						}
					}
					// a cancellation's reason (logReason) and a row per item a change changes (ITEM_NAME, FROM_INFO, TO_INFO, REASON: its own, else its form's)
					// with their count (该次变更项数目) and the day approved (变更核准时间)
					Map<String, String> v = values(row);
					List<Map<String, String>> items = new ArrayList<Map<String, String>>();
					for (Object o : simple.length == 3 ? all() : new ArrayList<Object>()) {
						Map<String, String> f = values(o);
						if (applyid.equals(f.get("applyid"))) {
							v.put("writeoffreason", f.get("logreason") != null ? f.get("logreason") : v.get("writeoffreason"));
							v.put("reason", f.get("reason") != null && !f.get("reason").isEmpty() ? f.get("reason") : v.get("reason"));
							if (ApplicationRows.item(o)) {
								items.add(f);
							}
						}
					}
					v.put("altertime", day);
					v.put("alteritemnum", String.valueOf(items.size()));
					for (Map<String, String> changed : items.isEmpty() ? Arrays.asList(new HashMap<String, String>()) : items) {
						Map<String, String> r = new HashMap<String, String>(v);
						for (String k : new String[] { "itemname", "frominfo", "toinfo", "reason" }) {
							r.put(k, changed.get(k) != null && !changed.get(k).isEmpty() ? changed.get(k) : r.get(k));
						}
						if (simple.length == 3 && ApplicationRows.within(day, parameter.get("stime"), parameter.get("etime"))
								|| simple.length > 3 && String.valueOf(values(row).get("groupid")).equals(parameter.get("groupid"))
								&& ApplicationRows.within(values(row).get("statechangedate"), parameter.get("stime"), parameter.get("etime"))) {
							rows.add(blank(simple.length == 3 ? copy(r, row.getClass()) : row)); // their unset text "", as the views show it
						}
					}
				}
			}
		} else if ("searchSydwJianCha".equals(method)) {
			rows = new ArrayList<Object>();
			Set<String> organs = organs();
			String[][] stages = { { "acceptoropinion", "acceptor", "acceptdate" }, { "auditoropinoin", "auditor", "auditordate" }, { "approveopinion", "approver", "approvedate" } };
			for (Object row : applicationRows.list(SYDWInfo.class, "", "9".equals(parameter.get("type")) ? null : (String) parameter.get("type"), all())) {
				String applyid = ((SYDWInfo) row).getAPPLY_ID(), groupid = ((SYDWInfo) row).getGROUP_ID();
				String[] d = applicationRows.days(applyid);
				Map<String, String> own = new HashMap<String, String>();
				GLJGInfo group = new GLJGInfo();
				for (Object o : all()) {
					own = ApplicationRows.application(o) && applyid.equals(values(o).get("applyid")) ? values(o) : own;
					group = o instanceof GLJGInfo && ((GLJGInfo) o).getGROUP_ID().equals(groupid) ? (GLJGInfo) o : group;
				}
				if ((parameter.get("groupid").equals(groupid) || Integer.valueOf(1).equals(parameter.get("searchFlag")) && parameter.get("groupid").equals(group.getPARENT_ID()))
						&& ApplicationRows.within(d[0], parameter.get("stime"), parameter.get("etime")) && !organs.contains(((SYDWInfo) row).getSYDW_ID())) {
					// each stage's person, day and opinion: its form's own (establishments, changes), else its stage's ADVICES
					for (int i = 0; i < stages.length; i++) {
						String[] from = stages[i];
						for (int a = i; a < ADVICES.length && !own.keySet().containsAll(Arrays.asList(from)); a += stages.length) {
							from = Arrays.asList(ADVICES[a][1], ADVICES[a][2], ADVICES[a][3]).stream().map(String::toLowerCase).toArray(String[]::new);
						}
						for (int k = 0; k < from.length; k++) {
							setText(row, stages[i][k], k == 2 && String.valueOf(own.get(from[k])).matches("null|") ? d[i + 1] : own.get(from[k]));
						}
					}
					setText(row, "applyitem", SupervisePublic.getApplyTypeCn(applicationRows.kind(applyid)));
					setText(row, "applydate", d[0]);
					setText(row, "groupname", group.getGROUP_NAME());
					rows.add(row);
				}
			}
		} else if (HISTORY_METHODS.contains(method)) {
			// 历史记录: the application's submission as its stages stand on its form, HISTORY_OPINIONS, its kind telling the columns shown
			rows = applicationRows.list(HistoryModel.class, "", null, all());
			rows.removeIf(o -> !((HistoryModel) o).getApplyId().equals(parameter.get("applyId")));
			Map<String, String> own = new HashMap<String, String>();
			for (Object o : all()) {
				own = ApplicationRows.application(o) && String.valueOf(parameter.get("applyId")).equals(values(o).get("applyid")) ? values(o) : own;
			}
			for (Object row : rows) {
				for (String[] opinion : HISTORY_OPINIONS) {
					setText(row, opinion[0], Arrays.stream(opinion, 1, opinion.length).map(own::get).filter(o -> o != null).findFirst().orElse(null));
				}
				((HistoryModel) row).setApplyType(applicationRows.kind(((HistoryModel) row).getApplyId()));
			}
		} else if (entry(CODED_COUNTS, operation, method) != null) {
			String[] coded = entry(CODED_COUNTS, operation, method);
			Object counts = names.classes.get(coded[1]).getDeclaredConstructor().newInstance();
			setText(counts, "groupid", (String) parameter.get("groupId"));
			Map<String, String> kinds = new HashMap<String, String>();
			for (Object o : all()) {
				Map<String, String> v = values(o);
				counts = o.getClass() == counts.getClass() && parameter.get("groupId").equals(v.get("groupid")) ? o : counts;
				// each organ of the group once, by its kind, a revoked one (已撤销) aside
				if (organ(o) && v.get("sydwid") != null && parameter.get("groupId").equals(v.get("groupid"))
						&& !passed.getOrDefault(o.getClass().getSimpleName() + ownId(o), new HashSet<String>()).contains("logout")) {
					kinds.put(v.get("sydwid"), v.get("sydwjglb"));
				}
			}
			for (int i = 2; i < coded.length; i++) {
				counts.getClass().getMethod("set" + coded[i].split(" ")[1], int.class).invoke(counts, Collections.frequency(kinds.values(), coded[i].split(" ")[0]));
			}
			rows = new ArrayList<Object>(Arrays.asList(counts));
		} else if (entry(UNIT_STAGE_LISTS, operation, method) != null) {
			String[] stageList = entry(UNIT_STAGE_LISTS, operation, method);
			Set<String> past = new HashSet<String>();
			for (Object o : all()) {
				past.add(passed.getOrDefault(o.getClass().getSimpleName() + ownId(o), new HashSet<String>()).contains(stageList[2]) ? values(o).get("sydwid") : null);
			}
			rows = units(names.classes.get(stageList[1]), new HashMap(), new HashSet<String>());
			rows.removeIf(o -> !past.contains(values(o).get("sydwid")) || !values(o).get("sydwname").contains(String.valueOf(parameter.getOrDefault("sydwNameStr", ""))));
			for (Object o : rows) {
				// the certificate collected (证书号: an organ's is its unified code, where it has no number) and the day it passed the stage
				setText(o, "sydwcode", values(o).get("sydwcode") == null || values(o).get("sydwcode").isEmpty() ? values(o).get("unifycode") : values(o).get("sydwcode"));
				setText(o, "createdate", stageDays.get(values(o).get("sydwid") + stageList[2]));
				// its proof is the organ's (proofId its id): downloaded (proofState 1, downDate) once updateFfrProofState named it
				setText(o, "proofid", values(o).get("sydwid"));
				setText(o, "downdate", stageDays.get(values(o).get("sydwid") + "download"));
				setText(o, "proofstate", stageDays.containsKey(values(o).get("sydwid") + "download") ? "1" : "0");
			}
		} else if ("searchByCombine".equals(method)) {
			rows = units(SYDWInfo.class, parameter, new HashSet<String>());
			rows.removeIf(o -> !where((String) parameter.get("sql"), values(o)));
		} else if ("searchSydwDetailInfo".equals(method)) {
			rows = detail((String) parameter.get("sydwCode"), Boolean.TRUE.equals(parameter.get("bFddbrInfo")));
		} else if (method.matches("view\\w*Bulltin")) {
			List items = MessageXML.XMLToList((String) parameter.get("items"));
			rows = applicationRows.bulletin(items == null || items.isEmpty() ? applicationRows.announced((String) parameter.get("bulNum"),
					(String) parameter.get("groupId")) : items, (String) parameter.get("bulletinItems"), all());
		} else if (item != null) {
			rows = new ArrayList<Object>();
			boolean child = method.contains("Child") || parameter.containsKey("parentid");
			for (Object o : child ? children(all(), parameter) : all()) {
				String parent = values(o).get("parentid");
				if (o.getClass() == item && (child || parent == null || parent.isEmpty())) {
					rows.add(o);
					try {
						item.getMethod("setHasChild", boolean.class).invoke(o, !children(all(), Collections.singletonMap("id", ownNumber(o))).isEmpty());
					} catch (NoSuchMethodException e) {
						// the item tells no children
					}
				}
			}
		} else {
			rows = narrow(kept, operation, method, parameter);
			// QueryFfrInfo answers an organ as registered, not its application in progress
			if ("QueryFfrInfo".equals(method)) {
				rows.replaceAll(o -> registered.getOrDefault(values(o).get("sydwid"), o));
			}
			// a search's rows: of the class its name names, else of its condition's, else of the class covering its name
			List<Object> condition = models(values(parameter));
			String named = names.named(method) != null || !condition.isEmpty() ? names.named(method) : names.covering(method);
			Class<?> searched = named != null ? names.classes.get(named) : condition.isEmpty() ? null : condition.get(0).getClass();
			boolean namedCondition = false;
			Class<?> listed = UNIT_LISTS.getOrDefault(operation + "." + method, UNIT_LISTS.get(method));
			for (Object o : condition) {
				// a search that sends a condition of the class it names, and keeps none, searches every unit
				namedCondition |= method.startsWith("search") && o.getClass().getSimpleName().equals(named);
			}
			for (Object o : rows) {
				namedCondition &= !o.getClass().getSimpleName().equals(named);
			}
			Set<String> subject = ORGAN_LISTS.contains(method) ? ModelNames.subject(method) : new HashSet<String>(), organs = organs();
			subject.removeAll(ModelNames.words(operation));
			if ((namedCondition || rows.isEmpty() && operation.startsWith(SEARCH_OPERATIONS)) && searched != null) {
				rows = units(searched, parameter, subject);
				// a search of units (SYDWInfo: 单位名称查询, 基本情况简表 ...) lists no organ
				rows.removeIf(o -> subject.isEmpty() && o instanceof SYDWInfo && organs.contains(values(o).get("sydwid")));
			} else if (listed != null && rows.stream().noneMatch(o -> o.getClass() == listed)) {
				rows = units(listed, parameter, subject);
			}
			// the transfers' pickers (getSYDW, searchSYDW): the organs' (SYDWFfrcetiInfoManage: 普通机关下划, 上划, their 数据移交) of organs, the units' (数据移交) of units
			rows.removeIf(o -> o instanceof SYDWcetiInfo && organs.contains(values(o).get("sydwid")) != "SystemManage_SYDWFfrcetiInfoManage".equals(operation));
			String name = String.valueOf(parameter.get(NAME_SEARCHES.get(method))).trim();
			if (NAME_SEARCHES.containsKey(method) && !"null".equals(name) && !name.isEmpty()) {
				// one of the row's names (its properties named like name or person) holds the name asked
				rows.removeIf(o -> values(o).entrySet().stream().noneMatch(e -> e.getKey().matches(".*(name|person).*") && e.getValue() != null
						&& e.getValue().contains(name)));
			}
			if ("getPostRecordList".equals(method)) {
				// 邮寄通知: the notices of a unit whose name holds the sydwName sent, mailed (postDate) from startDate to endDate (an empty one no bound)
				rows.removeIf(o -> !String.valueOf(values(o).get("sydwnamefirst")).contains(text(parameter, "sydwName"))
						|| !ApplicationRows.within(String.valueOf(values(o).get("postdate")), parameter.get("startDate"), parameter.get("endDate")));
			}
			for (Object o : "specficSYDW".equals(method) ? new ArrayList<Object>(rows) : new ArrayList<Object>()) {
				// 精确查询: the unit whose name (sydwname, its first) or unified code, as searchType says, is the searchText; its state as
				// its view reads it: the code (1 已废止), 4 已注销
				String state = applicationRows.unitState(values(o).get("sydwid"));
				setText(o, "isoff", "4".equals(state) ? "已注销" : state);
				if (!String.valueOf(parameter.get("searchText")).equals(values(o).get("sydwname".equals(parameter.get("searchType")) ? "sydwnamefirst" : "unifycode"))) {
					rows.remove(o);
				}
			}
			if (method.contains("Selected") && String.valueOf(parameter.get("personNum")).matches("\\d+")) {
				// persons drawn (抽取执法人员): as many as asked, at random
				Collections.shuffle(rows);
				rows = new ArrayList<Object>(rows.subList(0, Math.min(rows.size(), Integer.parseInt((String) parameter.get("personNum")))));
			}
		}
		rows.removeIf(o -> !searched(o, parameter));
		for (int i = 0; i < rows.size(); i++) {
			Object row = rows.get(i);
			for (Method m : row.getClass().getMethods()) {
				if (m.getName().equals("setNum") && m.getParameterCount() == 1 && !(row instanceof InstaurationShouLiInfo)) {
					// a row's serial number (序号) is its place in the answer, on a copy: the kept record stays as sent
					// (an authorization's, CzglTransferInfo, is the row count, which its lists read as their total;
					// an application's stage row, InstaurationShouLiInfo, shows its submissions there, 提交次数)
					int num = row instanceof CzglTransferInfo ? rows.size() : i + 1;
					rows.set(i, row = MessageXML.XMLToObject(MessageXML.getReplyXML(row)));
					m.invoke(row, m.getParameterTypes()[0] == String.class ? String.valueOf(num) : (Object) num);
				}
			}
			// a list without a PageInfo tells the row count on its rows (ROW_NUMBERS: each row its number; 证书废止's AbolishModel in count)
			try {
				row.getClass().getMethod("setTotalRows", int.class).invoke(row, ROW_NUMBERS.contains(method) ? i + 1 : rows.size());
			} catch (NoSuchMethodException e) {
				// the row tells no count
			}
			if (row instanceof AbolishModel) {
				((AbolishModel) row).setCount(rows.size());
			}
			if (values(row).containsKey("route")) {
				setText(row, "route", route(row));
			}
			if (row instanceof GLJGInfo) {
				// a group is answered with its path from the top (GROUP_NAME), on a copy
				rows.set(i, row = MessageXML.XMLToObject(MessageXML.getReplyXML(row)));
				((GLJGInfo) row).setGROUP_NAME(path((GLJGInfo) row));
			}
		}
		if (reminder != null) {
			return String.valueOf(!rows.isEmpty());
		}
		PageInfo page = page(parameter);
		return MessageXML.getReplyXML(page == null ? rows(rows, parameter) : page(rows, page));
	}

	/** The users (GLJGUser) named name in the group or under it, as UserResult rows (user name, real name, group name); a password given is set. */
	private ArrayList<Object> usersByName(String operation, String name, String group, String password) throws Exception {
		Map<String, String> groups = new HashMap<String, String>();
		for (Object o : all()) {
			if (o instanceof GLJGInfo) {
				groups.put(((GLJGInfo) o).getGROUP_ID(), ((GLJGInfo) o).getGROUP_NAME());
			}
		}
		ArrayList<Object> rows = new ArrayList<Object>();
		for (Object o : records.getOrDefault(operation, new ArrayList<Object>())) {
			Map<String, String> v = values(o);
			if (o instanceof GLJGUser && String.valueOf(name).equals(v.get("username")) && within(v.get("groupid"), group)) {
				((GLJGUser) o).setPASSWORD(password != null ? password : ((GLJGUser) o).getPASSWORD());
				v.put("groupname", groups.get(v.get("groupid")));
				rows.add(copy(v, UserResult.class));
			}
		}
		return rows;
	}

	/** The group's path from the top, "A//B//C": the kept names of the groups above it (GLJGInfo's PARENT_ID) before its own. */
	private String path(GLJGInfo group) {
		Map<String, GLJGInfo> groups = new HashMap<String, GLJGInfo>();
		for (Object o : all()) {
			if (o instanceof GLJGInfo) {
				groups.put(((GLJGInfo) o).getGROUP_ID(), (GLJGInfo) o);
			}
		}
		String path = group.getGROUP_NAME();
		for (Set<String> seen = new HashSet<String>(Arrays.asList(group.getGROUP_ID())); groups.get(group.getPARENT_ID()) != null && seen.add(group.getPARENT_ID());) {
			group = groups.get(group.getPARENT_ID());
			path = group.getGROUP_NAME() + "//" + path;
		}
		return path;
	}

	/** Whether the group is the other or under it (GLJGInfo's PARENT_ID). */
	private boolean within(String group, String other) {
		for (Set<String> seen = new HashSet<String>(); group != null && seen.add(group) && !group.equals(other);) {
			String parent = null;
			for (Object o : all()) {
				parent = o instanceof GLJGInfo && group.equals(((GLJGInfo) o).getGROUP_ID()) ? ((GLJGInfo) o).getPARENT_ID() : parent;
			}
			group = parent;
		}
		return group != null && group.equals(other);
	}

	/**
	 * Moves the units sent (SYDWs) to the group moveID: every kept record of each unit takes that group, and a
	 * SYDWMoveInfo tells the transfer (its names and code before, the groups, the operator's group, name and day);
	 * answers 1 (moved).
	 */
	private String move(Map parameter) throws Exception {
		Map<String, String> user = values(models(Arrays.asList(parameter.get("user"))).get(0));
		String dest = (String) parameter.get("moveID");
		for (Object unit : models(Arrays.asList(parameter.get("SYDWs")))) {
			Map<String, String> u = values(unit);
			Map<String, String> m = new HashMap<String, String>();
			for (Object record : all()) {
				Map<String, String> v = values(record);
				if (u.get("sydwid") != null && u.get("sydwid").equals(v.get("sydwid"))) {
					v.values().removeIf(value -> value == null);
					m.putAll(v);
					setText(record, "groupid", dest);
				}
			}
			String[][] told = { { "sydwoldname", u.get("sydwname") }, { "sydwoldcode", u.get("sydwcode") }, { "sourgroupid", u.get("groupid") },
					{ "sourgroupname", (String) parameter.get("SourceGroupName") }, { "destgroupid", dest },
					{ "destgroupname", (String) parameter.get("DestGroupName") }, { "opergroupid", user.get("groupid") },
					{ "opergroupname", user.get("groupname") }, { "operator", user.get("realname") }, { "operdate", PublicUtil.getNowDate() } };
			for (String[] t : told) {
				m.put(t[0], t[1]);
			}
			moves.add(copy(m, SYDWMoveInfo.class));
		}
		return "1";
	}

	/** The transfers that concern the asked group (source, target or operator's) and hold the condition's set values (names, code, groups, days). */
	private ArrayList<Object> moved(Map parameter) {
		Map<String, String> c = values(models(Arrays.asList(parameter.get("moveConInfos"))).get(0));
		ArrayList<Object> rows = new ArrayList<Object>();
		for (Object o : moves) {
			Map<String, String> v = values(o);
			String day = v.get("operdate");
			if (Arrays.asList(v.get("sourgroupid"), v.get("destgroupid"), v.get("opergroupid")).contains(parameter.get("groupid"))
					&& holds(v, "sourgroupid", c.get("sourgroupid")) && holds(v, "destgroupid", c.get("destgroupid"))
					&& holds(v, "opergroupid", c.get("opergroupid")) && (c.get("sydwname") == null || v.get("sydwoldname").contains(c.get("sydwname")))
					&& (c.get("sydwcode") == null || String.valueOf(v.get("sydwoldcode")).contains(c.get("sydwcode")))
					&& (c.get("starttime") == null || day.compareTo(c.get("starttime")) >= 0) && (c.get("endtime") == null || day.compareTo(c.get("endtime")) <= 0)) {
				rows.add(o);
			}
		}
		return rows;
	}

	/** The maxCount rows from the startNo-th (1 the first) on, where the request asks for them; else all. */
	private static ArrayList<Object> rows(ArrayList<Object> rows, Map parameter) {
		Object start = parameter == null ? null : parameter.get("startNo");
		Object count = parameter == null ? null : parameter.get("maxCount");
		if (!(start instanceof Integer) || !(count instanceof Integer) || (Integer) count <= 0) {
			return rows;
		}
		int from = Math.min(rows.size(), Math.max(0, (Integer) start - 1));
		return new ArrayList<Object>(rows.subList(from, Math.min(rows.size(), from + (Integer) count)));
	}

	/** Whether the row holds each SEARCH_TEXTS parameter set in a property named for it, where it has such properties. */
	private static boolean searched(Object row, Map parameter) {
		Map<String, String> v = values(row);
		for (String[] t : SEARCH_TEXTS) {
			Object p = parameter.get(t[0]);
			boolean named = false, held = false;
			for (Map.Entry<String, String> e : p instanceof String && !((String) p).trim().isEmpty() ? v.entrySet() : new HashSet<Map.Entry<String, String>>()) {
				for (int i = 1; i < t.length; i++) {
					named |= e.getKey().endsWith(t[i]);
					held |= e.getKey().endsWith(t[i]) && e.getValue() != null && e.getValue().contains(((String) p).trim());
				}
			}
			if (named && !held) {
				return false;
			}
		}
		return true;
	}

	/** Pairs the owner with each id of the list, or unpairs them. */
	private void pair(String owner, String list, boolean add) {
		Set<String> owned = pairs.computeIfAbsent(owner, k -> new LinkedHashSet<String>());
		for (Object id : MessageXML.XMLToList(list)) {
			if (add) {
				owned.add(String.valueOf(id));
			} else {
				owned.remove(String.valueOf(id));
			}
		}
	}

	/** The short reply by the rule at the top. */
	private String shortReply(String operation, String method, List<Object> kept, Map parameter) throws Exception {
		String[] setter = entry(SWITCH_SETTERS, operation, method);
		if (setter != null) {
			// a switch's setter sets it and answers 0 (done); a switch answers its setting
			switches.put(setter[1], (String) parameter.get(setter[2]));
			return "0";
		}
		if (switches.containsKey(method)) {
			return switches.get(method);
		}
		if ("getAnnualCheckTable".equals(method)) {
			List<Object> tables = reportTables(Arrays.asList((String) parameter.get("applyId")));
			return MessageXML.getReplyXML(tables.isEmpty() ? null : tables.get(0));
		}
		String named = names.named(method);
		if (named != null && method.matches("(get|query|search).*")) {
			Object answer = object(names.classes.get(named), parameter);
			if ("querySydwInfo".equals(method)) {
				// a unit found for a new slip has no slip number yet (PAPER_ID, under which its form keeps another number); it is as its
				// registered form tells it now (codes, dates, set-up day), not the copy that its approval sent
				Object form = applicationRows.form(Arrays.asList(String.valueOf(values(answer).get("sydwid"))), all());
				for (Object o : form == null ? all() : new ArrayList<Object>()) {
					// a slip (受理单) of the name is no registered unit: the unit of another record of the name is; with none, no unit (an empty form)
					form = form == null && holdsAny(o, parameter) ? applicationRows.form(Arrays.asList(String.valueOf(values(o).get("sydwid"))), all()) : form;
				}
				answer = copy(form, answer.getClass());
				setText(answer, "paperid", "");
			}
			return MessageXML.getReplyXML(answer);
		}
		if (method.matches("(get|query|search)\\w*Opinion")) {
			// the stages' opinions (ACCEPTOR, AUDITOR, APPROVER) stand on the application's form
			return MessageXML.getReplyXML(object(InstaurationFRInfo.class, parameter));
		}
		String[] built = entry(FORM_OBJECTS, operation, method);
		if (built != null) {
			Object form = applicationRows.form(ids(parameter), all()), answer = blank(copy(form, names.classes.get(built[1])));
			// 核准's box (queryCertcode) of a form without validity dates (a re-application's own): those its approval gives it
			if ("queryCertcode".equals(method) && form != null && "".equals(values(answer).get("certidatefrom"))) {
				setText(answer, "certidatefrom", PublicUtil.getNowDate());
				setText(answer, "certidateto", PublicUtil.createInsExpireDate(PublicUtil.getNowDate()));
			}
			// and of a form without a code (a re-application's own): its unit's (its form approved before), the code it holds
			Object unit = "queryCertcode".equals(method) && form != null ? applicationRows.form(Arrays.asList(String.valueOf(values(form).get("sydwid"))), all()) : null;
			setText(answer, "unifycode", unit != null && "".equals(values(answer).get("unifycode")) && values(unit).get("unifycode") != null ? values(unit).get("unifycode") : values(answer).get("unifycode"));
			return MessageXML.getReplyXML(answer);
		}
		String property = property(method);
		if (property != null) {
			for (Object record : all()) {
				String value = values(record).get(property);
				if (holdsAll(record, parameter) && value != null) {
					return value;
				}
			}
			return "";
		}
		if ("getNewCertCode".equals(method) || "changeCertId".equals(method)) {
			// 永久库信息修改's 证书号: a new number of the unit's (unitId) type, its first digit, and the district sent; a change sets the new number (certId) on the
			// unit's records of the old one (oldCertId), unless another unit holds it
			String own = "";
			boolean held = false;
			for (Object record : all()) {
				Map<String, String> v = values(record);
				boolean mine = String.valueOf(parameter.get("unitId")).equals(v.get("sydwid"));
				own = mine && own.isEmpty() && v.get("sydwcode") != null ? v.get("sydwcode") : own;
				held |= !mine && String.valueOf(parameter.get("certId")).equals(v.get("sydwcode"));
			}
			if ("getNewCertCode".equals(method)) {
				return nextCode(own.substring(0, Math.min(1, own.length())) + parameter.get("districtCode"));
			}
			for (Object record : all()) {
				Map<String, String> v = values(record);
				if (!held && String.valueOf(parameter.get("unitId")).equals(v.get("sydwid")) && String.valueOf(parameter.get("oldCertId")).equals(v.get("sydwcode"))) {
					setText(record, "sydwcode", (String) parameter.get("certId"));
				}
			}
			return held ? "exist" : "modSuccess";
		}
		if ("getNewSydwCode".equals(method)) {
			// a new certificate number: the sponsor type sent, the asking group's district code, one more than the kept numbers of that start
			String start = (String) parameter.get("jbdw_type");
			for (Object g : all()) {
				start += g instanceof GLJGInfo && parameter.get("groupid").equals(((GLJGInfo) g).getGROUP_ID()) && start.length() == 1 ? ((GLJGInfo) g).getDISTRICT_CODE() : "";
			}
			return nextCode(start);
		}
		if ("getBulletinNum".equals(method)) {
			return applicationRows.nextBulletin();
		}
		if ("isExistBulletinNumByGroup".equals(method)) {
			return String.valueOf(!applicationRows.announced((String) parameter.get("bullNumber"), (String) parameter.get("groupId")).isEmpty());
		}
		if ("isNew".equals(method)) {
			return MessageXML.getReplyXML(isNew(parameter));
		}
		if (WARNING_METHODS.contains(method)) {
			return "";
		}
		if ("validIdnumber".equals(method)) {
			String code = String.valueOf(parameter.getOrDefault("code", parameter.get("idnumber")));
			return code.matches("\\d{15}|\\d{17}[\\dXx]") ? "一致" : "不一致";
		}
		if ("checkReceiveNewDocument".equals(method)) {
			// a document sent to the group (groupId) whose receipt is unread: none of the group opened it from 最新公文
			Set<String> unread = new HashSet<String>();
			for (Object r : all()) {
				if (r instanceof DocumentReceiver && ((DocumentReceiver) r).getDEST_APPLY_DATE() == null) {
					unread.add(((DocumentReceiver) r).getDOC_RECEIVE_ID());
				}
			}
			return String.valueOf(documents(Collections.singletonMap("groupid", parameter.get("groupId")), true).stream().anyMatch(d -> unread.contains(((Document) d).getDOC_RECEIVE_ID())));
		}
		if ("checkOrgCodeExist".equals(method)) {
			// "true" gives the code: no kept unit or organ holds it yet
			for (Object record : all()) {
				if (parameter.get("orgCode").equals(values(record).get("orgcode"))) {
					return "false";
				}
			}
			return "true";
		}
		if ("checkTheSYDW".equalsIgnoreCase(method)) {
			// what hangs under the asked group (groupid) or sponsor unit (jbdwid, zgdwId): its branches, units' records and users
			Object id = parameter.values().iterator().next();
			String key = String.valueOf(parameter.keySet().iterator().next()).replace("_", "").toLowerCase();
			int[] n = new int[3];
			for (Object record : all()) {
				Map<String, String> v = values(record);
				boolean own = id.equals(v.get(key));
				n[0] += !own && id.equals(v.get("parentid")) && ownIds(record).contains(key) ? 1 : 0;
				n[1] += own && v.get("sydwid") != null && !v.get("sydwid").isEmpty() ? 1 : 0;
				n[2] += own && record.getClass().getSimpleName().contains("User") ? 1 : 0;
			}
			return "groupid".equals(key) ? n[0] + "#" + n[1] + "#" + n[2] : String.valueOf((n[1] > 0 ? 1 : 0) + (n[0] > 0 ? 2 : 0));
		}
		if (method.contains("Child")) {
			return String.valueOf(children(kept, parameter).size() + nodes(operation, parameter).size());
		}
		boolean number = NUMBER_METHODS.contains(method);
		for (String prefix : NUMBER_OPERATIONS) {
			number |= operation.startsWith(prefix) && !TRUE_METHODS.contains(method);
		}
		for (Object o : method.startsWith("creat") && number ? lastKept : new ArrayList<Object>()) {
			if (o.getClass().getSimpleName().equals(names.named(method)) && ownNumber(o) != null) {
				// a creation tells the number given to what it created
				return ownNumber(o);
			}
		}
		int n = 1;
		if (method.contains("Exist") || method.contains("Count") || QUESTIONS.contains(method)) {
			n = 0;
			for (Object record : kept) {
				if (holdsAll(record, parameter)) {
					n++;
				}
			}
		}
		return number ? String.valueOf(n) : String.valueOf(n > 0);
	}

	/** The contents of the yearly reports (AnnualCheckModel) of the applications among ids, by REPORT_TABLE, with their unit's unified code. */
	private ArrayList<Object> reportTables(List<String> ids) throws Exception {
		ArrayList<Object> rows = new ArrayList<Object>();
		for (Object o : all()) {
			Map<String, String> v = values(o);
			if (o.getClass().getSimpleName().equals("AnnualCheckModel") && ids.contains(v.get("applyid"))) {
				for (String[] n : REPORT_TABLE) {
					v.put(n[1].toLowerCase(), v.get(n[0].toLowerCase()));
				}
				Object unit = applicationRows.form(Arrays.asList(v.get("applyid")), all());
				v.put("unifycode", unit == null ? null : values(unit).get("unifycode"));
				rows.add(copy(v, names.classes.get("AnnualCheckTableContentModel")));
			}
		}
		return rows;
	}

	// a certificate number of that start, one more than the kept numbers of that start
	private String nextCode(String start) {
		int last = 0;
		for (Object record : all()) {
			String code = "" + values(record).get("sydwcode");
			last = code.matches(start + "\\d{5}") ? Math.max(last, Integer.parseInt(code.substring(start.length()))) : last;
		}
		return start + String.format("%05d", last + 1);
	}

	/** The text property (lower case, _ aside) of a model class that a get<Property>By* method asks for; null if none. */
	private String property(String method) {
		String key = method.matches("get[A-Z]\\w*By[A-Z]\\w*") ? method.substring(3, method.indexOf("By")).toLowerCase() : null;
		for (Class<?> type : key == null ? new ArrayList<Class<?>>() : names.classes.values()) {
			for (Method m : type.getMethods()) {
				if (m.getName().startsWith("get") && m.getName().substring(3).replace("_", "").toLowerCase().equals(key)
						&& m.getReturnType() == String.class) {
					return key;
				}
			}
		}
		return null;
	}

	/** Whether the record's MessageXML form holds every text parameter value as an element's text. */
	private boolean holdsAll(Object record, Map parameter) {
		String xml = MessageXML.getReplyXML(record);
		for (Object v : parameter.values()) {
			if (v instanceof String && !((String) v).trim().startsWith("<")
					&& !xml.contains(">" + ((String) v).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "<")) {
				return false;
			}
		}
		return true;
	}

	/** Whether the record's values hold one of the request's non-blank text parameters. */
	private static boolean holdsAny(Object record, Map parameter) {
		Collection<String> v = values(record).values();
		for (Object p : parameter.values()) {
			if (p instanceof String && !((String) p).trim().isEmpty() && v.contains(p)) {
				return true;
			}
		}
		return false;
	}

	/** The object of the class that the short reply of an asking method carries, by the rule at the top. */
	private Object object(Class<?> type, Map parameter) throws Exception {
		Object source = null;
		for (Object record : all()) {
			if (holdsAny(record, parameter)) {
				if (record.getClass() == type) {
					return record;
				}
				source = source == null ? record : source;
			}
		}
		return copy(source, type);
	}

	/** An object of type with the text properties of the same name (case and _ aside) of source, if any. */
	private static Object copy(Object source, Class<?> type) throws Exception {
		return copy(source == null ? new HashMap<String, String>() : values(source), type);
	}

	/** An object of type with the text properties of the same name (case and _ aside) among v, and the number properties (see below). */
	static Object copy(Map<String, String> v, Class<?> type) throws Exception {
		Object built = type.getDeclaredConstructor().newInstance();
		v = new HashMap<String, String>(v);
		// a unit's name, number and sponsor under the names that other classes give them
		v.putIfAbsent("sydwname", v.get("sydwnamefirst"));
		v.putIfAbsent("sydwnamefirst", v.get("sydwname"));
		v.putIfAbsent("unitname", v.get("sydwname"));
		v.putIfAbsent("unitid", v.get("sydwid"));
		v.putIfAbsent("holdunit", v.get("jbdwname"));
		v.putIfAbsent("holdunitname", v.get("jbdwname"));
		for (Map.Entry<String, String> e : v.entrySet()) {
			if (e.getValue() != null) {
				setText(built, e.getKey(), e.getValue());
			}
		}
		for (Method m : type.getMethods()) {
			// a whole number's text sets a number property (SYDWInfo's CERTIFICATE_COPY); an unset level is -1, none (SYDW_LEVEL)
			String key = m.getName().substring(3).replace("_", "").toLowerCase();
			if (m.getName().startsWith("set") && m.getParameterCount() == 1 && m.getParameterTypes()[0] == int.class && v.containsKey(key)) {
				String text = v.get(key) == null ? "" : v.get(key).trim();
				if (text.matches("-?\\d{1,9}") || key.endsWith("level")) {
					m.invoke(built, text.matches("-?\\d{1,9}") ? Integer.parseInt(text) : -1);
				}
			}
		}
		return built;
	}

	/** Sets the record's text properties named key (lower case, _ aside) to value. */
	static void setText(Object record, String key, String value) {
		for (Method m : record.getClass().getMethods()) {
			if (m.getName().startsWith("set") && m.getParameterCount() == 1 && m.getParameterTypes()[0] == String.class
					&& m.getName().substring(3).replace("_", "").toLowerCase().equals(key)) {
				try {
					m.invoke(record, value);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/**
	 * Whether the record is an organ's (党群机关): kept by the organs' entry (saveSnapFfrInfo, ORGAN_KEEPERS) or of an organ's
	 * kind (SYDW_JGLB a code: 1, 11, 12, 13 ...), not a unit's 机构类别 (数据整理: 公益一类, 请选择); a transfer (CzglTransferInfo) tells where one went.
	 */
	private boolean organ(Object record) {
		return !(record instanceof CzglTransferInfo) && ("saveSnapFfrInfo".equals(keepers.get(record)) || String.valueOf(values(record).get("sydwjglb")).matches("\\d+"));
	}

	/** The organs' units (sydwid): those that an organ's record names. */
	private Set<String> organs() {
		Set<String> organs = new HashSet<String>();
		for (Object o : all()) {
			organs.add(organ(o) ? values(o).get("sydwid") : null);
		}
		organs.remove(null);
		return organs;
	}

	/**
	 * The searches over every unit (SEARCH_OPERATIONS): one object of type per unit (sydwid) that any
	 * operation keeps, built from its first record, that holds the set text properties of the request's
	 * condition of that type; given subject words, of the units whose records requests sharing one kept.
	 */
	private ArrayList<Object> units(Class<?> type, Map parameter, Set<String> subject) throws Exception {
		Map<String, String> unset = values(type.getDeclaredConstructor().newInstance());
		Map<String, String> condition = new HashMap<String, String>();
		for (Object o : models(values(parameter))) {
			if (o.getClass() == type) {
				condition = values(o);
			}
		}
		int stage = -1;
		for (Object v : parameter.values()) {
			stage = Math.max(stage, STAGES_IN_ORDER.indexOf(v));
		}
		// each unit by the record that tells most of it, and the stages its records passed
		Map<String, Object> units = new LinkedHashMap<String, Object>();
		Map<String, Set<String>> done = new HashMap<String, Set<String>>();
		Set<String> shared = new HashSet<String>(), filed = new HashSet<String>(), registered = registeredUnits();
		Set<String> organs = organs();
		for (Object record : all()) {
			String unit = values(record).get("sydwid");
			// a unit whose establishment is filed and not yet approved (an organ's aside) is none yet; nor is an organ one of the units' rows (SydwInfo, CertPrintModel)
			boolean organ = organs.contains(unit);
			if (ApplicationRows.application(record) && "0".equals(applicationRows.kind(values(record).get("applyid"))) && !organ && !registered.contains(unit)
					|| organ && (type == SydwInfo.class || type == CertPrintModel.class)) {
				filed.add(unit);
			}
			if (keepers.get(record) != null && ModelNames.shares(subject, ModelNames.subject(keepers.get(record)))) {
				shared.add(unit);
			}
			// a transfer (CzglTransferInfo) tells where the unit went, not the unit; nor is a slip (SLIP_METHODS) a unit or one's record
			if (unit != null && !unit.isEmpty() && !(record instanceof CzglTransferInfo) && !SLIP_METHODS.contains(keepers.get(record))) {
				if (!units.containsKey(unit) || told(record) > told(units.get(unit))) {
					units.put(unit, record);
				}
				done.computeIfAbsent(unit, k -> new HashSet<String>())
						.addAll(passed.getOrDefault(record.getClass().getSimpleName() + ownId(record), new HashSet<String>()));
			}
		}
		ArrayList<Object> rows = new ArrayList<Object>();
		Map<String, Object> applied = applicationRows.units(type, all());
		units.keySet().removeAll(filed);
		for (Map.Entry<String, Object> u : units.entrySet()) {
			Set<String> d = done.get(u.getKey());
			// asked for a stage: the units that passed the one before it and not it
			boolean holds = stage < 0
					|| !d.contains(STAGES_IN_ORDER.get(stage)) && (stage == 0 || d.contains(STAGES_IN_ORDER.get(stage - 1)));
			// an approved application's unit is told by its application's row
			Object row = blank(applied.get(u.getKey()) != null ? applied.get(u.getKey()) : copy(u.getValue(), type));
			// an organ past a stage of UNIT_STAGES shows its state (正常, 已撤销); a row is numbered by its unit where it tells no other number
			for (String[] step : UNIT_STAGES) {
				setText(row, "applystate", d.contains(step[1]) ? step[2] : values(row).get("applystate"));
				setText(row, "isoff", d.contains(step[1]) ? step[2] : values(row).get("isoff")); // the simple tables' 机构状态 (SYDWInfo)
			}
			// a unit's state, as 单位名称查询's 状态 shows it, and as the unit lists' rows (CertPrintModel) tell it in appDate
			setText(row, "isoff", organs.contains(u.getKey()) ? values(row).get("isoff") : state(u.getKey()));
			if (row instanceof CertPrintModel) {
				((CertPrintModel) row).setAppDate(state(u.getKey())); // 状态, 单位状态 (全库查询, 数据整理, 事业单位排序, 本级授权)
			}
			setText(row, "applystatename", stageDays.containsKey(u.getKey() + "print") ? "1" : values(row).get("applystatename")); // 打印状态 已打印
			setText(row, "realid", values(row).get("realid") == null || values(row).get("realid").isEmpty() ? u.getKey() : values(row).get("realid"));
			// an organ's row names its group (赋码机关, its 授权地) where it tells none, and its district, its group's (机关类统一代码
			// shows 预览 and 打印 on the own district's rows)
			GLJGInfo g = subject.isEmpty() ? null : group(values(row).get("groupid"));
			if (g != null) {
				setText(row, "groupname", String.valueOf(values(row).get("groupname")).matches("null|") ? g.getGROUP_NAME() : values(row).get("groupname"));
				setText(row, "districtcode", g.getDISTRICT_CODE());
			}
			// and its 机构性质 (applyname) where it tells none, as its form keeps it (ANNUAL_CHECK: 初领录入's 机构性质)
			String nature = values(u.getValue()).get("annualcheck");
			setText(row, "applyname", subject.isEmpty() || nature == null || !"".equals(values(row).get("applyname")) ? values(row).get("applyname") : nature);
			Map<String, String> shown = values(row);
			for (Map.Entry<String, String> c : condition.entrySet()) {
				String v = shown.get(c.getKey());
				holds &= c.getValue() == null || c.getValue().isEmpty() || c.getValue().equals(unset.get(c.getKey()))
						|| SEARCH_FLAGS.contains(c.getKey()) || v != null && ("groupid".equals(c.getKey()) ? v.equals(c.getValue()) : v.contains(c.getValue()));
			}
			// the name asked of the list (sydwnameStr: 机关类统一代码's 查询), as of kept records: one of the row's names (sydwname*) holds it
			String name = text(parameter, "sydwnameStr");
			holds &= name.isEmpty() || shown.entrySet().stream().anyMatch(e -> e.getKey().startsWith("sydwname") && e.getValue() != null && e.getValue().contains(name));
			// an organ list's type (not 0, any; nor 5 to 8, a search by code or name) asks the organ's kind (SYDW_JGLB) that it begins (1: 1, 11 特殊情形, 12 垂管);
			// a stage's list of an operation (operType 1 变更, 4 补领, 5 换领, 2 撤销: its type names the list, no kind) the organs applying for it (ASSETS_SOURCE), 变更's those of no other
			String kind = values(u.getValue()).get("sydwjglb"), listType = String.valueOf(parameter.get("type")), operation = String.valueOf(parameter.getOrDefault("operType", 0)),
					applying = String.valueOf(values(u.getValue()).get("assetssource"));
			holds &= subject.isEmpty() || (!"0".equals(operation) ? operation.equals(applying) || "1".equals(operation) && !applying.matches("[245]") : parameter.get("type") == null || listType.matches("0|[5-8]") || kind == null
					|| kind.isEmpty() || (ORGAN_KINDS.containsKey(listType) ? ORGAN_KINDS.get(listType).contains(kind) : kind.startsWith(listType)));
			// 本级垂管机关管理 (12) holds the 垂管机关 authorized (GROUP_ID, 授权地) to a group under the asking one too
			Map asked = new HashMap(parameter);
			asked.remove("id"); // no list of units asks one: the id a proxy's shared map still holds (行政处罚's getXzcfById) narrows none
			asked.remove(!subject.isEmpty() && ("12".equals(listType) || Integer.valueOf(1).equals(parameter.get("searchFlag"))) && within(values(u.getValue()).get("groupid"), (String) parameter.get("groupid")) ? "groupid" : "");
			// the state asked (sydwState: 0 正常, 4 已注销; 全部 none)
			holds &= !String.valueOf(parameter.get("sydwState")).matches("\\d+") || parameter.get("sydwState").equals(applicationRows.unitState(u.getKey()));
			if (holds && matches(u.getValue(), asked) && (subject.isEmpty() || shared.contains(u.getKey()))) {
				rows.add(row);
			}
		}
		// in the order that ORDER_METHODS set, the units not yet in it after those that are, by their unified codes (an organ list's as kept)
		rows.sort(Comparator.comparingInt((Object r) -> {
			int i = order.indexOf(values(r).getOrDefault("unitid", values(r).get("sydwid")));
			return i < 0 ? order.size() : i;
		}).thenComparing(r -> subject.isEmpty() ? values(r).get("unifycode") : null, Comparator.nullsLast(Comparator.naturalOrder())));
		return rows;
	}

	/**
	 * The route of a tree's record: the descriptions (descript) of its ancestors under the root, then its
	 * own, joined by >> (JBDWInfo.insertRoute).
	 */
	private String route(Object record) {
		Map<String, String> v = values(record);
		String route = v.containsKey("descript") ? v.get("descript") : v.get("description");
		for (Set<Object> seen = new HashSet<Object>(Arrays.asList(record)); v.get("parentid") != null;) {
			Map<String, String> parent = v;
			for (Object o : all()) {
				parent = o.getClass() == record.getClass() && v.get("parentid").equals(ownNumber(o)) && seen.add(o) ? values(o) : parent;
			}
			if (parent == v || parent.get("parentid") == null || parent.get("parentid").isEmpty()) {
				return route;
			}
			route = (parent.containsKey("descript") ? parent.get("descript") : parent.get("description")) + ">>" + route;
			v = parent;
		}
		return route;
	}

	/**
	 * Delivers the document just kept (creatDocument): its receivers take its DOC_ID and a DOC_RECEIVE_ID of their own;
	 * a flag set (all of a level, all under) adds a receiver for each group under the sender's (GLJGInfo.PARENT_ID).
	 */
	private void deliver(Map parameter) {
		Document doc = null;
		List<DocumentReceiver> receivers = new ArrayList<DocumentReceiver>();
		for (Object o : lastKept) {
			doc = o instanceof Document ? (Document) o : doc;
			if (o instanceof DocumentReceiver) {
				receivers.add((DocumentReceiver) o);
			}
		}
		Map<String, GLJGInfo> groups = new HashMap<String, GLJGInfo>();
		for (Object o : all()) {
			if (o instanceof GLJGInfo) {
				groups.put(((GLJGInfo) o).getGROUP_ID(), (GLJGInfo) o);
			}
		}
		boolean flagged = false;
		for (String flag : new String[] { "proflag", "subproflag", "cityflag", "countyflag", "allflag" }) {
			flagged |= Integer.valueOf(1).equals(parameter.get(flag));
		}
		List<Object> added = new ArrayList<Object>();
		for (String group : flagged && doc != null ? groups.keySet() : new HashSet<String>()) {
			Set<String> seen = new HashSet<String>();
			boolean under = false;
			for (String at = group; !under && seen.add(at) && groups.get(at) != null && !at.equals(groups.get(at).getPARENT_ID());) {
				at = groups.get(at).getPARENT_ID();
				under = doc.getSOURCE_GROUP_ID().equals(at);
			}
			if (under && receivers.stream().noneMatch(r -> group.equals(r.getDEST_GROUP_ID()))) {
				DocumentReceiver r = new DocumentReceiver();
				r.setDEST_GROUP_ID(group);
				r.setDEST_GROUP_NAME(groups.get(group).getGROUP_NAME());
				receivers.add(r);
				added.add(r);
			}
		}
		for (DocumentReceiver r : doc == null ? new ArrayList<DocumentReceiver>() : receivers) {
			r.setDOC_ID(doc.getDOC_ID());
			r.setDOC_RECEIVE_ID(String.valueOf(nextId++));
		}
		records.get("SystemManage_DocumentManage").addAll(added);
	}

	/** The documents sent to the asking group (groupid; by upgroupid, where set), each with its receipt, or those it sent. */
	private ArrayList<Object> documents(Map parameter, boolean received) {
		ArrayList<Object> rows = new ArrayList<Object>();
		for (Object d : all()) {
			Document doc = d instanceof Document ? (Document) d : null;
			if (doc != null && !received && String.valueOf(parameter.get("groupid")).equals(doc.getSOURCE_GROUP_ID())) {
				rows.add(doc);
			}
			for (Object r : doc != null && received && holds(values(doc), "sourcegroupid", parameter.get("upgroupid")) ? all() : new ArrayList<Object>()) {
				DocumentReceiver receipt = r instanceof DocumentReceiver ? (DocumentReceiver) r : null;
				if (receipt != null && doc.getDOC_ID().equals(receipt.getDOC_ID()) && String.valueOf(parameter.get("groupid")).equals(receipt.getDEST_GROUP_ID())) {
					Document row = (Document) MessageXML.XMLToObject(MessageXML.getReplyXML(doc));
					row.setDEST_GROUP_ID(receipt.getDEST_GROUP_ID());
					row.setDOC_RECEIVE_ID(receipt.getDOC_RECEIVE_ID());
					rows.add(row);
				}
			}
		}
		return rows;
	}

	/** Moves the unit pos places in the order of the kept units, which all take their place in it first; "false" past an end. */
	private String move(String unit, int pos) throws Exception {
		for (Object row : units(CertPrintModel.class, new HashMap(), new HashSet<String>())) {
			if (!order.contains(((CertPrintModel) row).getUnitId())) {
				order.add(((CertPrintModel) row).getUnitId());
			}
		}
		int i = order.indexOf(unit);
		if (i < 0 || i + pos < 0 || i + pos >= order.size()) {
			return "false";
		}
		Collections.swap(order, i, i + pos);
		return "true";
	}

	/** The number of the record's set properties. */
	private static int told(Object record) {
		int n = 0;
		for (String v : values(record).values()) {
			n += v == null || v.isEmpty() ? 0 : 1;
		}
		return n;
	}

	/** The isNew answer by the rule at the top. */
	private WithinputIsNew isNew(Map parameter) throws Exception {
		String name = (String) parameter.get("sydwname");
		name = name == null || name.isEmpty() ? (String) parameter.get("certcode") : name;
		String unit = (String) parameter.get("sydwid");
		boolean taken = false;
		boolean held = false;
		boolean other = false;
		Set<String> registered = registeredUnits();
		for (Object record : all()) {
			Map<String, String> v = values(record);
			if (v.containsValue(name)) {
				held |= registered.contains(v.get("sydwid")); // a registered unit's record, not a slip's nor a pending application's only
				taken |= v.get("applyid") != null && !v.get("applyid").isEmpty() && !v.get("applyid").equals(parameter.get("applyid"));
				other |= v.get("sydwid") != null && !v.get("sydwid").isEmpty() && !v.get("sydwid").equals(unit);
			}
		}
		boolean newUnit = "0".equals(parameter.get("applytype"));
		// a unit's form (its SYDW_ID sent) may take a name that no other unit holds
		boolean form = !newUnit && unit != null && !unit.isEmpty();
		WithinputIsNew answer = new WithinputIsNew();
		answer.setIsnew(newUnit ? (taken ? "false_1" : "true") : form ? (other ? "false_1" : "true") : (held ? "true" : "false_1"));
		answer.setMessage(newUnit || form ? "该名称已存在，请重新输入！" : "该事业单位不存在！");
		return answer;
	}

	/** The records whose parent is the id asked (a text parameter), that record itself aside. */
	private static ArrayList<Object> children(List<Object> kept, Map parameter) {
		ArrayList<Object> result = new ArrayList<Object>();
		for (Object record : kept) {
			Map<String, String> v = values(record);
			String parent = v.get("parentid");
			if (parent != null && parameter.containsValue(parent) && !parent.equals(v.get("id"))
					&& !parent.equals(ownNumber(record))) {
				result.add(record);
			}
		}
		return result;
	}

	/**
	 * Whether a unit's values meet the conditions of a combined search's SQL (组合智能查询): column op
	 * 'value' (like, not like, =, !=, <>, <, >, <=, >=; to_date's text), joined by and, or and brackets,
	 * words side by side as and; a condition on a column the unit has no property for, and any other word, holds.
	 */
	static boolean where(String sql, Map<String, String> v) {
		Matcher m = Pattern.compile("(?i)(\\w+)\\s*(not like|like|!=|<>|>=|<=|=|>|<)\\s*(?:to_date\\()?(?:'((?:[^']|'')*)'|([\\d.]+))(?:\\s*,\\s*'[^']*'\\))?").matcher(sql);
		StringBuilder b = new StringBuilder();
		int end = 0;
		while (m.find()) {
			String value = v.get(m.group(1).replace("_", "").toLowerCase());
			String sought = m.group(3) != null ? m.group(3).replace("''", "'") : m.group(4);
			String op = m.group(2).toLowerCase();
			boolean like = value != null && value.matches(("\\Q" + sought + "\\E").replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q"));
			int c = value == null ? 0 : value.compareTo(sought);
			boolean meets = value == null || (op.equals("like") ? like : op.equals("not like") ? !like : op.equals("=") ? c == 0
					: op.equals("!=") || op.equals("<>") ? c != 0 : op.equals(">") ? c > 0 : op.equals("<") ? c < 0 : op.equals(">=") ? c >= 0 : c <= 0);
			b.append(sql, end, m.start()).append(meets ? " t " : " f ");
			end = m.end();
		}
		List<String> tokens = new ArrayList<String>();
		for (String word : b.append(sql.substring(end)).toString().replace("(", " ( ").replace(")", " ) ").trim().split("\\s+")) {
			tokens.add(word.toLowerCase().matches("and|or|\\(|\\)|f") ? word.toLowerCase() : "t");
		}
		return or(tokens, new int[1]);
	}

	/** A unit's form's values with its industry category's code (the category's name, the ID of 行业类别管理) as its industry_NAME, as the server's table keeps it. */
	private Map<String, String> industry(Map<String, String> v) {
		v.put("industryname", v.get("industrycode"));
		for (Object o : all()) {
			v.put("industryname", o instanceof HYLBtreeItem && ((HYLBtreeItem) o).getId().equals(v.get("industrycode")) ? ((HYLBtreeItem) o).getName() : v.get("industryname"));
		}
		return v;
	}

	/** Terms joined by or, up to a closing bracket. */
	private static boolean or(List<String> tokens, int[] at) {
		boolean holds = and(tokens, at);
		while (at[0] < tokens.size() && tokens.get(at[0]).equals("or")) {
			at[0]++;
			holds |= and(tokens, at);
		}
		return holds;
	}

	/** Bracketed terms, t and f joined by and or side by side, up to or or a closing bracket. */
	private static boolean and(List<String> tokens, int[] at) {
		boolean holds = true;
		while (at[0] < tokens.size() && !tokens.get(at[0]).matches("or|\\)")) {
			String token = tokens.get(at[0]++);
			if (token.equals("(")) {
				holds &= or(tokens, at);
				at[0]++;
			} else {
				holds &= !token.equals("f");
			}
		}
		return holds;
	}

	/** A unit's details (SydwAllInfoModel): its form (*FRInfo) of the certificate number asked, and its representative's; none if no form has it. */
	private ArrayList<Object> detail(String code, boolean fddbr) throws Exception {
		ArrayList<Object> rows = new ArrayList<Object>();
		for (Object form : all()) {
			Map<String, String> v = values(form);
			if (form.getClass().getSimpleName().endsWith("FRInfo") && code != null && !code.isEmpty() && code.equals(v.get("sydwcode"))) {
				SydwAllInfoModel model = new SydwAllInfoModel();
				model.setSydwCode(code);
				// the unit as the lists read it (单位名称查询: its approved application's row, a change's form laid over it)
				Object unit = applicationRows.units(SydwInfo.class, all()).get(v.get("sydwid"));
				model.setModelSydwInfo((SydwInfo) blank(unit != null ? unit : copy(form, SydwInfo.class)));
				for (Object o : fddbr ? all() : new ArrayList<Object>()) {
					if (o.getClass().getSimpleName().endsWith("FddbrInfo") && String.valueOf(v.get("applyid")).equals(values(o).get("applyid"))) {
						model.setModelFddbrInfo((FddbrInfo) blank(copy(o, FddbrInfo.class)));
					}
				}
				Map<String, ArrayList<Object>> lists = new HashMap<String, ArrayList<Object>>();
				for (String[] list : DETAIL_LISTS) {
					lists.put(list[0], new ArrayList<Object>());
					for (String state : ApplicationRows.REGISTERED) {
						for (Object application : applicationRows.list(SYDWInfo.class, state, list[0], all())) {
							String applyid = ((SYDWInfo) application).getAPPLY_ID();
							for (Object o : String.valueOf(v.get("sydwid")).equals(((SYDWInfo) application).getSYDW_ID()) ? all() : new ArrayList<Object>()) {
								// the application's form, a change's items (变更事项) each
								Map<String, String> r = values(o);
								if (applyid.equals(r.get("applyid")) && ("1".equals(list[0]) ? ApplicationRows.item(o) : ApplicationRows.application(o))) {
									r.put("day", applicationRows.approved(applyid));
									r.put("state", SupervisePublic.getApplyStateCn(state));
									for (int i = 2; i < list.length; i++) {
										r.put(list[i].split(" ")[0], r.get(list[i].split(" ")[1]));
									}
									lists.get(list[0]).add(blank(copy(r, names.classes.get(list[1]))));
								}
							}
						}
					}
				}
				model.setListAlterItem((List) lists.get("1"));
				model.setListAnnaulCheckInfo((List) lists.get("2"));
				model.setListReissue((List) lists.get("4"));
				model.setModelWriteOffInfo(lists.get("3").isEmpty() ? null : (WriteoffInfo) lists.get("3").get(0));
				rows.add(model);
				break;
			}
		}
		return rows;
	}

	/** The row of table whose first entry is the method or operation.method; null if none. */
	private static String[] entry(String[][] table, String operation, String method) {
		for (String[] row : table) {
			if (row[0].equals(method) || row[0].equals(operation + "." + method)) {
				return row;
			}
		}
		return null;
	}

	/** The ids a request names: its text parameters, the texts of its lists and the applyid of its model objects. */
	private List<String> ids(Map parameter) {
		List<String> ids = new ArrayList<String>();
		for (Object v : parameter.values()) {
			Object o = v instanceof String && ((String) v).trim().startsWith("<") ? MessageXML.XMLToObject((String) v) : v;
			for (Object item : o instanceof Collection ? (Collection) o : Arrays.asList(o)) {
				if (item instanceof String) {
					ids.addAll(Arrays.asList(((String) item).split(",")));
				}
			}
		}
		for (Object o : models(values(parameter))) {
			ids.add(values(o).get("applyid"));
		}
		return ids;
	}

	/**
	 * One tree node (InfoEntity) per record of any operation whose parent is the asked id and whose
	 * class's words the parameters' names hold (onlyGLJG: the groups, jbdw_id: the sponsor units),
	 * where the operation keeps tree nodes; each is a branch (DJGLJG) that may have children.
	 */
	private ArrayList<Object> nodes(String operation, Map parameter) {
		ArrayList<Object> nodes = new ArrayList<Object>();
		Set<String> told = new HashSet<String>();
		for (Object key : parameter.keySet()) {
			told.addAll(lower(ModelNames.words(String.valueOf(key))));
		}
		// unless a parameter only* is set, the members too: the records that hold the asked id under its name (a unit's users)
		Map<String, Object> asked = new HashMap<String, Object>();
		for (Object e : parameter.entrySet()) {
			String key = String.valueOf(((Map.Entry) e).getKey()).replace("_", "").toLowerCase();
			Object value = ((Map.Entry) e).getValue();
			asked.put(key, key.startsWith("only") && !"0".equals(String.valueOf(value)) ? null : value);
		}
		boolean members = !asked.containsValue(null);
		for (Object record : records.getOrDefault(operation, nodes).stream().anyMatch(o -> o instanceof InfoEntity)
				? all() : new ArrayList<Object>()) {
			Map<String, String> v = values(record);
			Set<String> kind = lower(ModelNames.words(record.getClass().getSimpleName()));
			boolean branch = !children(Arrays.asList(record), parameter).isEmpty() && told.containsAll(kind);
			boolean member = members && !told.containsAll(kind) && ModelNames.shares(told, kind)
					&& asked.entrySet().stream().anyMatch(a -> v.entrySet().stream().anyMatch(p -> p.getValue() != null && p.getValue().equals(a.getValue())
							&& (p.getKey().equals(a.getKey()) || "id".equals(a.getKey()) && p.getKey().matches("(?!parent).*id") && !ownIds(record).contains(p.getKey()))));
			String name = v.get("name") != null ? v.get("name") : v.get("groupname") != null ? v.get("groupname") : v.get("username");
			if (!(record instanceof InfoEntity) && name != null && (branch || member)) {
				try {
					InfoEntity node = (InfoEntity) copy(record, InfoEntity.class);
					node.setId(member && v.get("userid") != null ? v.get("userid") : ownNumber(record));
					node.setName(name.substring(name.lastIndexOf('/') + 1));
					node.setWholeName(name);
					// a unit of UNIT_TREES is level 1, its tree's root and kinds (ROUTES) 2: the pickers choose a unit below 2
					boolean unit = !member && Arrays.stream(UNIT_TREES).anyMatch(t -> t[1].equals(record.getClass().getSimpleName()) && !t[2].equals(v.get("descript")))
							&& !Arrays.asList(ROUTES).contains(v.get("descript"));
					node.setLevel(unit ? 1 : 2);
					node.setDJGLJG(branch);
					node.setChildren(new ArrayList<InfoEntity>());
					nodes.add(node);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return nodes;
	}

	private static Set<String> lower(Set<String> words) {
		Set<String> lower = new HashSet<String>();
		for (String w : words) {
			lower.add(w.toLowerCase());
		}
		return lower;
	}

	/**
	 * The class of tree items (with children and a parent id) whose name a subject word of the method
	 * begins (getHylbRoot: HYLBtreeItem), where the operation keeps tree nodes or a parent is asked; null if none.
	 */
	private Class<?> treeItem(String operation, String method, boolean parent) {
		for (String word : parent || records.getOrDefault(operation, new ArrayList<Object>()).stream().anyMatch(o -> o instanceof InfoEntity)
				? ModelNames.subject(method) : new HashSet<String>()) {
			for (Class<?> c : names.classes.values()) {
				try {
					Set<String> properties = values(c.getDeclaredConstructor().newInstance()).keySet();
					if (c.getSimpleName().toLowerCase().startsWith(word.toLowerCase()) && properties.contains("children")
							&& properties.contains("parentid")) {
						return c;
					}
				} catch (ReflectiveOperationException | LinkageError e) {
					// no item of a tree
				}
			}
		}
		return null;
	}

	/** A unit's state as 单位名称查询's 状态 shows it and the unit lists compare it (UnitState): the abolition's words (CertAblolishUnit), 4 已注销. */
	private String state(String unit) {
		String state = applicationRows.unitState(unit);
		return "4".equals(state) ? "已注销" : CertAblolishUnit.getUnitState(state);
	}

	/** The rows (type) of the applications of the kind approved and on (ApplicationRows.REGISTERED: for kind 0 the units registered). */
	private List<Object> registered(Class<?> type, String kind) throws Exception {
		List<Object> rows = new ArrayList<Object>();
		for (String state : ApplicationRows.REGISTERED) {
			rows.addAll(applicationRows.list(type, state, kind, all()));
		}
		return rows;
	}

	/** The ids (SYDW_ID) of the units registered: their establishments approved. */
	private Set<String> registeredUnits() throws Exception {
		Set<String> ids = new HashSet<String>();
		for (Object u : registered(InstaurationFRInfo.class, "0")) {
			ids.add(values(u).get("sydwid"));
		}
		return ids;
	}

	/** The kept records of every operation. */
	private List<Object> all() {
		List<Object> all = new ArrayList<Object>();
		for (List<Object> kept : records.values()) {
			all.addAll(kept);
		}
		return all;
	}

	private static Collection values(Map parameter) {
		return parameter == null ? null : parameter.values();
	}

	/** The PageInfo among the request's parameters, sent as its MessageXML text; null if none. */
	private PageInfo page(Map parameter) {
		for (Object v : parameter == null ? new ArrayList<Object>() : parameter.values()) {
			Object o = v instanceof String && ((String) v).trim().startsWith("<") ? MessageXML.XMLToObject((String) v) : v;
			if (o instanceof PageInfo) {
				return (PageInfo) o;
			}
		}
		return null;
	}

	/** A PageInfo with the row count and the requested page, then the rows of that page. */
	private ArrayList<Object> page(ArrayList<Object> rows, PageInfo request) {
		PageInfo page = new PageInfo();
		page.setPAGESIZE((int) request.getPAGESIZE());
		page.setTotalnum(rows.size());
		page.setCpage(Math.max(1, Math.min(request.getCpage(), page.getTpage())));
		ArrayList<Object> reply = new ArrayList<Object>();
		reply.add(page);
		int size = (int) page.getPAGESIZE();
		reply.addAll(rows.subList(Math.min(rows.size(), (page.getCpage() - 1) * size), Math.min(rows.size(), page.getCpage() * size)));
		return reply;
	}

	/** The model class whose name begins with the operation's name (the operation's counts); null if none. */
	private Class<?> countsClass(String operation) {
		for (Map.Entry<String, Class<?>> e : names.classes.entrySet()) {
			if (e.getKey().startsWith(operation) && e.getKey().length() > operation.length()) {
				return e.getValue();
			}
		}
		return null;
	}

	/** One object of the counts class: wait<Stage><Kind> counts the home page's queue, text *Count properties "0". */
	private Object counts(Class<?> type) throws Exception {
		Object counts = type.getDeclaredConstructor().newInstance();
		HomePageModel home = homePage(new HashMap<String, String>());
		for (String[] stage : STAGES) {
			Object queue = HomePageModel.class.getMethod("get" + stage[1]).invoke(home);
			for (String[] kind : KINDS) {
				Object n = HomePageFiveProceduresModel.class.getMethod("get" + kind[2]).invoke(queue);
				try {
					type.getMethod("set" + stage[1] + kind[4], int.class).invoke(counts, n);
				} catch (NoSuchMethodException e) {
					// the class counts no such queue
				}
			}
		}
		for (Method m : type.getMethods()) {
			if (m.getName().matches("set\\w*Count") && m.getParameterTypes()[0] == String.class) {
				m.invoke(counts, "0");
			}
		}
		return counts;
	}

	/** The home page's queues built from the kept records, by the rule at the top. */
	private HomePageModel homePage(Map parameter) throws Exception {
		HomePageModel model = new HomePageModel();
		// nothing keeps what a later stage sent back: the two returned queues stay empty
		model.setCheckBackModify(new HomePageFiveProceduresModel());
		model.setAppBackModify(new HomePageFiveProceduresModel());
		for (String[] stage : STAGES) {
			HomePageFiveProceduresModel queue = new HomePageFiveProceduresModel();
			int total = 0;
			for (String[] kind : KINDS) {
				ArrayList<HomePageUnitInfosModel> list = new ArrayList<HomePageUnitInfosModel>();
				boolean byState = !stage[2].isEmpty() && kind[0].equals("Instauration");
				for (Object row : stage[2].isEmpty() ? new ArrayList<Object>() : applicationRows.list(HomePageUnitInfosModel.class, stage[2], kind[3], all())) {
					list.add((HomePageUnitInfosModel) row);
				}
				for (Map.Entry<String, List<Object>> e : records.entrySet()) {
					if (byState || !e.getKey().contains(stage[0])) {
						continue;
					}
					String rest = e.getKey().replace(stage[0], "");
					for (Object record : e.getValue()) {
						String name = rest.isEmpty() ? record.getClass().getSimpleName() : rest;
						// a record that names no unit (a message sent) is no unit's matter, nor is one that names no
						// application (a mail notice) or one of a known application (listed by its state); the row is in the stage's state
						HomePageUnitInfosModel row = unitInfo(record);
						if (name.contains(kind[0]) && row.getUnitName() != null && row.getApplyId() != null && !applicationRows.knows(row.getApplyId())) {
							row.setAppState(row.getAppState() != null ? row.getAppState() : stage[2]);
							list.add(row);
						}
					}
				}
				list.removeIf(row -> !searched(row, parameter) || !String.valueOf(row.getUnitName()).contains(text(parameter, "unitName"))
						|| !String.valueOf(row.getHoldUnitName()).contains(text(parameter, "holdUnit")));
				HomePageFiveProceduresModel.class.getMethod("set" + kind[1], ArrayList.class).invoke(queue, list);
				HomePageFiveProceduresModel.class.getMethod("set" + kind[2], int.class).invoke(queue, list.size());
				total += list.size();
			}
			HomePageModel.class.getMethod("set" + stage[1], HomePageFiveProceduresModel.class).invoke(model, queue);
			HomePageModel.class.getMethod("setEmpty" + stage[1].substring(4), boolean.class).invoke(model, total == 0);
		}
		return model;
	}

	/** The record's property values as text by name, lower case and _ aside; a getter that fails gives none. */
	static Map<String, String> values(Object record) {
		Map<String, String> values = new HashMap<String, String>();
		for (Method m : record.getClass().getMethods()) {
			if (m.getName().startsWith("get") && m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class) {
				try {
					Object v = m.invoke(record);
					values.put(m.getName().substring(3).replace("_", "").toLowerCase(), v == null ? null : String.valueOf(v));
				} catch (ReflectiveOperationException e) {
					// a value computed from unset ones
				}
			}
		}
		return values;
	}

	/** A home page row with the record's properties of the same name (case and _ aside). */
	private HomePageUnitInfosModel unitInfo(Object record) throws Exception {
		Map<String, String> values = values(record);
		values.putIfAbsent("sydwname", values.get("sydwnamefirst"));
		values.putIfAbsent("sydwname", values.get("name"));
		return (HomePageUnitInfosModel) copy(values, HomePageUnitInfosModel.class);
	}

	/** The Users rows, one per role, of the kept user whose user name and password match; empty when none does. */
	private ArrayList<Users> login(Map parameter) throws Exception {
		ArrayList<Users> rows = new ArrayList<Users>();
		for (Object record : all()) {
			// a user that the user management keeps, in its group as users.txt tells it (else its kept group), with no role
			Map<String, String> v = values(record);
			for (Users u : rows.isEmpty() && !(record instanceof Users) && parameter.get("user_name").equals(v.get("username"))
					&& parameter.get("password").equals(v.get("password")) ? users(v.get("groupid")) : new ArrayList<Users>()) {
				if (rows.isEmpty() && u.getGroupid().equals(v.get("groupid"))) {
					Map<String, String> row = values(u);
					row.putAll(v);
					// no parentid: the client reads a row's parentid as the account's state (2 异常名录), not as its group's parent
					row.remove("parentid");
					// one row per role paired with the user, one without a role if none is
					for (String role : pairs.getOrDefault(v.get("userid"), new HashSet<String>()).isEmpty() ? Arrays.asList("")
							: pairs.get(v.get("userid"))) {
						row.put("rolename", role);
						rows.add((Users) copy(row, Users.class));
					}
				}
			}
		}
		ArrayList<Users> reply = new ArrayList<Users>();
		for (Users u : rows) {
			// the server keeps a password as its MD5, as the client encodes the old password that it checks against it
			Map<String, String> v = values(u);
			v.put("password", new SysSelfUpdateController().EncoderByMd5(u.getPassword()));
			reply.add((Users) copy(v, Users.class));
		}
		return reply;
	}

	/** The users.txt users, and where none has the group, one with the values of the kept group (GLJGInfo: one added in 登记管理机关管理). */
	private List<Users> users(String group) throws Exception {
		List<Users> of = new ArrayList<Users>(users);
		if (users.stream().noneMatch(u -> u.getGroupid().equals(group)) && group(group) != null) {
			of.add((Users) copy(group(group), Users.class));
		}
		return of;
	}

	/** Keeps the file's bytes and the model objects of its condition; answers the file's path. */
	private String upload(BytesMessage request) throws Exception {
		String operation = request.getStringProperty("Class_Name");
		byte[] content = new byte[(int) request.getBodyLength()];
		request.readBytes(content);
		if (fileDir == null) {
			fileDir = Files.createTempDirectory("sydj-stub-files").toFile();
		}
		File file = new File(fileDir, UUID.randomUUID().toString());
		Files.write(file.toPath(), content);
		files.put(operation, file.getAbsolutePath());
		List<Object> condition = new ArrayList<Object>();
		condition.add(request.getStringProperty("Msg_Condition"));
		keep(operation, request.getStringProperty("Method_Name"), condition, false);
		for (Object o : lastKept) {
			stored.put(o, file.getAbsolutePath());
		}
		Object sent = lastKept.isEmpty() ? null : lastKept.get(0);
		return sent instanceof InsAttachmentInfo && request.getStringProperty("Method_Name").contains("Attach") ? attach((InsAttachmentInfo) sent, file.getAbsolutePath()) : file.getAbsolutePath();
	}

	/**
	 * Keeps an application's attachment file (the InsAttachmentInfo of an upload of *Attach*) as an AttachModel of ATTACH_FILES, of the
	 * application and group (ATTACH_GROUP_ID) sent, else a new group; a file replaced (its attachid sent) keeps its number.
	 * Answers the group, which the client sends with the next files.
	 */
	private String attach(InsAttachmentInfo sent, String path) {
		String group = sent.getATTACH_GROUP_ID() == null || sent.getATTACH_GROUP_ID().isEmpty() ? String.valueOf(nextId++) : sent.getATTACH_GROUP_ID();
		AttachModel file = new AttachModel();
		for (Object o : records.getOrDefault(ATTACH_FILES, new ArrayList<Object>())) {
			file.setAttachId(((AttachModel) o).getAttachId().equals(sent.getAttachid()) ? sent.getAttachid() : file.getAttachId());
		}
		file.setAttachName(sent.getFilename() + "." + sent.getEXT_NAME());
		file.setExtType(sent.getEXT_NAME());
		file.setType(sent.getFilename());
		file.setYear(sent.getStatechangedate());
		keep(ATTACH_FILES, "attach", Arrays.asList((Object) file), false);
		attached.put(file, sent.getApplyid() + " " + group);
		stored.put(file, path);
		return group;
	}

	/**
	 * The bytes that answer a file request (a text request of type blob or bytes), by the rule at the top: the
	 * export's (EXPORTS), else the kept file of the record whose own number the request names; null if none.
	 */
	public synchronized byte[] file(Message request) throws Exception {
		String type = request.getStringProperty("Msg_Type");
		if (!(request instanceof TextMessage) || !MessageServerContant.MSG_TYPE_BLOB.equals(type) && !MessageServerContant.MSG_TYPE_BYTES.equals(type)) {
			return null;
		}
		HashMap message = MessageXML.XMLToMessage(((TextMessage) request).getText());
		Map parameter = message == null ? new HashMap() : (Map) message.get(MessageServerContant.REQUEST_MSG_PARAMETER);
		if (message != null && EXPORTS.contains(message.get(MessageServerContant.REQUEST_MSG_METHOD))) {
			// the business data (et 1): the forms of the registered units; else the annual reports kept
			ArrayList<Object> rows = new ArrayList<Object>();
			for (Object o : "1".equals(parameter.get("et")) ? applicationRows.units(InstaurationFRInfo.class, all()).values() : all()) {
				if ("1".equals(parameter.get("et")) || o.getClass().getSimpleName().contains("AnnualCheck")) {
					rows.add(o);
				}
			}
			return MessageXML.getReplyXML(rows).getBytes(StandardCharsets.UTF_8);
		}
		extension = null;
		for (Map.Entry<Object, String> e : stored.entrySet()) {
			if (parameter.containsValue(ownNumber(e.getKey())) && all().contains(e.getKey())) {
				// its extension, with which the client names the file that it opens: the record's (EXT_NAME), else its name's
				Map<String, String> v = values(e.getKey());
				extension = v.get("extname");
				for (Map.Entry<String, String> n : v.entrySet()) {
					extension = extension == null && n.getKey().contains("name") && ("" + n.getValue()).matches(".+\\.\\w+") ? n.getValue().replaceAll(".*\\.", "") : extension;
				}
				return Files.readAllBytes(new File(e.getValue()).toPath());
			}
		}
		return null;
	}

	/**
	 * Adds the model objects among values to the operation's records, an equal one replaced, or
	 * drops them when the method, or a text parameter, says delete or remove; a drop that sends no
	 * model object drops the records that hold every text parameter. Returns the operation's records.
	 */
	private List<Object> keep(String operation, String method, Map parameter) {
		List<Object> values = new ArrayList<Object>();
		List<Object> before = new ArrayList<Object>();
		boolean drop = method.toLowerCase().matches(".*(delete|remove).*") || method.matches("del[A-Z].*");
		boolean text = false;
		boolean created = false;
		for (Object e : parameter == null ? new HashMap().entrySet() : parameter.entrySet()) {
			Object v = ((Map.Entry) e).getValue();
			String key = String.valueOf(((Map.Entry) e).getKey());
			// a delete drops what it sends, not an earlier save's record that the proxy's shared map still holds (saveCreditCheckPerson)
			(key.startsWith("before") ? before : key.startsWith("save") && method.startsWith("del") ? new ArrayList<Object>() : values).add(v);
			drop |= v instanceof String && ((String) v).toLowerCase().matches("delete|remove");
			text |= v instanceof String && !((String) v).trim().isEmpty() && !((String) v).trim().startsWith("<");
			created |= "new".equals(v);
		}
		List<Object> sent = models(values);
		Object built = sent.isEmpty() && text && method.startsWith("add") ? built(method, parameter) : null;
		sent = built == null ? sent : Arrays.asList(built);
		// a person's resume saved (saveCheckPersonResume) keeps its rows; the person it names (cp) is saveCreditCheckPerson's
		sent.removeIf(o -> "saveCheckPersonResume".equals(method) && o instanceof CreditCheckPerson);
		List<Object> old = created ? new ArrayList<Object>() : models(before);
		for (Object b : old) {
			for (Object o : sent) {
				// the edited record keeps the numbers of the state before the edit, so it replaces it
				if (o.getClass() == b.getClass()) {
					number(o, values(b));
					keepUnset(o, values(b));
				}
			}
		}
		for (Object o : SLIP_METHODS.contains(method) ? sent : new ArrayList<Object>()) {
			// a slip keeps the key and day it had before an edit; the operator and group are those who saved it
			Map<String, String> b = old.isEmpty() ? new HashMap<String, String>() : values(old.get(0));
			SydwInfo slip = (SydwInfo) o;
			slip.setJBDW_ID(b.get("jbdwid") != null ? b.get("jbdwid") : String.valueOf(nextId++));
			slip.setJBDW_OPIN_DATE(b.get("jbdwopindate") != null ? b.get("jbdwopindate") : PublicUtil.getNowDate());
			slip.setJBDW_NAME((String) parameter.get("userName"));
			slip.setGROUP_ID((String) parameter.get("groupId"));
		}
		for (Object o : "saveXzcf".equals(method) ? sent : new ArrayList<Object>()) {
			// a penalty is listed with its unit's name and code (those the form takes from the unit for the offender), the day and the saver
			CreditXzcf penalty = o instanceof CreditXzcf ? (CreditXzcf) o : new CreditXzcf();
			penalty.setSydwName(penalty.getSydwName() != null ? penalty.getSydwName() : penalty.getCfXdrMc());
			penalty.setUnifyCode(penalty.getUnifyCode() != null ? penalty.getUnifyCode() : penalty.getCfXdrShxym());
			penalty.setCreateDate(penalty.getCreateDate() != null ? penalty.getCreateDate() : PublicUtil.getNowDate());
			penalty.setCreateUser(penalty.getCreateUser() != null ? penalty.getCreateUser() : (String) parameter.get("userName"));
		}
		for (Object o : "saveAuthorizeTransfer".equals(method) ? sent : new ArrayList<Object>()) {
			// an authorization's answer (已授权确认's 处理) is stamped with the day and the real name of the user who gave it (replyUserId)
			CzglTransferInfo answer = (CzglTransferInfo) o;
			answer.setReplyDate(PublicUtil.getNowDate());
			for (Object u : all()) {
				answer.setReplyUserName(u instanceof GLJGUser && answer.getReplyUserId() != null && answer.getReplyUserId().equals(((GLJGUser) u).getUSER_ID()) ? ((GLJGUser) u).getREAL_NAME() : answer.getReplyUserName());
			}
		}
		for (Object o : "saveCzglTransfer".equals(method) ? sent : new ArrayList<Object>()) {
			// a 上划 received (同意接收, 1) moves its organ's records to the receiving group (its own, else the answering user's), as a received 下划 does; a refused one (2) stays
			CzglTransferInfo answer = (CzglTransferInfo) o;
			String group = answer.getReplyGroupId();
			for (Object u : group == null ? all() : new ArrayList<Object>()) {
				group = u instanceof GLJGUser && ((GLJGUser) u).getUSER_ID().equals(answer.getReplyUserId()) ? ((GLJGUser) u).getGROUP_ID() : group;
			}
			for (Object r : "1".equals(answer.getState()) ? all() : new ArrayList<Object>()) {
				if (answer.getSydwId().equals(values(r).get("sydwid"))) {
					setText(r, "groupid", group);
				}
			}
		}
		for (Object o : PRE_METHODS.contains(method) ? sent : new ArrayList<Object>()) {
			// a pre-registration has no unit: its unified code is new or the one before an edit; valid (有效), of the day, the saver and the competent unit's name
			SydwInfo pre = (SydwInfo) o;
			pre.setSYDW_ID(null);
			pre.setUNIFY_CODE(old.isEmpty() ? applicationRows.codes(null, (String) parameter.get("districtCode"), "2")[1]
					: ((SydwInfo) old.get(0)).getUNIFY_CODE());
			pre.setSydwState("有效");
			pre.setJBDW_OPIN_DATE(PublicUtil.getNowDate());
			pre.setCheckPerson((String) parameter.get("userName"));
			pre.setGROUP_ID((String) parameter.get("groupId"));
			for (Object unit : records.getOrDefault(operation, new ArrayList<Object>())) {
				if (String.valueOf(pre.getJBDW_ID()).equals(ownNumber(unit))) {
					pre.setJBDW_NAME(values(unit).get("name"));
				}
			}
		}
		for (Object o : method.startsWith("update") ? sent : new ArrayList<Object>()) {
			// a record that no own number numbers (a group's document numbers, CreditXzcfWh) replaces the one of its class with the same ids
			Map<String, String> v = values(o);
			v.keySet().removeIf(k -> !k.endsWith("id"));
			records.getOrDefault(operation, new ArrayList<Object>()).removeIf(k -> ownId(o) == null && k.getClass() == o.getClass()
					&& values(k).entrySet().containsAll(v.entrySet()));
		}
		for (Object o : sent) {
			// a form that names its industry category by its code alone (永久库信息修改) takes the category's name, as the server joins it
			Map<String, String> v = values(o);
			boolean unnamed = v.containsKey("industryname") && (v.get("industryname") == null || v.get("industryname").isEmpty());
			for (Object c : unnamed ? all() : new ArrayList<Object>()) {
				if (c instanceof HYLBtreeItem && ((HYLBtreeItem) c).getId().equals(v.get("industrycode"))) {
					setText(o, "industryname", ((HYLBtreeItem) c).getDescription());
				}
			}
		}
		List<Object> kept = keep(operation, method, (Collection) sent, drop);
		for (Object o : drop ? sent : new ArrayList<Object>()) {
			// an attachment's record (InsAttachmentInfo) drops its file, the AttachModel of ATTACH_FILES of its attachid
			records.getOrDefault(ATTACH_FILES, new ArrayList<Object>()).removeIf(f -> o instanceof InsAttachmentInfo && ((AttachModel) f).getAttachId().equals(((InsAttachmentInfo) o).getAttachid()));
		}
		for (Object o : PRE_METHODS.contains(method) ? lastKept : new ArrayList<Object>()) {
			((SydwInfo) o).setSYDW_ID(null);
		}
		for (Object o : lastKept) {
			// an organ's form saved is not returned (BACKS)
			if (o instanceof InstaurationFRInfo && organ(o)) {
				((InstaurationFRInfo) o).setSydwState("0");
			}
			// an organ's application (saveSnapFfrInfo of 变更 1, 补领 4, 换领 5: ASSETS_SOURCE) stands in its stages anew
			if ("saveSnapFfrInfo".equals(method) && String.valueOf(values(o).get("assetssource")).matches("[145]")) {
				passed.getOrDefault(o.getClass().getSimpleName() + ownId(o), new HashSet<String>()).removeAll(STAGES_IN_ORDER);
			}
			for (Object v : values) {
				if (STAGES_IN_ORDER.contains(v) && ownId(o) != null) {
					passed.computeIfAbsent(o.getClass().getSimpleName() + ownId(o), k -> new HashSet<String>()).add((String) v);
				}
			}
		}
		if (drop && text && sent.isEmpty() && !method.matches("(get|search|query|check|intercept).*")) {
			kept.removeIf(record -> holdsAll(record, parameter));
		}
		for (Object record : method.startsWith("update") && text && sent.isEmpty() ? kept : new ArrayList<Object>()) {
			set(record, method, parameter);
		}
		return kept;
	}

	/**
	 * An update* that sends only text: the record whose properties named like its ids (parameters ending in
	 * id) hold them takes its other values under the properties named like them, or as TEXT_NAMES tell.
	 */
	private void set(Object record, String method, Map parameter) {
		Map<String, String> ids = new HashMap<String, String>();
		Map<String, String> given = new HashMap<String, String>();
		for (Object e : parameter.entrySet()) {
			String key = String.valueOf(((Map.Entry) e).getKey());
			if (((Map.Entry) e).getValue() instanceof String) {
				(key.toLowerCase().endsWith("id") ? ids : given).put(key, (String) ((Map.Entry) e).getValue());
			}
		}
		Map<String, String> v = values(record);
		for (Map.Entry<String, String> e : ids.entrySet()) {
			if (!e.getValue().equals(v.get(e.getKey().replace("_", "").toLowerCase()))) {
				return;
			}
		}
		named(method, given);
		for (Map.Entry<String, String> e : given.entrySet()) {
			String key = e.getKey().replace("_", "").toLowerCase();
			if (v.containsKey(key)) {
				setText(record, key, e.getValue());
			}
		}
	}

	/** Puts the values that TEXT_NAMES name for the method under their properties' names. */
	private static void named(String method, Map<String, String> given) {
		for (String[] u : TEXT_NAMES) {
			if (u[0].equals(method) && given.containsKey(u[1])) {
				given.put(u[2].replace("_", "").toLowerCase(), given.remove(u[1]));
			}
		}
	}

	/**
	 * The record that an add* sending no model object keeps: of the model class sharing a subject word
	 * of the method with the most text properties named like its text parameters (one at least), the
	 * one with the fewest properties first, built from them (addUser: GLJGUser); null if none.
	 */
	private Object built(String method, Map parameter) {
		Map<String, String> given = new HashMap<String, String>();
		for (Object e : parameter.entrySet()) {
			Object v = ((Map.Entry) e).getValue();
			if (v instanceof String && !((String) v).trim().startsWith("<")) {
				given.put(String.valueOf(((Map.Entry) e).getKey()).replace("_", "").toLowerCase(), (String) v);
			}
		}
		named(method, given);
		Class<?> best = null;
		int most = 0;
		int fewest = 0;
		for (Class<?> c : names.classes.values()) {
			try {
				Map<String, String> v = values(c.getDeclaredConstructor().newInstance());
				int n = 0;
				for (String key : given.keySet()) {
					n += v.containsKey(key) ? 1 : 0;
				}
				if (ModelNames.shares(ModelNames.subject(method), ModelNames.words(c.getSimpleName()))
						&& (n > most || n == most && n > 0 && v.size() < fewest)) {
					best = c;
					most = n;
					fewest = v.size();
				}
			} catch (ReflectiveOperationException | LinkageError e) {
				// no model object to build
			}
		}
		try {
			return best == null ? null : copy(given, best);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private List<Object> keep(String operation, String method, Collection values, boolean drop) {
		List<Object> kept = records.get(operation);
		if (kept == null) {
			kept = new ArrayList<Object>();
			records.put(operation, kept);
		}
		String name = method.toLowerCase();
		lastKept.clear();
		List<Object> sent = name.matches("(get|search|query|check|intercept).*|print\\w*viewanddown\\w*|printffrrecord") ? new ArrayList<Object>() : models(values);
		// an application's form is numbered first; the records sent with it take its unit and application
		sent.sort(Comparator.comparing((Object m) -> m.getClass().getSimpleName().endsWith("FRInfo") ? 0
				: values(m).get("applyid") != null && !values(m).get("applyid").isEmpty() ? 1 : 2));
		Map<String, String> given = new HashMap<String, String>();
		for (Object form : drop ? new ArrayList<Object>() : sent) {
			// the items sent with an application's form (records of its class with an ITEM_NAME: a change's) replace those kept of it
			String applyid = values(form).get("applyid");
			if (applyid != null && !applyid.isEmpty() && !ApplicationRows.item(form) && sent.stream().anyMatch(o -> o.getClass() == form.getClass() && ApplicationRows.item(o))) {
				for (List<Object> other : records.values()) {
					other.removeIf(o -> o.getClass() == form.getClass() && ApplicationRows.item(o) && applyid.equals(values(o).get("applyid")));
				}
			}
		}
		for (Object model : sent) {
			List<Object> home = kept;
			int i = indexOf(kept, model);
			String applyid = values(model).get("applyid");
			boolean form = applyid != null && !applyid.isEmpty() && model.getClass().getSimpleName().matches(".*(FRInfo|FddbrInfo)");
			// an application's form stays with the operation that kept it first: the stages share it; so does a transfer
			// (CzglTransferInfo), which another operation answers (上划's receipt, saveCzglTransfer)
			for (List<Object> other : i < 0 && (form || model instanceof CzglTransferInfo) ? records.values() : new ArrayList<List<Object>>()) {
				if (indexOf(other, model) >= 0) {
					home = other;
					i = indexOf(other, model);
				}
			}
			if (drop) {
				if (i >= 0) {
					keepers.remove(home.remove(i));
				}
				continue;
			}
			// a record that names a known application is of its form's unit
			Map<String, String> own = new HashMap<String, String>(given);
			Object application = applicationRows.form(Arrays.asList(String.valueOf(values(model).get("applyid"))), all());
			own.putIfAbsent("sydwid", application == null ? null : values(application).get("sydwid"));
			if (i >= 0 && (name.startsWith("update") || form)) {
				// an update sends the properties it changes, as does an edit of an application's form (永久库信息修改:
				// not its codes); the others stay as kept (an item's parent)
				keepUnset(model, values(home.get(i)));
			}
			// a group keeps its own name, the last part of the path that the client sends (GROUP_NAME "A//B//C")
			if (model instanceof GLJGInfo && ((GLJGInfo) model).getGROUP_NAME() != null) {
				((GLJGInfo) model).setGROUP_NAME(((GLJGInfo) model).getDisplayName());
			}
			number(model, own);
			if (given.isEmpty() && model.getClass().getSimpleName().matches(".*(FRInfo|FddbrInfo)")) {
				given.put("sydwid", values(model).get("sydwid"));
				given.put("applyid", values(model).get("applyid"));
			}
			String keeper = ORGAN_KEEPERS.getOrDefault(method, method);
			if (i >= 0) {
				// a transfer answered (saveCzglTransfer, saveAuthorizeTransfer) stays of the request that made it (TRANSFERS)
				keeper = model instanceof CzglTransferInfo ? keepers.get(home.get(i)) : keeper;
				if ("saveSnapFfrInfo".equals(method) && String.valueOf(values(model).get("assetssource")).matches("[145]")) {
					registered.putIfAbsent(values(model).get("sydwid"), home.get(i));
				}
				keepers.remove(home.set(i, model));
			} else {
				kept.add(model);
			}
			keepers.put(model, keeper);
			lastKept.add(model);
		}
		return kept;
	}

	/** An organ's 垂管部门 (sydw_ffr's industry_code): the code of the one of its kind (czglcats.txt) whose display name its name holds, else "". */
	private static String department(Map<String, String> v) {
		for (String[] czgl : ApplicationRows.read(REFERENCE_LISTS[0][2])) {
			if (czgl[0].equals(v.get("sydwjglb")) && String.valueOf(v.get(v.get("sydwnamefirst") != null ? "sydwnamefirst" : "sydwname")).contains(czgl[4])) {
				return czgl[2];
			}
		}
		return "";
	}

	/** The kept group (GLJGInfo) of that id; null if none. */
	private GLJGInfo group(String id) {
		for (Object g : all()) {
			if (g instanceof GLJGInfo && ((GLJGInfo) g).getGROUP_ID().equals(id)) {
				return (GLJGInfo) g;
			}
		}
		return null;
	}

	/**
	 * Each authorized unit (sydwid) by its latest authorization (executeAuthorizeUp, Down: state 1), as 授权事业单位统计 counts it:
	 * whether that, its applying group's district as districtcode and owner() as ownerdistrictcode, meets the test.
	 */
	private Map<String, Boolean> latest(Predicate<Map<String, String>> test) {
		Map<String, Boolean> meet = new HashMap<String, Boolean>();
		for (Object o : all()) {
			Map<String, String> v = values(o);
			if (o instanceof CzglTransferInfo && String.valueOf(keepers.get(o)).startsWith("executeAuthorize") && "1".equals(v.get("state"))) {
				v.put("districtcode", v.get("applydistrictcode"));
				v.put("ownerdistrictcode", owner(v));
				meet.put(v.get("sydwid"), test.test(v));
			}
		}
		return meet;
	}

	/** The district an authorization (CzglTransferInfo) puts its unit under (OWNER_DISTRICT_CODE): the one sent (destCode; an application up, its level's), else its receiving group's. */
	private String owner(Map<String, String> v) {
		String district = v.get("replydistrictcode");
		return ("" + district).matches("|null") && group(v.get("replygroupid")) != null ? group(v.get("replygroupid")).getDISTRICT_CODE() : district;
	}

	/** The request's text parameter of that name, trimmed, else "". */
	private static String text(Map parameter, String name) {
		return parameter.get(name) instanceof String ? ((String) parameter.get(name)).trim() : "";
	}

	/** Whether v holds value under key, or value is unset. */
	private static boolean holds(Map<String, String> v, String key, Object value) {
		return value == null || "".equals(value) || value.equals(v.get(key));
	}

	/**
	 * Keeps the draw (DRAWS) that the request asks, from its office (officeGroupId), kind (officeType) and user, and one
	 * record per unit drawn, by the rule at the top; "true" when it drew any.
	 */
	private String draw(String operation, String[] draw, Map parameter) throws Exception {
		String from = (String) parameter.get("startdate"), to = (String) parameter.get("enddate");
		List<Object> units = new ArrayList<Object>();
		for (String state : "0".equals(parameter.get("officeType")) ? ApplicationRows.REGISTERED : new ArrayList<String>()) {
			for (Object o : applicationRows.list(names.classes.get(draw[2]), state, "0", all())) {
				String day = values(o).get("applydate");
				if (day == null || day.isEmpty() || (from == null || from.isEmpty() || day.compareTo(from) >= 0) && (to == null || to.isEmpty() || day.substring(0, Math.min(10, day.length())).compareTo(to) <= 0)) {
					units.add(o);
				}
			}
		}
		Collections.shuffle(units);
		units = units.subList(0, (int) Math.ceil(units.size() * Double.parseDouble((String) parameter.get("rate")) - 1e-9));
		if (units.isEmpty()) {
			return "false";
		}
		Map<String, String> v = new HashMap<String, String>();
		v.put("groupid", (String) parameter.get("officeGroupId"));
		v.put("applytype", (String) parameter.get("officeType"));
		v.put("createuser", ((Users) models(Arrays.asList(parameter.get("gljgUser"))).get(0)).getRealname());
		v.put("createdate", PublicUtil.getNowDate());
		v.put("nbjcname", (from == null ? "" : from) + " 至 " + (to == null ? "" : to));
		keep(operation, draw[0], Arrays.asList(copy(v, names.classes.get(draw[1]))), false);
		Map<String, String> made = values(lastKept.get(0));
		List<Object> drawn = new ArrayList<Object>();
		for (Object unit : units) {
			Map<String, String> u = values(unit);
			for (String key : new String[] { "nbjcid", "groupid", "applytype" }) {
				u.put(key, made.get(key));
			}
			drawn.add(copy(u, unit.getClass()));
		}
		keep(operation, draw[0], drawn, false);
		return "true";
	}

	/** A list made from units (ROSTERS) by the rule at the top; answers the page asked of its rows. */
	private String roster(String operation, String[] roster, Map parameter) throws Exception {
		List<Object> kept = records.computeIfAbsent(operation, k -> new ArrayList<Object>());
		String id = (String) parameter.get(roster[3]);
		if ("save".equals(parameter.get("flg"))) {
			// the units sent, else the directory's drawn at the rate (a check), else the group's of the kind asked (all, or a unit state)
			String kind = (String) parameter.get("comType"), rate = (String) parameter.get("percentStr");
			List<Object> units = rate != null ? new ArrayList<Object>() : models(Arrays.asList(parameter.get("sydwList")));
			for (Object o : rate != null || !units.isEmpty() ? new ArrayList<Object>() : "all".equals(kind)
					? units(SydwInfo.class, parameter, new HashSet<String>()) : String.valueOf(kind).matches("\\d") ? applicationRows.units(names.classes.get("AbolishModel"), kind, all()) : new ArrayList<Object>()) {
				units.add(o);
			}
			for (Object o : rate != null ? kept : new ArrayList<Object>()) {
				if (o.getClass().getSimpleName().equals(ROSTERS[0][2]) && values(o).get("mingluid").equals(parameter.get("mingluId"))) {
					units.add(o);
				}
			}
			Collections.shuffle(units);
			units = units.subList(0, rate == null ? units.size() : (int) Math.ceil(units.size() * Double.parseDouble(rate) - 1e-9));
			String persons = "";
			for (Object p : models(Arrays.asList(parameter.get("selectedCheckPerson")))) {
				persons += (persons.isEmpty() ? "" : ",") + values(p).get("name");
			}
			Map<String, String> v = new HashMap<String, String>();
			id = String.valueOf(nextId++);
			v.put(roster[3].toLowerCase(), id);
			v.put("mingluid", v.getOrDefault("mingluid", (String) parameter.get("mingluId")));
			v.put("groupid", (String) parameter.get("groupid"));
			v.put("districtcode", (String) parameter.get("disCode"));
			v.put("dwtype", kind);
			v.put("querycondition", kind);
			v.put("state", "1");
			v.put("createuser", (String) parameter.get("userName"));
			v.put("creaetuser", (String) parameter.get("userName"));
			v.put("createdate", PublicUtil.getNowtime());
			v.put("checkperson", persons);
			String name = (String) parameter.get("mingluName");
			v.put("mingluname", name == null || name.isEmpty() ? v.get("createdate") : name);
			v.put("checkname", v.get("mingluname"));
			for (Object unit : units) {
				Map<String, String> u = values(unit);
				u.putIfAbsent("sydwnamefirst", u.get("sydwfirstname"));
				u.put("sydwfirstname", u.get("sydwnamefirst"));
				u.putAll(v);
				Object row = copy(u, names.classes.get(roster[2]));
				kept.add(row);
				keepers.put(row, (String) parameter.get("flg"));
			}
			if (!units.isEmpty()) {
				Object list = copy(v, names.classes.get(roster[1]));
				kept.add(list);
				keepers.put(list, (String) parameter.get("flg"));
			}
		}
		ArrayList<Object> rows = new ArrayList<Object>();
		for (Object o : kept) {
			if (o.getClass().getSimpleName().equals(roster[2]) && String.valueOf(id).equals(values(o).get(roster[3].toLowerCase()))) {
				rows.add(o);
			}
		}
		for (Object row : rows) {
			row.getClass().getMethod("setTotalRows", int.class).invoke(row, rows.size());
		}
		return MessageXML.getReplyXML(rows(rows, parameter));
	}

	/** Sets the record's unset text properties to those of old. */
	private static void keepUnset(Object model, Map<String, String> old) {
		for (Map.Entry<String, String> e : values(model).entrySet()) {
			if (e.getValue() == null && old.get(e.getKey()) != null) {
				setText(model, e.getKey(), old.get(e.getKey()));
			}
		}
	}

	/** Gives the record's empty own numbers those of given, else new ones. */
	private void number(Object record, Map<String, String> given) {
		Map<String, String> v = values(record);
		// an application's form gets no 批准文号 (PAPER_ID: typed) nor, but an organ's (organ), a unified code (its approval gives one)
		boolean form = record.getClass().getSimpleName().endsWith("FRInfo");
		for (String key : new LinkedHashSet<String>(ownIds(record))) {
			if (v.containsKey(key) && (v.get(key) == null || v.get(key).isEmpty())
					&& !(key.equals("applyid") && record.getClass().getSimpleName().endsWith("FddbrInfo"))
					&& !(key.equals("unifycode") && !(form && organ(record))) && !(key.equals("paperid") && form)) {
				String n = given.get(key);
				setText(record, key, n == null || n.isEmpty() ? key.equals("unifycode") ? organCodes(record) : String.valueOf(nextId++) : n);
			}
		}
	}

	/** Gives the organ's form its codes as a unit's (ApplicationRows.codes), of its kind (SYDW_JGLB's first digit) in its group's district; answers its unified code. */
	private String organCodes(Object record) {
		Map<String, String> v = values(record);
		String kind = v.get("sydwjglb") == null || v.get("sydwjglb").isEmpty() ? "1" : v.get("sydwjglb").substring(0, 1);
		String[] codes = applicationRows.codes(v.get("orgcode"), group(v.get("groupid")) == null ? null : group(v.get("groupid")).getDISTRICT_CODE(), kind);
		setText(record, "orgcode", codes[0]);
		return codes[1];
	}

	/** The record's first non-empty own number; null if none. */
	private static String ownId(Object record) {
		Map<String, String> v = values(record);
		for (String id : ownIds(record)) {
			String value = v.get(id);
			if (value != null && !value.isEmpty()) {
				return id + "=" + value;
			}
		}
		return null;
	}

	/** The value of the record's first non-empty own number; null if none. */
	private static String ownNumber(Object record) {
		String id = ownId(record);
		return id == null ? null : id.substring(id.indexOf('=') + 1);
	}

	/** The names (lower case, _ aside) of the properties that number a record: its class's name and id (NBJC_RECORD_ID of NbjcRecord), a word of its class and id (WSJB_ID of SyWsjbInfo), then OWN_IDS. */
	private static List<String> ownIds(Object record) {
		Map<String, String> v = values(record);
		String whole = record.getClass().getSimpleName().toLowerCase() + "id";
		List<String> ids = new ArrayList<String>(v.containsKey(whole) ? Arrays.asList(whole) : new ArrayList<String>());
		for (String word : ModelNames.words(record.getClass().getSimpleName())) {
			ids.add(word.toLowerCase() + "id");
		}
		for (String id : OWN_IDS) {
			ids.remove(id.replace("_", "").toLowerCase());
			ids.add(id.replace("_", "").toLowerCase());
		}
		// a node of a tree (it has a parent) with none of those: its first own id (GROUP_ID of GLJGInfo)
		for (Field f : v.containsKey("parentid") && Collections.disjoint(ids, v.keySet()) ? record.getClass().getDeclaredFields() : new Field[0]) {
			String key = f.getName().replace("_", "").toLowerCase();
			if (key.endsWith("id") && !key.equals("parentid")) {
				ids.add(key);
				break;
			}
		}
		return ids;
	}

	/** Model objects among the values, also those sent as MessageXML text and inside lists; a before* parameter is none. */
	private List<Object> models(Collection values) {
		List<Object> found = new ArrayList<Object>();
		if (values == null) {
			return found;
		}
		for (Object v : values) {
			if (v instanceof String && ((String) v).trim().startsWith("<")) {
				v = MessageXML.XMLToObject((String) v);
			}
			if (v instanceof Collection) {
				found.addAll(models((Collection) v));
			} else if (v != null && !v.getClass().isArray() && !v.getClass().getName().startsWith("java.") && !(v instanceof PageInfo)) {
				found.add(v);
			}
		}
		return found;
	}

	/** Position of an object equal to model, by equals or by the same MessageXML form (its serial number aside); -1 if none. */
	private int indexOf(List<Object> kept, Object model) {
		// the serial number (Num, 序号) that a list gave the row sent back tells nothing of the record
		String xml = MessageXML.getReplyXML(model).replaceAll(SERIAL, "");
		String id = ownId(model);
		for (int i = 0; i < kept.size(); i++) {
			if (kept.get(i).equals(model) || MessageXML.getReplyXML(kept.get(i)).replaceAll(SERIAL, "").equals(xml)
					|| id != null && kept.get(i).getClass() == model.getClass() && id.equals(ownId(kept.get(i)))) {
				return i;
			}
		}
		return -1;
	}

	/** The kept objects by the xml rule at the top. */
	private ArrayList<Object> narrow(List<Object> kept, String operation, String method, Map parameter) {
		String covering = names.covering(method);
		String named = names.named(method) != null || covering != null ? names.named(method) : names.partial(method, operation);
		named = APPLY_INFO_FORMS.contains(method) ? InstaurationFRInfo.class.getSimpleName() : LIST_CLASSES.getOrDefault(method, named);
		Set<String> subject = ModelNames.subject(method);
		// the operation's own words tell no subject (SystemManage_ZgdwManage: Zgdw) unless it has no other
		Set<String> own = new HashSet<String>(subject);
		own.removeAll(ModelNames.words(operation));
		own = own.isEmpty() ? subject : own;
		ArrayList<Object> result = new ArrayList<Object>();
		for (Object o : kept) {
			String keeper = keepers.get(o);
			if (named != null ? o.getClass().getSimpleName().equals(named)
					: keeper != null && !Collections.disjoint(own, ModelNames.subject(keeper))) {
				result.add(o);
			}
		}
		Set<String> told = own.equals(subject) ? ModelNames.words(operation) : new HashSet<String>();
		told.addAll(own);
		Set<Class<?>> asked = new HashSet<Class<?>>();
		for (Object o : models(values(parameter))) {
			asked.add(o.getClass());
		}
		// no keeper shares a subject word: the class that covers them
		for (Object o : named == null && result.isEmpty() ? kept : new ArrayList<Object>()) {
			if (o.getClass().getSimpleName().equals(covering)) {
				result.add(o);
			}
		}
		// none of it kept: a class of the operation's or the subject's words, not the request's own nor another kind of the covering one
		for (Object o : named == null && result.isEmpty() ? kept : new ArrayList<Object>()) {
			Set<String> kind = ModelNames.words(o.getClass().getSimpleName());
			if (!asked.contains(o.getClass()) && ModelNames.shares(told, kind) && !"root".equals(keepers.get(o))
					&& (covering == null || !ModelNames.shares(ModelNames.words(covering), kind))) {
				result.add(o);
			}
		}
		// else what the operation was seeded with, of its first seeded class (the users' groups: getJbdwRoot answers the group's root)
		for (Object o : named == null && result.isEmpty() ? kept : new ArrayList<Object>()) {
			if ("seed".equals(keepers.get(o)) && !asked.contains(o.getClass())
					&& (result.isEmpty() || result.get(0).getClass() == o.getClass())) {
				result.add(o);
			}
		}
		// of several classes, those that share the most subject words (getCertPrintUnits: CertPrintModel, not CertPostModel)
		int most = 0;
		for (Object o : result) {
			most = Math.max(most, ModelNames.count(subject, o.getClass().getSimpleName()));
		}
		final int m = most;
		result.removeIf(o -> ModelNames.count(subject, o.getClass().getSimpleName()) < m);
		if (method.contains("Child")) {
			result = children(result, parameter);
			result.addAll(nodes(operation, parameter));
			return result;
		}
		if (method.matches(".*[Bb]y[A-Z].*") || OWN_NUMBER_METHODS.contains(method)) {
			// a name that an earlier request left in the proxy's shared map is no condition on a record without that name
			result.removeIf(o -> {
				Map conditions = new HashMap(parameter);
				conditions.keySet().removeIf(k -> String.valueOf(k).matches("(?i)\\w*name(str)?") && !values(o).containsKey(String.valueOf(k).toLowerCase()));
				// one of OWN_NUMBER_METHODS asks the record of that own number, whatever else the shared map holds
				return OWN_NUMBER_METHODS.contains(method) ? !String.valueOf(parameter.get("id")).equals(ownNumber(o)) : !holdsAll(o, conditions);
			});
		}
		Map conditions = new HashMap(parameter == null ? new HashMap() : parameter);
		named(method, conditions);
		if (method.matches("search\\w*Name(FromView)?") && parameter.get("name") instanceof String) {
			// a search by name: the records whose name (a property named like name or descript) holds it, groups under the parentid at any depth
			Object parent = conditions.remove("parentid");
			result.removeIf(o -> values(o).entrySet().stream().noneMatch(e -> e.getKey().matches("\\w*name|descript\\w*")
					&& e.getValue() != null && e.getValue().contains((String) parameter.get("name")))
					|| o instanceof GLJGInfo && parent != null && (parent.equals(ownNumber(o)) || !within(ownNumber(o), (String) parent)));
		}
		for (Object key : parameter.keySet()) {
			// a name asked of a list (sydwnameStr): the records whose names (sydwname*: SYDW_NAME_FIRST, ...) hold it
			String name = String.valueOf(key).toLowerCase();
			Object value = parameter.get(key);
			if (name.endsWith("namestr") && value instanceof String && !((String) value).isEmpty() && !NAME_SEARCHES.containsKey(method)) {
				result.removeIf(o -> values(o).entrySet().stream().noneMatch(e -> e.getKey().startsWith(name.substring(0, name.length() - 3))
						&& e.getValue() != null && e.getValue().contains((String) value)));
			}
		}
		result.removeIf(o -> !matches(o, conditions));
		return result;
	}

	/**
	 * Whether each property named like a non-empty text parameter that is an id (case and _ aside,
	 * unitId the sydwid, holdUnit the jbdwid, where the record has no such property), and the apply type a type parameter asks, is empty or equal to it.
	 */
	private static boolean matches(Object record, Map parameter) {
		Map<String, String> v = values(record);
		for (Object e : parameter == null ? new HashMap().entrySet() : parameter.entrySet()) {
			Object p = ((Map.Entry) e).getValue();
			String name = String.valueOf(((Map.Entry) e).getKey()).replace("_", "").toLowerCase();
			String key = v.containsKey(name) ? name : name.replace("unitid", "sydwid").replace("holdunit", "jbdwid");
			// a search text (certId) is no id: SEARCH_TEXTS narrow by it
			boolean text = Arrays.stream(SEARCH_TEXTS).anyMatch(t -> t[0].toLowerCase().equals(key));
			String value = key.endsWith("id") && !text ? v.get(key) : "type".equals(key) ? v.get("applytype") : null;
			if (p instanceof String && !((String) p).isEmpty() && !((String) p).trim().startsWith("<") && value != null
					&& !value.isEmpty() && !value.equals(p)) {
				return false;
			}
		}
		return true;
	}

	/** users.txt beside this class: tab-separated rows, lines starting with # skipped. */
	private static List<Users> readUsers() {
		List<Users> list = new ArrayList<Users>();
		for (String[] f : ApplicationRows.read("users.txt")) {
			Users u = new Users();
			u.setUsername(f[0]);
			u.setPassword(f[1]);
			u.setRealname(f[2]);
			u.setUserid(f[3]);
			u.setGroupid(f[4]);
			u.setGroupname(f[5]);
			u.setDistrictcode(f[6]);
			u.setParentid(f[7]);
			u.setRolename(f[8]);
			list.add(u);
		}
		return list;
	}
}
