package com.taobao.mtop.common;

import com.taobao.mtop.api.domain.ResponseDetail;

import java.util.List;

/**
 * Returns field descriptions of an API's response, wrapped in a Result.
 */
public interface GetResponseDesc {
	
	/**
	 * 获取返回值的字段描述
	 * 
	 * @param apiName
	 * @param version
	 * @param keepRespField
	 * @return
	 */
	public Result<List<ResponseDetail>> getResponseDetail(String apiName, String version, String[] keepRespField);
}
