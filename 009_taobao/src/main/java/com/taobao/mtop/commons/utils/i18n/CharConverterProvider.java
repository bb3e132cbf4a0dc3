/*
 * Declares one factory method whose implementations supply a CharConverter.
 */
package com.taobao.mtop.commons.utils.i18n;

public interface CharConverterProvider {
	CharConverter createCharConverter();
}
