package com.taobao.mtop.commons.utils.i18n;

/**
 * Converts the characters that pass through {@link CharConvertReader} and {@link CharConvertWriter}.
 */
public interface CharConverter {
}
