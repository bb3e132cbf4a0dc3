/*
 * Holds process-wide routing state for a unitized deployment, built from four Diamond config
 * entries: the route rule, the forbidden-user rule, the forbidden-update rule and the app rule.
 * The static initializer registers one ManagerListener per entry and then fetches and parses each
 * current value. Each listener ignores text equal to the stored string and otherwise calls a
 * synchronized on...Changed or parse method. That method builds new structures and then swaps the
 * static references. The query methods (user to unit, IP to unit, forbidden checks) read only
 * those references. After a change, the registered observers and listeners are called back. A
 * failure during static setup ends the JVM.
 */
package com.ali.unit.rule;

import com.ali.unit.rule.bean.UnitUserBO;
import com.ali.unit.rule.bean.UnitUserRangeBO;
import com.ali.unit.rule.help.RecordMethodMsgHelp;
import com.ali.unit.rule.help.VipserverHelp;
import com.ali.unit.rule.listener.RouterIpListener;
import com.ali.unit.rule.util.DiamondUtil;
import com.ali.unit.rule.util.LogStaticUtil;
import com.ali.unit.rule.util.StringUtils;
import com.ali.unit.rule.util.SystemUtil;
import com.ali.unit.rule.util.UnitUtil;
import com.ali.unit.rule.util.encrypt.Md5Util;
import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.client.impl.DiamondEnv;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.middleware.logger.Logger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

/**
 * 单元化逻辑封装<br>
 * 分为以下几块:<br>
 * 1.通过diamond获取单元化路由规则<br>
 * 2.解析用户是否匹配该单元<br>
 * 3.根据匹配结果对是否在当前单元进行判断；如不在则切换<br>
 */
public final class Router {
	public static final String CROSS_UNIT_FLAG = "_y"; // 单元间调用标志

	public static final String ROUTER_ID = "b"; // 透传标识Key

	/**
	 * Each of these four lists is guarded by synchronizing on the list itself, both when
	 * registering and when notifying. An ArrayList keeps duplicates, so a listener registered
	 * twice is called twice.
	 */
	private static final List<RouterObserver> observers = new ArrayList<RouterObserver>();
	private static final List<RouterUnitsListener> listeners = new ArrayList<RouterUnitsListener>();
	private static final List<RouterForbiddenListener> forbiddenlisteners = new ArrayList<RouterForbiddenListener>();
	private static final List<RouterRuleListener> ruleListeners = new ArrayList<RouterRuleListener>();
	/**
	 * Maps each IP listener to the last unit seen for each of its IPs, with null for an unknown
	 * IP. notifyIpListeners updates the inner maps in place.
	 */
	public static final Map<RouterIpListener,Map<String,String>> routerIpListeners = new ConcurrentHashMap<RouterIpListener, Map<String,String>>();

	/**
	 * Diamond dataId
	 */
	private static final String ROUTERULE_NAME = "com.ali.unit.routerule";
	/**
	 * Diamond dataIds of the forbidden-user rule and the forbidden-update rule, both read under
	 * RULE_GROUP.
	 */
	private static final String FORBIDDEN_USER_RULE = "com.ali.unit.forbiddenuserrule";
	private static final String FORBIDDEN_USER_UPDATE_RULE = "com.ali.unit.forbiddenuserupdaterule";

	/**
	 * The static initializer replaces this from the system property before any listener is
	 * registered, so every later call uses the same group.
	 */
	private static String RULE_GROUP = "DEFAULT_GROUP";// 可通过系统变量unit.routerule.group设定

	private static final String CENTER_UNIT = "CENTER";

	/**
	 * Passed as the timeout argument to every getConfig call made by this class.
	 */
	private static final int TIME_OUT = 1500;

	/**
	 * Splits on runs of ':', '{' and '}'. So "HZ:{u}{ip}" becomes ["HZ","u","ip"], and an app
	 * entry "ORDER:{HZ,SH}" becomes ["ORDER","HZ,SH"]. Trailing empty strings are dropped by
	 * String.split semantics.
	 */
	private static final Pattern unitRuleSplitPattern = Pattern.compile("[:{}]+");

	// userid路由规则分隔符
	private static final Pattern userRuleSplitPattern = Pattern.compile("[(% )in.]+");// 匹配分隔符

	// ///////////////////////////////////////////////////////////////
	// ///////////////////////缓存区///////////////////////////////////
	// ///////////////////////////////////////////////////////////////

	/**
	 * ip规则缓存数据
	 */
	private static Map<String, List<String>> unitIPRules = null;

	/**
	 * Maps an uppercased unit name to the nested octet map built by
	 * UnitUtil.parseUnitIPRulesToMap; getUnitByIPFromRule walks it. The map is replaced as a whole
	 * on each rule change and never edited in place.
	 */
	private static Map<String, Object> unitIPRulesMap = new HashMap<String, Object>(256);

	/**
	 * Caps ipPrefixToUnitBuffer. Once the cap is reached, lookups still resolve through the rules
	 * but their results are no longer cached.
	 */
	private final static int  IPUNIT_BUFFER_MAX_SIZE = 20000;
	
	/**
	 * ip到单元名称缓存
	 */
	static private ConcurrentHashMap<String, String> ipPrefixToUnitBuffer = new ConcurrentHashMap<String, String>(10000);

	/**
	 * userid规则缓存对象
	 */
	private static UnitUserBO unitUserBO = null;
	
	/**
	 * 固定使用的单元
	 */
	private static String initDiamondUnitName = null;

	/**
	 * 单元用户路由规则缓存
	 */
	private static Map<String, UnitUserRule> unitUserRules = null;

	/**
	 * 是否部署于中心单元
	 */
	private static boolean centerUnit = false;

	/**
	 * 可用单元组,set中全是单元名称<br>
	 * 特别注意:如果单元组为空(null)时,分布式框架运行于"单元化隔离模式"<br>
	 */
	private static Set<String> units = null;

	/**
	 * Set from the local IP's lookup in onRouteRuleChanged and in localUnitChanged. It is null
	 * when no route rule is loaded or the local IP matches no unit. The test setters overwrite it.
	 */
	private static String currentUnit = null;

	/**
	 * notifyObservers执行结果缓存
	 */
	private static boolean notifyObserverResult = false;

	/**
	 * RouteRuleListener stamps this just before it parses a new rule, and getNotifyObserverResult
	 * compares callers' times against it.
	 */
	private static long lastNotifyTime = 0L;// 默认0，防止刚起来没有observer设置的情况会认为是执行了

	/**
	 * 记录当前路由规则
	 */
	private static String currentRouteRule = null;
	/**
	 * 当前禁用用户列表
	 */
	private static UnitUserBO forbiddenUsers = null;

	/**
	 * Raw forbidden-user text as received, including any ";N" expected-unit-count suffix.
	 */
	private static String currentForbiddenUserRule = null;

	/**
	 * 当前禁写用户列表
	 */
	private static String currentForbiddenUserUpdateRule = null;
	
	/**
	 * The unit count named after ';' in the forbidden-user rule, or -1 when absent. Units
	 * listeners get BEGIN only when the loaded unit count equals this value.
	 */
	private static int expectedUnitNums = -1;

	/**
	  * 是否使用unitdb
	  */
	private static boolean unitDBUsed = false;

	/**
	 * The three listener fields below and appRuleListener are replaced by changeDiamond, and the
	 * test setters detach them.
	 */
	private static ManagerListener forbiddenUserRuleListener = null;

	private static ManagerListener routeRuleListener = null;

	private static ManagerListener forbiddenUserUpdateRuleListener = null;

	/**
	 * Null means the static Diamond client is used; otherwise every listener and fetch goes
	 * through this environment.
	 */
	private static DiamondEnv env = SystemUtil.getSysDiamondEnv();

	private static Logger logger = LogStaticUtil.initLog(Router.class,
			"router");

	/**
	 * Splits "key{value}" into ["key","value"]; the parser always takes index 1.
	 */
	private static final Pattern forbiddenUpdateRuleKvSplitPattern = Pattern
			.compile("[{}]+"); // 禁写规则匹配分隔符

	/**
	 * Maps each parsed user group to the end time of its write ban. It is null when no
	 * forbidden-update rule is set.
	 */
	private static Map<UnitUserBO, Date> forbiddenUpdateMap = null; // 禁写用户列表

	/**
	 * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
	 */
	private static final ThreadLocal<SimpleDateFormat> DATE_FMT = new ThreadLocal<SimpleDateFormat>() {
		@Override
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		}
	}; // 禁写结束时间格式
	/**
	 * 按APP禁用单元的应用规则
	 */
	private static final String APPRULE_NAME = "com.ali.unit.apprule";         
	/**
	 * Raw app rule text; AppRuleListener compares new pushes against it.
	 */
	private static String currentAppRuleStr = null;                       
	/**
	 * Maps an uppercased app name to its unit names exactly as written in the rule.
	 */
	private static Map<String, List> currentAppRuleMap = null;  
	
	private static ManagerListener appRuleListener = null;        
	// ////////////////////////////////////////////////////////////////////
	// ////////////////////// integrate unittransfer support////////////////
	// ////////////////////////////////////////////////////////////////////
	private static UnitUserBO unitUserBOForTransfer = null;
	// ////////////////////////////////////////////////////////////////////
	// ////////////////////// integrate unittransfer support////////////////
	// ////////////////////////////////////////////////////////////////////
	
	static {
		logger.info("start unitrouter static");
		// An unset or blank property keeps DEFAULT_GROUP.
		final String routeRuleGroup = System.getProperty("unit.routerule.group");
		if(routeRuleGroup!=null&&!"".equals(routeRuleGroup.trim())){
			RULE_GROUP = routeRuleGroup;
		}
		// Listeners are created before registration because changeDiamond and the test setters
		// later remove these exact instances.
		forbiddenUserRuleListener = new ForbiddenUserRuleListener();
		routeRuleListener = new RouteRuleListener();
		appRuleListener = new AppRuleListener();
		forbiddenUserUpdateRuleListener = new ForbiddenUserUpdateRuleListener();
		// Listeners are registered before the first fetch. A push that repeats the stored text is
		// then skipped by the listener's equality check.
		try {
			if (env == null) {
				logger.info("Static init: null env add listener!");
				Diamond.addListener(FORBIDDEN_USER_RULE, RULE_GROUP,
						forbiddenUserRuleListener);
				Diamond.addListener(ROUTERULE_NAME, RULE_GROUP,
						routeRuleListener);
				Diamond.addListener(APPRULE_NAME, RULE_GROUP,                      
						appRuleListener);                                      
				Diamond.addListener(FORBIDDEN_USER_UPDATE_RULE, RULE_GROUP,
						forbiddenUserUpdateRuleListener);
			} else {
				logger.info("Static init: specific env add listener!");
				env.addListeners(FORBIDDEN_USER_RULE, RULE_GROUP, Arrays
						.asList(new ManagerListener[]{forbiddenUserRuleListener}));
				env.addListeners(ROUTERULE_NAME, RULE_GROUP,
						Arrays.asList(new ManagerListener[]{routeRuleListener}));
				env.addListeners(APPRULE_NAME, RULE_GROUP,
						Arrays.asList(new ManagerListener[]{appRuleListener}));
				env.addListeners(FORBIDDEN_USER_UPDATE_RULE, RULE_GROUP,
						Arrays.asList(new ManagerListener[]{forbiddenUserUpdateRuleListener}));
			}
		} catch (final Exception e) {
			logger.error("router_00100",
					"UnitRouter addListener static fail." + e.getMessage(), e);
			e.printStackTrace();
			// Routing cannot work without its listeners, so a registration failure stops the
			// process.
			System.exit(-1);
		}

		try {
			String routeRule;
			String forbiddenUserRule;
			String appRule;
			String forbiddenUserUpdateRule;
			if (env == null) {
				logger.info("Static init: diamond server ip is null!");
				routeRule = Diamond.getConfig(ROUTERULE_NAME, RULE_GROUP,
						TIME_OUT);
				forbiddenUserRule = Diamond.getConfig(FORBIDDEN_USER_RULE,
						RULE_GROUP, TIME_OUT);
				appRule = Diamond.getConfig(APPRULE_NAME, RULE_GROUP, TIME_OUT);  
				forbiddenUserUpdateRule = Diamond.getConfig(
						FORBIDDEN_USER_UPDATE_RULE, RULE_GROUP, TIME_OUT);
			} else {
				routeRule = env.getConfig(ROUTERULE_NAME, RULE_GROUP, TIME_OUT);
				forbiddenUserRule = env.getConfig(FORBIDDEN_USER_RULE,
						RULE_GROUP, TIME_OUT);
				appRule = env.getConfig(APPRULE_NAME, RULE_GROUP, TIME_OUT);
				forbiddenUserUpdateRule = env.getConfig(
						FORBIDDEN_USER_UPDATE_RULE, RULE_GROUP, TIME_OUT);
			}

			// Forbidden users and expectedUnitNums are parsed before the route rule, because
			// onRouteRuleChanged reads both when it decides whether to send BEGIN.
			onForbiddenUserRuleChanged(forbiddenUserRule);
			onForbiddenUserUpdateRuleChanged(forbiddenUserUpdateRule);
			onRouteRuleChanged(routeRule);
			parseAppRule(appRule);
		} catch (final Exception e) {
			// This also catches the IllegalArgumentException thrown by any parser on malformed
			// text, so a bad rule at startup exits the JVM.
			final String msg = "UnitRouter static fail.Get Unit Router Rule from Diamond Failed: " + e;
			logger.error("router_00100", msg, e);
			e.printStackTrace();
			System.exit(-1);
		}
		logger.info("Static init: current app rule is " + currentAppRuleStr);
		logger.info("Static init: current route rule is " + currentRouteRule);
		logger.info("Static init: current forbidden rule is "
				+ currentForbiddenUserRule);
		logger.info("Static init: current forbidden update rule is "
				+ currentForbiddenUserUpdateRule);
		logger.info("Static init: current vipServer switch is "
				+ VipserverHelp.isVipserverOpen());
		// ////////////////////////////////////////////////////////////////
		// ////////////// integratte unittransfer support ///////////////
		// //////////////////////////////////////////////////////////////
		Router.unitUserBOForTransfer = null;
	}

	/**
	 * Moves every subscription to newEnv, which must be non-null because addListeners and
	 * getConfig are called on it. The old listeners are removed from the previous source first, so
	 * pushes from it stop. Fresh listener instances are registered, all four rules are fetched
	 * again, and they are reparsed with the forbidden rule ahead of the route rule. A fetch
	 * failure exits the JVM. A parse exception reaches the caller after the rules parsed before it
	 * have already been applied.
	 */
	@SuppressWarnings("deprecation")
	static public void changeDiamond(final DiamondEnv newEnv) {
		logger.info("In changeDiamond, start!");
		RecordMethodMsgHelp.asynRecordMethod("changeDiamond");
		if (env == null) {
			Diamond.removeListener(FORBIDDEN_USER_RULE, RULE_GROUP,
					forbiddenUserRuleListener);
			Diamond.removeListener(ROUTERULE_NAME, RULE_GROUP, routeRuleListener);
			Diamond.removeListener(APPRULE_NAME, RULE_GROUP, appRuleListener);    
			Diamond.removeListener(FORBIDDEN_USER_UPDATE_RULE, RULE_GROUP,
					forbiddenUserUpdateRuleListener);
		} else {
			env.removeListener(FORBIDDEN_USER_RULE, RULE_GROUP,
					forbiddenUserRuleListener);
			env.removeListener(ROUTERULE_NAME, RULE_GROUP, routeRuleListener);
			env.removeListener(APPRULE_NAME, RULE_GROUP, appRuleListener);         
			env.removeListener(FORBIDDEN_USER_UPDATE_RULE, RULE_GROUP,
					forbiddenUserUpdateRuleListener);
		}
		// env must be switched before the new listeners are added, because the test setters and
		// any later changeDiamond remove listeners from whatever env holds.
		env = newEnv;

		forbiddenUserRuleListener = new ForbiddenUserRuleListener();
		routeRuleListener = new RouteRuleListener();
		appRuleListener = new AppRuleListener();
		forbiddenUserUpdateRuleListener = new ForbiddenUserUpdateRuleListener();
		logger.info("In changeDiamond, add listeners!");
		env.addListeners(FORBIDDEN_USER_RULE, RULE_GROUP, Arrays
				.asList(new ManagerListener[]{forbiddenUserRuleListener}));
		env.addListeners(ROUTERULE_NAME, RULE_GROUP,
				Arrays.asList(new ManagerListener[]{routeRuleListener}));
		env.addListeners(APPRULE_NAME, RULE_GROUP,
				Arrays.asList(new ManagerListener[]{appRuleListener}));
		env.addListeners(FORBIDDEN_USER_UPDATE_RULE, RULE_GROUP,
				Arrays.asList(new ManagerListener[]{forbiddenUserUpdateRuleListener}));

		String routeRule = null;
		String forbiddenUserRule = null;
		String appRule = null;
		String forbiddenUserUpdateRule = null;

		try {
			routeRule = env.getConfig(ROUTERULE_NAME, RULE_GROUP, TIME_OUT);
			forbiddenUserRule = env.getConfig(FORBIDDEN_USER_RULE, RULE_GROUP,
					TIME_OUT);
			appRule = env.getConfig(APPRULE_NAME, RULE_GROUP, TIME_OUT);          
			forbiddenUserUpdateRule = env.getConfig(FORBIDDEN_USER_UPDATE_RULE,
					RULE_GROUP, TIME_OUT);

		} catch (final Exception e) {
			System.err.print("Get Unit Router Rule from Diamond Failed: " + e);
			e.printStackTrace();
			System.exit(-1);
		}
		/**
		 * 同步切换DiamondUtil使用的diamond源
		 */
		DiamondUtil.changeDiamond(env);

		// The forbidden rule is applied before the route rule here as well, so the units-listener
		// check sees the new expectedUnitNums.
		onForbiddenUserRuleChanged(forbiddenUserRule);
		onRouteRuleChanged(routeRule);
		onForbiddenUserUpdateRuleChanged(forbiddenUserUpdateRule);
		parseAppRule(appRule);                                                     

		logger.info("after changeDiamond: current app rule is " + currentAppRuleStr); 
		logger.info("after changeDiamond: current route rule is "
				+ currentRouteRule);
		logger.info("after changeDiamond: current forbidden rule is "
				+ currentForbiddenUserRule);
		logger.info("after changeDiamond: current forbidden update rule is "
				+ currentForbiddenUserUpdateRule);
		logger.info("Static init: current vipServer switch is "
				+ VipserverHelp.isVipserverOpen());
	}


	/**
	 * 初始化路由信息，固定为diamond数据ID dataId 数据组合 groupId 环境 regionNo
	 * 
	 * @param diamondAddr
	 * @param dataId
	 * @param groupId
	 * @param regionNo
	 * @param errMsg
	 *            :出错消息记录
	 * @return 返回为0，表示成功，若为1，表示未配置，2：配置有问题，可根据此参数做相应的boot停止
	 */
	static public int initDiamond(final String diamondAddr, final String dataId,
			final String groupId, final String regionNo, String errMsg) {
		// A null regionNo is checked first, so it returns 2 even when the address is also null.
		RecordMethodMsgHelp.asynRecordMethod("initDiamond");
		if (null == regionNo) {
			return 2;
		}
		if (null == diamondAddr) {
			return 1;
		}

		if ((null == dataId) || (null == groupId)) {
			return 1;
		}

		// A comma-separated address list becomes a separate DiamondEnv. It is used only for this
		// one fetch and never replaces env.
		final String[] diamondIpStrArr = diamondAddr.split(",");

		final DiamondEnv diamondEnv = new DiamondEnv(diamondIpStrArr);

		// Only the ".current" variant of the given dataId is read.
		final String dataIdFULL = dataId + ".current";

		String routerRule = "";
		try {
			routerRule = diamondEnv.getConfig(dataIdFULL, groupId,
					TIME_OUT);
		} catch (final Exception e) {
			e.printStackTrace();
			initDiamondUnitName = null;
			return 1;
		}

		// Blank text and the literal "null" are both treated as no configured rule.
		if ((routerRule == null) || "".equals(routerRule.trim())
				|| "null".equals(routerRule.trim())) {
			logger.info("In initDiamond: routerRule is null");
			initDiamondUnitName = null;
			return 2;
		}
		final String[] unitRules = routerRule.split(";");
		final UnitUserBO newUnitUserBO = new UnitUserBO();
		try {
			for (int i = 0, unitRulesLength = unitRules.length; i < unitRulesLength; i++) {
				final String unitStr = unitRules[i];
				// Segments rejected by UnitUtil.isRightOneUnitStrInDiamond are skipped here,
				// whereas onRouteRuleChanged throws on them.
				if (UnitUtil.isRightOneUnitStrInDiamond(unitStr) == false) {
					continue;
				}
				final String[] unitRuleArray = unitRuleSplitPattern.split(unitStr);
				// Each kept segment must split into exactly name, user rule and IP rule. The IP
				// part is not used by this method.
				if ((unitRuleArray == null) || (unitRuleArray.length != 3)) {
					errMsg = "Fail to parse unit rule!";
					initDiamondUnitName = null;
					return 2;
				}

				// Unit names are stored as written here, while onRouteRuleChanged uppercases them.
				final String unitName = unitRuleArray[0];
				final String unitUserRuleStr = unitRuleArray[1];
				final boolean isParseSuccess = UnitUtil
						.parseUnitUserRules(newUnitUserBO, unitName, unitUserRuleStr);
				if (isParseSuccess == false) {
					errMsg = "Fail to parse unit rule!";
					initDiamondUnitName = null;
					return 2;
				}
			}
		} catch (final Exception e) {
			e.fillInStackTrace();
			errMsg = "Fail to parse unit rule!";
			initDiamondUnitName = null;
			return 2;
		}

		// The new user rules replace the shared unitUserBO only after every segment has parsed, so
		// a failure leaves the previous rules in place. The route rule listener overwrites this
		// object again on its next change.
		unitUserBO = newUnitUserBO;
		initDiamondUnitName = regionNo;
		if (null == initDiamondUnitName) {
			return 2;
		}
		return 0;
	}

	/**
	 * * 是否需要filter
	 * <li>0表示不需要filter</li>
	 * <li>1表示需要filter</li>
	 * <li>2表示未配置</li>
	 * 
	 * @param errMsg
	 *            :出错消息记录
	 * @return 返回0、1或2，含义如上
	 */
	static public int isNeedFiltered(final String preUserId,
			final String nextUserId, final String ruleType, final String errMsg) {
		// Until initDiamond succeeds, initDiamondUnitName is null and no filtering is requested.
		RecordMethodMsgHelp.asynRecordMethod("isNeedFiltered");
		if (null == initDiamondUnitName) {
			return 0;
		}
		Long userId = (long) 0;
		int tailNum = 0;
		/**
		 * 1,从0->1,或者1->1 2,从1->0,或者0->0
		 **/
		String unitByUserId0;
		// "0" means no user. For a change from 0 to X, X to 0, or X to X, the result is 1 when X's
		// unit differs from initDiamondUnitName. Two different non-zero ids give 0, and a null
		// argument gives 2. A user with no unit (no route rule loaded) gives 0. Non-numeric ids throw
		// NumberFormatException.
		if ((null != preUserId) && (null != nextUserId)) {
			// A negative id string such as "-5" gets past the "0" checks and makes
			// getUnitByUserId0 throw IllegalArgumentException. Example: pre "0", next "123456"
			// mapped to HZ, with initDiamondUnitName SH, returns 1.
			if ("0".equals(preUserId) && !"0".equals(nextUserId)) {
				userId = Long.parseLong(nextUserId);
				unitByUserId0 = getUnitByUserId0(userId, unitUserBO);
				if (unitByUserId0 == null || initDiamondUnitName.equals(unitByUserId0)) {
					return 0;
				}
				return 1;
			} else {
				if (!"0".equals(preUserId) && "0".equals(nextUserId)) {
					userId = Long.parseLong(preUserId);
					unitByUserId0 = getUnitByUserId0(userId, unitUserBO);
					if (unitByUserId0 == null || initDiamondUnitName.equals(unitByUserId0)) {
						return 0;
					}
					return 1;
				} else if ("0".equals(preUserId) && "0".equals(nextUserId)) {
					return 0;
				} else if (preUserId.equals(nextUserId)) {
					userId = Long.parseLong(preUserId);
					unitByUserId0 = getUnitByUserId0(userId, unitUserBO);
					if (unitByUserId0 == null || initDiamondUnitName.equals(unitByUserId0)) {
						return 0;
					}
					return 1;
				}
				return 0;
			}

		}
		return 2;
	}

	/**
	 * 是否部署于单元化模式
	 * 
	 * @return 返回true，表示是单元化模式，false 表示是全网模式；
	 */
	static public boolean isUnitMode() {
		// units is null only before any route rule is loaded, or after an empty rule passes
		// through routeRuleCity.
		RecordMethodMsgHelp.asynRecordMethod("isUnitMode");
		return units != null;
	}

	/**
	 * 获取可用单元组,set中全是单元名称<br>
	 * 特别注意:如果单元组为空(null)时,分布式框架运行于"单元化隔离模式,不会将远程调用路由到其它单元"<br>
	 * 
	 * @return
	 */
	static public Set<String> getUnits() {
		RecordMethodMsgHelp.asynRecordMethod("getUnits");
		// Returns the live set. It is never edited after publication but is replaced on each rule
		// change.
		return units;
	}

	/**
	 * 获取单元的IP规则
	 * 
	 * @return
	 */
	@Deprecated
	static public Map<String, List<String>> getUnitIPRules() {
		RecordMethodMsgHelp.asynRecordMethod("getUnitIPRules");
		return unitIPRules;
	}

	@Deprecated
	static public Map<String, UnitUserRule> getUnitUserRules() {
		RecordMethodMsgHelp.asynRecordMethod("getUnitUserRules");
		return unitUserRules;
	}

	static public UnitUserBO getUnitUserBO() {
		RecordMethodMsgHelp.asynRecordMethod("getUnitUserBO");
		return unitUserBO;
	}

	/**
	 * 获取当前的部署单元名字
	 * 
	 * @return 单元名字
	 */
	static public String getCurrentUnit() {
		RecordMethodMsgHelp.asynRecordMethod("getCurrentUnit");
		return currentUnit;
	}

	/**
	 * 是否路由信息表明 "当前"用户在"当前"单元
	 * 
	 * @param userId
	 * @return true:是,false:不是
	 */
	static public boolean isInCurrentUnit(final long userId) {
		// Forbidden users are never in the current unit. A user whose unit cannot be resolved
		// because no user rules are loaded counts as local. A userId of 0 or less throws from
		// getUnitByUserId0.
		RecordMethodMsgHelp.asynRecordMethod("isInCurrentUnit");
		// 1. 查看禁用的用户
		if (isUserForbiddened(userId)) {
			return false;
		}

		// 2. 查看单元
		final String userUnit = getUnitByUserId0(userId);
		if (userUnit != null && !userUnit.equals(currentUnit)) {
			return false;
		}

		return true;
	}

	static public boolean isInCurrentUnitForApp(final String tddlAppName,
			final long userId) {
		// Same as isInCurrentUnit, except that the app rule can also ban users of certain units
		// for the given app.
		RecordMethodMsgHelp.asynRecordMethod("isInCurrentUnitForApp");
		// 1. 查看禁止APP的用户及禁用的用户
		if (isUserForbiddenedForApp(tddlAppName, userId)) {
			return false;
		}

		// 2. 查看单元
		final String userUnit = getUnitByUserId0(userId);
		if (userUnit != null && !userUnit.equals(currentUnit)) {
			return false;
		}

		return true;
	}

	/**
	 * integrate unittransfer support
	 * 
	 * @param userId
	 * @return
	 */
	static public boolean isNeedTransfer(final long userId) {
		// Returns true only when the transfer rule puts the user outside the current unit and the
		// main rule puts them inside it or cannot place them. Example: transfer gives HZ, main
		// gives SH, current is SH, so the result is true. With no transfer rule loaded, the first
		// lookup is null and the result is false.
		RecordMethodMsgHelp.asynRecordMethod("isNeedTransfer");
		// 1. 反解用户的单元
		final String userUnit = getUnitByUserId0ForTransfer(userId);
		if (userUnit != null && !userUnit.equals(currentUnit)) {
			final String userTransferUnit = getUnitByUserId0(userId);
			if (userTransferUnit != null && !userTransferUnit.equals(currentUnit)) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * 查看用户是否是禁用的用户
	 * 
	 * @param userId
	 * @return
	 */
	static public boolean isUserForbiddened(final long userId) {
		// Forbidden users are parsed under an empty unit name, so only membership is checked.
		RecordMethodMsgHelp.asynRecordMethod("isUserForbiddened");
		if (forbiddenUsers == null) {
			return false;
		}
		final boolean isUserIdInUnitUserBO = UnitUtil.isUserIdInUnitUserBO(userId,
				forbiddenUsers, null);
		return isUserIdInUnitUserBO;
	}

	static public boolean isUserForbiddenedForApp(final String tddlAppName,
			final long userId) {
		// Without an app rule or app name, this falls back to the plain forbidden-user check.
		// Example: with app rule "order:{hz}" and the user in unit HZ, app "Order" returns true
		// because both sides are uppercased before comparing.
		RecordMethodMsgHelp.asynRecordMethod("isUserForbiddenedForApp");
		if ((forbiddenUsers == null) && (currentAppRuleMap == null)) {
			return false;
		}
		if (currentAppRuleMap == null || tddlAppName == null) {
			return isUserForbiddened(userId);
		}

		final List unitsList = currentAppRuleMap
				.get(tddlAppName.toUpperCase());
		if (unitsList != null) {
			// getUnitByUserId throws for userId of 0 or less, and returns null only when no user
			// rules are loaded.
			final String unitName = getUnitByUserId(userId);
			if (unitName != null) {
				for (int i = 0; i < unitsList.size(); i++) {
					if (unitName.equals(((String) unitsList.get(i))
							.toUpperCase())) {
						return true;
					}
				}
			}
		}
		return isUserForbiddened(userId);
	}

	/**
	 * 查看用户是否是禁写用户
	 * 
	 * @param userId
	 * @return 返回null表示该用户未被禁写, 如果不为null,则为该禁写时间
	 */
	static public Date isUserUpdateForbiddened(final long userId) {
		// Returns the end time of the first group that contains the user, in HashMap iteration
		// order, so a user in several groups may get any of their dates. The end time is not
		// compared with the current time here.
		RecordMethodMsgHelp.asynRecordMethod("isUserUpdateForbiddened");
		if (forbiddenUpdateMap == null) {
			return null;
		}

		// 遍历所有的禁写规则,看用户是否在禁写列表中
		for (final Map.Entry<UnitUserBO, Date> entry : forbiddenUpdateMap.entrySet()) {
			final UnitUserBO unitUserBO = entry.getKey();
			if (UnitUtil.isUserIdInUnitUserBO(userId, unitUserBO, null) == true) {
				return entry.getValue();
			}
		}

		return null;
	}

	public static boolean isCenterUnit() {
		RecordMethodMsgHelp.asynRecordMethod("isCenterUnit");
		return centerUnit;
	}

	public static boolean isInCenterUnit(final String ip) {
		// An IP whose unit is unknown counts as central, and the name comparison ignores case.
		RecordMethodMsgHelp.asynRecordMethod("isInCenterUnit");
		final String unit = getUnitByIP(ip);
		if ((unit != null) && !CENTER_UNIT.equalsIgnoreCase(unit)) {
			return false;
		}
		return true;
	}

	/**
	 * 是否已经使用unitdb的用法
	 * 
	 * @return
	 */
	static public boolean isUnitDBUsed() {
		RecordMethodMsgHelp.asynRecordMethod("isUnitDBUsed");
		return unitDBUsed;
	}

	/**
	 * 
	 * 返回用户所在单元的IP列表
	 * 
	 * @param userId
	 * @return
	 */
	@Deprecated
	static public List<String> getUnitIPList(final long userId) {
		// Resolves the user's unit first; a user outside every range maps to CENTER, so CENTER's
		// IP list is returned.
		RecordMethodMsgHelp.asynRecordMethod("getUnitIPList");
		final String userUnit = getUnitByUserId0(userId);
		if (userUnit == null) {
			return null;
		}

		return unitIPRules.get(userUnit);
	}

	/**
	 * 
	 * 返回单元化的当前IP列表
	 * 
	 * @return
	 */
	@Deprecated
	public static List<String> getCurrentUnitIPList() {
		RecordMethodMsgHelp.asynRecordMethod("getCurrentUnitIPList");
		if (currentUnit == null) {
			return null;
		}

		return getUnitIPList(currentUnit);
	}

	/**
	 * 获取中心单元所有的ip列表
	 * 
	 * @return 返回IP列表
	 */
	@Deprecated
	static public List<String> getCenterUnitIPList() {
		RecordMethodMsgHelp.asynRecordMethod("getCenterUnitIPList");
		return getUnitIPList(CENTER_UNIT);
	}

	@Deprecated
	public static String getUnitByIPFromRule(final String ip) {
		// When vipserver is off, this finds the unit whose IP prefix matches the most octets by
		// walking each unit's nested octet map. An empty map means the rule prefix is fully
		// consumed. A missing octet rules the unit out. A full four-octet match gets an extra
		// step, so it outranks a three-octet prefix.
		if (VipserverHelp.isVipserverOpen()) {//vipserver开启情况下
			return getUnitByIPFromVip(ip);
		} else {//vipserver关闭的情况下
			if ((unitIPRulesMap.isEmpty() == true) || (ip == null) || "".equals(ip.trim())) {
				return null;
			}
			final String[] ipArray = ip.trim().split("\\.");

			String resultUnitName = null;
			Integer maxStep = 0;

			for (final Map.Entry<String, Object> ipEntry : unitIPRulesMap.entrySet()) {
				final String uniName = ipEntry.getKey();
				final Map<String, Object> ipMap = (Map<String, Object>) ipEntry.getValue();
				boolean isExist = true;
				Map<String, Object> loopMap = ipMap;
				Integer step = 0;

				final Integer arrayLength = ipArray.length;
				for (final String s : ipArray) {
					step++;
					if (loopMap.isEmpty() == true) {
						break;
					}
					if (loopMap.keySet().contains(s) == false) {
						isExist = false;
						break;
					} else {
						loopMap = (Map<String, Object>) loopMap.get(s);
					}

					if (step.equals(arrayLength)) {
						step++;
					}
				}
				// Strict '>' means that on a tie the unit seen first in HashMap order is kept.
				if ((isExist == true) && (step > maxStep)) {
					resultUnitName = uniName;
					maxStep = step;
				}
			}
			return resultUnitName;
		}
	}

	/**
	 * 
	 * 根据IP获取单元名字
	 * 
	 * @param ip
	 * @return 返回单元名字,如果不存在返回null,特殊单元名字："CENTER" 表示中心单元，可约定配置；
	 */
	static public String getUnitByIP(final String ip) {
		// Lookups of the local IP are not recorded. Without vipserver, a null unitIPRules means no
		// route rule is loaded, so every IP is unknown.
		if (ip == null || "".equals(ip.trim())) {
			return null;
		}

		if (!SystemUtil.getLocalIp().equals(ip)) {
			RecordMethodMsgHelp.asynRecordMethod("getUnitByIP");
		}
		if (VipserverHelp.isVipserverOpen()) {//vipserver开启情况下
			return getUnitByIPFromVip(ip);
		} else {//vipserver关闭的情况下
			if (unitIPRules == null) {
				return null;
			}
			return getUnitByIPFromBuffer(ip);
		}
	}

	/**
	 * 根据userId获取单元名字
	 * 
	 * @param userId
	 * @return 返回单元名字,如果不存在返回null,特殊单元名字："CENTER" 表示中心单元，可约定配置；
	 */
	static public String getUnitByUserId(final long userId) {
		// Returns null only when no user rules are loaded; an id outside every range yields
		// "CENTER".
		RecordMethodMsgHelp.asynRecordMethod("getUnitByUserId");
		return getUnitByUserId0(userId);
	}

	public static String getDomainPrefix(final long userId) {
		// Both CENTER and unresolved users give null; any other unit is lowercased, so "HZ"
		// becomes "hz".
		RecordMethodMsgHelp.asynRecordMethod("getDomainPrefix");
		final String prefix = getUnitByUserId0(userId);

		if (prefix == null) {
			return null;
		}

		if (CENTER_UNIT.equals(prefix)) {
			return null;
		}

		return prefix.toLowerCase();
	}

	/**
	 * 注册该观察者,当单元IP规则发生变化时将通知该观察者,
	 * 
	 * @param observer
	 */
	@Deprecated
	static public void registerObserver(final RouterObserver observer) {
		// The observer immediately gets the current rules, which may be null, before it joins the
		// list; the boolean it returns is ignored here. It is later called only when some unit's
		// IP set changes.
		logger.info("In registerObserver, unitIPRules is " + unitIPRules);
		RecordMethodMsgHelp.asynRecordMethod("registerObserver");
		observer.onUnitIPRuleChanged(unitIPRules);
		synchronized (observers) {
			observers.add(observer);
		}
	}

	/**
	 * 注册接口，当有单元信息出入的时候，通知单元信息
	 * 
	 * @param listener
	 */
	static public void registerUnitsListener(final RouterUnitsListener listener) {
		// A late registrant gets BEGIN at once under the same conditions that make
		// onRouteRuleChanged and routeRuleCity send it. A forbidden rule must be present and the
		// loaded unit count must match expectedUnitNums, with no units matching 0. Example:
		// expectedUnitNums 3 and units {CENTER,HZ,SH} triggers BEGIN.
		boolean needNotifyListener = false;
		logger.info("In registerUnitsListener: forbidden is "
				+ Router.forbiddenUsers+" expectedUnitNums"+Router.expectedUnitNums);
		RecordMethodMsgHelp.asynRecordMethod("registerUnitsListener");
		if (Router.forbiddenUsers != null) {
			if (Router.units == null
					&& Router.expectedUnitNums == 0) {
				needNotifyListener = true;
			} else if (Router.units != null
					&& Router.units.size() == Router.expectedUnitNums) {
				needNotifyListener = true;
			}

		}

		if (needNotifyListener) {
			listener.onChanged(RouterUnitsListener.STATUS.BEGIN);
		}
		synchronized (listeners) {
			listeners.add(listener);
		}

	}

	/**
	 * 注册接口，当有禁用用户规则变动的时候，通知变化
	 * 
	 * @param listener
	 */
	static public void registerForbiddenListener(
			final RouterForbiddenListener listener) {
		logger.info("In registerForbiddenListener, currentForbiddenUserRule is "
				+ currentForbiddenUserRule);
		RecordMethodMsgHelp.asynRecordMethod("registerForbiddenListener");
		// The listener first gets the current raw rule, possibly null, and later every change,
		// including the switch to null.
		listener.onChanged(currentForbiddenUserRule);
		synchronized (forbiddenlisteners) {
			forbiddenlisteners.add(listener);
		}
	}

	/**
	 * 注册接口，当路由规则变化时，通知
	 * 
	 * @param listener
	 */
	static public void registerRouterRuleListener(
			final RouterRuleListener listener) {
		logger.info("In registerRouterRuleListener, currentRouterRule is "
				+ currentRouteRule);
		RecordMethodMsgHelp.asynRecordMethod("registerRouterRuleListener");
		// Called with the current raw text first; afterwards called only when the text changes.
		listener.onChanged(currentRouteRule);
		synchronized (ruleListeners) {
			ruleListeners.add(listener);
		}
	}
	/**
	 * 注册接口，当ip单元信息发生变化时，通知
	 * 
	 * @param listener
	 */
	public static void registerRouterIpListener(final RouterIpListener listener) {
		// A listener with no IPs is neither called nor stored. Otherwise each IP is resolved now,
		// with null for unknown, and stored as the baseline for later diffs.
		final List<String> ips = listener.getIps();
		if(ips==null||ips.isEmpty()){
			logger.info("RouterIpListener ips is empty,so do nothing!");
			return;
		}
		RecordMethodMsgHelp.asynRecordMethod("registerRouterIpListener");
		final Map<String,String> ipUnitMap = getUnitMapByIps(ips);
		
		// When the local IP is among the registered ones, currentUnit is refreshed before the
		// listener runs, so the listener sees a consistent current unit.
		if(ipUnitMap.containsKey(SystemUtil.getLocalIp())){ //如果reg的ip中有本地ip，则是需要更新 	
			localUnitChanged();
		}	
		logger.info("Router static ip unit changed,changedMap:"+ipUnitMap);
		// The first call passes the full map; notifyIpListeners later passes only the entries that
		// changed.
		listener.onChanged(ipUnitMap);	
		synchronized (routerIpListeners) {
			routerIpListeners.put(listener, ipUnitMap);
			VipserverHelp.addIpUnitChangedListeners(listener, ipUnitMap);
		}
	}
	/**
	 * 获取UnitRouter加载的单元最新规则
	 * 
	 * @param notifyTime
	 *            对比时间
	 * @return 返回true表示规则已是最新,false:对比时间比UnitRouter加载规则新，未加载最新规则
	 */
	static public boolean getNotifyObserverResult(final long notifyTime) {
		// Example: lastNotifyTime 1000 and notifyTime 1500 returns false. Otherwise it returns the
		// outcome of the last notifyObservers, which runs only when IP rules change.
		if (lastNotifyTime < notifyTime) {
			return false;
		}
		return notifyObserverResult;
	}

	/**
	 * 获取当前的路由规则
	 * 
	 * @return 返回路由规则
	 */
	static public String getCurrentRouterRule() {
		RecordMethodMsgHelp.asynRecordMethod("getCurrentRouterRule");
		return currentRouteRule;
	}

	/**
	 * 获取当前禁用用户的规则
	 * 
	 * @return
	 */
	static public String getCurrentForbiddenUserRule() {
		RecordMethodMsgHelp.asynRecordMethod("getCurrentForbiddenUserRule");
		return currentForbiddenUserRule;
	}

	/**
	 * 获取当前禁写用户的规则
	 * 
	 * @return
	 */
	static public String getCurrentForbiddenUserUpdateRule() {
		RecordMethodMsgHelp.asynRecordMethod("getCurrentForbiddenUserUpdateRule");
		return currentForbiddenUserUpdateRule;
	}
	/**
	 * 获取当前APP路由的规则
	 * 
	 * @return
	 */
	static public String getCurrentAppRule() {                                         
		RecordMethodMsgHelp.asynRecordMethod("getCurrentAppRule");
		return currentAppRuleStr;                                             
	}                                                                          
	/**
	 * 从单元的ip段，反向找到单元名后，再根据包含关系找到vipserver中，对应的机房site
	 * 
	 * @param ip
	 * @return
	 */
	static public String getSiteByIP(final String ip) {
		RecordMethodMsgHelp.asynRecordMethod("getSiteByIP");
		return VipserverHelp.getSiteByIP(ip);
	}
	/**
	 * vipserver关闭情况下，通知注册的本地ip监听器
	 */
	public static void notifyIpListeners(){
		// Vipserver handles IP changes itself, so this diff runs only when IP rules come from the
		// route rule.
		if(VipserverHelp.isVipserverOpen()){// vipserver开启情况下，不检查ip单元信息
			return;
		}
		synchronized (routerIpListeners) {
			for (Map.Entry<RouterIpListener, Map<String, String>> entry : routerIpListeners.entrySet()) {
				RouterIpListener routerIpListener = entry.getKey();
				Map<String, String> ipMap = entry.getValue();
				Map<String,String> changedMap = new HashMap<String, String>(16);
				for (Map.Entry<String, String> ipEntry : ipMap.entrySet()) {
					String ip = ipEntry.getKey();
					String oldUnit = ipEntry.getValue();
					
					//这里本身已经缓存了，不再缓存
					String newUnit = getUnitByIP(ip);
					
					// Pairs that are both null, or equal, are unchanged. Any other pair, including
					// a unit becoming null, goes on to validation.
					if(newUnit == null && oldUnit == null
						|| (oldUnit != null && newUnit != null && oldUnit.equals(newUnit))){
						continue ;//如果新旧ip单元都为空或者新旧单元相同，忽略
					}else{
						logger.info("unitrouter ip unit changed. ip:"+ip+",oldUnit:"+oldUnit+",newUnit:"+newUnit);
					}
					
					final boolean isBlank = StringUtils.isBlank(newUnit); //单元为空
					final boolean isContainUnit = (units != null && units.contains(newUnit));//单元信息中是否包含
					
					// Only a non-blank unit present in units is reported and stored. Otherwise the
					// old value stays, so the same IP is compared again on the next notification.
					if( !(isBlank) && (isContainUnit) ){
						changedMap.put(ip, newUnit);
						ipMap.put(ip, newUnit); //旧ip单元信息存储信息更新
					}else{ //处理单元更新为null，或者单元信息不包含的异常情况，数据为一个失败，让上层决定
						logger.info("["+ip+"] new is null or not in units,continue, old unit is:"+oldUnit+",new is:"+newUnit);
						continue ;
					}
				}
				if(!changedMap.isEmpty()){
					logger.info("Router ip unit changed,changedMap:"+changedMap);
					
					// The local unit is refreshed before the listener is called, for the same
					// reason as at registration.
					if(changedMap.containsKey(SystemUtil.getLocalIp())){ //如果更新的ip中有本地ip，则是需要更新 	
						localUnitChanged();
					}
					routerIpListener.onChanged(changedMap);
				}
			}
		}
	}
	/**
	 * 更新本地ip对应的单元信息
	 */
	synchronized public static void localUnitChanged(){
		// Synchronized static, so it shares the Router.class lock with the on...Changed methods. A
		// blank lookup leaves currentUnit and centerUnit unchanged.
		final String unitByIP = getUnitByIP(SystemUtil.getLocalIp());
		if(StringUtils.isBlank(unitByIP)){
			logger.info("[localUnitChanged]current unit is null");
			return;
		}
		currentUnit = unitByIP;
		if (CENTER_UNIT.equals(currentUnit)) {
			centerUnit = true;
		} else {
			centerUnit = false;
		}
	}
	// ///////////////////////////////////////////////////////////////
	// //////// listeners
	// ///////////////////////////////////////////////////////////////

	/**
	 * 当路由规则变化时
	 * 
	 * @param routeRule
	 */
	synchronized static private void onRouteRuleChanged(final String routeRule) {
		// Expects "NAME:{user rule}{ip rule};...;unitdb:true|false", with the unitdb flag as the
		// last segment. All new structures are built first, and every format check throws before
		// any of them is published. Blank or "null" text switches to non-unit mode through
		// routeRuleCity.
		logger.info("In onRouteRuleChanged,old: " + currentRouteRule + " \n new is "
				+ routeRule);
		logger.info("[md5]In onRouteRuleChanged,old:"
				+ Md5Util.getInstance().getMD5String(currentRouteRule) + ",new:"
				+ Md5Util.getInstance().getMD5String(routeRule));
		// isRuleChanged must be computed before currentRouteRule is overwritten below.
		boolean isRuleChanged = true;

		if (((routeRule == null) && (currentRouteRule == null))
				|| ((routeRule != null) && routeRule.equals(currentRouteRule))) {
			isRuleChanged = false;
		}
		currentRouteRule = routeRule;
		if ((routeRule == null) || "".equals(routeRule.trim())
				|| "null".equals(routeRule.trim())) {
			logger.info("In onRouteRuleChanged: router rule is null!");
			routeRuleCity();
			return;
		}

		boolean needNotifyObservers = false;

		final String[] unitRules = routeRule.split(";");
		final Set<String> newUnits = new HashSet<String>();
		final Map<String, List<String>> newUnitIPRules = new HashMap<String, List<String>>(1000);
		final Map<String, Object> newUnitIPRulesMap = new HashMap<String, Object>(256);
		final UnitUserBO newUnitUserBO = new UnitUserBO();

		// The bound is length - 1 because the last segment is the unitdb flag, parsed separately
		// below.
		for (int i = 0, forSize = unitRules.length - 1; i < forSize; i++) {
			final String unitStr = unitRules[i];
			if (UnitUtil.isRightOneUnitStrInDiamond(unitStr) == false) {
				throw new IllegalArgumentException(
						"unit route rule error,it is null or empty or unitdb in it:"
								+ routeRule);
			}
			final String[] unitRuleArray = unitRuleSplitPattern.split(unitStr);
			if ((unitRuleArray == null) || (unitRuleArray.length != 3)) {
				throw new IllegalArgumentException(
						"unit route rule error,should be unitname:{user rule}{ip rule},but current is:"
								+ unitStr);
			}

			// Unit names are uppercased, so lookups, units and CENTER comparisons all use upper
			// case.
			final String unitName = unitRuleArray[0].toUpperCase();
			final String unitUserRuleStr = unitRuleArray[1];
			final String unitIPRule = unitRuleArray[2];
			final List<String> unitIPs = UnitUtil.parseUnitIPRule(unitIPRule);
			final Map<String, Object> ipMap = UnitUtil.parseUnitIPRulesToMap(unitIPs);
			newUnitIPRulesMap.put(unitName, ipMap);

			UnitUtil.parseUnitUserRules(newUnitUserBO, unitName, unitUserRuleStr);
			// 判断是否需要触发通知
			if (isNeedNotifyObservers(unitName, ipMap)) {
				needNotifyObservers = true;
			}

			newUnits.add(unitName);
			// A unit whose IP rule parses to null still joins units but has no entry in
			// unitIPRules.
			if (unitIPs != null) {
				newUnitIPRules.put(unitName, unitIPs);
			}
		}

		// "unitdb:true" splits into ["unitdb","true"]. Boolean.parseBoolean turns anything other
		// than "true" in any case into false.
		final String[] unitDBStatus = unitRules[unitRules.length - 1].split(":");
		if (unitDBStatus.length != 2) {
			throw new IllegalArgumentException(
					"unitdb format error,should be unitdb:false,now is: "
							+ unitRules[unitRules.length - 1]);
		}
		if (!"unitdb".equalsIgnoreCase(unitDBStatus[0])) {
			throw new IllegalArgumentException(
					"unitdb format error,should be unitdb:false,now is: "
							+ unitRules[unitRules.length - 1]);
		}

		final Map<String, UnitUserRule> newUnitUserRules = UnitUtil
				.parseUnitUserBOToUnitUserRule(newUnitUserBO);

		logger.info("In onRouteRuleChanged: old unitUserBO is " + unitUserBO);
		logger.info("In onRouteRuleChanged: old unitUserRules is "
				+ unitUserRules);
		logger.info("In onRouteRuleChanged: old unitDBUsed is " + unitDBUsed);
		logger.info("In onRouteRuleChanged: old units is " + units);
		logger.info("In onRouteRuleChanged: old unitIPRulesMap is "
				+ (unitIPRulesMap.isEmpty() ? "null" : "not null,have value"));

		// The IP lookup cache is replaced with an empty one, so results from the old rules are not
		// reused.
		unitDBUsed = Boolean.parseBoolean(unitDBStatus[1].trim());
		units = newUnits;
		unitIPRules = newUnitIPRules;
		unitIPRulesMap = newUnitIPRulesMap;
		final ConcurrentHashMap<String, String> newIpPrefixToUnitBuffer = new ConcurrentHashMap<String, String>(10000);
		ipPrefixToUnitBuffer = newIpPrefixToUnitBuffer;
		unitUserBO = newUnitUserBO;
		unitUserRules = newUnitUserRules;

		// 取得当前单元和是否是中心单元
		currentUnit = getUnitByIP(SystemUtil.getLocalIp());

		logger.info("In onRouteRuleChanged: new unitUserBO is " + unitUserBO);
		logger.info("In onRouteRuleChanged: new unitUserRules is "
				+ unitUserRules);
		logger.info("In onRouteRuleChanged: new unitDBUsed is " + unitDBUsed);
		logger.info("In onRouteRuleChanged: new units is " + units);
		logger.info("In onRouteRuleChanged: new unitIPRulesMap is "
				+ (unitIPRulesMap.isEmpty() ? "null" : "not null,have value"));
		logger.info("In onRouteRuleChanged: new currentUnit is " + currentUnit);

		if (CENTER_UNIT.equals(currentUnit)) {
			logger.info("In onRouteRuleChanged: Is center unit!");
			centerUnit = true;
		} else {
			logger.info("In onRouteRuleChanged: Not center unit!");
			centerUnit = false;
		}

		boolean needNotifyListeners = false;
		// Example: a forbidden rule with suffix ";3" and three parsed units sends BEGIN to every
		// units listener.
		if (forbiddenUsers != null) {
			if (units.size() == expectedUnitNums) {
				logger.info("In onRouteRuleChanged: units num = expectedUnitNums, units num change to: "
								+ expectedUnitNums);
				needNotifyListeners = true;
			}
		}

		if (needNotifyListeners) {
			logger.info("In onRouteRuleChanged: notify sequence change, units "
					+ expectedUnitNums);
			notifyListeners(RouterUnitsListener.STATUS.BEGIN);
		}

		// Observers and IP listeners run only when some unit's IP set is new or different, not on
		// user-rule-only changes.
		if (needNotifyObservers) {
			logger.info("In onRouteRuleChanged: Start to notify observers unit ip changed!");
			notifyObservers();
			notifyIpListeners();
		}
		// Rule listeners run whenever the text differs, even if it parses to the same structures.
		if (isRuleChanged) {
			logger.info("In onRouteRuleChanged: Start to notify rule change!");
			notifyRouterRuleListeners(currentRouteRule);
		}
	}

	/**
	 * Returns true when no rules were loaded, the unit is new, or its rebuilt old octet map
	 * differs by content from the new one.
	 */
	private static boolean isNeedNotifyObservers(final String unitName,
			final Map<String, Object> newUnitIPRulesMap) {
		if (unitIPRules == null) {
			return true;
		}
		final List<String> currentUnitIPs = unitIPRules.get(unitName);
		if (currentUnitIPs == null) {
			return true;
		}
		final Map<String, Object> currentIpMap = UnitUtil
				.parseUnitIPRulesToMap(currentUnitIPs);
		if (!currentIpMap.equals(newUnitIPRulesMap)) {
			return true;
		}

		return false;
	}

	/**
	 * Same grammar and checks as onRouteRuleChanged, but only the user rules are kept, in
	 * unitUserBOForTransfer. Blank or "null" text clears them, and every other routing field is
	 * left alone.
	 */
	synchronized static private void onRouteRuleChangedForTransfer(
			final String routeRule) {
		if ((routeRule == null) || "".equals(routeRule.trim())
				|| "null".equals(routeRule.trim())) {
			unitUserBOForTransfer = null;
			return;
		}

		final String[] unitRules = routeRule.split(";");
		final UnitUserBO newUnitUserBO = new UnitUserBO();

		for (int i = 0, loopSize = unitRules.length - 1; i < loopSize; i++) {
			final String unitStr = unitRules[i];
			if (UnitUtil.isRightOneUnitStrInDiamond(unitStr) == false) {
				throw new IllegalArgumentException(
						"unit route rule error,it is null or empty or unitdb in it:"
								+ routeRule);
			}

			final String[] unitRuleArray = unitRuleSplitPattern.split(unitStr);
			if ((unitRuleArray == null) || (unitRuleArray.length != 3)) {
				throw new IllegalArgumentException(
						"unit route rule error,should be unitname:{user rule}{ip rule},but current is:"
								+ unitStr);
			}

			final String unitName = unitRuleArray[0].toUpperCase();
			final String unitUserRuleStr = unitRuleArray[1];

			UnitUtil.parseUnitUserRules(newUnitUserBO, unitName, unitUserRuleStr);
		}

		final String[] unitDBStatus = unitRules[unitRules.length - 1].split(":");
		if (unitDBStatus.length != 2) {
			throw new IllegalArgumentException(
					"unitdb format error,should be unitdb:false,now is: "
							+ unitRules[unitRules.length - 1]);
		}
		if (!"unitdb".equalsIgnoreCase(unitDBStatus[0])) {
			throw new IllegalArgumentException(
					"unitdb format error,should be unitdb:false,now is: "
							+ unitRules[unitRules.length - 1]);
		}

		unitUserBOForTransfer = newUnitUserBO;
	}

	/**
	 * 当禁用用户规则发生变化时
	 * 
	 * @param forbiddenUserRule
	 */
	synchronized static private void onForbiddenUserRuleChanged(
			final String forbiddenUserRule) {
		// Accepts "userrule" or "userrule;N", where N is the expected unit count.
		logger.info("In onForbiddenUserRuleChanged,old current:"
				+ currentForbiddenUserRule + ",new:" + forbiddenUserRule);
		logger.info("[md5]In onForbiddenUserRuleChanged,old current:"
				+ Md5Util.getInstance().getMD5String(currentForbiddenUserRule)
				+ ",new:" + Md5Util.getInstance().getMD5String(forbiddenUserRule));
		currentForbiddenUserRule = forbiddenUserRule;

		if ((forbiddenUserRule == null) || "".equals(forbiddenUserRule.trim())
				|| "null".equals(forbiddenUserRule.trim())) {
			// Clearing notifies the forbidden listeners with the empty value, and sends END only
			// if an expected count had been set. It also resets expectedUnitNums.
			if (forbiddenUsers != null) {
				logger.info("forbiddenUserRule is change to null, notify to listeners, old rule is "
								+ forbiddenUsers.toString());
				notifyForbiddenListeners(forbiddenUserRule);
				// END goes out before forbiddenUsers is set to null.
				if (expectedUnitNums >= 0) {
					notifyListeners(RouterUnitsListener.STATUS.END);
				}
				forbiddenUsers = null;

			}
			expectedUnitNums = -1;
			return;
		}
		final String[] tmps = forbiddenUserRule.split(";");
		// Only exactly two parts set the count; for example "rule;3" gives 3. A non-numeric count
		// throws NumberFormatException before forbiddenUsers changes. Any other part count means
		// -1.
		if(tmps.length == 2){ //新增期望单元数
			logger.info("old expectedUnitNums is :"+expectedUnitNums);
			expectedUnitNums =   Integer.parseInt(tmps[1]);
			logger.info("new expectedUnitNums is :"+expectedUnitNums);
		}else {
			logger.info("no expectedUnitNums, set -1!");
			expectedUnitNums = -1;
		}
		
		final String forbiddenStr =  tmps[0];
		final UnitUserBO unitUserBO = new UnitUserBO();
		UnitUtil.parseUnitUserRules(unitUserBO, "", forbiddenStr);
		forbiddenUsers = unitUserBO;
		// Listeners get the full raw string, suffix included. BEGIN for units listeners is left to
		// onRouteRuleChanged and registerUnitsListener.
		notifyForbiddenListeners(forbiddenUserRule);
	}

	/**
	 * 当禁写用户规则发生变化时
	 * 
	 * @param forbiddenUserUpdateRule
	 */
	synchronized static private void onForbiddenUserUpdateRuleChanged(
			final String forbiddenUserUpdateRule) {
		// Expects groups separated by '|', each of the form "key{users};key{yyyy-MM-dd HH:mm:ss}".
		// A bad group throws and keeps the previous map. Blank or "null" text clears all write
		// bans.
		logger.info("In onForbiddenUserUpdateRuleChanged,old:"
				+ currentForbiddenUserUpdateRule + ",new: forbiddenUserUpdateRule is "
				+ forbiddenUserUpdateRule);
		logger.info("[md5]In onForbiddenUserUpdateRuleChanged,old :"
				+ Md5Util.getInstance().getMD5String(
						currentForbiddenUserUpdateRule)
				+ ",new:"
				+ Md5Util.getInstance().getMD5String(forbiddenUserUpdateRule));
		currentForbiddenUserUpdateRule = forbiddenUserUpdateRule;

		if ((forbiddenUserUpdateRule == null)
				|| "".equals(forbiddenUserUpdateRule.trim())
				|| "null".equals(forbiddenUserUpdateRule.trim())) {
			forbiddenUpdateMap = null;
			return;
		}

		// 分成多个rule
		final String[] rules = forbiddenUserUpdateRule.split("\\|");
		if ((rules == null) || (rules.length <= 0)) {
			throw new IllegalArgumentException(
					"forbidden update rule error, current rule is : "
							+ forbiddenUserUpdateRule);
		}

		final Map<UnitUserBO, Date> newForbiddenUpdateMap = new HashMap<UnitUserBO, Date>(16);

		for (final String currentRule : rules) {
			final String[] ruleSnippets = currentRule.split(";");
			if (ruleSnippets == null) {
				throw new IllegalArgumentException(
						"forbidden update rule error, current rule is : "
								+ forbiddenUserUpdateRule);
			}

			// A missing time part or a missing brace value raises an index exception, and an
			// unparsable time raises a ParseException. All of them are rethrown as
			// IllegalArgumentException.
			try {
				// 获取结束时间
				final String forbiddenUpTimeStr = ruleSnippets[1];
				if (null == forbiddenUpTimeStr) {
					throw new IllegalArgumentException(
							"forbidden update rule error, current rule is : "
									+ forbiddenUserUpdateRule);
				}
				final String endTime = forbiddenUpdateRuleKvSplitPattern
						.split(forbiddenUpTimeStr.trim())[1];
				final Date endDate = DATE_FMT.get().parse(endTime);

				// 获取禁用用户列表
				final String forbiddenUserUpStr = forbiddenUpdateRuleKvSplitPattern
						.split(ruleSnippets[0].trim())[1];

				// 解析并更新到list
				final UnitUserBO unitUserBO = new UnitUserBO();
				UnitUtil.parseUnitUserRules(unitUserBO, "", forbiddenUserUpStr);

				newForbiddenUpdateMap.put(unitUserBO, endDate);
			} catch (final Exception e) {
				throw new IllegalArgumentException(
						"forbidden update rule format error, now is: "
								+ forbiddenUserUpdateRule);
			}
		}

		forbiddenUpdateMap = newForbiddenUpdateMap;
	}

	/**
	 * Expects "app:{unit1,unit2};app2:{unit3}". For example, "order:{HZ,SH}" yields ORDER -> [HZ,
	 * SH]. The stored string is updated before parsing, and the map is replaced only after every
	 * entry parses.
	 */
	private static void parseAppRule(final String appRule) {
		logger.info("In parseAppRule,set current: parseAppRule is " + appRule);
		currentAppRuleStr = appRule;
		if ((appRule == null) || "".equals(appRule.trim()) || "null".equals(appRule)) {
			currentAppRuleMap = null;
			return;
		}
		final String appRuleStrFinal = appRule.trim();
		final Map<String, List> appInfoMap = new HashMap<String, List>(16);
		try {
			final String[] appRulesInfo = appRuleStrFinal.split(";");
			for (int i = 0; i < appRulesInfo.length; i++) {
				// Splitting on ':' and braces must leave exactly the app name and the
				// comma-separated unit list.
				final String[] appInfo = unitRuleSplitPattern.split(appRulesInfo[i]);
				if (appInfo.length != 2) {
					throw new IllegalArgumentException(
							"app route rule error, should be appname:{unit1,unit2};, but current is:" + appRuleStrFinal);
				}
				final String appName = appInfo[0].toUpperCase();
				final String appTagListInfo = appInfo[1];
				final String[] appTagList = appTagListInfo.split(",");
				final List<String> unitList = new ArrayList<String>();
				for (int j = 0; j < appTagList.length; j++) {
					unitList.add(appTagList[j]);
				}
				appInfoMap.put(appName, unitList);
			}
		} catch (final Exception e) {
			throw new IllegalArgumentException(
					"app rule format error, should be: appname:{unit1,unit2};, now is: " + appRuleStrFinal);
		}
		currentAppRuleMap = appInfoMap;
	}

	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////UnitRouter private
	// ////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	/**
	 * 获取指定单元的IP列表
	 * 
	 * @param unit
	 * @return
	 */
	private static List<String> getUnitIPList(final String unit) {
		// Returns null before any route rule is loaded, or for a unit that has no IP list.
		if (unitIPRules == null) {
			return null;
		}
		return unitIPRules.get(unit);
	}

	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////UnitRouter private
	// ////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	private static String getUnitByUserId0(final long userId) {
		return getUnitByUserId0(userId, unitUserBO);
	}

	private static String getUnitByUserId0ForTransfer(final long userId) {
		return getUnitByUserId0(userId, unitUserBOForTransfer);
	}

	/**
	 * Explicit ids are looked up first. Then the last four decimal digits of the id are taken
	 * modulo each range's mod, and the ranges are tried in list order. A value above max moves on
	 * to the next range, a value in [min, max] returns that range's unit, and a value below min
	 * stops the search with CENTER.
	 */
	private static String getUnitByUserId0(final long userId,
			final UnitUserBO unitUserBO) {
		// An id of 0 or less is rejected before any lookup.
		if (userId <= 0) {
			throw new IllegalArgumentException("userId is illegal: " + userId);
		}

		if (unitUserBO == null) {
			return null;
		}

		// first, user id map
		final Map<Long, String> userActualIdUnitNameMap = unitUserBO
				.getUserActualIdUnitNameMap();
		if (userActualIdUnitNameMap != null) {
			final String unitName = userActualIdUnitNameMap.get(userId);
			if (unitName != null) {
				return unitName;
			}
		}

		// then, user range
		final List<UnitUserRangeBO> userRangeList = unitUserBO.getUserRangeList();
		// With no ranges, every id not listed explicitly maps to CENTER. The error is logged only
		// when there is also no id map.
		if (userRangeList == null) {
			if (userActualIdUnitNameMap == null) {
				logger.error("router_00200", "not have userRange,current unitUserBO:" + unitUserBO
						+ " ,search userId: " + userId);
			}
			return CENTER_UNIT;
		}

		for (int i = 0, listSize = userRangeList.size(); i < listSize; i++) {
			final UnitUserRangeBO unitUserRangeBO = userRangeList.get(i);

			final Long max = unitUserRangeBO.getMax();
			final Long mod = unitUserRangeBO.getMod();

			// Example: id 123456789 gives 6789, and with mod 100 this is 89. A range 0-49 is
			// skipped, and a following range 50-99 returns its unit. A mod of 0 throws
			// ArithmeticException.
			final Long userIdLast4 = userId % 10000;
			final Long userIdLast4Mod = userIdLast4 % mod;
			if (userIdLast4Mod > max) {
				continue;
			}
			final Long min = unitUserRangeBO.getMin();
			if (userIdLast4Mod >= min) {
				return unitUserRangeBO.getUnitName();
			}

			break;
		}

		return CENTER_UNIT;
	}

	// ////////////////////////////////////////////////////////////////////////////
	// //////////////////////// observer //////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	/**
	 * 通知当前监听的RouterObserver单元IP规则发生变化
	 */
	private static void notifyObservers() {
		// Every observer is called even after one fails. The result is false if any observer
		// returned false. Each observer gets the shared unitIPRules reference, which is null after
		// routeRuleCity.
		boolean notifyError = false;
		synchronized (observers) {
			for (final RouterObserver observer : observers) {
				if (observer.onUnitIPRuleChanged(unitIPRules) == false) {
					notifyError = true;
				}
			}
		}

		if (notifyError) {
			notifyObserverResult = false;
		} else {
			notifyObserverResult = true;
		}
	}

	/**
	 * 通知listeners
	 * 
	 * @param status
	 */
	private static void notifyListeners(final RouterUnitsListener.STATUS status) {
		// Callbacks run while the list lock is held. A callback that registers a listener of the
		// same kind on the same thread would modify the list during iteration.
		synchronized (listeners) {
			for (final RouterUnitsListener listener : listeners) {
				listener.onChanged(status);
			}
		}
	}

	/**
	 * 通知forbidden user listener
	 * 
	 * @param forbiddenUserRule
	 */
	private static void notifyForbiddenListeners(final String forbiddenUserRule) {
		// Called with the raw rule text, which may be null or blank when the rule is cleared.
		synchronized (forbiddenlisteners) {
			for (final RouterForbiddenListener listener : forbiddenlisteners) {
				listener.onChanged(forbiddenUserRule);
			}
		}
	}

	/**
	 * 通知rule listeners
	 * 
	 * @param routerRule
	 */
	private static void notifyRouterRuleListeners(final String routerRule) {
		// Called with the new raw route rule, under the ruleListeners lock.
		synchronized (ruleListeners) {
			for (final RouterRuleListener listener : ruleListeners) {
				listener.onChanged(routerRule);
			}
		}
	}
	// ////////////////////////////////////////////////////////////////////////////
	// //////////////////////// test ///////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	static void setAppRule(final String appRule) {
		// Package-private test hook. Detaching the listener first stops later Diamond pushes from
		// overwriting the injected rule.
		if (env != null) {
			env.removeListener(APPRULE_NAME, RULE_GROUP, appRuleListener);
		} else {
			Diamond.removeListener(APPRULE_NAME, RULE_GROUP, appRuleListener);
		}
		parseAppRule(appRule);
	}

	/**
	 * Test hook; the same detach-then-parse pattern for the forbidden-user rule.
	 */
	static void setForbiddenUserRule(final String forbiddenUserRule) {
		if (env != null) {
			env.removeListener(FORBIDDEN_USER_RULE, RULE_GROUP,
					forbiddenUserRuleListener);
		} else {
			Diamond.removeListener(FORBIDDEN_USER_RULE, RULE_GROUP,
					forbiddenUserRuleListener);
		}
		onForbiddenUserRuleChanged(forbiddenUserRule);
	}

	/**
	 * Test hook; the same pattern for the forbidden-update rule.
	 */
	static void setForbiddenUserUpRule(final String forbiddenUserUpRule) {
		if (env != null) {
			env.removeListener(FORBIDDEN_USER_UPDATE_RULE, RULE_GROUP,
					forbiddenUserUpdateRuleListener);
		} else {
			Diamond.removeListener(FORBIDDEN_USER_UPDATE_RULE, RULE_GROUP,
					forbiddenUserUpdateRuleListener);
		}
		onForbiddenUserUpdateRuleChanged(forbiddenUserUpRule);
	}

	/**
	 * The forced unit is applied after parsing, because onRouteRuleChanged recomputes currentUnit
	 * from the local IP.
	 */
	static void setTestData(final String testRouteRule, final String testCurrentUnit) {
		if (env != null) {
			env.removeListener(Router.ROUTERULE_NAME, Router.RULE_GROUP,
					Router.routeRuleListener);
		} else {
			Diamond.removeListener(Router.ROUTERULE_NAME, Router.RULE_GROUP,
					Router.routeRuleListener);
		}
		onRouteRuleChanged(testRouteRule);
		Router.currentUnit = (testCurrentUnit == null) ? testCurrentUnit
				: testCurrentUnit.toUpperCase();
	}

	// integratte unittransfer support
	static void setTransferRule(final String transferRouteRule, final String testCurrentUnit) {
		// Test hook. The main rule comes from the argument, while the transfer rule comes from the
		// live Diamond route rule. A new listener keeps the transfer rule following later pushes.
		if (env != null) {
			env.removeListener(Router.ROUTERULE_NAME, Router.RULE_GROUP,
					Router.routeRuleListener);
		} else {
			Diamond.removeListener(Router.ROUTERULE_NAME, Router.RULE_GROUP,
					Router.routeRuleListener);
		}

		// unitrouter库需要使用的路由规则
		onRouteRuleChanged(transferRouteRule);

		try {
			String routeRule = null;
			final ManagerListener ruleListener = new ManagerListener() {

				@Override
				public Executor getExecutor() {
					return null;
				}

				@Override
				public void receiveConfigInfo(final String routeRule) {
					onRouteRuleChangedForTransfer(routeRule);
				}
			};

			if (env != null) {
				routeRule = env.getConfig(Router.ROUTERULE_NAME, Router.RULE_GROUP,
						Router.TIME_OUT);
				env.addListeners(Router.ROUTERULE_NAME, Router.RULE_GROUP,
						Arrays.asList(new ManagerListener[]{ruleListener}));
			} else {
				routeRule = Diamond.getConfig(Router.ROUTERULE_NAME, Router.RULE_GROUP,
						Router.TIME_OUT);
				Diamond.addListener(Router.ROUTERULE_NAME, Router.RULE_GROUP,
						ruleListener);
			}

			// 为了兼容transfer规则
			onRouteRuleChangedForTransfer(routeRule);
		} catch (final IOException e) {
			// A fetch failure is only logged, so the transfer rules keep their previous value,
			// null by default.
			logger.error("router_00100", "Get transfer route rule failed: " + e.getMessage(), e);

		}

		// Set last, for the same reason as in setTestData.
		Router.currentUnit = (testCurrentUnit == null) ? testCurrentUnit
				: testCurrentUnit.toUpperCase();
	}

	// //////////////////////////////////////////////////////////////////////////
	// //////////////// private listener //////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////
	static class ForbiddenUserRuleListener implements ManagerListener {
		/**
		 * Equal text, or null followed by null, is ignored, so only real changes reach the
		 * synchronized parser.
		 */
		@Override
		public void receiveConfigInfo(final String forbiddenUserRule) {
			if (((forbiddenUserRule == null) && (currentForbiddenUserRule == null))
					|| ((forbiddenUserRule != null)
							&& (currentForbiddenUserRule != null) && forbiddenUserRule
							.equals(currentForbiddenUserRule))) {
				return;
			}

			onForbiddenUserRuleChanged(forbiddenUserRule);
		}

		@Override
		public Executor getExecutor() {
			return null;
		}
	}

	static class ForbiddenUserUpdateRuleListener implements ManagerListener {
		@Override
		public void receiveConfigInfo(final String forbiddenUserUpdateRule) {
			if (((forbiddenUserUpdateRule == null) && (currentForbiddenUserUpdateRule == null))
					|| ((forbiddenUserUpdateRule != null)
							&& (currentForbiddenUserUpdateRule != null) && forbiddenUserUpdateRule
							.equals(currentForbiddenUserUpdateRule))) {
				return;
			}

			onForbiddenUserUpdateRuleChanged(forbiddenUserUpdateRule);
		}

		@Override
		public Executor getExecutor() {
			return null;
		}
	}

	/**
	 * Stamps lastNotifyTime before parsing, so the time is recorded even if the new rule fails to
	 * parse.
	 */
	static class RouteRuleListener implements ManagerListener {
		@Override
		public void receiveConfigInfo(final String routeRule) {
			if (((routeRule == null) && (currentRouteRule == null))
					|| ((routeRule != null) && (currentRouteRule != null) && routeRule
							.equals(currentRouteRule))) {
				return;
			}
			lastNotifyTime = System.currentTimeMillis();
			onRouteRuleChanged(routeRule);
		}

		@Override
		public Executor getExecutor() {
			return null;
		}
	}

	/**
	 * Null is compared against the parsed map, not the raw string. So a null push after a blank
	 * rule, which also leaves the map null, is skipped.
	 */
	static class AppRuleListener implements ManagerListener {
		@Override
		public void receiveConfigInfo(final String appRule) {
			if (((appRule == null) && (currentAppRuleMap == null))
					|| ((appRule != null) && (currentAppRuleStr != null) && appRule
							.equals(currentAppRuleStr))) {
				return;
			}
			parseAppRule(appRule);
		}

		@Override
		public Executor getExecutor() {
			return null;
		}
	}

	/**
	 * ip缓存获取,无则查询,原则上，如果ip总数太多，我们认为缓存失败
	 * 
	 * @param ipStr
	 * @return
	 */
	private static String getUnitByIPFromBuffer(final String ipStr) {
		// Only non-null units are cached, so an IP that matches no unit is recomputed on every
		// call. The cache key is the exact IP string passed in.
		if (ipStr == null || "".equals(ipStr.trim())) {
			return null;
		}
		
		String unitName = ipPrefixToUnitBuffer.get(ipStr);
		if (null == unitName) {
			unitName = getUnitByIPFromRule(ipStr);
			// 向map中添加单元，超过上限则不再缓存
			if ((null != unitName) && (ipPrefixToUnitBuffer.size() < IPUNIT_BUFFER_MAX_SIZE)) {
				ipPrefixToUnitBuffer.put(ipStr, unitName);
			}
		}
		return unitName;
	}

	private static Map<String,String> getUnitMapByIps(List<String> ips) {
		// Unknown IPs are kept with null values, and duplicate IPs collapse into one entry.
		Map<String, String> map = new HashMap<String, String>(16);
		for (final String ip : ips) {
			String unit = getUnitByIP(ip);
			map .put(ip, unit);
		}
		return map;
	}

	/**
	 * 使用vipserver的时候获取单元,开启的时候才能调用
	 * 
	 * @param ipStr
	 * @return
	 */
	private static String getUnitByIPFromVip(final String ipStr) {
		// The vipserver answer is accepted only for a unit in the loaded units. Before a route
		// rule is loaded, every IP resolves to null.
		if (ipStr == null || "".equals(ipStr)) {
			return null;
		}
		final String unitByIp = VipserverHelp.getUnitByIp(ipStr);
		if ((unitByIp == null) || (units == null)
				|| units.isEmpty() || (!units.contains(unitByIp))) {
			return null;
		}
		return unitByIp;
	}

	/**
	 * 当远程路由规则中为空时
	 */
	private static void routeRuleCity() {
		// 可用单元组为空
		if (units != null) {
			// Entering non-unit mode sends BEGIN only when a forbidden rule is present with an
			// expected count of 0. This matches the units == null case in registerUnitsListener.
			units = null;
			if (forbiddenUsers != null) {
				if (expectedUnitNums == 0) {
					notifyListeners(RouterUnitsListener.STATUS.BEGIN);
				}
			}

		}
		unitUserRules = null;
		unitUserBO = null;
		// Observers are told, with null rules, only if IP rules existed before.
		if (unitIPRules != null) {
			unitIPRules = null;
			unitIPRulesMap = new HashMap<String, Object>(64);
			final ConcurrentHashMap<String, String> newIpPrefixToUnitBuffer = new ConcurrentHashMap<String, String>(10000);
			ipPrefixToUnitBuffer = newIpPrefixToUnitBuffer;
			notifyObservers();
		}
		// Without a route rule the process has no current unit but is treated as the center unit,
		// and unitdb is off.
		currentUnit = null;
		centerUnit = true;
		unitDBUsed = false;
		return;
	}

}
