package com.taobao.mtop.commons.biz.domain.http;

import org.springframework.util.MimeType;
import org.springframework.util.MimeTypeUtils;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * An HTTP media type (type/subtype with parameters such as charset).
 */
public class MediaType extends MimeType {

	private static final long serialVersionUID = 1L;

	public static final MediaType APPLICATION_FORM_URLENCODED = new MediaType("application", "x-www-form-urlencoded");

	public MediaType(String type, String subtype) {
		super(type, subtype);
	}

	public MediaType(String type, String subtype, Map<String, String> parameters) {
		super(type, subtype, parameters);
	}

	/**
	 * Parses a Content-Type value; throws IllegalArgumentException when it is not a media type.
	 */
	public static MediaType parseMediaType(String mediaType) {
		MimeType type = MimeTypeUtils.parseMimeType(mediaType);
		return new MediaType(type.getType(), type.getSubtype(), type.getParameters());
	}

	/**
	 * The charset parameter, or null when absent.
	 */
	public Charset getCharSet() {
		return getCharset();
	}
}
