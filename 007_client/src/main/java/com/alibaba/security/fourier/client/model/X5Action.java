/*
 * Lists result codes, each pairing a numeric value with a lowercase simple name returned by a
 * per-constant override. valueParse finds a constant by its number and fromSimpleName finds one by
 * its name; both scan values() in declaration order and return null when nothing matches. Several
 * constants share a simple name, for example LOGIN and LOGIN2, so looking up by name cannot tell
 * them apart. EMPTY's simple name is the default action in FourierResult3, and the result
 * converters treat it as pass.
 */
package com.alibaba.security.fourier.client.model;

/**
 * x5服务结果值
 */
public enum X5Action {

    /**
     * The result converters compare an action against this simple name to decide that it means
     * pass.
     */
    EMPTY(0) {
        @Override
        public String getSimpleName() {
            return "";
        }
    },

    LOGIN(1) {
        @Override
        public String getSimpleName() {
            return "login";
        }
    },


    CAPTCHA(2) {
        @Override
        public String getSimpleName() {
            return "captcha";
        }
    },

    WAIT(3) {
        @Override
        public String getSimpleName() {
            return "wait";
        }
    },

    DENY(4) {
        @Override
        public String getSimpleName() {
            return "deny";
        }
    },

    CLOSE(5) {
        @Override
        public String getSimpleName() {
            return "close";
        }
    },

    /**
     * The name is lowercase "break", which matches what Action.getRealActionName gives for
     * Action.BREAK.
     */
    BREAK(6) {
        @Override
        public String getSimpleName() {
            return "break";
        }
    },
    PASS(7) {
        @Override
        public String getSimpleName() {
            return "pass";
        }
    },
    SAMPLE(8) {
        @Override
        public String getSimpleName() {
            return "sample";
        }
    },

    /**
     * 混淆动作
     */
    CONFUSE(500) {
        @Override
        public String getSimpleName() {
            return "confuse";
        }
    },

    /**
     * Shares its simple name with LOGIN, which is declared earlier, so fromSimpleName("login")
     * always returns LOGIN. The same holds for every other second-series constant except BLOCK2.
     */
    LOGIN2(1000) {
        @Override
        public String getSimpleName() {
            return "login";
        }
    },


    CAPTCHA2(2000) {
        @Override
        public String getSimpleName() {
            return "captcha";
        }
    },

    WAIT2(3000) {
        @Override
        public String getSimpleName() {
            return "wait";
        }
    },

    DENY2(4000) {
        @Override
        public String getSimpleName() {
            return "deny";
        }
    },
    /**
     * BLOCK2 is the only constant named "block", so fromSimpleName("block") returns BLOCK2.
     */
    BLOCK2(4500) {
        @Override
        public String getSimpleName() {
            return "block";
        }
    },

    CLOSE2(5000) {
        @Override
        public String getSimpleName() {
            return "close";
        }
    },

    BREAK2(6000) {
        @Override
        public String getSimpleName() {
            return "break";
        }
    },
    PASS2(7000) {
        @Override
        public String getSimpleName() {
            return "pass";
        }
    },
    SAMPLE2(8000) {
        @Override
        public String getSimpleName() {
            return "sample";
        }
    };

    private int value;

    X5Action(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * 获取枚举实例
     * @param value 值
     * @return x5Action枚举对象
     */
    public static X5Action valueParse(final Integer value) {
        // A null input returns null, since it matches no constant.
        if (value == null) {
            return null;
        }
        for (X5Action action : values()) {
            // The Integer is unboxed to compare with the int value; for example, 4500 returns
            // BLOCK2 and 9 returns null.
            if (action.getValue() == value) {
                return action;
            }
        }
        return null;
    }

    /**
     * 根据简单名称获取枚举实例
     * @param simpleName 简单名称，对内的简单名称
     * @return 枚举实例，未找到返回null
     */
    public static X5Action fromSimpleName(String simpleName) {
        // The match is exact and case-sensitive, unlike Action.fromSimpleName. "break" returns
        // BREAK, while "BREAK" returns null.
        if (simpleName == null) {
            return null;
        }
        for (X5Action action : values()) {
            if (action.getSimpleName().equals(simpleName)) {
                return action;
            }
        }
        return null;
    }

    /**
     * 动作的简单名称，内部定义一致的。
     * @return 动作的简单名称
     */
    public abstract String getSimpleName();
}
