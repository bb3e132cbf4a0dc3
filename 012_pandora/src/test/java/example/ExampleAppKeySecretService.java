package example;

import com.taobao.mtop.core.biz.top.AppKeySecretExtensionService;

import java.util.Map;

/**
 * The center-mode example's source of app secrets: a table given in its Spring file.
 */
public class ExampleAppKeySecretService implements AppKeySecretExtensionService.AppKeySecretService {

    private Map<String, String> secrets;

    public void setSecrets(Map<String, String> secrets) {
        this.secrets = secrets;
    }

    @Override
    public String getAppSecret(String appKey) {
        return secrets.get(appKey);
    }
}
