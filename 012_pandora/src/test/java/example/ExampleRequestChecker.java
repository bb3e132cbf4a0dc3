package example;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.annotation.MtopApiBizChecker;
import com.taobao.mtop.framework.handler.checker.ApiRequestChecker;

/**
 * The center-mode example's own request step: a business check that lets every call through.
 */
@MtopApiBizChecker(supportEntrance = EntranceType.ALL)
public class ExampleRequestChecker implements ApiRequestChecker {

    @Override
    public boolean executeCheck(ApiContext apiContext) {
        return true;
    }

    @Override
    public int getOrder() {
        return 0;
    }
}
