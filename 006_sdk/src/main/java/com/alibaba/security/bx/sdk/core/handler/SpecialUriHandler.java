/*
 * Sends any request whose URI contains the marker tag to a ProxyService, stores the proxied
 * response in the PipelineContext and marks the request as blocked. The ProxyService is obtained
 * once per handler from the address in Environment. The UUID and RequestInternal attributes must
 * already be set, and the chain continues in both cases.
 */
package com.alibaba.security.bx.sdk.core.handler;

import com.alibaba.security.bx.sdk.core.Environment;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.core.ResponseInternal;
import com.alibaba.security.bx.sdk.utils.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 特殊URI请求通过 ProxyService 代理
 *
 * @see ProxyService#service
 * @see PipelineContext#getAttribute
 * @see FlowAttributeKey#REQUEST_INTERNAL
 */
public class SpecialUriHandler implements FlowHandler {
  private static final Logger log = LoggerFactory.getLogger(SpecialUriHandler.class);
  private static final String TMD_TAG = "_____tmd_____";
  private static final String IP_SRC_HEADER = "X-TMD-Remote-Addr";

  private ProxyService proxyService;

  /** 使用 env 中的 nash 地址初始化 ProxyService */
  public SpecialUriHandler(Environment env) {
    proxyService = ProxyService.getInstance(env.getNashAddress());
  }

  @Override
  public void invoke(PipelineContext pipelineContext) throws Exception {
    String uuid = (String) pipelineContext.getAttribute(FlowAttributeKey.UUID);
    RequestInternal inter =
        (RequestInternal) pipelineContext.getAttribute(FlowAttributeKey.REQUEST_INTERNAL);
    // 请求 URI 中包含 _____tmd_____ 时生效
    if (containsTmdTag(inter.getRequestURI())) {
      if (log.isDebugEnabled()) {
        log.debug("[" + uuid + "] - " + inter.getRequestURI() + " contains " + TMD_TAG + ".");
      }
      // The client address is copied into the request under the header name before proxying, but
      // only when it is not blank.
      if (!StringUtils.isBlank(inter.getRemoteAddr())) {
        inter.put(IP_SRC_HEADER, inter.getRemoteAddr());
      }
      // 通过 ProxyService 反向代理
      ResponseInternal responseInternal = proxyService.service(inter);
      pipelineContext.setAttribute(FlowAttributeKey.RESPONSE_INTERNAL, responseInternal);
      pipelineContext.setBlock(true);
    }
    // next() runs whether or not the tag matched, so later handlers see the block flag and the
    // response set above.
    pipelineContext.next();
  }

  private boolean containsTmdTag(String uri) {
    // A null URI counts as not tagged.
    return (uri != null) && uri.contains(TMD_TAG);
  }
}
