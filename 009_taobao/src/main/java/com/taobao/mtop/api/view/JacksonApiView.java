package com.taobao.mtop.api.view;

import com.taobao.mtop.api.domain.ServerApiResponse;

import java.util.List;

public class JacksonApiView extends AbstractApiView {

    // 在调用父类构造方法之前抛出异常
    public JacksonApiView() {
        // Arguments to this(...) are evaluated before any superclass constructor runs, so this
        // exception, which names JacksonApiView, is raised instead of the one AbstractApiView()
        // would throw.
        this(fakeSdkClassError());
    }

    /**
     * This runs only if fakeSdkClassError returns, and it never does; the Void parameter just
     * gives the chained call a distinct signature.
     */
    private JacksonApiView(Void unused) {
        super();
    }

    /**
     * Declared to return Void so it can be used as a constructor argument; it always throws, so no
     * value is ever returned.
     */
    private static Void fakeSdkClassError() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.view.JacksonApiView was loaded by ")
                .append(JacksonApiView.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Both overrides throw on their own, but no instance can exist to call them on, since
     * construction already fails.
     */
    @Override
    public String doViewToStringJson(ServerApiResponse serverApiResponse, List<String> fieldNames) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.view.JacksonApiView was loaded by ")
                .append(JacksonApiView.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    @Override
    public String doViewToOriginalJson(ServerApiResponse serverApiResponse, List<String> fieldNames) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.view.JacksonApiView was loaded by ")
                .append(JacksonApiView.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }
}
