package com.alibaba.security.fourier.client.model;

public enum Action {

    /**
     * 抽样
     */
    sample,
    /**
     * 通过
     */
    pass,
    /**
     * 越权
     */
    BREAK,
    /**
     * 登录验证的block操作
     */
    enc_block,
    /**
     * 阻断
     */
    close,
    /**
     * block
     */
    block,
    /**
     * deny
     */
    deny,
    /**
     * wait
     */
    wait,

    /**
     * 验证码
     */
    captcha,
    /**
     * 登录校验
     */
    login,

    /**
     * 混淆
     */
    confuse;

    /**
     * 是否阻断动作
     * @param action 动作，可空
     * @return true 如果是阻断操作
     */
    public static boolean isBlockAction(String action) {
        // Seven actions count as blocking; wait, pass, sample and BREAK do not. Names are compared
        // exactly, so "LOGIN" gives false.
        return login.name().equals(action) || captcha.name().equals(action) || deny.name().equals(action) || block.name().equals(action)
                || close.name().equals(action) || enc_block.name().equals(action) || confuse.name().equals(action);
    }

    /**
     * 是否wait动作
     * @param action 动作，可空
     * @return true 如果是wait动作
     */
    public static boolean isWaitAction(String action) {
        return wait.name().equals(action);
    }

    /**
     * 获取真实的actionName，内部使用
     * @param action Action，可空
     * @return 真实的actionName，内部使用，可能为null
     */
    public static String getRealActionName(Action action) {
        if (action == null) {
            return null;
        }
        // enc_block is reported as login and BREAK as "break". Every other action keeps its enum
        // name.
        if (enc_block.equals(action)) {
            return Action.login.name();
        } else if (BREAK.equals(action)) {
            return BREAK.name().toLowerCase();
        }
        return action.name();
    }

    /**
     * 根据名称获取Action，忽略大小写
     * @param name 名称，如login等，可空
     * @return Action，可能为null
     */
    public static Action fromSimpleName(String name) {
        if (name == null) {
            return null;
        }
        // Case is ignored, so "break" maps to BREAK. An unknown name gives null.
        for (Action action : Action.values()) {
            if (name.equalsIgnoreCase(action.name())) {
                return action;
            }
        }
        return null;
    }

}
