package example;

import com.taobao.mtop.api.domain.MessageRequest;

/**
 * The example app's service for signed-in users: the gateway hands it the request with the
 * session's user.
 */
public interface UserService {

    String me(MessageRequest request);
}
