/*
 * Collects agent settings through bean-style setters and, on init or start, passes the list of
 * enabled extension components to the plug-in initialiser. Stored values go into static holders on
 * MtopAgentConfig (STATIC_CONFIG and DISABLE_FEATURES_CONFIG), so they are shared by every
 * instance; the disabled components are kept per instance. setExtensionComponentDisableList has to
 * run before init, because init reads the disabled set at the moment it is called. Every other
 * setter that does not store a value throws a RuntimeException naming MtopAgent's class loader, so
 * configuration stops at the first such property.
 */
package com.taobao.mtop.api.agent;

import com.taobao.mtop.api.agent.spi.UserModule;
import com.taobao.mtop.api.config.MtopAgentConfig;
import com.taobao.mtop.api.config.StaticConfig;
import com.taobao.mtop.api.extend.callhsf.CustomExceptionHandler;
import com.taobao.mtop.api.extend.callhsf.ProcessAfterCallHsf;
import com.taobao.mtop.api.extend.callhsf.ProcessBeforeCallHsf;
import com.taobao.mtop.api.view.AbstractApiView;
import com.taobao.mtop2.spi.hsf.HsfSessionSPI;
import com.taobao.mtop2.spi.jar.JarSessionSPI;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The agent bean of an app: its setters store into the agent config, init starts the plug-in
 * through the hook the container set. Setters not used yet are placeholders that throw.
 */
public class MtopAgent {

    /**
     * Filled only by setExtensionComponentDisableList and read only by init. Because it is a set,
     * giving a code and its constant name, or one code twice, adds the component once.
     */
    private final Set<ExtensionComponent> disableComponents = new HashSet<ExtensionComponent>();

    /**
     * Creates the shared StaticConfig only when absent, so the setters that write to it have a
     * target. A second instance reuses the existing object, which keeps values set through an
     * earlier agent.
     */
    public MtopAgent() {
        if (MtopAgentConfig.STATIC_CONFIG == null) {
            MtopAgentConfig.STATIC_CONFIG = new StaticConfig();
        }
    }

    /**
     * Throws for every argument, null included; the class name is neither stored nor resolved.
     */
    public void setHttpsUrlIdentifyAnnotationClass(String httpsUrlIdentifyAnnotationClass) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * The call ends in a RuntimeException before the flag is read, so neither true nor false
     * changes any setting.
     */
    public void setOutputNullMapValue(boolean outputNullMapValue) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Raises an unchecked exception and changes no state on this instance or on MtopAgentConfig.
     */
    public void setIncludeCallerData(boolean includeCallerData) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * The size is not range-checked or stored; zero, negative and large values all lead to the
     * same RuntimeException.
     */
    public void setBlockQueueSize(int blockQueueSize) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Calling this with false still throws, so leaving the property unset is the only way to avoid
     * the exception.
     */
    public void setEnableSortProperties(boolean enableSortProperties) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Unlike setDisableMtee and setDisableApi3Sign, this flag is not routed to
     * DISABLE_FEATURES_CONFIG; it throws instead.
     */
    public void setDisableSm(boolean disableSm) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Has no effect on TRAFFIC_LIMIT; that component can be left out only through
     * setExtensionComponentDisableList.
     */
    public void setEnableSentinelAdapter2MtopTrafficLimit(boolean enableSentinelAdapter2MtopTrafficLimit) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Throws before any state is touched, so a caller that catches the exception finds the agent
     * unchanged.
     */
    public void setNeverBlock(boolean neverBlock) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * The value is ignored in every case; the method always ends in a RuntimeException.
     */
    public void setMaxFlushTime(int maxFlushTime) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * The message is built on each call, so the class loader it shows is read at call time.
     */
    public void setEnableSerializeNullField(boolean enableSerializeNullField) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * The view is never kept, so the agent holds no reference to it after the call throws.
     */
    public void setCustomApiView(AbstractApiView abstractApiView) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Either start or init can serve as the start method; calling both runs plug-in initialisation
     * twice with the same enabled list.
     */
    public void start() {
        init();
    }

    /**
     * The class name is neither loaded nor checked; any string, empty or not, leads to the
     * RuntimeException.
     */
    public void setCustomerGlobalResultConvert(String className) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Writes into the shared StaticConfig, so it relies on the constructor having created that
     * object.
     */
    public void setCustomHsfSessionSPIs(List<HsfSessionSPI> customHsfSessionSPIList) {
        MtopAgentConfig.STATIC_CONFIG.setCustomHsfSessionSPIs(customHsfSessionSPIList);
    }

    /**
     * Sets a shared flag in DISABLE_FEATURES_CONFIG; it leaves disableComponents alone, so MTEE is
     * still in the list init passes on unless it is also disabled by code.
     */
    public void setDisableMtee(boolean disableMtee) {
        MtopAgentConfig.DISABLE_FEATURES_CONFIG.setDisableMtee(disableMtee);
    }

    /**
     * Builds the enabled list at call time and hands it to the initialiser held by the
     * PandoraPluginInitService singleton. For example, with MTEE and MOCK disabled it passes X5,
     * TRAFFIC_LIMIT, SERVER_CACHE, CLIENT_CACHE; with nothing disabled it passes all six.
     */
    public void init() {
        List<ExtensionComponent> enableComponents = ExtensionComponent.getEnableComponent(disableComponents);
        PandoraPluginInitService.getInstance().getPandoraPluginInit().pandoraPluginInit(enableComponents);
    }

    /**
     * No pattern is parsed, so an invalid format fails in the same way as a valid one: both throw.
     */
    public void setInputDateFormat(String inputDateFormat) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Stored in the shared StaticConfig, so the last call made through any instance sets the
     * value.
     */
    public void setAppName(String appName) {
        MtopAgentConfig.STATIC_CONFIG.setAppName(appName);
    }

    /**
     * The list is not iterated, so null and empty lists throw the same RuntimeException as full
     * ones.
     */
    public void setProcessBeforeCallHsfs(List<ProcessBeforeCallHsf> processBeforeCallHsfList) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * The module is not registered anywhere before the exception is thrown.
     */
    public void setUserModule(final UserModule userModule) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Like setDisableMtee, writes a flag shared by every instance rather than instance state.
     */
    public void setDisableApi3Sign(boolean disableApi3Sign) {
        MtopAgentConfig.DISABLE_FEATURES_CONFIG.setDisableApi3Sign(disableApi3Sign);
    }

    /**
     * The flag is never read; true and false both end in a RuntimeException.
     */
    public void setOutputOriginalJson(boolean outputOriginalJson) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Resolves each entry through ExtensionComponent.get: ["mock", "SERVER_CACHE", "foo"] adds
     * MOCK and SERVER_CACHE and skips foo without error. Entries only accumulate, so repeated
     * calls widen the set. A null list throws NullPointerException in the loop, while a null
     * element resolves to null and is skipped.
     */
    public void setExtensionComponentDisableList(List<String> extensionComponentDisableList) {
        for (String code : extensionComponentDisableList) {
            ExtensionComponent component = ExtensionComponent.get(code);
            if (component != null) {
                disableComponents.add(component);
            }
        }
    }

    /**
     * Behaves like setInputDateFormat: the format string is dropped and a RuntimeException is
     * raised.
     */
    public void setOutputDateFormat(String outputDateFormat) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Neither adds nor removes the X5 constant; only setExtensionComponentDisableList changes
     * which components init passes on.
     */
    public void setEnableX5(boolean enableX5) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Goes into the shared StaticConfig next to the app name and the custom session SPI list.
     */
    public void setCustomSessionSPIMap(Map<String, JarSessionSPI> customSessionSPIMap) {
        MtopAgentConfig.STATIC_CONFIG.setCustomSessionSPIMap(customSessionSPIMap);
    }

    /**
     * Same outcome as setHttpsUrlIdentifyAnnotationClass: the name is not stored and the call
     * throws.
     */
    public void setHttpUrlIdentifyAnnotationClass(String httpUrlIdentifyAnnotationClass) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * The handler is neither kept nor installed; the call throws.
     */
    public void setCustomExceptionHandler(CustomExceptionHandler customExceptionHandler) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * No environment string is validated or recorded; every value yields the RuntimeException.
     */
    public void setRuntimeEnv(String runtimeEnv) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Like setProcessBeforeCallHsfs, the list goes unread and the method throws.
     */
    public void setProcessAfterCallHsfs(List<ProcessAfterCallHsf> processAfterCallHsfList) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Throws for every mode string; unlike setAppName, nothing reaches STATIC_CONFIG.
     */
    public void setRuntimeMode(String runtimeMode) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * Behaves like setCustomerGlobalResultConvert: the class name is discarded and a
     * RuntimeException is thrown.
     */
    public void setCustomerResultConvert(String className) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * The parameter is never read, so its value does not affect the outcome.
     */
    public void setShutdownIfApiSyncFailed(boolean shutdownIfApiSyncFailed) {
        // When a caller invokes this setter through reflection, the exception arrives wrapped in
        // an InvocationTargetException.
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * The parameter is never read; true and false both throw.
     */
    public void setDistinctWrapType(boolean distinctWrapType) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }

    /**
     * The threshold is neither checked nor used; any int, zero included, makes the call throw.
     */
    public void setDiscardThreshold(int discardThreshold) {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopAgent was loaded by "
                        + MtopAgent.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }
}
