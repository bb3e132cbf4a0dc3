/*
 * Keeps one MessageRequest slot per thread in the static field tl, which is created from
 * MessageRequestThreadLocal when the class initializes. Static initialization does not throw, so
 * loading the class and touching tl work; failures come only from invoking members.
 * removeMessageRequest is the one method that runs to completion, clearing the calling thread's
 * slot through ThreadLocal.remove. The constructor and every other method throw a RuntimeException
 * whose text embeds the class loader that defined MtopContext. As a result, no instance can be
 * built and no request value can be stored or read through this class.
 */
package com.taobao.mtop.api.agent;

import com.taobao.mtop.api.coronet.adapter.TmallAdapterParams;
import com.taobao.mtop.api.domain.CommonMtopSysParams;
import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.MtopUA;
import com.taobao.mtop.api.domain.OpenApiMetaData;
import com.taobao.mtop.api.domain.SessionType;

import java.util.Map;

/**
 * 当前线程的请求消息. Members other than removeMessageRequest still throw a RuntimeException whose
 * message names the class loader.
 */
public final class MtopContext {

	/** 当前线程的请求消息 */
	protected static ThreadLocal<MessageRequest> tl = new MessageRequestThreadLocal();
	protected static ThreadLocal<Boolean> res;

	/**
	 * Because this throws, every new MtopContext() fails and the class is usable only through its
	 * static members. getClassLoader() returns null for the bootstrap loader, which string
	 * concatenation renders as the text "null" inside the message.
	 */
	public MtopContext() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws before tl is touched, so the argument, null or not, is never stored and the calling
	 * thread's slot keeps whatever it held before.
	 */
	public static void putMessageRequest(MessageRequest messageRequest) {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Completes whether or not the calling thread ever set a value, because removing an unset slot
	 * does nothing; only the current thread's entry is affected and other threads keep theirs.
	 */
	public static void removeMessageRequest() {
		// remove drops the entry itself rather than storing null, so a later get on this thread
		// starts again from the thread-local's initial value.
		tl.remove();
	}

	/**
	 * Never returns a value; a caller expecting a string, or null when absent, gets the
	 * RuntimeException instead, so null checks written after this call are never reached.
	 */
	public static String getSign() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The exception is unchecked, so callers need no throws clause or catch block to compile, and
	 * the failure appears only at runtime at the first call site.
	 */
	public static String getXLang() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Each call builds a fresh message by concatenation and throws a new exception object, so
	 * repeated calls never share one instance.
	 */
	public static String getXRegion() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * No map is returned, not even an empty one; code that loops over session attributes fails at
	 * this call before the loop starts.
	 */
	public static Map<String, Object> getSessionAttributes() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * With an int return type there is no fallback port such as 0; the method can end only by
	 * throwing.
	 */
	public static int getXRealPort() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * A void method that throws, so whatever effect a caller relies on does not happen and any
	 * statements after the call in the same block are skipped.
	 */
	public static void doLimit() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The boolean return offers no false default: a caller using this in an if condition takes
	 * neither branch and gets the exception.
	 */
	public static boolean isLimit() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Behaves like isLimit; the caller's condition is never evaluated to true or false.
	 */
	public static boolean isFilteredBySm() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * A caller that treats 0 as "no user" never sees 0 here; the long return is never produced.
	 */
	public static long getMainAccountUserId() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * getRealSmResult and getSmResult below are two separate methods, and both throw rather than
	 * reporting any boolean.
	 */
	public static boolean getRealSmResult() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The final modifier on this static method does not change what runs; like the rest, it throws
	 * unconditionally.
	 */
	public static final String getUtdid() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The message always names MtopContext, never the calling class, so the stack trace is needed
	 * to find the call site.
	 */
	public static boolean getSmResult() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Nothing is read from tl, so the user agent of any stored MessageRequest is never consulted.
	 */
	public static String getUserAgent() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Like the other boolean checks, this does not look at the request held in tl and has no
	 * branch on request state.
	 */
	public static boolean isH5() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws with no condition, so a caller gets the same result for every kind of request.
	 */
	public static boolean isNativeProxyH5() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * No address string, empty or null, is produced; logging or filtering by client address fails
	 * here.
	 */
	public static String getIP() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Callers that route or log by API name fail at this call, before any use of the value.
	 */
	public static String getApi() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Fetching the version separately from getApi changes nothing; both throw the same message.
	 */
	public static String getApiVersion() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * A caller that catches the exception can see in its text which loader defined this copy of
	 * MtopContext, which tells apart copies when the same class name is visible through more than
	 * one loader.
	 */
	public static String getAppKey() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * A catch of RuntimeException around this call would absorb the failure; without one it
	 * propagates up the caller's stack.
	 */
	public static String getAppName() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The result does not depend on the current thread, so request threads and worker threads see
	 * the same exception.
	 */
	public static String getAppVersion() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * No per-thread state is consulted; the outcome is identical on every thread.
	 */
	public static String getChannelId() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws the shared message; there is no lookup of any device value.
	 */
	public static String getDeviceId() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The key argument is never read, so a null, empty or unknown key produces the same exception
	 * rather than a lookup miss.
	 */
	public static Object getExtKey(String key) {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws before any value is formed.
	 */
	public static String getFrom() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * A caller cannot tell "no cookies" from failure here, because the method has only the failure
	 * path.
	 */
	public static Map<String, String> getCookies() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Does not go through getCookies; each method throws on its own, and the key is ignored.
	 */
	public static String getCookie(String key) {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Like getCookies, hands back no map at all, empty or filled.
	 */
	public static Map<String, String> getHeaders() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The key is ignored, so differences in header-name spelling or case have no effect on the
	 * outcome.
	 */
	public static String getHeader(String key) {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Same behaviour as getHeader despite the Object return type; the key is not read.
	 */
	public static Object getHeaderKey(String key) {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws; no value is taken from the request in tl.
	 */
	public static String getImei() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Same unconditional RuntimeException as getImei.
	 */
	public static String getImsi() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Produces no coordinate string; getLat and getLng fail independently of each other.
	 */
	public static String getLat() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws whether or not getLat was called first; no call order changes the result.
	 */
	public static String getLng() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The imported MessageRequest type is not read here; the method throws before any field
	 * access.
	 */
	public static String getNick() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws the common message; no platform value is derived.
	 */
	public static String getPlatform() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * No proxy address is computed; it fails the same way getIP does.
	 */
	public static String getProxyIp() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws; nothing is read from any session.
	 */
	public static String getSid() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * getTtid and isH5WithTtid both throw, so code combining the two fails at whichever of them
	 * runs first.
	 */
	public static String getTtid() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The long return is never produced; there is no zero or negative placeholder for a missing
	 * user.
	 */
	public static long getUserId() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws; no email value is returned or looked up.
	 */
	public static String getEmail() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws; no mobile value is returned or looked up.
	 */
	public static String getMobile() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The long return type yields no number; the method ends only by throwing.
	 */
	public static long getT() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Does not return false when no one is logged in; code gating on login status fails at this
	 * call.
	 */
	public static boolean isLogin() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws regardless of which ttid, if any, the request carried.
	 */
	public static boolean isH5WithTtid() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws, so a caller that branches on this result takes neither branch.
	 */
	public static boolean isMtop4() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Like getExtKey, the key is not read and every key gives the same exception.
	 */
	public static Object getDataValue(String key) {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * No data string, empty or otherwise, is returned.
	 */
	public static String getDataStr() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * MtopUA appears only as the declared return type; no MtopUA instance is ever created.
	 */
	public static MtopUA getMtopUA() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * OpenApiMetaData is likewise only a declared return type; nothing of that type is built or
	 * returned.
	 */
	public static OpenApiMetaData getOpeanApiMetaData() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws; no ext type value is derived.
	 */
	public static String getExtType() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Callers using the request id for log correlation fail here instead of receiving an id.
	 */
	public static String getRequestId() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws before any ext data is read.
	 */
	public static String getExtData() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Returns no map; the final modifier does not change the unconditional throw.
	 */
	public static final Map<String, Object> getExtFields() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * getUttid is a separate method from getUtdid above, and both throw the same way.
	 */
	public static final String getUttid() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Does not call checkIfHasFlgOfSupportRelativeUrl or any other member; it throws directly.
	 */
	public static final boolean ifSupportRelativeUrl() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws on its own; whether a flag is present is never checked.
	 */
	public static final boolean checkIfHasFlgOfSupportRelativeUrl() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Does not go through isH5 or isH5WithTtid; each of the three throws independently.
	 */
	public static final boolean checkIfH5Request() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws; no value is read.
	 */
	public static final String getWua() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws; no value is read.
	 */
	public static final String getUmid() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The key is ignored, so every key, including null, leads to the same exception.
	 */
	public static final Object getRequestPassParam(String key) {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Returns no boolean, so a caller cannot use it to decide how a request arrived; the check
	 * itself fails.
	 */
	public static final boolean isRequestFromMtop() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws; no network quality string is returned.
	 */
	public static final String getNetworkQuality() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws the same message as getNetworkQuality; the two do not depend on each other.
	 */
	public static final String getNetworkSchema() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * CommonMtopSysParams is only the declared return type; no instance is constructed.
	 */
	public static final CommonMtopSysParams getCommonMtopSysParams() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The imported adapter params type is only the declared return type; nothing of it is built.
	 */
	public static final TmallAdapterParams getTmallAdapterParams() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws; no ext string is returned.
	 */
	public static final String getReqbizExt() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The long return is never produced, so no level number reaches the caller.
	 */
	public static final long getMteeRiskLevel() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws; no result code string is returned.
	 */
	public static final String getMteeResultCode() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The boolean return offers no default, so callers branching on it get the exception.
	 */
	public static final boolean getMteeResult() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws; no token is returned, empty or otherwise.
	 */
	public static final String getMteeResultToken() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * No SessionType constant is returned, so a switch over the result is never entered.
	 */
	public static final SessionType getSessionType() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The int return is never produced; like the other accessors it ends only by throwing.
	 */
	public static final int getSite() {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext was loaded by " + MtopContext.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

}
