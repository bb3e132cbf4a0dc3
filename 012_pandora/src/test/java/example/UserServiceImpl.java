/*
 * Greets the request's user by nick, adding the user id in parentheses.
 */
package example;

import com.taobao.mtop.api.domain.MessageRequest;

public class UserServiceImpl implements UserService {

    @Override
    public String me(MessageRequest request) {
        return "hello, " + request.getNick() + " (" + request.getUserId() + ")";
    }
}
