/*
 * Picks, for one request, the configured services whose filter expression evaluates true, and
 * decides whether the pipeline goes on. invoke reads the trace id, the ConfigureIndex and the
 * RequestInternal that earlier handlers put into the PipelineContext, so it must run after them.
 * match narrows the candidates by an index lookup on one request field, then runs each candidate's
 * filter through X5Evaluator. A non-empty result is stored under MATCH_SERVICES for later handlers
 * and the chain continues; an empty result ends the chain here without blocking the request.
 */
package com.alibaba.security.bx.sdk.core.handler;

import com.alibaba.security.bx.sdk.configure.domain.X5SdkServiceConfig;
import com.alibaba.security.bx.sdk.configure.index.ConfigureIndex;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.utils.express.X5Evaluator;
import com.alibaba.security.bx.sdk.utils.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 服务过滤器
 *
 * <p>过滤出合法请求服务，并将过滤后的结果写入到 pipelineContext
 *
 * @see PipelineContext#getAttribute
 * @see FlowAttributeKey#MATCH_SERVICES
 */
public class ServiceFilterHandler implements FlowHandler {
  private static final Logger logger = LoggerFactory.getLogger(ServiceFilterHandler.class);

  /** x5 自定义表达式引擎，主要用于计算对应 service 配置的 filter 是否会命中 */
  private X5Evaluator evaluator = new X5Evaluator();

  /** 用于收集运行日志 */
  private Monitor monitor = Monitor.getInstance();

  @Override
  public void invoke(PipelineContext pipelineContext) throws Exception {
    // 数据准备
    String uuid = (String) pipelineContext.getAttribute(FlowAttributeKey.UUID);
    ConfigureIndex configure =
        (ConfigureIndex) pipelineContext.getAttribute(FlowAttributeKey.CONFIGURE_INDEX);
    RequestInternal info =
        (RequestInternal) pipelineContext.getAttribute(FlowAttributeKey.REQUEST_INTERNAL);

    // match services
    List<String> matchList = match(configure, info, pipelineContext);
    // When no service matched, stop() is called instead of next(), and the block flag is set to
    // false so the request is not blocked.
    if (matchList.isEmpty()) {
      if (logger.isDebugEnabled()) {
        logger.debug("[" + uuid + "] - no service match, break pipeline.");
      }
      pipelineContext.setBlock(false);
      pipelineContext.stop();
    } else {
      if (logger.isDebugEnabled()) {
        logger.debug("[" + uuid + "] - match service : " + matchList);
      }
      pipelineContext.setAttribute(FlowAttributeKey.MATCH_SERVICES, matchList);
      pipelineContext.next();
    }
  }

  /**
   * 根据配置以及请求信息匹配合法服务
   */
  public List<String> match(
      ConfigureIndex configure, RequestInternal info, PipelineContext context) {
    // 1.准备一块空间用于存放合法的 service
    List<String> result = new ArrayList<String>(16);

    // 2.1 通过配置中预设的 indexField 作为 key ，从 index 中先 search 出需要 filter 的 service
    String indexField = configure.getIndexField();
    // The request's value for the configured index field is the search key; search may return
    // null, which is handled below as having no candidates.
    String value = info.get(indexField);

    //  2.2 过 filter （过滤指定接口和指定流量）
    // filter 即表达式，当表达式计算为 true 的时候保留
    Set<String> appServices = configure.search(value);

    // 过滤 - x5Evaluator 配合原生 filter 脚本实现
    if (appServices != null) {
      for (String service : appServices) {
        // Services are visited in the iteration order of the returned set, and each one is kept
        // only if its own filter evaluates true.
        if (match(service, configure, info, context)) {
          result.add(service);
        }
      }
    } else if (logger.isDebugEnabled()) {
      logger.debug(configure.getAppName() + "'s" + " services is empty.");
    }

    // 返回结果集
    return result;
  }

  /** service 根据 filter 脚本匹配，filter 由 X5Evaluator 计算，为 true 时判定匹配 */
  private boolean match(
      String service, ConfigureIndex configure, RequestInternal info, PipelineContext context) {
    if (logger.isDebugEnabled()) {
      logger.debug("Filter service : " + service);
    }
    X5SdkServiceConfig config = configure.getServiceConfig(service);
    if (config != null) {
      String filter = config.getEffectiveFilter();
      // A blank or missing filter counts as no match, so a service is selected only if it defines
      // an effective filter.
      if (StringUtils.isBlank(filter)) {
        // filter为空不允许
        if (logger.isDebugEnabled()) {
          logger.debug("service : " + service + " filter==''.");
        }
        return false;
      }
      boolean match = false;
      // An evaluation error is reported to the monitor and leaves match false, so one bad filter
      // drops only that service and does not fail the whole request.
      try {
        match = evaluator.execute(filter, info.getRequestInfo());
      } catch (Exception e) {
        monitor.append(
            configure.getAppName(),
            context,
            "FilterCheck : fail to execute service: "
                + "'"
                + service
                + "', filter: '"
                + filter
                + "', because of "
                + e.getMessage(),
            e);
      }
      if (match) {
        if (logger.isDebugEnabled()) {
          logger.debug("match service : " + service + ".");
        }
        return true;
      }
    }
    // Also reached when the index holds no config for the service.
    return false;
  }
}
