/*
 * Anonymous TypeReference subclass that keeps the Map<String, AppPushItem> type at runtime so
 * fastjson can build typed values.
 */
package com.taobao.mtop.apilifecycle.clientcache;

import com.alibaba.fastjson.TypeReference;
import com.taobao.mtop.commons.biz.app.AppPushItem;

import java.util.Map;

class AppPushConfService$2 extends TypeReference<Map<String, AppPushItem>> {
}
