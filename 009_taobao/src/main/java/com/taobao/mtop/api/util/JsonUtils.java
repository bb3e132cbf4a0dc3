/*
 * Converts objects to JSON text and JSON text back to objects or trees through one shared Jackson
 * mapper, configured once when the class loads. Every method catches any failure, logs it with the
 * input to the API life-cycle logger, and returns an empty string or null instead of throwing.
 * Callers must therefore check the result rather than rely on exceptions.
 */
package com.taobao.mtop.api.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.taobao.mtop.commons.biz.logger.AgentLoggerFactory;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.utils.StringUtil;

import java.io.StringWriter;
import java.text.SimpleDateFormat;

public class JsonUtils {
	private static final ObjectMapper	mapper	         = new ObjectMapper();
	private static final MtopLogger		logger	         = AgentLoggerFactory.getApiLifeCycleLogger();

	static {
			// Null-valued properties are left out of the output, and dates use a pattern whose
			// month is not zero-padded while the day and time fields are.
			mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
			SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy-M-dd HH:mm:ss");
			mapper.setDateFormat(df);
	}

	public static String toJson(Object object) {
		StringWriter stringWriter = new StringWriter();
		try {
				// A null object writes nothing, so the result is the empty string rather than the
				// JSON literal null.
				if (null != object) {
						mapper.writeValue(stringWriter, object);
				}
		} catch (Exception e) {
			logger.error("[jsonutils-serialize] failed, class:" + object.getClass().getCanonicalName() + ", object:"
				+ object.toString(), e);
		}
		return stringWriter.toString();
	}

	public static final Object readValue(String jsonStr, Class clz) {
		Object object = null;
		try {
				object = mapper.readValue(jsonStr, clz);
		} catch (Exception e) {
			logger.error("[jsonutils-deserialize] failed, jsonStr:" + jsonStr + ", class:"
				+ (clz != null ? clz.getCanonicalName() : null), e);
		}
		return object;
	}
	
	public static final JsonNode toJsonNode(String jsonStr) {
		JsonNode jsonNode = null;
		try{
				// Null, empty or whitespace-only input skips parsing and yields null, the same
				// result as a parse failure.
				if(StringUtil.isNotBlank(jsonStr)) {
						jsonNode = mapper.readTree(jsonStr);
				}
		} catch(Exception e) {
			logger.error("[jsonutils-toJsonNode] failed, jsonStr:" + jsonStr, e);
		}
		return jsonNode;
	}

	public static final Object readValue(String jsonStr, TypeReference valueTypeRef) {
			Object retObj = null;

			try {
					retObj = mapper.readValue(jsonStr, valueTypeRef);
			} catch (Exception e) {
				logger.error("[jsonutils-deserialize] failed, jsonStr:" + jsonStr + ", valueTypeRefernce:"
					+ (null != valueTypeRef ? valueTypeRef.getClass().getCanonicalName() : null), e);
			}

			return retObj;
	}
}
