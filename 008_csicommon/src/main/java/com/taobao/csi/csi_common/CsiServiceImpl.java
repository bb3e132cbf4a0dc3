/*
 * Validates a CsiObject content report, fills in the business and product names held by this
 * service, and publishes the report as JSON to one fixed MetaQ topic and tag. A single static
 * MetaProducer is created and started when the class loads, and every instance shares it. The four
 * name fields are set through the setters before metaqSend is called. metaqSend runs its checks in
 * a fixed order and returns at the first failure. Every outcome, whether a rejection, a send error
 * or a success, is written through CsiLog.log together with the CsiSendResult that is returned.
 */
package com.taobao.csi.csi_common;

import com.alibaba.rocketmq.client.exception.MQClientException;
import com.alibaba.rocketmq.client.producer.SendResult;
import com.alibaba.rocketmq.common.message.Message;
import com.taobao.csi.csi_common.util.CsiLog;
import com.taobao.csi.csi_common.util.Switch;
import com.taobao.metaq.client.MetaProducer;

import java.text.ParseException;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CsiServiceImpl implements CsiService {
	private static final Log LOGGER = LogFactory.getLog("CsiService");
	/**
	 * Shared by all instances; it is assigned and started only in the static block below.
	 */
	private static MetaProducer producer;
	/**
	 * Every message goes to this topic with tag METAQ_TAG; the producer group name is used once,
	 * when the producer is built.
	 */
	public static final String DEFAULT_METAQ_TOPIC = "mtee_sns_unify_check";
	public static final String DEFAULT_METAQ_PRODUCER = "mteeUnifyCheckGroup";
	public static final String METAQ_TAG = "mtee";

	/**
	 * Required by metaqSend together with firstProductName; both are written onto every object
	 * sent, replacing whatever the caller set.
	 */
	private String businessName;
	private String firstProductName;
	/**
	 * The second and third names are only defaults: metaqSend copies them onto an object whose own
	 * value is empty, and a null default becomes an empty string.
	 */
	private String secondProductName;
	private String thirdProductName;

	// IP校验
	private String ipRegex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\."
			+ "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
			+ "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
			+ "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
	private Pattern pattern = Pattern.compile(ipRegex);
	static {
		if (producer == null) {
			producer = new MetaProducer(DEFAULT_METAQ_PRODUCER);
		}
		// A failed start is only logged and not rethrown, so class loading still succeeds; any
		// exception a later send throws is caught in metaqSend and reported as METAQ_SEND_ERROR.
		try {
			producer.start();
		} catch (MQClientException e) {
			LOGGER.info("exception occurs when csi MetaProducer start", e);
		}
	}

	public CsiServiceImpl() {
	}

	@Override
	public void init() {
		LOGGER.info("csi service init successfully...");
	}

	@Override
	public CsiSendResult metaqSend(CsiObject aCsiObj) {
		// A null argument throws NullPointerException before any check or logging happens.
		Objects.requireNonNull(aCsiObj);
		// 校验
		if (businessName == null || firstProductName == null) {
			LOGGER.error("BusineName or firstProductName can not be empty! please check!");
			CsiSendResult result = new CsiSendResult(CsiSendResultEnum.REQUIRE_MISSING_01);
			CsiLog.log(aCsiObj, result);
			return result;
		}
		// The names are stamped here, so every later exit, including the throttled one, logs the
		// object with the service's names.
		aCsiObj.setBusinessName(businessName);
		aCsiObj.setFirstProductName(firstProductName);
		// 限流开关
		if (Switch.totalSwitchOn() || Switch.hitFlowControl(businessName, firstProductName)) {
			// If either switch reports true, the request is rejected as SERVER_FLOW_CONTROL before
			// any field is validated.
			CsiSendResult result = new CsiSendResult(CsiSendResultEnum.SERVER_FLOW_CONTROL);
			CsiLog.log(aCsiObj, result);
			return result;
		}
		// 产线补齐
		if (StringUtils.isEmpty(aCsiObj.getSecondProductName())) {
			// An empty name on the object is replaced by the service default, and a null default
			// becomes an empty string; the message key later turns an empty name into none.
			aCsiObj.setSecondProductName(secondProductName == null ? "" : secondProductName);
		}
		if (StringUtils.isEmpty(aCsiObj.getThirdProductName())) {
			aCsiObj.setThirdProductName(thirdProductName == null ? "" : thirdProductName);
		}
		// Only null is rejected here; an empty srcId passes and leaves the message key ending in a
		// dash, such as biz-p1-none-none-.
		String srcId = aCsiObj.getSrcId();
		if (srcId == null) {
			LOGGER.error("srcId can not be empty!");
			CsiSendResult result = new CsiSendResult(CsiSendResultEnum.REQUIRE_MISSING_02);
			CsiLog.log(aCsiObj, result);
			return result;
		}
		// Each media list counts as absent when it is null or empty. The object is rejected only
		// if all five lists are absent, so a single image with no text is enough.
		if ((aCsiObj.getCsiText() == null || aCsiObj.getCsiText().isEmpty())
				&& (aCsiObj.getCsiImage() == null || aCsiObj.getCsiImage().isEmpty())
				&& (aCsiObj.getCsiVideo() == null || aCsiObj.getCsiVideo().isEmpty())
				&& (aCsiObj.getCsiAudio() == null || aCsiObj.getCsiAudio().isEmpty())
				&& (aCsiObj.getCsiLive() == null || aCsiObj.getCsiLive().isEmpty())) {
			LOGGER.error("Text,Image,Video,Audio,Live can not be all empty!");
			CsiSendResult result = new CsiSendResult(CsiSendResultEnum.REQUIRE_MISSING_03);
			CsiLog.log(aCsiObj, result);
			return result;
		}
		CsiUser csiUser = aCsiObj.getCsiUser();
		// A uid of 0 is treated the same as having no user at all.
		if (csiUser == null || csiUser.getUid() == 0) {
			LOGGER.error("User infomation is empty! UID must be provided!");
			CsiSendResult result = new CsiSendResult(CsiSendResultEnum.REQUIRE_MISSING_04);
			CsiLog.log(aCsiObj, result);
			return result;
		}
		String loginIp = csiUser.getLoginIp();
		// Blank IPs are optional and skip the check. Only a non-blank value that fails the pattern
		// is rejected, and each of the three IP fields has its own code.
		if (!StringUtils.isBlank(loginIp) && !pattern.matcher(loginIp).matches()) {
			LOGGER.error("Wrong format for Login Ip in CsiUser. input loginIp:" + loginIp);
			CsiSendResult result = new CsiSendResult(CsiSendResultEnum.WRONG_FORMAT_03);
			CsiLog.log(aCsiObj, result);
			return result;
		}
		String registeIp = csiUser.getRegisteIp();
		if (!StringUtils.isBlank(registeIp) && !pattern.matcher(registeIp).matches()) {
			LOGGER.error("Wrong format for Registe Ip in CsiUser. input registeIp:" + registeIp);
			CsiSendResult result = new CsiSendResult(CsiSendResultEnum.WRONG_FORMAT_04);
			CsiLog.log(aCsiObj, result);
			return result;
		}
		CsiEnv csiEnv = aCsiObj.getCsiEnv();
		if (csiEnv != null && !StringUtils.isBlank(csiEnv.getIp()) && !pattern.matcher(csiEnv.getIp()).matches()) {
			LOGGER.error("Wrong format for Ip in CsiEnv. input ip:" + csiEnv.getIp());
			CsiSendResult result = new CsiSendResult(CsiSendResultEnum.WRONG_FORMAT_05);
			CsiLog.log(aCsiObj, result);
			return result;
		}
		// 时间格式校验
		String gmtCreate = aCsiObj.getGmtCreate();
		try {
			// Only whether parsing succeeds matters, and the parsed Date is discarded. The check
			// uses the object's own formatter, and parse reads a valid leading prefix, so text
			// after the seconds still passes.
			aCsiObj.formatter.parse(gmtCreate);
		} catch (ParseException e1) {
			LOGGER.error(
					"Time format wrong. It should follow: yyyy-MM-dd HH:mm:ss Input:" + gmtCreate,
					e1);
			CsiSendResult result = new CsiSendResult(CsiSendResultEnum.WRONG_FORMAT_01);
			CsiLog.log(aCsiObj, result);
			return result;
		}
		String gmtModified = aCsiObj.getGmtModified();
		try {
			aCsiObj.formatter.parse(gmtModified);
		} catch (ParseException e) {
			LOGGER.error(
					"Time format wrong. It should follow: yyyy-MM-dd HH:mm:ss Input:" + gmtModified,
					e);
			CsiSendResult result = new CsiSendResult(CsiSendResultEnum.WRONG_FORMAT_02);
			CsiLog.log(aCsiObj, result);
			return result;
		}
		// 当正确时，数据赋值
		if (ContentType.REPLY.toString().equals(aCsiObj.getContentType().toString())
				|| ContentType.COMMENT.toString().equals(aCsiObj.getContentType().toString())) {
			// Content types are compared by their string form. For a reply or comment the parent
			// object is required and receives the service names; unlike the child, its second and
			// third names are always overwritten with the service defaults, even when already set.
			CsiObject parentCsiObject = aCsiObj.getParentCsiObject();
			if (parentCsiObject == null) {
				LOGGER.error(
						"Parent Csi Object is empty! When current type is REPLY/COMMENT, parentCsiObject must be set!");
				CsiSendResult result = new CsiSendResult(CsiSendResultEnum.REQUIRE_MISSING_05);
				CsiLog.log(aCsiObj, result);
				return result;
			}
			parentCsiObject.setBusinessName(businessName);
			parentCsiObject.setFirstProductName(firstProductName);
			parentCsiObject
					.setSecondProductName(secondProductName == null ? "" : secondProductName);
			parentCsiObject.setThirdProductName(thirdProductName == null ? "" : thirdProductName);
		}

		// 检验CsiText
		for (CsiText csiText : aCsiObj.getCsiText()) {
			// Text items have no required fields; each only inherits the object's content and
			// operate type when its own is null. The image, video and audio loops below do the
			// same after their required-field check.
			if (csiText.getContentType() == null) {
				csiText.setContentType(aCsiObj.getContentType());
			}
			if (csiText.getOperateType() == null) {
				csiText.setOperateType(aCsiObj.getOperateType());
			}
		}
		// 检验CsiImage
		for (CsiImage csiImage : aCsiObj.getCsiImage()) {
			// A single failing item rejects the whole object, and items processed before it keep
			// the types already filled in.
			if (StringUtils.isBlank(csiImage.getUrl())) {
				LOGGER.error("Image url is empty! csiImage:" + csiImage);
				CsiSendResult result = new CsiSendResult(CsiSendResultEnum.REQUIRE_MISSING_10);
				CsiLog.log(aCsiObj, result);
				return result;
			}
			if (csiImage.getContentType() == null) {
				csiImage.setContentType(aCsiObj.getContentType());
			}
			if (csiImage.getOperateType() == null) {
				csiImage.setOperateType(aCsiObj.getOperateType());
			}
		}
		// 检验CsiVideo
		for (CsiVideo csiVideo : aCsiObj.getCsiVideo()) {
			if (StringUtils.isBlank(csiVideo.getId())) {
				LOGGER.error("Video Id is empty! csiVideo:" + csiVideo);
				CsiSendResult result = new CsiSendResult(CsiSendResultEnum.REQUIRE_MISSING_12);
				CsiLog.log(aCsiObj, result);
				return result;
			}
			if (csiVideo.getContentType() == null) {
				csiVideo.setContentType(aCsiObj.getContentType());
			}
			if (csiVideo.getOperateType() == null) {
				csiVideo.setOperateType(aCsiObj.getOperateType());
			}
		}
		// 检验CsiAudio
		for (CsiAudio csiAudio : aCsiObj.getCsiAudio()) {
			if (StringUtils.isBlank(csiAudio.getUrl())) {
				LOGGER.error("Audio url is empty! csiAudio:" + csiAudio);
				CsiSendResult result = new CsiSendResult(CsiSendResultEnum.REQUIRE_MISSING_11);
				CsiLog.log(aCsiObj, result);
				return result;
			}
			if (csiAudio.getContentType() == null) {
				csiAudio.setContentType(aCsiObj.getContentType());
			}
			if (csiAudio.getOperateType() == null) {
				csiAudio.setOperateType(aCsiObj.getOperateType());
			}
		}

		// 校验CsiLive
		for (CsiLive csiLive : aCsiObj.getCsiLive()) {
			// The required-field checks apply only to a live that has not ended; an ended live
			// passes even with every field empty.
			boolean liveEnd = csiLive.isLiveEnd();
			if (!liveEnd) {
				String liveUrl = csiLive.getLiveUrl();
				if (StringUtils.isEmpty(liveUrl)) {
					LOGGER.error("LiveUrl can not be empty!");
					CsiSendResult result = new CsiSendResult(CsiSendResultEnum.REQUIRE_MISSING_13);
					CsiLog.log(aCsiObj, result);
					return result;
				}
				String liveTitle = csiLive.getLiveTitle();
				if (StringUtils.isEmpty(liveTitle)) {
					LOGGER.error("LiveTitle can not be empty!");
					CsiSendResult result = new CsiSendResult(CsiSendResultEnum.REQUIRE_MISSING_14);
					CsiLog.log(aCsiObj, result);
					return result;
				}
				String publishTime = csiLive.getPublishTime();
				if (StringUtils.isEmpty(publishTime)) {
					LOGGER.error("source can not be empty!");
					CsiSendResult result = new CsiSendResult(CsiSendResultEnum.REQUIRE_MISSING_16);
					CsiLog.log(aCsiObj, result);
					return result;
				}
				String snapshot = csiLive.getSnapshot();
				if (StringUtils.isEmpty(snapshot)) {
					LOGGER.error("snapshot can not be empty!");
					CsiSendResult result = new CsiSendResult(CsiSendResultEnum.REQUIRE_MISSING_17);
					CsiLog.log(aCsiObj, result);
					return result;
				}
			}
		}

		// 组装文档key,businessName-productName-secondProductName-thirdProductName-srcId
		StringBuffer sb = new StringBuffer();
		// The key is built from the names after defaulting. With businessName biz,
		// firstProductName p1, an empty second name, third name t and srcId 42, the key is
		// biz-p1-none-t-42.
		sb.append(businessName);
		sb.append("-");
		sb.append(firstProductName);
		sb.append("-");
		sb.append((StringUtils.isEmpty(aCsiObj.getSecondProductName())) ? "none" : aCsiObj
				.getSecondProductName());
		sb.append("-");
		sb.append((StringUtils.isEmpty(aCsiObj.getThirdProductName())) ? "none" : aCsiObj
				.getThirdProductName());
		sb.append("-");
		sb.append(srcId);

		// 发送数据至metaq
		byte[] json = aCsiObj.toJsonBytes();
		// The JSON body is produced only after all the defaulting above, so it carries the filled
		// names and item types.
		Message msg = new Message(DEFAULT_METAQ_TOPIC, METAQ_TAG, sb.toString(), json);
		try {
			// Any exception from send, not only client errors, is caught and mapped to
			// METAQ_SEND_ERROR. On success, the message id is returned in the result's msg field.
			SendResult send = producer.send(msg);
			LOGGER.info("send:" + msg.getKeys() + ",MsgId:" + send.getMsgId());
			CsiSendResult success = new CsiSendResult(CsiSendResultEnum.SUCCESS);
			success.setMsg(send.getMsgId());
			CsiLog.log(aCsiObj, success);
			return success;
		} catch (Exception e) {
			LOGGER.error("metaq send error!", e);
			CsiSendResult result = new CsiSendResult(CsiSendResultEnum.METAQ_SEND_ERROR);
			CsiLog.log(aCsiObj, result);
			return result;
		}
	}

	@Override
	public String getBusinessName() {
		return businessName;
	}

	@Override
	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	@Override
	public String getFirstProductName() {
		return firstProductName;
	}

	@Override
	public void setFirstProductName(String firstProductName) {
		this.firstProductName = firstProductName;
	}

	@Override
	public String getSecondProductName() {
		return secondProductName;
	}

	@Override
	public void setSecondProductName(String secondProductName) {
		this.secondProductName = secondProductName;
	}

	@Override
	public String getThirdProductName() {
		return thirdProductName;
	}

	@Override
	public void setThirdProductName(String thirdProductName) {
		this.thirdProductName = thirdProductName;
	}
}
