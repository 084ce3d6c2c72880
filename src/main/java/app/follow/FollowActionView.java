/*
 * Follow actions on a patient bean: check whether it is followed, unfollow it, or follow it under
 * a group id, each reporting through a LoadCallback.
 */
package app.follow;

import app.clinic2.LoadCallback;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.commonbusiness.bean.MyFollowedBean;

public interface FollowActionView extends ActionListener
{
    void checkFollowed(MyFollowedBean bean, LoadCallback callback);
    void unfollow(MyFollowedBean bean, LoadCallback callback);
    void follow(MyFollowedBean bean, String privateGroupId, LoadCallback callback);
}
